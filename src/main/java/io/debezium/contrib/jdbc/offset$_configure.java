/*
 * Configures a JDBCOffsetBackingStore. After the superclass handles the WorkerConfig, it reads the
 * offset.storage.jdbc settings from the original properties and merges them into the store's state
 * atom. Start and the read and write functions find them there.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.connect.runtime.WorkerConfig;

public final class offset$_configure extends AFunction {
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Keyword jdbcUrlKeyword = RT.keyword(null, "jdbc-url");
    public static final Keyword usernameKeyword = RT.keyword(null, "username");
    public static final Keyword passwordKeyword = RT.keyword(null, "password");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self, Object config) {
        JDBCOffsetBackingStore store = (JDBCOffsetBackingStore) self;
        store.superConfigure((WorkerConfig) config);
        // originals() holds the properties as supplied, so keys that WorkerConfig itself does not
        // define are still present.
        Map originals = ((WorkerConfig) config).originals();
        return ((Atom) store.state).swap((IFn) mergeVar.getRawRoot(), RT.map(
            jdbcUrlKeyword, originals.get("offset.storage.jdbc.url"),
            usernameKeyword, originals.get("offset.storage.jdbc.username"),
            passwordKeyword, originals.get("offset.storage.jdbc.password"),
            tableNameKeyword, RT.get(originals, "offset.storage.jdbc.table", "offsets"),
            instanceIdKeyword, RT.get(originals, "offset.storage.jdbc.instance.id", "default")));
    }
}
