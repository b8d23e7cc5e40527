package util.collections;

import java.util.HashMap;

public final class IndexedLinkedMap extends NodeList {

    public final HashMap<Object, Node> map = new HashMap<>();

    @Override // util.collections.NodeList
    public final Node find(Object obj) {
        return this.map.get(obj);
    }

    @Override // util.collections.NodeList
    public final Object remove(Object obj) {
        // Super runs first because its lookup goes through find, which needs the map entry still
        // present.
        Object remove = super.remove(obj);
        this.map.remove(obj);
        return remove;
    }
}
