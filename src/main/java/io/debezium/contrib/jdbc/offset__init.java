/*
 * Creates the Clojure namespace io.debezium.contrib.jdbc.offset and fills its Vars when this class
 * is initialized. __init0 interns each Var and builds its metadata map, and load then makes the
 * namespace current and binds every Var's root to a function object. The functions cover string
 * and byte-buffer conversion, a key-value mapping helper, storage setup and reading and writing an
 * offset by connection pool, table name and instance id, plus lifecycle and get/save entry points.
 * The static fields carry state between the two steps, and the static block runs them in that
 * order.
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

public class offset__init {
    /**
     * Holds the in-ns Var, invoked in load to switch to the offset namespace before any Var is
     * bound.
     */
    public static Var inNsVar;
    /**
     * The transaction in load is skipped only when this symbol equals coreSymbol, which never
     * happens for this name.
     */
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    /**
     * Var fields pair with the same-named AFn metadata fields. Both are set in __init0 and read
     * together in load.
     */
    public static Var stringFromByteBufferVar;
    public static AFn stringFromByteBufferMeta;
    public static Var stringToByteBufferVar;
    public static AFn stringToByteBufferMeta;
    public static Var mapKvVar;
    public static AFn mapKvMeta;
    public static Var initiateStorageVar;
    public static AFn initiateStorageMeta;
    public static Var readOffsetVar;
    public static AFn readOffsetMeta;
    public static Var writeOffsetVar;
    public static AFn writeOffsetMeta;
    public static Var initVar;
    public static AFn initMeta;
    public static Var configureVar;
    public static AFn configureMeta;
    public static Var startVar;
    public static AFn startMeta;
    public static Var stopVar;
    public static AFn stopMeta;
    public static Var getVar;
    public static AFn getMeta;
    public static Var saveVar;
    public static AFn saveMeta;
    /**
     * Interns each Var, creating the namespace if needed, and builds metadata maps with :arglists,
     * :line, :column and :file. No values are bound here.
     */
    public static void __init0(){
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "io.debezium.contrib.jdbc.offset");
        coreSymbol = Symbol.intern(null, "clojure.core");
        stringFromByteBufferVar = RT.var("io.debezium.contrib.jdbc.offset", "string-from-byte-buffer");
        // Both string conversion helpers declare a single one-argument arity, x.
        stringFromByteBufferMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        stringToByteBufferVar = RT.var("io.debezium.contrib.jdbc.offset", "string-to-byte-buffer");
        stringToByteBufferMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        mapKvVar = RT.var("io.debezium.contrib.jdbc.offset", "map-kv");
        // map-kv takes the function f first and the map m second.
        mapKvMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "f"), Symbol.intern(null, "m")))), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        initiateStorageVar = RT.var("io.debezium.contrib.jdbc.offset", "initiate-storage!");
        // initiate-storage! and read-offset share the parameters connection-pool, table-name and
        // instance-id. write-offset! adds offset as a fourth.
        initiateStorageMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id")))), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        readOffsetVar = RT.var("io.debezium.contrib.jdbc.offset", "read-offset");
        readOffsetMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id")))), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        writeOffsetVar = RT.var("io.debezium.contrib.jdbc.offset", "write-offset!");
        writeOffsetMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id"), Symbol.intern(null, "offset")))), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        initVar = RT.var("io.debezium.contrib.jdbc.offset", "-init");
        initMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        configureVar = RT.var("io.debezium.contrib.jdbc.offset", "-configure");
        // -configure declares two parameters, this and config, with no comparator.
        configureMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "config")))), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        startVar = RT.var("io.debezium.contrib.jdbc.offset", "-start");
        startMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        stopVar = RT.var("io.debezium.contrib.jdbc.offset", "-stop");
        stopMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        getVar = RT.var("io.debezium.contrib.jdbc.offset", "-get");
        // -get takes this, keys and callback, while -save takes only this.
        getMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "keys"), Symbol.intern(null, "callback")))), RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
        saveVar = RT.var("io.debezium.contrib.jdbc.offset", "-save");
        saveMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/offset.clj" });
    }
    /**
     * Requires __init0 to have run, because each step below dereferences the static fields it
     * sets.
     */
    public static void load(){
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        // The if guards only the next statement, the try. The bindings after it always run, and
        // because the symbols differ, so does the transaction.
        new offset$loading__6721__auto____2154().invoke();        if(!nsSymbol.equals(coreSymbol))
        try {
        // The function object runs inside an STM transaction. Exceptions are rethrown unchanged
        // through sneakyThrow.
        LockingTransaction.runInTransaction(new offset$fn__2290());
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            // Each block sets metadata, which replaces the map and adds :name and :ns, before
            // bindRoot installs the value seen by threads with no thread-local binding. Every
            // value in this namespace is a new function instance.
            final Var v = ((Var)(Object)stringFromByteBufferVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) stringFromByteBufferMeta));
            v.bindRoot(((Object)(new offset$string_from_byte_buffer())));
        }
        {
            final Var v = ((Var)(Object)stringToByteBufferVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) stringToByteBufferMeta));
            v.bindRoot(((Object)(new offset$string_to_byte_buffer())));
        }
        {
            final Var v = ((Var)(Object)mapKvVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) mapKvMeta));
            v.bindRoot(((Object)(new offset$map_kv())));
        }
        {
            // initiate-storage! is bound before the lifecycle Vars, as are read-offset and
            // write-offset!.
            final Var v = ((Var)(Object)initiateStorageVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) initiateStorageMeta));
            v.bindRoot(((Object)(new offset$initiate_storage_BANG_())));
        }
        {
            final Var v = ((Var)(Object)readOffsetVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) readOffsetMeta));
            v.bindRoot(((Object)(new offset$read_offset())));
        }
        {
            final Var v = ((Var)(Object)writeOffsetVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) writeOffsetMeta));
            v.bindRoot(((Object)(new offset$write_offset_BANG_())));
        }
        {
            // The lifecycle and get/save Vars are bound last, after the helpers above are in
            // place.
            final Var v = ((Var)(Object)initVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) initMeta));
            v.bindRoot(((Object)(new offset$_init())));
        }
        {
            final Var v = ((Var)(Object)configureVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) configureMeta));
            v.bindRoot(((Object)(new offset$_configure())));
        }
        {
            final Var v = ((Var)(Object)startVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) startMeta));
            v.bindRoot(((Object)(new offset$_start())));
        }
        {
            final Var v = ((Var)(Object)stopVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) stopMeta));
            v.bindRoot(((Object)(new offset$_stop())));
        }
        {
            final Var v = ((Var)(Object)getVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) getMeta));
            v.bindRoot(((Object)(new offset$_get())));
        }
        {
            final Var v = ((Var)(Object)saveVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) saveMeta));
            v.bindRoot(((Object)(new offset$_save())));
        }

    }
    static {
        // Fills the static fields that load depends on.
        __init0();
        // Pushes thread bindings for the current namespace and for a class loader taken from this
        // class, so in-ns inside load may change the namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("io.debezium.contrib.jdbc.offset__init").getClassLoader());
        try {
            load();
        } finally {
            // Removes the pushed bindings even when load fails, leaving the thread's namespace as
            // it was before.
            Var.popThreadBindings();
        }
    }
}
