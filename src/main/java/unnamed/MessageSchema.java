/*
 * Declares the operations over untyped message objects: copying, merging, sizing, freezing,
 * building and streaming them through FieldStream. Implementations fix the concrete message type,
 * and each method takes the message as its first argument.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema {
    public abstract void copyFrom(Object message, Object source);

    public abstract int getFieldCount(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract void makeImmutable(Object message);

    public abstract Object mergeFrom(Object message, Object other);

    public abstract Object newBuilder(Object message);

    public abstract void putLongField(Object message, int fieldNumber, long value);

    public abstract void readFrom(Object message, FieldStream stream) throws IOException;

    public abstract Object getDefaultInstance(Object message);

    public abstract void writeTo(Object message, FieldStream stream) throws IOException;
}
