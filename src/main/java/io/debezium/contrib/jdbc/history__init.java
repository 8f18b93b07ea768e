/*
 * Creates the Clojure namespace io.debezium.contrib.jdbc.history and fills its Vars when this
 * class is initialized. __init0 interns the Vars and builds a metadata map for each one. load then
 * makes the namespace current and binds each Var's root value. The values are the UTF-8 charset, a
 * Debezium document reader and writer, and function objects for record serialization, counting,
 * reading and writing by connection pool, table name and instance id, plus the lifecycle and
 * record-store functions. The static fields carry everything from __init0 to load, so __init0 must
 * finish first, and the static block keeps that order.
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

import io.debezium.document.DocumentReader;
import io.debezium.document.DocumentWriter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class history__init {
    /**
     * Holds the in-ns Var from clojure.core. It is looked up once and invoked in load to make the
     * history namespace current.
     */
    public static Var inNsVar;
    /**
     * Compared with coreSymbol in load. The transaction step is skipped only when this namespace
     * is clojure.core itself, and these two symbols always differ.
     */
    public static AFn nsSymbol;
    public static AFn coreSymbol;
    /**
     * Each Var field pairs with the AFn field named alike, which holds its metadata. __init0 fills
     * both, and load applies them together.
     */
    public static Var charsetVar;
    public static AFn charsetMeta;
    public static Var readerVar;
    public static AFn readerMeta;
    public static Var writerVar;
    public static AFn writerMeta;
    public static Var serializeRecordVar;
    public static AFn serializeRecordMeta;
    public static Var deserializeRecordVar;
    public static AFn deserializeRecordMeta;
    public static Var countRecordsVar;
    public static AFn countRecordsMeta;
    public static Var readRecordsVar;
    public static AFn readRecordsMeta;
    public static Var writeRecordVar;
    public static AFn writeRecordMeta;
    public static Var initVar;
    public static AFn initMeta;
    public static Var configureVar;
    public static AFn configureMeta;
    public static Var startVar;
    public static AFn startMeta;
    public static Var stopVar;
    public static AFn stopMeta;
    public static Var existsVar;
    public static AFn existsMeta;
    public static Var storeRecordVar;
    public static AFn storeRecordMeta;
    public static Var recoverRecordsVar;
    public static AFn recoverRecordsMeta;
    /**
     * RT.var interns each Var, creating the namespace and an unbound Var if they are absent, so
     * this step only prepares names and values come later in load. Each metadata map holds :line,
     * :column and :file for the definition, and function Vars also carry :arglists.
     */
    public static void __init0(){
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = Symbol.intern(null, "io.debezium.contrib.jdbc.history");
        coreSymbol = Symbol.intern(null, "clojure.core");
        charsetVar = RT.var("io.debezium.contrib.jdbc.history", "charset");
        charsetMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        readerVar = RT.var("io.debezium.contrib.jdbc.history", "reader");
        readerMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        writerVar = RT.var("io.debezium.contrib.jdbc.history", "writer");
        writerMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        serializeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "serialize-record");
        // :arglists is a list with one vector per arity. Here serialize-record has a single arity
        // taking x.
        serializeRecordMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        deserializeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "deserialize-record");
        deserializeRecordMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "x")))), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        countRecordsVar = RT.var("io.debezium.contrib.jdbc.history", "count-records");
        // count-records and read-records take the same three parameters: connection-pool,
        // table-name and instance-id. write-record! adds a fourth, record.
        countRecordsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id")))), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        readRecordsVar = RT.var("io.debezium.contrib.jdbc.history", "read-records");
        readRecordsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id")))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        writeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "write-record!");
        writeRecordMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "connection-pool"), Symbol.intern(null, "table-name"), Symbol.intern(null, "instance-id"), Symbol.intern(null, "record")))), RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        initVar = RT.var("io.debezium.contrib.jdbc.history", "-init");
        // The single empty vector declares one zero-argument arity for -init.
        initMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        configureVar = RT.var("io.debezium.contrib.jdbc.history", "-configure");
        // -configure takes this, config and comparator, while -start, -stop and -exists take only
        // this.
        configureMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "config"), Symbol.intern(null, "comparator")))), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        startVar = RT.var("io.debezium.contrib.jdbc.history", "-start");
        startMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        stopVar = RT.var("io.debezium.contrib.jdbc.history", "-stop");
        stopMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        existsVar = RT.var("io.debezium.contrib.jdbc.history", "-exists");
        existsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this")))), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        storeRecordVar = RT.var("io.debezium.contrib.jdbc.history", "-storeRecord");
        storeRecordMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "record")))), RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
        recoverRecordsVar = RT.var("io.debezium.contrib.jdbc.history", "-recoverRecords");
        recoverRecordsMeta = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "consumer")))), RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "io/debezium/contrib/jdbc/history.clj" });
    }
    /**
     * Every step here dereferences fields filled by __init0, so calling load before it would throw
     * NullPointerException on the first null field.
     */
    public static void load(){
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        // The if on this line guards only the try statement that follows; the Var bindings below
        // run either way. Since nsSymbol never equals coreSymbol, the transaction always runs.
        new history$loading__6721__auto____171().invoke();        if(!nsSymbol.equals(coreSymbol))
        try {
        // runInTransaction runs the function object inside an STM transaction. Any exception it
        // throws, checked or not, is rethrown as is through sneakyThrow, without wrapping.
        LockingTransaction.runInTransaction(new history$fn__2129());
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
        {
            // Every block below sets metadata first, then binds the root. setMeta replaces the
            // whole map and adds :name and :ns, and bindRoot sets the value seen by threads with
            // no thread-local binding of the Var.
            final Var v = ((Var)(Object)charsetVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) charsetMeta));
            // charset gets the JVM's shared UTF-8 Charset constant.
            v.bindRoot(((Object)(StandardCharsets.UTF_8)));
        }
        {
            final Var v = ((Var)(Object)readerVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) readerMeta));
            // The reader and writer are each obtained once, here, and the same instances stay
            // bound until a later rebinding replaces them.
            v.bindRoot(((Object)(DocumentReader.defaultReader())));
        }
        {
            final Var v = ((Var)(Object)writerVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) writerMeta));
            v.bindRoot(((Object)(DocumentWriter.defaultWriter())));
        }
        {
            final Var v = ((Var)(Object)serializeRecordVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) serializeRecordMeta));
            // From here on, each Var is bound to a new instance of its function class, created
            // once per load.
            v.bindRoot(((Object)(new history$serialize_record())));
        }
        {
            final Var v = ((Var)(Object)deserializeRecordVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) deserializeRecordMeta));
            v.bindRoot(((Object)(new history$deserialize_record())));
        }
        {
            final Var v = ((Var)(Object)countRecordsVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) countRecordsMeta));
            v.bindRoot(((Object)(new history$count_records())));
        }
        {
            final Var v = ((Var)(Object)readRecordsVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) readRecordsMeta));
            v.bindRoot(((Object)(new history$read_records())));
        }
        {
            final Var v = ((Var)(Object)writeRecordVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) writeRecordMeta));
            v.bindRoot(((Object)(new history$write_record_BANG_())));
        }
        {
            final Var v = ((Var)(Object)initVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) initMeta));
            // The lifecycle and record-store Vars are bound last. Their metadata declares the
            // arities set up in __init0.
            v.bindRoot(((Object)(new history$_init())));
        }
        {
            final Var v = ((Var)(Object)configureVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) configureMeta));
            v.bindRoot(((Object)(new history$_configure())));
        }
        {
            final Var v = ((Var)(Object)startVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) startMeta));
            v.bindRoot(((Object)(new history$_start())));
        }
        {
            final Var v = ((Var)(Object)stopVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) stopMeta));
            v.bindRoot(((Object)(new history$_stop())));
        }
        {
            final Var v = ((Var)(Object)existsVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) existsMeta));
            v.bindRoot(((Object)(new history$_exists())));
        }
        {
            final Var v = ((Var)(Object)storeRecordVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) storeRecordMeta));
            v.bindRoot(((Object)(new history$_storeRecord())));
        }
        {
            final Var v = ((Var)(Object)recoverRecordsVar);
            v.setMeta(((IPersistentMap)(IPersistentMap) recoverRecordsMeta));
            v.bindRoot(((Object)(new history$_recoverRecords())));
        }

    }
    static {
        // Runs first so that every field exists before load reads it.
        __init0();
        // Pushes thread bindings, including the current namespace and a class loader taken from
        // this class's own loader. in-ns inside load needs such a binding to change the namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("io.debezium.contrib.jdbc.history__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops exactly the frame pushed above, even when load throws, so a failed load does
            // not leave this thread's namespace or loader bindings changed.
            Var.popThreadBindings();
        }
    }
}
