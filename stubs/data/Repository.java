// Stand-in for an unidentified obfuscated dependency of the object that ObjectFactory builds.
package data;

public interface Repository {
}
