// Stand-in for kotlinx.coroutines' obfuscated state of a job that has not completed.
package J4;

public interface G_2 {
}
