// Stand-in for Google Play services' dynamic object wrapper: holds the object handed across to a
// remote creator.
package dynamic;

public class ObjectHandle {
    public final Object object;

    public ObjectHandle(Object object) {
        this.object = object;
    }
}
