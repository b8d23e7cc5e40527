// Stand-in for an obfuscated module of Google's consent SDK (UMP) internals: holds the
// application it was built with.
package A3;

public class e_2 {
    public Object e;
}
