/*
 * Prepares the offset namespace's dependencies. It refers clojure.core into the current namespace,
 * then requires io.debezium.contrib.jdbc.core and clojure.data.json, whose functions the offset
 * code calls through vars.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class offset$loading__6721__auto____2154 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        ((IFn) referVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        return ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, "io.debezium.contrib.jdbc.core"),
            Symbol.intern(null, "clojure.data.json"));
    }
}
