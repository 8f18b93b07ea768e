/*
 * Supplies the tests' connection settings and rebuilds the history and offsets tables. Each
 * setting is taken from a system property, then an environment variable, then a built-in fallback.
 * Tests call reset before each run, so every test starts with empty tables.
 */
package io.debezium.contrib.jdbc;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/** The tests' PostgreSQL, and its tables made anew from schema.sql. */
final class TestDatabase {
    static final String URL = setting("test.jdbc.url", "TEST_JDBC_URL", "jdbc:postgresql://localhost:5432/postgres");
    static final String USERNAME = setting("test.jdbc.username", "TEST_JDBC_USERNAME", "postgres");
    static final String PASSWORD = setting("test.jdbc.password", "TEST_JDBC_PASSWORD", "postgres");

    private static String setting(String property, String variable, String fallback) {
        // The environment value is getProperty's default, so a system property wins over it. With
        // only TEST_JDBC_URL set, that variable's value is used; with neither set, the fallback is
        // used.
        String value = System.getProperty(property, System.getenv(variable));
        return value != null ? value : fallback;
    }

    /** A store's connection properties under its prefix; the instance id is left to its default when null. */
    static Map<String, String> properties(String prefix, String instanceId) {
        Map<String, String> properties = new HashMap<>();
        properties.put(prefix + "url", URL);
        properties.put(prefix + "username", USERNAME);
        properties.put(prefix + "password", PASSWORD);
        if (instanceId != null) {
            // Leaving the key out, rather than storing null, keeps the store on its default id.
            properties.put(prefix + "instance.id", instanceId);
        }
        return properties;
    }

    static void reset() throws Exception {
        try (InputStream schema = TestDatabase.class.getResourceAsStream("/schema.sql");
             Connection connection = DriverManager.getConnection(URL, USERNAME, PASSWORD);
             Statement statement = connection.createStatement()) {
            // Both tables are dropped first so that schema.sql creates them fresh. IF EXISTS lets
            // this succeed on a database that has neither table.
            statement.execute("DROP TABLE IF EXISTS history, offsets");
            // The \A delimiter makes next() return the whole script as one string, run in a single
            // execute. An empty schema.sql would make next() throw.
            statement.execute(new Scanner(schema, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
        }
    }
}
