// Stand-in for an unidentified obfuscated factory interface: builds a new object from the state
// it holds.
package factory;

public interface ObjectFactory {
    Object createSnapshot();
}
