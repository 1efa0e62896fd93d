/*
 * Immutable singly linked list node; a null next ends the chain.
 */
package unnamed;

public final class ChainNode {
    public final NodeValue value;

    public final ChainNode next;

    public ChainNode(NodeValue value, ChainNode next) {
        this.value = value;
        this.next = next;
    }
}
