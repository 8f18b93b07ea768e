/*
 * Loads a Clojure namespace when this class is initialized. The static initializer first fills the
 * static fields with vars, symbols and metadata maps, then pushes namespace and class-loader
 * thread bindings, runs load() and pops those bindings. load() switches to the namespace and runs
 * its loading function. It then attaches metadata to four public vars and binds each one's root to
 * a function object.
 */
package io.debezium.contrib.jdbc;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    /**
     * Every field read here must already be set by __init0, or these casts and calls would fail
     * with null.
     */
    public static void load() {
      ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
      ((IFn)(new core$loading__6721__auto____173())).invoke();
      // Runs the transactional step only when the namespace symbol differs from clojure.core.
      if(!(((Symbol)(nsSymbol)).equals(coreNsSymbol)))
      {
        try {
        // Checked exceptions from the transaction are rethrown unchecked through sneakyThrow, so
        // load() needs no throws clause.
        LockingTransaction.runInTransaction(new core$fn__2117());
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
      }
      {
        Var v;
        v = createConnectionPoolVar;
        // Metadata is set before the root is bound, so the var already carries its arglists (here
        // [x]) once it becomes callable.
        v.setMeta((IPersistentMap)createConnectionPoolMeta);
        v.bindRoot(new core$create_connection_pool());
      }
      {
        Var v;
        // query and execute! both record arglists [pool q], while disconnect records only [pool].
        v = queryVar;
        v.setMeta((IPersistentMap)queryMeta);
        v.bindRoot(new core$query());
      }
      {
        Var v;
        v = executeVar;
        v.setMeta((IPersistentMap)executeMeta);
        v.bindRoot(new core$execute_BANG_());
      }
      {
        Var v;
        v = disconnectVar;
        v.setMeta((IPersistentMap)disconnectMeta);
        v.bindRoot(new core$disconnect());
      }
    }
      static {
        // Has to come first, because load() reads the fields this fills.
        __init0();
        // Pushes thread bindings tied to this class's loader so code run during load() resolves
        // against it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("io.debezium.contrib.jdbc.core__init").getClassLoader());
        try {
          load();
        }
        finally {
          // Sits in finally so the pushed bindings are popped even when load() throws, restoring
          // the thread's previous bindings.
          Var.popThreadBindings();
        }
      }
      /**
       * Interns each var by namespace and name through RT.var and builds metadata maps holding
       * arglists, line, column and file keys.
       */
      public static void __init0() {
      //in-ns
      inNsVar = (Var)RT.var("clojure.core","in-ns");
      //quote io.debezium.contrib.jdbc.core
      nsSymbol = (AFn)Symbol.intern(null, "io.debezium.contrib.jdbc.core");
      //quote clojure.core
      coreNsSymbol = (AFn)Symbol.intern(null, "clojure.core");
      //var #'io.debezium.contrib.jdbc.core/create-connection-pool
      createConnectionPoolVar = (Var)RT.var("io.debezium.contrib.jdbc.core","create-connection-pool");
      //quote {:arglists (list [x]), :line 6, :column 1, :file "io/debezium/contrib/jdbc/core.clj"}
      createConnectionPoolMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "x"))})),RT.keyword(null, "line"), Integer.valueOf(6),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "io/debezium/contrib/jdbc/core.clj");
      //var #'io.debezium.contrib.jdbc.core/query
      queryVar = (Var)RT.var("io.debezium.contrib.jdbc.core","query");
      //quote {:arglists (list [pool q]), :line 9, :column 1, :file "io/debezium/contrib/jdbc/core.clj"}
      queryMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "pool"), Symbol.intern(null, "q"))})),RT.keyword(null, "line"), Integer.valueOf(9),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "io/debezium/contrib/jdbc/core.clj");
      //var #'io.debezium.contrib.jdbc.core/execute!
      executeVar = (Var)RT.var("io.debezium.contrib.jdbc.core","execute!");
      //quote {:arglists (list [pool q]), :line 13, :column 1, :file "io/debezium/contrib/jdbc/core.clj"}
      executeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "pool"), Symbol.intern(null, "q"))})),RT.keyword(null, "line"), Integer.valueOf(13),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "io/debezium/contrib/jdbc/core.clj");
      //var #'io.debezium.contrib.jdbc.core/disconnect
      disconnectVar = (Var)RT.var("io.debezium.contrib.jdbc.core","disconnect");
      //quote {:arglists (list [pool]), :line 17, :column 1, :file "io/debezium/contrib/jdbc/core.clj"}
      disconnectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "pool"))})),RT.keyword(null, "line"), Integer.valueOf(17),RT.keyword(null, "column"), Integer.valueOf(1),RT.keyword(null, "file"), "io/debezium/contrib/jdbc/core.clj");
      }
    /**
     * Static fields shared between __init0, which writes them, and load(), which reads them.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreNsSymbol;
    public static Var createConnectionPoolVar;
    public static AFn createConnectionPoolMeta;
    public static Var queryVar;
    public static AFn queryMeta;
    public static Var executeVar;
    public static AFn executeMeta;
    public static Var disconnectVar;
    public static AFn disconnectMeta;
}
