// Stand-in for AndroidX concurrent futures' obfuscated completer: a its tag, b the future it
// completes, c the future that tells of its cancellation, d whether a completion was attempted.
package s;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
