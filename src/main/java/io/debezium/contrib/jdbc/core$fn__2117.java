/*
 * Adds the io.debezium.contrib.jdbc.core symbol to the clojure.core *loaded-libs* ref by commuting
 * conj, so a later require of it counts as already loaded; commute needs a running transaction
 * around this call.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class core$fn__2117 extends AFunction {
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((Ref) loadedLibsVar.deref()).commute((IFn) conjVar.getRawRoot(), RT.list(Symbol.intern(null, "io.debezium.contrib.jdbc.core")));
    }
}
