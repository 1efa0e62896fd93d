/*
 * Cloneable MessageSchema2 whose implementers return a DeepCopyable from deepCopy().
 */
package unnamed;

public interface DeepCopyable extends Cloneable, MessageSchema2 {
    DeepCopyable deepCopy();
}
