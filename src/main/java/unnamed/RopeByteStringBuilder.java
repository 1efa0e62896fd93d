/*
 * Rebalances a rope of byte sequences by pushing its pieces onto a stack and merging neighbours so
 * that entry sizes follow the depth thresholds in InternalNode.minLengthByDepth. A balanced piece
 * is pushed whole. An unbalanced internal node is split, and its left and right halves are pushed
 * in that order, so byte order is kept.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import com.google.protobuf.ByteString;

public final class RopeByteStringBuilder {
    public final ArrayDeque stack = new ArrayDeque<>();

    public final void push(ByteSequence originalByteString) {
        if (originalByteString.isBalanced()) {
            int size = originalByteString.size();
            int[] minLengthByDepth = InternalNode.minLengthByDepth;
            // Finds the depth bucket, which is the last threshold not above the size. For example,
            // with thresholds 1, 1, 2, 3, 5, 8 and size 4, the insertion point is 4, giving index
            // 3.
            int binarySearch = Arrays.binarySearch(minLengthByDepth, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int nextMinLength = InternalNode.minLength(binarySearch + 1);
            // If the stack top already reaches the next bucket's threshold, the piece is pushed on
            // its own.
            if (this.stack.isEmpty() || ((ByteSequence) this.stack.peek()).size() >= nextMinLength) {
                this.stack.push(originalByteString);
                return;
            }
            int depthMinLength = InternalNode.minLength(binarySearch);
            ByteSequence pop = (ByteSequence) this.stack.pop();
            // Otherwise the smaller entries are folded into one left subtree. Older, popped pieces
            // always become left children, which keeps byte order.
            while (!this.stack.isEmpty() && ((ByteSequence) this.stack.peek()).size() < depthMinLength) {
                pop = new InternalNode((ByteSequence) this.stack.pop(), pop);
            }
            InternalNode internalNode = new InternalNode(pop, originalByteString);
            // Keeps merging with the entry below while that entry is smaller than the combined
            // node's next threshold, so sizes grow toward the bottom of the stack.
            while (!this.stack.isEmpty()) {
                int totalLength = internalNode.totalLength;
                int[] minLengthByDepth2 = InternalNode.minLengthByDepth;
                int binarySearch2 = Arrays.binarySearch(minLengthByDepth2, totalLength);
                if (binarySearch2 < 0) {
                    binarySearch2 = (-(binarySearch2 + 1)) - 1;
                }
                if (((ByteSequence) this.stack.peek()).size() >= InternalNode.minLength(binarySearch2 + 1)) {
                    break;
                }
                internalNode = new InternalNode((ByteSequence) this.stack.pop(), internalNode);
            }
            this.stack.push(internalNode);
            return;
        }
        if (originalByteString instanceof InternalNode) {
            InternalNode internalNode2 = (InternalNode) originalByteString;
            // Left is pushed before right, which preserves byte order.
            push(internalNode2.left);
            push(internalNode2.right);
            return;
        }
        // Any other unbalanced sequence type is rejected.
        throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + originalByteString.getClass());
    }
}
