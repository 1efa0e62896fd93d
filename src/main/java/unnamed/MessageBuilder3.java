/*
 * Empty abstract builder base typed by its message and by itself.
 */
package unnamed;

public abstract class MessageBuilder3<MessageType extends AbstractMessage2<MessageType, BuilderType>,
        BuilderType extends MessageBuilder3<MessageType, BuilderType>>
        implements CloneableNode {
}
