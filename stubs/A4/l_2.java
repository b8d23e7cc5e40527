// Stand-in for Kotlin's obfuscated one-argument function: invoke.
package A4;

public interface l_2 {
    Object invoke(Object argument);
}
