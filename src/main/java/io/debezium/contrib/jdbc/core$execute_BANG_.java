/*
 * Runs one statement vector, the SQL text followed by its parameters, through clojure.java.jdbc
 * execute!, with the given pool wrapped as the :datasource of a db-spec map.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$execute_BANG_ extends AFunction {
    public static final Var jdbcExecuteVar = RT.var("clojure.java.jdbc", "execute!");
    public static final Keyword datasourceKeyword = RT.keyword(null, "datasource");

    public Object invoke(Object pool, Object q) {
        return ((IFn) jdbcExecuteVar.getRawRoot()).invoke(RT.map(datasourceKeyword, pool), q);
    }
}
