/*
 * Parses protobuf messages from an InputStream. Each entry point wraps the stream in a
 * CodedInputStream, builds the message with createMessageFromStream, requires that decoding
 * stopped at tag 0, and then runs checkInitialized. parseDelimitedFrom first reads a varint length
 * prefix itself and bounds the coded stream by that size. On a decoding or initialization failure,
 * the partly built message is attached to the thrown InvalidProtocolBufferException as
 * unfinishedMessage.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/** Abstract {@link Parser} implementation that loads messages from a stream. */
public abstract class AbstractParser<MessageType extends Message4>
        implements Parser<MessageType> {
    static {
        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY_REGISTRY;
    }

    /**
     * Helper method to check if message is initialized.
     *
     * @throws InvalidProtocolBufferException if {@code message} is not initialized.
     * @return the checked message.
     */
    public final MessageType checkInitialized(MessageType message)
            throws InvalidProtocolBufferException {
        // A null message passes through unchanged, which is how parseDelimitedFrom returns null at
        // end of stream.
        if (message != null && !message.isInitialized()) {
            Throwable exception;
            if (message instanceof ExtendableMessage) {
                var extendable = (ExtendableMessage) message;
                exception = new UninitializedMessageException();
            } else {
                exception = new UninitializedMessageException();
            }
            // The uninitialized-message error is reported only through its text, wrapped in the
            // checked exception that parsers declare.
            var invalid = new InvalidProtocolBufferException(exception.getMessage());
            // Attaching the message lets a caller still inspect the fields that were read before
            // the failure.
            invalid.unfinishedMessage = message;
            throw invalid;
        }
        return message;
    }

    public AbstractParser() {}

    public final Object parseFrom(InputStream input, ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        var codedInput = new CodedInputStream(input);
        var message =
                (Message4) createMessageFromStream(codedInput, extensionRegistry);
        try {
            // Tag 0 here means decoding ended at the true end of input. Any other last tag, such
            // as an end-group marker, makes this throw.
            codedInput.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            e.unfinishedMessage = message;
            throw e;
        }
        checkInitialized((MessageType) message);
        return message;
    }

    public final Object parseDelimitedFrom(InputStream input,
                                           ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        Message4 message;
        parse: {
            int size;
            try {
                // This is the first byte of the length prefix. A value of -1 means the stream
                // ended before any message started, which yields null rather than an error.
                size = input.read();
                if (size == -1) {
                    message = null;
                    break parse;
                }
                // Decode the varint length prefix.
                if ((size & 0x80) != 0) {
                    // Worked example: the bytes 0xAC 0x02 give 0x2C from the first byte, then 0x02
                    // << 7 = 256 is OR-ed in, so size is 300.
                    size &= 0x7f;
                    var shift = 7;
                    varint: while (true) {
                        // After five bytes (shift reaches 35) the int is full. Up to five more
                        // bytes are read and dropped, so a prefix longer than ten bytes counts as
                        // malformed.
                        if (shift >= 32) {
                            // Skip the remaining bytes of an over-long varint.
                            for (; shift < 64; shift += 7) {
                                var next = input.read();
                                if (next == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((next & 0x80) == 0) {
                                    break varint;
                                }
                            }
                            throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                        }
                        var next = input.read();
                        if (next == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        size |= (next & 0x7f) << shift;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                // Read failures surface as the parser's checked exception, keeping only the
                // message text.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // The message is decoded from a view of the input bounded by the decoded size.
            var limitedInput = new ExtendableMessage.Extensions.LimitedStream(input, size);
            var codedInput = new CodedInputStream(limitedInput);
            message = (Message4) createMessageFromStream(codedInput, extensionRegistry);
            try {
                codedInput.checkLastTagWas(0);
            } catch (InvalidProtocolBufferException e) {
                e.unfinishedMessage = message;
                throw e;
            }
        }
        checkInitialized((MessageType) message);
        return message;
    }
}
