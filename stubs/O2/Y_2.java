// Stand-in for an obfuscated Google measurement component that logs through its service.
package O2;

public class Y_2 extends F.q_2 {
}
