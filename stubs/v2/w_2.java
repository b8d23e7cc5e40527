// Stand-in for Google's obfuscated preconditions: i fails on a null reference.
package v2;

public class w_2 {

    public static void i(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
