// Stand-in for an obfuscated base of Google measurement internals: holds the service it belongs to.
package F;

public class q_2 {
    public Object a;
}
