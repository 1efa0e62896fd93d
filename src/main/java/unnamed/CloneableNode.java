/*
 * Cloneable message-info provider that also exposes a MessageSchema2 descriptor.
 */
package unnamed;

public interface CloneableNode extends Cloneable, MessageInfoProvider {
   MessageSchema2 getDescriptor();
}
