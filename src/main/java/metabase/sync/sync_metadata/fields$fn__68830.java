/*
 * Installs the root of the private var sync-and-update!, whose function syncs a table's Field rows
 * against the driver's metadata in two passes and adds their results with Numbers.add. Each pass
 * reads our-metadata for the table afresh, so the second pass sees rows the first one changed.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** Defines the private sync-and-update! [table db-metadata]: sync-instances!, then update-metadata!; returns the sum. */
public final class fields$fn__68830 extends AFunction {
    public static final Var const__0 = RT.var("metabase.sync.sync-metadata.fields", "sync-and-update!");
    public static final Var const__1 = RT.var("metabase.sync.sync-metadata.fields.fetch-metadata", "our-metadata");
    public static final Var const__2 = RT.var("metabase.sync.sync-metadata.fields.sync-instances", "sync-instances!");
    public static final Var const__3 = RT.var("metabase.sync.sync-metadata.fields.sync-metadata", "update-metadata!");
    public static final AFn const__4 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), true});

    public Object invoke() {
        // The private metadata is set before bindRoot, so the var is already marked private when
        // it first holds a function.
        const__0.setMeta((IPersistentMap) const__4);
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object table, Object dbMetadata) {
                // sync-instances! receives the table, the driver's db-metadata and our current
                // metadata; its result must be a Number or the addition below fails.
                Object instances = ((IFn) const__2.getRawRoot()).invoke(table, dbMetadata, ((IFn) const__1.getRawRoot()).invoke(table));
                // Our metadata is fetched again, so that Fields created or reactivated above are updated too.
                return Numbers.add(instances, ((IFn) const__3.getRawRoot()).invoke(table, dbMetadata, ((IFn) const__1.getRawRoot()).invoke(table)));
            }
        });
        return const__0;
    }
}
