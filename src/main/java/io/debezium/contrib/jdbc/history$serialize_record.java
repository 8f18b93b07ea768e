/*
 * Turns a HistoryRecord into the string stored in the content column by writing its document with
 * the DocumentWriter held in the history namespace's writer var; deserialize-record reverses it.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import io.debezium.document.DocumentWriter;
import io.debezium.relational.history.HistoryRecord;

import java.io.IOException;

public final class history$serialize_record extends AFunction {
    public static final Var writerVar = RT.var("io.debezium.contrib.jdbc.history", "writer");

    public Object invoke(Object x) {
        try {
            return ((DocumentWriter) writerVar.getRawRoot()).write(((HistoryRecord) x).document());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
