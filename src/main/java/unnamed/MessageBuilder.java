/*
 * Builds messages by copy-on-write over an immutable default instance. The builder edits a mutable
 * working instance, and buildPartial freezes that instance and returns it. The next mutating call
 * then goes through ensureMutableInstance, which copies the frozen state into a fresh mutable
 * instance, so a message already returned is not changed by later merges.
 */
package unnamed;

import java.util.Objects;

public class MessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A default instance that is already mutable is rejected with IllegalArgumentException,
        // because every copy is made from it.
        if (!defaultInstance.isMutable()) {
            this.instance = defaultInstance.newMutableInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public final MessageBuilder mergeFrom(GeneratedMessage thatMessage) {
        // Merging the default instance itself is skipped and leaves the working instance
        // untouched.
        if (!this.defaultInstance.equals(thatMessage)) {
            ensureMutableInstance();
            GeneratedMessage messageType = this.instance;
            SchemaRegistry.INSTANCE.getOrCreateSchema(messageType.getClass()).mergeFrom(messageType, thatMessage);
        }
        return this;
    }

    public final MessageType build() {
        MessageType result = (MessageType) buildPartial();
        if (GeneratedMessage.isInitialized(result, true)) {
            return result;
        }
        // build differs from buildPartial only by this check, and the instance is already frozen
        // when the exception is thrown.
        throw new UninitializedMessageException();
    }

    public MessageType buildPartial() {
        // An instance that is already frozen is returned again without work, so repeated calls
        // give the same object.
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        GeneratedMessage messageType = this.instance;
        Objects.requireNonNull(messageType);
        SchemaRegistry.INSTANCE.getOrCreateSchema(messageType.getClass()).makeImmutable(messageType);
        messageType.makeImmutable();
        return (MessageType) this.instance;
    }

    public void copyOnWrite() {
        GeneratedMessage newInstance = this.defaultInstance.newMutableInstance();
        GeneratedMessage messageType = this.instance;
        SchemaRegistry.INSTANCE.getOrCreateSchema(newInstance.getClass()).mergeFrom(newInstance, messageType);
        this.instance = newInstance;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The new builder adopts this builder's frozen instance, so both share it until either one
        // mutates and copies it.
        MessageBuilder resultBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        resultBuilder.instance = buildPartial();
        return resultBuilder;
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessage.isInitialized(this.instance, false);
    }

    public final void ensureMutableInstance() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public LiteMessage asMessage() {
        return buildPartial();
    }
}
