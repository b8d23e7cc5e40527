/*
 * Iterator over a NodeList from head to tail that tolerates removals during the walk. It starts
 * before the first node and moves current one step per call to next. As a NodeObserver, it steps
 * current back to the previous node when current is removed, so the following next lands on the
 * removed node's successor.
 */
package util.collections;

import java.util.Iterator;

public final class AscendingIterator extends NodeObserver implements Iterator {

    public final NodeList list;

    public Node current;

    public boolean beforeStart;

    public AscendingIterator(NodeList nodeList) {
        this.list = nodeList;
        this.beforeStart = true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.beforeStart) {
            return this.list.head != null;
        }
        Node node = this.current;
        return (node == null || node.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.beforeStart) {
            this.beforeStart = false;
            this.current = this.list.head;
        } else {
            Node node = this.current;
            this.current = node != null ? node.next : null;
        }
        return this.current;
    }

    @Override // util.collections.NodeObserver
    public final void onNodeRemoved(Node node) {
        if (node == this.current) {
            this.current = node.previous;
            // When the first node is removed there is no previous node, so the iterator falls back
            // to before-start and the next call reads the new head.
            this.beforeStart = this.current == null;
        }
    }
}
