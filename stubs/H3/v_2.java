// Stand-in for Firebase Components' obfuscated component container: d gives every registered
// instance of a type.
package H3;

import java.util.Set;

public interface v_2 {
    Set d(t_2 type);
}
