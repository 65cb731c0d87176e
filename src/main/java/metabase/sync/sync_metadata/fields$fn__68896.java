/*
 * Binds sync-fields!, which walks the database's active tables in the order active-tables returns
 * them and runs sync-fields-for-table! on each, adding the per-table results into one total.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

/** Defines sync-fields! [database]: sync-fields-for-table! for each active table; returns the sum. */
public final class fields$fn__68896 extends AFunction {
    public static final Var const__0 = RT.var("metabase.sync.sync-metadata.fields", "sync-fields!");
    public static final Var const__1 = RT.var("metabase.db", "active-tables");
    public static final Var const__2 = RT.var("metabase.sync.sync-metadata.fields", "sync-fields-for-table!");

    public Object invoke() {
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object database) {
                // Starting from 0L means a database with no active tables returns 0.
                Object total = 0L;
                // RT.seq yields null for an empty collection, which ends the loop before the first
                // call.
                for (ISeq tables = RT.seq(((IFn) const__1.getRawRoot()).invoke(database)); tables != null; tables = tables.next()) {
                    // Example: per-table results of 3, 0 and 2 add up to a total of 5.
                    total = Numbers.add(total, ((IFn) const__2.getRawRoot()).invoke(database, tables.first()));
                }
                return total;
            }
        });
        return const__0;
    }
}
