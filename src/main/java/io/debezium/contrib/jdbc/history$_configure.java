/*
 * Configures a JDBCDatabaseHistory by running the superclass configuration first and then merging
 * JDBC settings from the Debezium Configuration into the state atom. The start, exists, recover
 * and store functions later read those settings from the atom.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import io.debezium.config.Configuration;
import io.debezium.relational.history.HistoryRecordComparator;

public final class history$_configure extends AFunction {
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Keyword jdbcUrlKeyword = RT.keyword(null, "jdbc-url");
    public static final Keyword usernameKeyword = RT.keyword(null, "username");
    public static final Keyword passwordKeyword = RT.keyword(null, "password");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self, Object config, Object comparator) {
        JDBCDatabaseHistory history = (JDBCDatabaseHistory) self;
        Configuration c = (Configuration) config;
        // The superclass is configured before the atom changes, so a failure there leaves the
        // state untouched.
        history.superConfigure(c, (HistoryRecordComparator) comparator);
        // Table and instance id fall back to "history" and "default", so histories sharing one
        // table are told apart only by the instance id. The URL and credentials have no default
        // and may merge in as null.
        return ((Atom) history.state).swap((IFn) mergeVar.getRawRoot(), RT.map(
            jdbcUrlKeyword, c.getString("database.history.jdbc.url"),
            usernameKeyword, c.getString("database.history.jdbc.username"),
            passwordKeyword, c.getString("database.history.jdbc.password"),
            tableNameKeyword, c.getString("database.history.jdbc.table", "history"),
            instanceIdKeyword, c.getString("database.history.jdbc.instance.id", "default")));
    }
}
