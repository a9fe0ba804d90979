package belderel;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Wrapper for the belderel.core namespace.
 */
public class core {

    private static final Var mainVar =
            Var.internPrivate("belderel.core",
                    "-main");
    private static final Var equalsVar =
            Var.internPrivate("belderel.core",
                    "-equals");
    private static final Var toStringVar =
            Var.internPrivate("belderel.core",
                    "-toString");
    private static final Var hashCodeVar =
            Var.internPrivate("belderel.core",
                    "-hashCode");
    private static final Var cloneVar =
            Var.internPrivate("belderel.core",
                    "-clone");

    static {
        // Runs after the Var fields above are interned, so loading the namespace binds those same
        // Var objects.
        IFn load = RT.var("clojure.core", "load");
        load.invoke("/belderel/core");
    }

    /**
     * This method looks for a corresponding Clojure equals function
     * and calls it with this and the provided argument, otherwise it calls
     * default Java equals for Object.
     *
     *  @param other the other object to test for equality.
     *  @return the value of the corresponding equals function.
     */
    @Override
    public boolean equals(Object other) {
        // The Var is read on every call, so redefining -equals takes effect without reloading the
        // class.
        Object f = equalsVar.isBound() ? equalsVar.get() : null;
        // A nil result from -equals fails unboxing with a NullPointerException.
        return (f != null) ?
                (Boolean) ((IFn) f).invoke(this, other) : super.equals(other);
    }

    /**
     * This method looks for a corresponding Clojure toString function
     * and calls it with this as the argument, otherwise it calls
     * default Java toString for Object.
     *
     *  @return the value of the corresponding toString function.
     */
    @Override
    public String toString() {
        Object f = toStringVar.isBound() ? toStringVar.get() : null;
        return (f != null) ? (String) ((IFn) f).invoke(this) : super.toString();
    }

    /**
     * This method looks for a corresponding Clojure hash-code function
     * and calls it with this as the argument, otherwise it calls
     * default Java hashCode for Object.
     *
     *  @return the value of the corresponding hash-code function.
     */
    @Override
    public int hashCode() {
        Object f = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // Any Number is accepted; intValue keeps only the low 32 bits, so 4294967297 hashes to 1.
        return (f != null) ?
                ((Number) ((IFn) f).invoke(this)).intValue() : super.hashCode();
    }

    /**
     * This method looks for a corresponding Clojure clone function
     * and calls it with this as the argument, otherwise it calls
     * default Java clone for Object.
     *
     *  @return the value of the corresponding clone function.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Object f = cloneVar.isBound() ? cloneVar.get() : null;
        // This class does not implement Cloneable, so without -clone the fallback always throws
        // CloneNotSupportedException.
        return (f != null) ?
                ((IFn) f).invoke(this) : super.clone();
    }

    /**
     * Calls belderel's -main function on the given arguments,
     * throwing if it is not defined.
     *
     * @param args Arguments passed to the entire program.
     */
    public static void main(String[] args) {
        Object f = mainVar.isBound() ? mainVar.get() : null;
        // With an empty args array RT.seq yields nil, so -main is applied to zero arguments.
        if (f != null) {
            ((IFn) f).applyTo(RT.seq(args));
        }
        else {
            throw new UnsupportedOperationException(
                    "belderel.core/-main not defined");
        }
    }
}
