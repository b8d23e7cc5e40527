/*
 * Iterator that walks from a start node to an inclusive end node, forward for direction 0 and
 * backward otherwise. Each call to next returns the pending node and works out its successor ahead
 * of time, stopping after the end node. As a NodeObserver, it moves the pending node and the end
 * when either one is removed, so removed nodes are skipped and the walk never runs past the range.
 */
package util.collections;

import java.util.Iterator;

public final class DirectionalIterator extends NodeObserver implements Iterator {

    // 0 walks from head to tail, any other value from tail to head
    public final int direction;

    public Node next;

    public Node expectedEnd;

    public DirectionalIterator(Node start, Node end, int direction) {
        this.direction = direction;
        this.expectedEnd = end;
        this.next = start;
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
        Node current = this.next;
        Node end = this.expectedEnd;
        // Once the end node has been returned, or if there is no end, nothing follows; with start
        // A and end A, one call returns A and hasNext then turns false.
        this.next = (current != end && end != null) ? advance(current) : null;
        return current;
    }

    @Override // util.collections.NodeObserver
    public final void onNodeRemoved(Node node) {
        // When the only node left to return is the end itself, removing it ends the iteration.
        if (this.expectedEnd == node && node == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        Node end = this.expectedEnd;
        if (end == node) {
            Node movedEnd;
            switch (this.direction) {
                case 0:
                    // The end steps one node back toward the start, so the range shrinks to its
                    // last remaining node.
                    movedEnd = end.previous;
                    break;
                default:
                    movedEnd = end.next;
                    break;
            }
            this.expectedEnd = movedEnd;
        }
        Node current = this.next;
        if (current == node) {
            Node newEnd = this.expectedEnd;
            // NodeList calls this before unlinking, so the removed pending node's links still
            // point into the list and advance reaches its successor.
            this.next = (current != newEnd && newEnd != null) ? advance(current) : null;
        }
    }
}
