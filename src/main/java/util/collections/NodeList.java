/*
 * Doubly linked list of keyed nodes with head and tail pointers, a size count and a weak set of
 * observers that are told about each removal. find scans from the head comparing keys with equals.
 * remove notifies every observer before unlinking, so each observer still sees the node linked and
 * can move off it. iterator returns a head-to-tail DirectionalIterator and registers it as an
 * observer, and equals, hashCode and toString all walk the list that way.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class NodeList implements Iterable {
    public Node head;
    public Node tail;

    public final WeakHashMap<NodeObserver, Boolean> observers = new WeakHashMap<>();
    public int size = 0;

    public Node find(Object key) {
        Node node = this.head;
        // The search key may be null, and a miss returns null.
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    public Object remove(Object key) {
        Node removed = find(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Observers run before the links change, so each one can still follow removed.previous and
        // removed.next to step off the node.
        if (!this.observers.isEmpty()) {
            for (NodeObserver observer : this.observers.keySet()) {
                observer.onNodeRemoved(removed);
            }
        }
        Node previous = removed.previous;
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node next = removed.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the removed node's links stops it from pointing back into the list.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NodeList)) {
            return false;
        }
        NodeList other = (NodeList) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        // Elements are compared with equals, and null matches only null.
        while (it.hasNext() && otherIt.hasNext()) {
            Object element = it.next();
            Object otherElement = otherIt.next();
            if (element == null && otherElement != null) {
                return false;
            }
            if (element != null && !element.equals(otherElement)) {
                return false;
            }
        }
        // Sizes already matched, so leftover elements here mean a size count that disagrees with
        // the links.
        return (it.hasNext() || otherIt.hasNext()) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            // Summing the entry hashes makes the result independent of order; each node must be a
            // Map.Entry or the cast throws ClassCastException.
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Every call registers another observer, including calls made by equals, hashCode and
        // toString; the weak keys let unreachable iterators drop out without being removed
        // explicitly.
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
