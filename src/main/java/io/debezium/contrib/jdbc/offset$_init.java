/*
 * Supplies the constructor result for JDBCOffsetBackingStore: an empty superclass argument vector
 * and a new atom holding an empty map, which becomes the store's shared state.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class offset$_init extends AFunction {
    public Object invoke() {
        // no superclass arguments, and the state
        return RT.vector(PersistentVector.EMPTY, new Atom(PersistentArrayMap.EMPTY));
    }
}
