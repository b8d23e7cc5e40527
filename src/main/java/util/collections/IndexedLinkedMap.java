/*
 * NodeList that looks nodes up by key through a HashMap instead of a linear scan; remove unlinks
 * the node through the list first and then drops the key.
 */
package util.collections;

import java.util.HashMap;

public final class IndexedLinkedMap extends NodeList {

    public final HashMap<Object, Node> map = new HashMap<>();

    @Override // util.collections.NodeList
    public final Node find(Object key) {
        return this.map.get(key);
    }

    @Override // util.collections.NodeList
    public final Object remove(Object key) {
        Object removed = super.remove(key);
        this.map.remove(key);
        return removed;
    }
}
