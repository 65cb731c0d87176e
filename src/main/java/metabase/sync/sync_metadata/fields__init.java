/*
 * Initializes the Clojure namespace metabase.sync.sync-metadata.fields when the class is first
 * loaded. The static block fills the shared constant fields through __init0, pushes thread
 * bindings for the namespace and class loader, runs load, and pops those bindings afterwards. load
 * makes the namespace current with in-ns and replaces the namespace's metadata with a map holding
 * its doc string. It then runs a loading function, runs a registration function inside a
 * transaction, and invokes three further function objects in a fixed order. __init0 must run
 * before load, because load reads every constant it sets.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class fields__init {
    /**
     * Holds the clojure.core/in-ns var; load calls its root function to create the namespace if
     * needed and make it current.
     */
    public static Var const__0;
    /**
     * The namespace symbol, carrying the doc map as symbol metadata; it is both the in-ns argument
     * and the key passed to Namespace.find.
     */
    public static AFn const__1;
    /**
     * Plain map with the same doc string, installed as the Namespace object's own metadata, since
     * metadata on the symbol alone does not reach the namespace.
     */
    public static AFn const__3;
    /**
     * Compared with const__1 in load; Symbol equality looks only at namespace and name, so the
     * metadata on const__1 does not affect the test.
     */
    public static AFn const__4;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Builds every constant load dereferences; calling load before this would hit null fields and
     * fail with a NullPointerException.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "metabase.sync.sync-metadata.fields")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), "Logic for updating Metabase Field models from metadata fetched from a physical DB.\n\n  The basic idea here is to look at the metadata we get from calling `describe-table` on a connected database, then\n  construct an identical set of metadata from what we have about that Table in the Metabase DB. Then we iterate over\n  both sets of Metadata and perform whatever steps are needed to make sure the things in the DB match the things that\n  came back from `describe-table`. These steps are broken out into three main parts:\n\n  * Fetch Metadata - logic is in `metabase.sync.sync-metadata.fields.fetch-metadata`. Construct a map of metadata from\n    the Metabase application database that matches the form of DB metadata about Fields in a Table. This metadata is\n    used to next two steps to determine what sync operations need to be performed by comparing the differences in the\n    two sets of Metadata.\n\n  * Sync Field instances -- logic is in `metabase.sync.sync-metadata.fields.sync-instances`. Make sure the `Field`\n    instances in the Metabase application database match up with those in the DB metadata, creating new Fields as\n    needed, and marking existing ones as active or inactive as appropriate.\n\n  * Update instance metadata -- logic is in `metabase.sync.sync-metadata.fields.sync-metadata`. Update metadata\n    properties of `Field` instances in the application database as needed -- this includes the base type, database type,\n    semantic type, and comment/remark (description) properties. This primarily affects Fields that were not newly\n    created; newly created Fields are given appropriate metadata when first synced (by `sync-instances`).\n\n  A note on terminology used in `metabase.sync.sync-metadata.fields.*` namespaces:\n\n  * `db-metadata` is a set of `field-metadata` maps coming back from the DB (e.g. from something like JDBC\n    `DatabaseMetaData`) describing the columns (or equivalent) currently present in the table (or equivalent) that we're\n    syncing.\n\n  *  `field-metadata` is a map of information describing a single columnn currently present in the table being synced\n\n  *  `our-metadata` is a set of maps of Field metadata reconstructed from the Metabase application database.\n\n  *  `metabase-field` is a single map of Field metadata reconstructed from the Metabase application database; there is\n     a 1:1 correspondance between this metadata and a row in the `Field` table. Unlike `field-metadata`, these entries\n     always have an `:id` associated with them (because they are present in the Metabase application DB).\n\n  Other notes:\n\n  * In general the methods in these namespaces return the number of rows updated; these numbers are summed and used\n    for logging purposes by higher-level sync logic."}));
        const__3 = (AFn) RT.map(new Object[]{RT.keyword(null, "doc"), "Logic for updating Metabase Field models from metadata fetched from a physical DB.\n\n  The basic idea here is to look at the metadata we get from calling `describe-table` on a connected database, then\n  construct an identical set of metadata from what we have about that Table in the Metabase DB. Then we iterate over\n  both sets of Metadata and perform whatever steps are needed to make sure the things in the DB match the things that\n  came back from `describe-table`. These steps are broken out into three main parts:\n\n  * Fetch Metadata - logic is in `metabase.sync.sync-metadata.fields.fetch-metadata`. Construct a map of metadata from\n    the Metabase application database that matches the form of DB metadata about Fields in a Table. This metadata is\n    used to next two steps to determine what sync operations need to be performed by comparing the differences in the\n    two sets of Metadata.\n\n  * Sync Field instances -- logic is in `metabase.sync.sync-metadata.fields.sync-instances`. Make sure the `Field`\n    instances in the Metabase application database match up with those in the DB metadata, creating new Fields as\n    needed, and marking existing ones as active or inactive as appropriate.\n\n  * Update instance metadata -- logic is in `metabase.sync.sync-metadata.fields.sync-metadata`. Update metadata\n    properties of `Field` instances in the application database as needed -- this includes the base type, database type,\n    semantic type, and comment/remark (description) properties. This primarily affects Fields that were not newly\n    created; newly created Fields are given appropriate metadata when first synced (by `sync-instances`).\n\n  A note on terminology used in `metabase.sync.sync-metadata.fields.*` namespaces:\n\n  * `db-metadata` is a set of `field-metadata` maps coming back from the DB (e.g. from something like JDBC\n    `DatabaseMetaData`) describing the columns (or equivalent) currently present in the table (or equivalent) that we're\n    syncing.\n\n  *  `field-metadata` is a map of information describing a single columnn currently present in the table being synced\n\n  *  `our-metadata` is a set of maps of Field metadata reconstructed from the Metabase application database.\n\n  *  `metabase-field` is a single map of Field metadata reconstructed from the Metabase application database; there is\n     a 1:1 correspondance between this metadata and a row in the `Field` table. Unlike `field-metadata`, these entries\n     always have an `:id` associated with them (because they are present in the Metabase application DB).\n\n  Other notes:\n\n  * In general the methods in these namespaces return the number of rows updated; these numbers are summed and used\n    for logging purposes by higher-level sync logic."});
        const__4 = (AFn) Symbol.intern(null, "clojure.core");
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Namespace.find only succeeds because in-ns has already created the namespace; if the
            // two steps were reversed, find would return null and resetMeta would throw.
            Namespace.find((Symbol) const__1).resetMeta((IPersistentMap) const__3);
            // Runs after the namespace is current, so anything it defines or refers lands in
            // metabase.sync.sync-metadata.fields.
            new fields$loading__6737__auto____68820().invoke();
            // Register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__4)) {
                // runInTransaction calls the Callable inside an STM transaction, so any ref
                // changes it makes are committed together.
                LockingTransaction.runInTransaction((Callable) new fields$fn__68822());
            }
            // These three function objects run strictly in this order, each after the namespace is
            // current, so later ones can use what earlier ones set up.
            new fields$fn__68830().invoke();
            new fields$fn__68858().invoke();
            new fields$fn__68896().invoke();
        } catch (Throwable t) {
            // Catches Error as well as Exception and rethrows the same object, so the caller sees
            // the original failure type and stack trace.
            throw rethrow(t);
        }
    }

    static {
        __init0();
        // Pushes thread bindings that use this class's loader, so code run by load resolves
        // classes through the same loader that loaded this class.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.sync.sync_metadata.fields__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs even when load throws, so a failed initialization still leaves the thread's
            // bindings as they were before the push.
            Var.popThreadBindings();
        }
    }
}
