/*
 * Replays stored history into the caller. It reads every record for this instance through
 * read-records, which returns them deserialized in id order, and passes each one to the given
 * Consumer in that order.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.function.Consumer;

public final class history$_recoverRecords extends AFunction {
    public static final Var readRecordsVar = RT.var("io.debezium.contrib.jdbc.history", "read-records");
    public static final Keyword connectionPoolKeyword = RT.keyword(null, "connection-pool");
    public static final Keyword tableNameKeyword = RT.keyword(null, "table-name");
    public static final Keyword instanceIdKeyword = RT.keyword(null, "instance-id");

    public Object invoke(Object self, Object consumer) {
        Object state = ((Atom) ((JDBCDatabaseHistory) self).state).deref();
        Object records = ((IFn) readRecordsVar.getRawRoot()).invoke(RT.get(state, connectionPoolKeyword),
            RT.get(state, tableNameKeyword), RT.get(state, instanceIdKeyword));
        // RT.seq gives null for an empty result, so with no stored records the consumer is never
        // called.
        for (ISeq s = RT.seq(records); s != null; s = s.next()) {
            ((Consumer) consumer).accept(s.first());
        }
        return null;
    }
}
