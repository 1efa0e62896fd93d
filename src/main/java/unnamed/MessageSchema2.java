/*
 * Declares writing to a stream, a size, an unknown-field set, and new or copied builders.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 extends MessageInfoProvider {
    void writeTo(ci9 codedOutputStream) throws IOException;

    int getSize();

    ByteSequence getUnknownFieldSet();

    MessageBuilder newBuilder();

    MessageBuilder copyBuilder();
}
