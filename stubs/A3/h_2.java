// Stand-in for an obfuscated provider interface of Google's consent SDK (UMP) internals: hands
// out the object it provides.
package A3;

public interface h_2 {
    Object zza_2();
}
