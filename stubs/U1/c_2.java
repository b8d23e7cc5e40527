// Stand-in for Google Data Transport's obfuscated context holder.
package U1;

public class c_2 {
    public Object d;
}
