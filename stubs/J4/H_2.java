// Stand-in for kotlinx.coroutines' obfuscated box around a state: a, the state it holds.
package J4;

public class H_2 {
    public G_2 a;
}
