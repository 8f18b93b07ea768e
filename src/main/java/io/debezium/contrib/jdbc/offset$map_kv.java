/*
 * Builds a new hash map by applying f to both the key and the value of every entry of m.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

import java.util.Map;

public final class offset$map_kv extends AFunction {
    public Object invoke(Object f, Object m) {
        // The transient is filled in place and frozen once with persistent().
        ITransientMap result = PersistentHashMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            Map.Entry e = (Map.Entry) s.first();
            // If f sends two keys to the same result, the later entry in m's seq order wins. A
            // null or empty m gives an empty map.
            result = result.assoc(((IFn) f).invoke(e.getKey()), ((IFn) f).invoke(e.getValue()));
        }
        return result.persistent();
    }
}
