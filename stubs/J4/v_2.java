// Stand-in for kotlinx.coroutines' obfuscated job: l gives its state (G_2 while it runs, J4.j_2
// when it failed, else its result, which an H_2 may box).
package J4;

public interface v_2 {
    Object l();
}
