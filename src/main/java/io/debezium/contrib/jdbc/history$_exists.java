/*
 * Reports whether the history table holds any record for this instance. It reads the pool, table
 * and instance id from the state atom and asks count-records for the row count.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$_exists extends AFunction {
    public static final Var countRecordsVar = RT.var("io.debezium.contrib.jdbc.history", "count-records");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self) {
        Object state = ((Atom) ((JDBCDatabaseHistory) self).state).deref();
        Object count = ((IFn) countRecordsVar.getRawRoot()).invoke(RT.get(state, connectionPoolKeyword),
            RT.get(state, tableNameKeyword), RT.get(state, instanceIdKeyword));
        // The count is widened through Number.longValue whatever numeric type the driver returns,
        // and a count of 0 gives false.
        return Boolean.valueOf(((Number) count).longValue() > 0);
    }
}
