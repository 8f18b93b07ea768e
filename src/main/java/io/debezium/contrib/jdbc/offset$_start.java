/*
 * Starts the offset store in three steps. The superclass starts first, then a new pool is built
 * from the configured settings and kept under :connection-pool in the state atom. Finally
 * initiate-storage! makes sure the instance's row exists before any get or save.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$_start extends AFunction {
    public static final Var createConnectionPoolVar = RT.var("io.debezium.contrib.jdbc.core", "create-connection-pool");
    public static final Var initiateStorageVar = RT.var("io.debezium.contrib.jdbc.offset", "initiate-storage!");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self) {
        JDBCOffsetBackingStore store = (JDBCOffsetBackingStore) self;
        store.superStart();
        Atom state = (Atom) store.state;
        Object pool = ((IFn) createConnectionPoolVar.getRawRoot()).invoke(state.deref());
        // Table name and instance id are read from the map that swap returns, the same state that
        // now also holds the pool.
        Object started = state.swap((IFn) assocVar.getRawRoot(), connectionPoolKeyword, pool);
        return ((IFn) initiateStorageVar.getRawRoot()).invoke(pool,
            RT.get(started, tableNameKeyword), RT.get(started, instanceIdKeyword));
    }
}
