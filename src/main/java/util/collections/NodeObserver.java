/*
 * Lets a subclass react to removals, one call per node, by overriding onNodeRemoved.
 */
package util.collections;

/**
 * Told by its {@link NodeList} of each node about to be unlinked, while the node's links still hold.
 */
public abstract class NodeObserver {
    public abstract void onNodeRemoved(Node node);
}
