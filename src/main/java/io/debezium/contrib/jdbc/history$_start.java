/*
 * Opens the history's connection pool from the settings that configure merged into the state atom
 * and stores it back under :connection-pool. Configure must therefore run before start, and start
 * before any read or write.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$_start extends AFunction {
    public static final Var createConnectionPoolVar = RT.var("io.debezium.contrib.jdbc.core", "create-connection-pool");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");

    public Object invoke(Object self) {
        Atom state = (Atom) ((JDBCDatabaseHistory) self).state;
        Object pool = ((IFn) createConnectionPoolVar.getRawRoot()).invoke(state.deref());
        return state.swap((IFn) assocVar.getRawRoot(), connectionPoolKeyword, pool);
    }
}
