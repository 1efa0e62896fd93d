package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;
import com.google.protobuf.AbstractMessageLite;

/**
 * Iterates from left to right over the leaves of a tree of {@link ByteSequence}s, skipping empty leaves
 * after the first one.
 */
public final class TreeLeafIterator implements Iterator<AbstractMessageLite> {
    // Internal nodes whose right subtrees have not been visited yet.
    public final ArrayDeque<InternalNode> stack;
    public AbstractMessageLite nextNode;
    
    public TreeLeafIterator(ByteSequence parseTree) {
        if (parseTree instanceof InternalNode) {
            InternalNode node = (InternalNode) parseTree;
            this.stack = new ArrayDeque<InternalNode>(node.depth);
            this.stack.push(node);
            // push all ancestors of the leftmost leaf on the stack
            ByteSequence leftmostDescendant = node.left;
            while (leftmostDescendant instanceof InternalNode) {
                node = (InternalNode) leftmostDescendant;
                this.stack.push(node);
                leftmostDescendant = node.left;
            }
            this.nextNode = (AbstractMessageLite) leftmostDescendant;
        } else {
            this.stack = null;
            this.nextNode = (AbstractMessageLite) parseTree;
        }
    }
    
    @Override
    public boolean hasNext() {
        return nextNode != null;
    }
    
    @Override
    public AbstractMessageLite next() {
        if (nextNode == null) {
            throw new NoSuchElementException();
        }
        AbstractMessageLite result = nextNode;
        // Find the next non-empty leaf before returning the current one
        AbstractMessageLite leaf;
        do {
            leaf = null;
            if (stack == null || stack.isEmpty()) {
                break;
            }
            ByteSequence rightBytes = stack.pop().right;
            while (rightBytes instanceof InternalNode) {
                InternalNode node = (InternalNode) rightBytes;
                stack.push(node);
                rightBytes = node.left;
            }
            leaf = (AbstractMessageLite) rightBytes;
        } while (leaf.size() == 0);
        nextNode = leaf;
        return result;
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
