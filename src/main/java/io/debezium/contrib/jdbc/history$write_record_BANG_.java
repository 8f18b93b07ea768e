/*
 * Inserts one history record as a new row holding the instance id and the record text from
 * serialize-record, so every call adds a row and none is ever updated.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$write_record_BANG_ extends AFunction {
    public static final Var executeVar = RT.var("io.debezium.contrib.jdbc.core", "execute!");
    public static final Var serializeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "serialize-record");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId, Object record) {
        return ((IFn) executeVar.getRawRoot()).invoke(connectionPool,
            RT.vector("INSERT INTO " + tableName + " (instance_id, content) VALUES (?, ?)", instanceId,
                ((IFn) serializeRecordVar.getRawRoot()).invoke(record)));
    }
}
