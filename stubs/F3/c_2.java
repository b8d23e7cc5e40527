// Stand-in for Google measurement's obfuscated event listener, as registered with the measurement
// service.
package F3;

public interface c_2 {
}
