// Stand-in for Kotlin's obfuscated Unit: a, its one value.
package p4;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
