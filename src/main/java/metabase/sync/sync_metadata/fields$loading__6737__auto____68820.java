/*
 * Runs the namespace declaration for the fields namespace. It refers clojure.core, then requires
 * the database, driver and three fields sub-namespaces whose vars the defining functions later
 * call. Binding Compiler.LOADER makes classes loaded during these requires resolve through this
 * class's loader.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form's body: refers clojure.core and requires what the namespace calls, with Compiler.LOADER bound. */
public final class fields$loading__6737__auto____68820 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = (AFn) Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = (AFn) Symbol.intern(null, "metabase.db");
    public static final AFn const__4 = (AFn) Symbol.intern(null, "metabase.driver");
    public static final AFn const__5 = (AFn) Symbol.intern(null, "metabase.sync.sync-metadata.fields.fetch-metadata");
    public static final AFn const__6 = (AFn) Symbol.intern(null, "metabase.sync.sync-metadata.fields.sync-instances");
    public static final AFn const__7 = (AFn) Symbol.intern(null, "metabase.sync.sync-metadata.fields.sync-metadata");

    public Object invoke() {
        // The binding is pushed before refer and require and popped in finally, even when a
        // require throws, so the thread's binding stack stays balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // Each listed namespace is fully loaded before this returns, so the vars called by
            // sync-and-update! and its callers have their roots bound.
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7);
        } finally {
            Var.popThreadBindings();
        }
    }
}
