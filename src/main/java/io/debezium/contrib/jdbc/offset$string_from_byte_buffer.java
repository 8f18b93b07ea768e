/*
 * Decodes a byte buffer's remaining bytes as UTF-8 text. Null input gives null.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class offset$string_from_byte_buffer extends AFunction {
    public Object invoke(Object x) {
        // duplicate() lets decoding move a copy's position, so the caller's buffer is left where
        // it was.
        return x == null ? null : StandardCharsets.UTF_8.decode(((ByteBuffer) x).duplicate()).toString();
    }
}
