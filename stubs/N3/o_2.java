// Stand-in for Firebase Crashlytics' obfuscated core: its start time (epoch milliseconds) and its
// log writer.
package N3;

public class o_2 {
    public long d;
    public l_2 g;
}
