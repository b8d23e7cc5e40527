package util.collections;

import java.util.Iterator;

/**
 * Walks the nodes between a start and an end, and stays valid while its list removes nodes, since
 * it is told before each unlink.
 */
public final class DirectionalIterator extends NodeObserver implements Iterator {

    // 0 walks from head to tail, any other value from tail to head
    public final int direction;

    public Node next;

    public Node expectedEnd;

    public DirectionalIterator(Node node, Node node2, int i) {
        this.direction = i;
        this.expectedEnd = node2;
        this.next = node;
    }

    public final Node advance(Node node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Node node2 = this.next;
        Node node3 = this.expectedEnd;
        // Stops after handing out the end node; with a null end only the start node is returned.
        this.next = (node2 != node3 && node3 != null) ? advance(node2) : null;
        return node2;
    }

    @Override // util.collections.NodeObserver
    public final void onNodeRemoved(Node node) {
        // Removing the one node still to come ends the iteration.
        if (this.expectedEnd == node && node == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        Node end = this.expectedEnd;
        // A removed end moves one step back toward the start, read from links that are still
        // intact.
        if (end == node) {
            Node node2;
            switch (this.direction) {
                case 0:
                    node2 = end.previous;
                    break;
                default:
                    node2 = end.next;
                    break;
            }
            this.expectedEnd = node2;
        }
        Node current = this.next;
        // A removed next node is skipped over, unless it was the end.
        if (current == node) {
            Node newEnd = this.expectedEnd;
            this.next = (current != newEnd && newEnd != null) ? advance(current) : null;
        }
    }
}
