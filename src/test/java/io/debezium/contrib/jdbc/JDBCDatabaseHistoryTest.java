/*
 * Tests the JDBC-backed schema history against a live database. Records written by one started
 * instance must come back, in order, from a fresh instance on the same tables. Records stored
 * under the default instance id must not show through an instance configured with another id.
 * Every test starts from tables rebuilt by TestDatabase.reset. The helpers configure and start an
 * instance, and collect what recoverRecords replays.
 */
package io.debezium.contrib.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.debezium.config.Configuration;
import io.debezium.relational.history.HistoryRecord;
import io.debezium.relational.history.HistoryRecordComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class JDBCDatabaseHistoryTest {
    /**
     * Source partition passed to every record call; its contents are never asserted.
     */
    private static final Map<String, ?> SOURCE = Collections.singletonMap("server", "db");

    @Before
    public void resetTables() throws Exception {
        TestDatabase.reset();
    }

    private static JDBCDatabaseHistory started(String instanceId) {
        // A null id leaves the property out, so every null-id instance uses the same default id
        // and sees the same records.
        Map<String, String> properties = TestDatabase.properties("database.history.jdbc.", instanceId);
        JDBCDatabaseHistory history = new JDBCDatabaseHistory();
        history.configure(Configuration.from(properties), HistoryRecordComparator.INSTANCE);
        history.start();
        return history;
    }

    private static List<HistoryRecord> recovered(JDBCDatabaseHistory history) {
        List<HistoryRecord> records = new ArrayList<>();
        // Collects each replayed record in the order recoverRecords delivers it.
        history.recoverRecords(record -> records.add((HistoryRecord) record));
        return records;
    }

    @Test
    public void storesRecordsAndRecoversThemInOrderAfterRestart() {
        JDBCDatabaseHistory history = started(null);
        // The tables were just rebuilt, so exists stays false until the first record is written.
        assertFalse(history.exists());
        history.record(SOURCE, Collections.singletonMap("pos", 1), "inventory", "CREATE TABLE a (id INT)");
        history.record(SOURCE, Collections.singletonMap("pos", 2), "inventory", "ALTER TABLE a ADD b INT");
        assertTrue(history.exists());
        // Stopping before the restart means the second instance can only see what was persisted.
        history.stop();

        JDBCDatabaseHistory restarted = started(null);
        List<HistoryRecord> records = recovered(restarted);
        restarted.stop();
        assertEquals(2, records.size());
        assertEquals("CREATE TABLE a (id INT)", records.get(0).document().getString("ddl"));
        assertEquals("ALTER TABLE a ADD b INT", records.get(1).document().getString("ddl"));
        // The position map passed to record comes back as a nested document under position, so pos
        // reads as 2 on the second record.
        assertEquals(2, records.get(1).document().getDocument("position").getInteger("pos").intValue());
    }

    @Test
    public void keepsRecordsPerInstanceId() {
        JDBCDatabaseHistory history = started(null);
        history.record(SOURCE, Collections.singletonMap("pos", 1), "inventory", "CREATE TABLE a (id INT)");
        history.stop();

        // Same tables, different instance id: the record written above must not be visible here.
        JDBCDatabaseHistory other = started("other");
        assertFalse(other.exists());
        assertTrue(recovered(other).isEmpty());
        other.stop();
    }
}
