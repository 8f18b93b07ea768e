/*
 * Appends one history record. It takes the pool, table and instance id from the state atom and
 * passes them, with the record, to write-record!, which serializes the record and inserts a new
 * row.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$_storeRecord extends AFunction {
    public static final Var writeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "write-record!");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self, Object record) {
        // The state is read once per call, so a call made before start finds null under
        // :connection-pool.
        Object state = ((Atom) ((JDBCDatabaseHistory) self).state).deref();
        return ((IFn) writeRecordVar.getRawRoot()).invoke(RT.get(state, connectionPoolKeyword),
            RT.get(state, tableNameKeyword), RT.get(state, instanceIdKeyword), record);
    }
}
