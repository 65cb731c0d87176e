/*
 * Binds sync-fields-for-table!, which asks the driver to describe one table and passes that
 * description, as the db-metadata, to sync-and-update!, returning its result unchanged.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Defines sync-fields-for-table! [database table]: describe-table, then sync-and-update!. */
public final class fields$fn__68858 extends AFunction {
    public static final Var const__0 = RT.var("metabase.sync.sync-metadata.fields", "sync-fields-for-table!");
    public static final Var const__1 = RT.var("metabase.driver", "describe-table");
    public static final Var const__2 = RT.var("metabase.sync.sync-metadata.fields", "sync-and-update!");

    public Object invoke() {
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object database, Object table) {
                // The argument order flips: describe-table takes the database first, while
                // sync-and-update! takes the table first.
                return ((IFn) const__2.getRawRoot()).invoke(table, ((IFn) const__1.getRawRoot()).invoke(database, table));
            }
        });
        return const__0;
    }
}
