// Stand-in for Google Play services Tasks' obfuscated failure listener.
package S2;

public interface e_2 {
    void x(Exception exc);
}
