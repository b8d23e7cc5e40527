// Stand-in for Google Play services Tasks' obfuscated success listener.
package S2;

public interface f_2 {
    void onSuccess(Object obj);
}
