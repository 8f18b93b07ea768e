/*
 * Stops the offset store: the superclass stop runs first, then the pool kept under
 * :connection-pool is handed to disconnect.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$_stop extends AFunction {
    public static final Var disconnectVar = RT.var("io.debezium.contrib.jdbc.core", "disconnect");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");

    public Object invoke(Object self) {
        JDBCOffsetBackingStore store = (JDBCOffsetBackingStore) self;
        store.superStop();
        // The :connection-pool entry is not removed, so the state still names this pool after the
        // call.
        return ((IFn) disconnectVar.getRawRoot()).invoke(RT.get(((Atom) store.state).deref(), connectionPoolKeyword));
    }
}
