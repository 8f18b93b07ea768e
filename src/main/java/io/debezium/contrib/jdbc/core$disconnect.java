/*
 * Closes the connection pool it is given, by casting it to a Hikari data source, and returns null.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;

import com.zaxxer.hikari.HikariDataSource;

public final class core$disconnect extends AFunction {
    public Object invoke(Object pool) {
        ((HikariDataSource) pool).close();
        return null;
    }
}
