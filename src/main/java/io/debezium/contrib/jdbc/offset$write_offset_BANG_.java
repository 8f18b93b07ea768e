/*
 * Stores an offset map for one instance by encoding it with clojure.data.json write-str and
 * updating that instance's existing row; if no row matches, the UPDATE changes nothing and no row
 * is inserted.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$write_offset_BANG_ extends AFunction {
    public static final Var executeVar = RT.var("io.debezium.contrib.jdbc.core", "execute!");
    public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId, Object offset) {
        return ((IFn) executeVar.getRawRoot()).invoke(connectionPool,
            RT.vector("UPDATE " + tableName + " SET content = ? WHERE instance_id = ?",
                ((IFn) writeStrVar.getRawRoot()).invoke(offset), instanceId));
    }
}
