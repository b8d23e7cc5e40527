package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Doubly linked nodes whose iterators are held as weak observers, so dropped iterators need no
 * unregistering.
 */
public class NodeList implements Iterable {
    public Node head;
    public Node tail;

    public final WeakHashMap<NodeObserver, Boolean> observers = new WeakHashMap<>();
    public int size = 0;

    public Node find(Object obj) {
        Node node = this.head;
        while (node != null && !node.key.equals(obj)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed value, or null both when the key is absent and when it maps to null.
     */
    public Object remove(Object obj) {
        Node find = find(obj);
        if (find == null) {
            return null;
        }
        this.size--;
        // Observers run before unlinking because they read the removed node's previous and next
        // links.
        if (!this.observers.isEmpty()) {
            for (NodeObserver observer : this.observers.keySet()) {
                observer.onNodeRemoved(find);
            }
        }
        Node node = find.previous;
        if (node != null) {
            node.next = find.next;
        } else {
            this.head = find.next;
        }
        Node node2 = find.next;
        if (node2 != null) {
            node2.previous = node;
        } else {
            this.tail = node;
        }
        find.next = null;
        find.previous = null;
        return find.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NodeList)) {
            return false;
        }
        NodeList nodeList = (NodeList) obj;
        // Equal sizes are checked first; elements are then compared pairwise in list order.
        if (this.size != nodeList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = nodeList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            Object next2 = it2.next();
            if (next == null && next2 != null) {
                return false;
            }
            if (next != null && !next.equals(next2)) {
                return false;
            }
        }
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Iterator it = iterator();
        int i4 = 0;
        while (it.hasNext()) {
            // Summing makes the hash independent of element order.
            i4 += ((Map.Entry) it.next()).hashCode();
        }
        return i4;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call registers a new observer; on an empty list the iterator has no next.
        DirectionalIterator directionalIterator = new DirectionalIterator(this.head, this.tail, 0);
        this.observers.put(directionalIterator, Boolean.FALSE);
        return directionalIterator;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
