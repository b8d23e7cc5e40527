// Stand-in for Google Data Transport's obfuscated factory: provides one object.
package U1;

public interface b_2 {
    Object get();
}
