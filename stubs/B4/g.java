// Stand-in for Kotlin's obfuscated lambda base: a function object of the given arity.
package B4;

public abstract class g {
    public final int arity;

    public g(int arity) {
        this.arity = arity;
    }
}
