// Stand-in for Google Play services Tasks' obfuscated cancel listener.
package S2;

public interface c_2 {
    void o();
}
