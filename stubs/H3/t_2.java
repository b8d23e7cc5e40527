// Stand-in for Firebase Components' obfuscated qualified type: a class with no qualifier.
package H3;

public final class t_2 {
    public final Class type;

    private t_2(Class type) {
        this.type = type;
    }

    public static t_2 a(Class type) {
        return new t_2(type);
    }
}
