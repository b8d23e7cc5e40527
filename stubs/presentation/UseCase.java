// Stand-in for an unidentified obfuscated dependency of the object that ObjectFactory builds.
package presentation;

public interface UseCase {
}
