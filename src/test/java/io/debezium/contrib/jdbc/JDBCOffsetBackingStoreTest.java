/*
 * Tests the JDBC offset store through Kafka Connect's backing-store calls. Offsets set by one
 * started store are read back by a new one, and setting a key to null makes it read as absent. A
 * different instance id sees none of the default instance's offsets. Each helper opens, uses and
 * stops its own store, so every read goes through a restart.
 */
package io.debezium.contrib.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.kafka.common.config.ConfigDef;
import org.apache.kafka.connect.runtime.WorkerConfig;
import org.junit.Before;
import org.junit.Test;

public class JDBCOffsetBackingStoreTest {
    /**
     * Two keys that differ only in the server value, so the tests can tell their offsets apart.
     */
    private static final ByteBuffer FIRST = buffer("[\"engine\",{\"server\":\"a\"}]");
    private static final ByteBuffer SECOND = buffer("[\"engine\",{\"server\":\"b\"}]");

    private static ByteBuffer buffer(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void resetTables() throws Exception {
        TestDatabase.reset();
    }

    private static JDBCOffsetBackingStore started(String instanceId) {
        Map<String, String> properties = TestDatabase.properties("offset.storage.jdbc.", instanceId);
        JDBCOffsetBackingStore store = new JDBCOffsetBackingStore();
        // WorkerConfig is built over an empty ConfigDef, so these prefixed properties need no
        // declared definitions.
        store.configure(new WorkerConfig(new ConfigDef(), properties));
        store.start();
        return store;
    }

    private static void set(Map<ByteBuffer, ByteBuffer> offsets) throws Exception {
        JDBCOffsetBackingStore store = started(null);
        // get() blocks until the write finishes, so the store is not stopped in the middle of it.
        store.set(offsets, null).get();
        store.stop();
    }

    private static Map<ByteBuffer, ByteBuffer> restored(String instanceId) throws Exception {
        List<ByteBuffer> keys = Arrays.asList(FIRST, SECOND);
        JDBCOffsetBackingStore store = started(instanceId);
        // Both keys are always requested. A key with no stored offset reads as null from the
        // returned map.
        Map<ByteBuffer, ByteBuffer> offsets = (Map<ByteBuffer, ByteBuffer>) store.get(keys, null).get();
        store.stop();
        return offsets;
    }

    @Test
    public void restoresOffsetsAfterRestart() throws Exception {
        Map<ByteBuffer, ByteBuffer> offsets = new HashMap<>();
        offsets.put(FIRST, buffer("{\"pos\":1}"));
        offsets.put(SECOND, buffer("{\"pos\":2}"));
        set(offsets);

        Map<ByteBuffer, ByteBuffer> restored = restored(null);
        // ByteBuffer equality compares remaining bytes, so a freshly wrapped copy matches the
        // restored value.
        assertEquals(buffer("{\"pos\":1}"), restored.get(FIRST));
        assertEquals(buffer("{\"pos\":2}"), restored.get(SECOND));
    }

    @Test
    public void restoresARemovedOffsetAsAbsent() throws Exception {
        set(Collections.singletonMap(FIRST, buffer("{\"pos\":1}")));
        set(Collections.singletonMap(FIRST, null));
        assertNull(restored(null).get(FIRST));
    }

    @Test
    public void keepsOffsetsPerInstanceId() throws Exception {
        set(Collections.singletonMap(FIRST, buffer("{\"pos\":1}")));
        // Only the default instance wrote anything, so the "other" id finds neither key.
        Map<ByteBuffer, ByteBuffer> other = restored("other");
        assertNull(other.get(FIRST));
        assertNull(other.get(SECOND));
    }
}
