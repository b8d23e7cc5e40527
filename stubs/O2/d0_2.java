// Stand-in for Google measurement's obfuscated service: its logger and its clock.
package O2;

public class d0_2 {
    public final I_2 i = new I_2();
    public final z2.b_2 n = new z2.b_2();

    /** Fails when a component of the service is missing. */
    public static void f(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
