// Stand-in for kotlinx.coroutines' obfuscated state of a job that failed: a, its cause.
package J4;

public class j_2 {
    public Throwable a;
}
