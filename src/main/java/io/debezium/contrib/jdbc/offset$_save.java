/*
 * Persists the store's current in-memory offsets. It takes the data map from the store, converts
 * it with map-kv and string-from-byte-buffer, and passes it to write-offset!, which replaces the
 * instance row's content column with JSON text.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$_save extends AFunction {
    public static final Var writeOffsetVar = RT.var("io.debezium.contrib.jdbc.offset", "write-offset!");
    public static final Var mapKvVar = RT.var("io.debezium.contrib.jdbc.offset", "map-kv");
    public static final Var stringFromByteBufferVar = RT.var("io.debezium.contrib.jdbc.offset", "string-from-byte-buffer");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self) {
        JDBCOffsetBackingStore store = (JDBCOffsetBackingStore) self;
        Object state = ((Atom) store.state).deref();
        // The whole map is written on each save, so the stored row reflects the full in-memory
        // data rather than only what changed.
        return ((IFn) writeOffsetVar.getRawRoot()).invoke(RT.get(state, connectionPoolKeyword),
            RT.get(state, tableNameKeyword), RT.get(state, instanceIdKeyword),
            ((IFn) mapKvVar.getRawRoot()).invoke(stringFromByteBufferVar.getRawRoot(), store.getData()));
    }
}
