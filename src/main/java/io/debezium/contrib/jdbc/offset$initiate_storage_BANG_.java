/*
 * Makes sure the offset table has a row for this instance before offsets are read or written,
 * inserting one with JSON content "{}" when the SELECT finds none.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$initiate_storage_BANG_ extends AFunction {
    public static final Var queryVar = RT.var("io.debezium.contrib.jdbc.core", "query");
    public static final Var executeVar = RT.var("io.debezium.contrib.jdbc.core", "execute!");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId) {
        Object rows = ((IFn) queryVar.getRawRoot()).invoke(connectionPool,
            RT.vector("SELECT instance_id FROM " + tableName + " WHERE instance_id = ?", instanceId));
        // an existing row, and the offsets in it, stay as they are
        if (RT.seq(rows) != null) {
            return null;
        }
        // write-offset! only updates an existing row, so without this insert, saves for a new
        // instance would change nothing.
        return ((IFn) executeVar.getRawRoot()).invoke(connectionPool,
            RT.vector("INSERT INTO " + tableName + " (instance_id, content) VALUES (?, ?)", instanceId, "{}"));
    }
}
