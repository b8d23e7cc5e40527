// Stand-in for Google's obfuscated default clock (system time).
package z2;

public class b_2 {
}
