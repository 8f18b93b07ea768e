/*
 * Counts the rows of the given table that belong to one instance id and returns the :count value
 * of the first result row.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class history$count_records extends AFunction {
    public static final Var queryVar = RT.var("io.debezium.contrib.jdbc.core", "query");
    public static final Keyword countKeyword = RT.keyword(null, "count");

    public Object invoke(Object connectionPool, Object tableName, Object instanceId) {
        Object rows = ((IFn) queryVar.getRawRoot()).invoke(connectionPool,
            RT.vector("SELECT COUNT(*) AS count FROM " + tableName + " WHERE instance_id = ?", instanceId));
        // COUNT(*) always yields exactly one row, so the first row exists even when nothing
        // matches, giving 0.
        return RT.get(RT.first(rows), countKeyword);
    }
}
