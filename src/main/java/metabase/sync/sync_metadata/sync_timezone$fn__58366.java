/*
 * Binds sync-timezone!, which asks the driver for the database's current time and takes that
 * timestamp's zone ID. It writes the ID to the database's app_database row, keyed by its :id, only
 * when the ID differs from the stored :timezone value.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** Defines sync-timezone! [database]: stores the database's zone ID where it differs; returns it. */
public final class sync_timezone$fn__58366 extends AFunction {
    public static final Var const__0 = RT.var("metabase.sync.sync-metadata.sync-timezone", "sync-timezone!");
    public static final Var const__1 = RT.var("metabase.driver", "current-db-time");
    public static final Var const__2 = RT.var("metabase.sync.sync-metadata.sync-timezone", "extract-time-zone");
    public static final Var const__3 = RT.var("metabase.db", "update!");
    public static final Keyword const__4 = RT.keyword(null, "app_database");
    public static final Keyword const__5 = RT.keyword(null, "id");
    public static final Keyword const__6 = RT.keyword(null, "timezone");

    public Object invoke() {
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object database) {
                // current-db-time must return a DateTime, because extract-time-zone casts its
                // argument to one.
                Object zone = ((IFn) const__2.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(database));
                // Util.equiv compares by value, so a stored "UTC" against a current "UTC" skips
                // the write, while a nil stored timezone never equals a String zone.
                if (!Util.equiv(zone, RT.get(database, const__6))) {
                    ((IFn) const__3.getRawRoot()).invoke(const__4, RT.get(database, const__5), RT.map(const__6, zone));
                }
                // The zone is returned whether or not a write happened.
                return zone;
            }
        });
        return const__0;
    }
}
