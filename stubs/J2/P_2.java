// Stand-in for an obfuscated listener of Google's consent SDK (UMP) internals: told when a
// consent form has loaded.
package J2;

public interface P_2 {
    void f(i_2 value);
}
