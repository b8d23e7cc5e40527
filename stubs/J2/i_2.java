// Stand-in for an obfuscated consent form of Google's consent SDK (UMP) internals.
package J2;

public class i_2 {
}
