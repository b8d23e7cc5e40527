// Stand-in for Firebase Components' obfuscated component factory: builds a component from the
// container.
package H3;

public interface f_2 {
    Object b(v_2 container);
}
