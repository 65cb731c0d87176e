/*
 * Initializes the Clojure namespace metabase.sync.sync-metadata.sync-timezone on class load,
 * following the same sequence as the fields namespace. It switches to the namespace, runs its
 * loading and registration steps, defines the private var extract-time-zone, and then invokes one
 * more function.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class sync_timezone__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    /**
     * Interns the extract-time-zone var in __init0, so it exists before load attaches metadata and
     * a value.
     */
    public static Var const__3;
    /**
     * Marks the var private and records one arity taking a single dt tagged DateTime, along with
     * its source file, line and column.
     */
    public static AFn const__12;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "metabase.sync.sync-metadata.sync-timezone");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = RT.var("metabase.sync.sync-metadata.sync-timezone", "extract-time-zone");
        const__12 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj) Symbol.intern(null, "dt")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "DateTime")})))})), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/sync/sync_metadata/sync_timezone.clj"});
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new sync_timezone$loading__6737__auto____58356().invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new sync_timezone$fn__58358());
            }
            // Metadata is set before the root is bound, so the private flag is in place before the
            // var has a value.
            const__3.setMeta((IPersistentMap) const__12);
            const__3.bindRoot(new sync_timezone$extract_time_zone());
            // Runs after extract-time-zone is bound, so this function can call it.
            new sync_timezone$fn__58366().invoke();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.sync.sync_metadata.sync_timezone__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
