/*
 * Builds a Hikari connection pool from a Clojure map that holds :jdbc-url, :username and
 * :password. It returns the HikariDataSource that both start functions keep under :connection-pool
 * for every later query and statement.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

public final class core$create_connection_pool extends AFunction {
    public static final Keyword jdbcUrlKeyword = RT.keyword(null, "jdbc-url");
    public static final Keyword usernameKeyword = RT.keyword(null, "username");
    public static final Keyword passwordKeyword = RT.keyword(null, "password");

    public Object invoke(Object x) {
        HikariConfig config = new HikariConfig();
        // RT.get gives null for a key the map lacks, so a map missing a setting passes null to the
        // matching setter.
        config.setJdbcUrl((String) RT.get(x, jdbcUrlKeyword));
        config.setUsername((String) RT.get(x, usernameKeyword));
        config.setPassword((String) RT.get(x, passwordKeyword));
        // each store runs one statement at a time
        config.setMaximumPoolSize(1);
        return new HikariDataSource(config);
    }
}
