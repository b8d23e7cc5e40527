/*
 * Holds an immutable key and value, with mutable links to its neighbours, so a NodeList can chain
 * entries that also serve as Map.Entry values. Equality and hashing use only the key and the
 * value, ignore the links, and need both to be non-null.
 */
package util.collections;

import java.util.Map;

/**
 * One entry of a {@link NodeList}: its key and value, linked to the entries before and after it.
 */
public class Node implements Map.Entry {
    public final Object key;
    public final Object value;
    public Node next;
    public Node previous;

    public Node(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry's value is fixed");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        Node node = (Node) obj;
        // A null key or value here throws NullPointerException. Links are not compared, so two
        // nodes at different places in a list can be equal.
        return key.equals(node.key) && value.equals(node.value);
    }

    @Override
    public int hashCode() {
        // Example: a node whose key equals its value hashes to 0, since equal objects give equal
        // hashes and x ^ x is 0.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
