/*
 * Reads one instance's offset row and parses its content column with clojure.data.json read-str.
 * It returns the decoded map, or null when the table has no row for that instance.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class offset$read_offset extends AFunction {
    public static final Var queryVar = RT.var("io.debezium.contrib.jdbc.core", "query");
    public static final Var readStrVar = RT.var("clojure.data.json", "read-str");
    public static final Keyword contentKeyword = RT.keyword(null, "content");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId) {
        Object row = RT.first(((IFn) queryVar.getRawRoot()).invoke(connectionPool,
            RT.vector("SELECT content FROM " + tableName + " WHERE instance_id = ?", instanceId)));
        // With read-str's default options, JSON object keys come back as strings; for example,
        // content "{}" yields an empty map.
        return row == null ? null : ((IFn) readStrVar.getRawRoot()).invoke(RT.get(row, contentKeyword));
    }
}
