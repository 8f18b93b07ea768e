/*
 * Loads all history records of one instance from the given table, ordered by the id column. It
 * returns them as a persistent vector of HistoryRecord objects, each built by deserialize-record
 * from a row's content column.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$read_records extends AFunction {
    public static final Var queryVar = RT.var("io.debezium.contrib.jdbc.core", "query");
    public static final Var deserializeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "deserialize-record");
    public static final Keyword contentKeyword = RT.keyword(null, "content");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId) {
        Object rows = ((IFn) queryVar.getRawRoot()).invoke(connectionPool,
            RT.vector("SELECT content FROM " + tableName + " WHERE instance_id = ? ORDER BY id", instanceId));
        // A transient vector is filled in place and frozen by persistent() at the end; with no
        // rows the result is an empty vector.
        ITransientCollection records = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            records = records.conj(((IFn) deserializeRecordVar.getRawRoot()).invoke(RT.get(s.first(), contentKeyword)));
        }
        return records.persistent();
    }
}
