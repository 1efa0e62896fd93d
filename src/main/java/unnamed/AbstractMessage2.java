/*
 * Serializes a message into a byte array sized exactly to its reported serialized size, then wraps
 * the array as a byte sequence. getUnknownFieldSet casts this to GeneratedMessageBase, so a
 * subclass that is not one fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;
import com.google.protobuf.ByteString;

public abstract class AbstractMessage2<
    MessageType extends AbstractMessage2<MessageType, BuilderType>,
    BuilderType extends MessageBuilder3<MessageType, BuilderType>>
    implements MessageSchema2 {
  public int memoizedSize = 0;

  @Override
  public final ByteSequence getUnknownFieldSet() {
    try {
      final GeneratedMessageBase message = (GeneratedMessageBase) this;
      final int serializedSize = message.getSerializedSize();
      LiteralByteSequence empty = ByteSequence.EMPTY;
      byte[] buffer = new byte[serializedSize];
      Logger logger = CodedOutput.logger;
      // The writer is limited to serializedSize bytes, and its position afterwards shows how many
      // bytes writeTo actually produced.
      final ArrayCodedOutput out = new ArrayCodedOutput(buffer, serializedSize);
      message.writeTo(out);
      // The serialized form must fill the buffer exactly.
      if (serializedSize - out.position != 0) {
        throw new IllegalStateException("Did not write as much data as expected.");
      }
      return new LiteralByteSequence(buffer);
    } catch (IOException e) {
      throw new RuntimeException(
          "Serializing " + getClass().getName() + " to a ByteString threw an IOException"
              + " (should never happen).",
          e);
    }
  }

  public int getSerializedSize(SerializationSchema schema) {
    throw null;
  }
}
