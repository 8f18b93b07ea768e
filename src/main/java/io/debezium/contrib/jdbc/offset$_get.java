/*
 * Answers an offset lookup by reloading the whole stored offset map from the database on every
 * call. read-offset parses the instance's JSON content, and map-kv applies string-to-byte-buffer
 * to it. The result replaces the store's data through setData, and the superclass get then answers
 * the requested keys from that data through the callback.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.connect.util.Callback;

public final class offset$_get extends AFunction {
    public static final Var readOffsetVar = RT.var("io.debezium.contrib.jdbc.offset", "read-offset");
    public static final Var mapKvVar = RT.var("io.debezium.contrib.jdbc.offset", "map-kv");
    public static final Var stringToByteBufferVar = RT.var("io.debezium.contrib.jdbc.offset", "string-to-byte-buffer");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self, Object keys, Object callback) {
        JDBCOffsetBackingStore store = (JDBCOffsetBackingStore) self;
        Object state = ((Atom) store.state).deref();
        Object offset = ((IFn) readOffsetVar.getRawRoot()).invoke(RT.get(state, connectionPoolKeyword),
            RT.get(state, tableNameKeyword), RT.get(state, instanceIdKeyword));
        // The result is copied into a new HashMap, so setData receives a mutable Java map rather
        // than the persistent one.
        store.setData(new HashMap((Map) ((IFn) mapKvVar.getRawRoot()).invoke(stringToByteBufferVar.getRawRoot(), offset)));
        return store.superGet((Collection) keys, (Callback) callback);
    }
}
