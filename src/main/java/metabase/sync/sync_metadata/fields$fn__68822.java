/*
 * Registers the fields namespace as loaded by conj-ing its symbol onto the *loaded-libs* ref
 * through commute, so a later require of the same namespace finds it there.
 */
package metabase.sync.sync_metadata;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds the namespace's symbol to clojure.core/*loaded-libs*; load() runs it in a transaction. */
public final class fields$fn__68822 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = (AFn) Symbol.intern(null, "metabase.sync.sync-metadata.fields");

    public Object invoke() {
        // get() hands commute the ref itself rather than its value, and commute only works inside
        // a running transaction.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }
}
