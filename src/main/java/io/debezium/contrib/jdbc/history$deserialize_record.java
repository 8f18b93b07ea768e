/*
 * Turns one stored JSON string back into a HistoryRecord by parsing it with the DocumentReader
 * held in the history namespace's reader var.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import io.debezium.document.DocumentReader;
import io.debezium.relational.history.HistoryRecord;

import java.io.IOException;

public final class history$deserialize_record extends AFunction {
    public static final Var readerVar = RT.var("io.debezium.contrib.jdbc.history", "reader");

    public Object invoke(Object x) {
        try {
            return new HistoryRecord(((DocumentReader) readerVar.getRawRoot()).read((String) x));
        } catch (IOException e) {
            // sneakyThrow rethrows the checked IOException without declaring it, so parse failures
            // reach the caller still as IOException.
            throw Util.sneakyThrow(e);
        }
    }
}
