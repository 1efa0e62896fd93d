/*
 * Decodes an event-message payload into a one-entry Metadata. decode wraps the buffer's backing
 * array up to its limit. parseEventMessage then reads two null-terminated strings and two longs,
 * and copies every remaining byte as the message data.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EventMessageDecoder extends SimpleMetadataDecoder {

    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // buffer.array() needs an array-backed ByteBuffer, and reading starts at array index 0
        // rather than at buffer.position().
        ParsableByteArray emsgData = new ParsableByteArray(buffer.array(), buffer.limit());
        return new Metadata(parseEventMessage(emsgData));
    }

    public final EventMessage parseEventMessage(final ParsableByteArray emsg) {
        String schemeIdUri = emsg.readNullTerminatedString();
        // If a string is missing, decoding stops with a NullPointerException instead of building a
        // partial message.
        Objects.requireNonNull(schemeIdUri);

        String value = emsg.readNullTerminatedString();
        Objects.requireNonNull(value);

        long timescale = emsg.readLong();
        long durationMs = emsg.readLong();

        // Copies from the current read position to the limit, so the payload is whatever follows
        // the two longs; it is empty when nothing follows.
        byte[] messageData = Arrays.copyOfRange(emsg.getData(), emsg.getPosition(), emsg.limit());
        return new EventMessage(schemeIdUri, value, timescale, durationMs, messageData);
    }
}
