/*
 * Runs the declaration of the sync-timezone namespace. It refers clojure.core, requires the
 * database and driver namespaces whose vars sync-timezone! calls, and imports DateTime so the
 * namespace can use the class by its short name.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's body: refers clojure.core, requires what the namespace calls and imports
 * org.joda.time.DateTime, with Compiler.LOADER bound.
 */
public final class sync_timezone$loading__6737__auto____58356 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = (AFn) Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) Symbol.intern(null, "metabase.db");
    public static final AFn const__4 = (AFn) Symbol.intern(null, "metabase.driver");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
            // classForNameNonLoading finds the class without running its static initialisers, and
            // importClass maps the short name DateTime to it in the current namespace.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("org.joda.time.DateTime"));
        } finally {
            // Popping in finally restores the earlier loader binding even when a require or the
            // import throws.
            Var.popThreadBindings();
        }
    }
}
