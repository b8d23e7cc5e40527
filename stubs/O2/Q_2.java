// Stand-in for one obfuscated stored time of Google measurement's settings.
package O2;

public class Q_2 {
    public long value;

    public void b(long value) {
        this.value = value;
    }
}
