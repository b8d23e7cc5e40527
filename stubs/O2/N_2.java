// Stand-in for Google measurement's obfuscated network monitor.
package O2;

public class N_2 {
    public boolean connected;

    public boolean A() {
        return connected;
    }
}
