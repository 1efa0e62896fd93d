/*
 * Base for a subtitle decoder that cycles two fixed buffer pools: ten input buffers and two output
 * buffers, made up front. A caller takes the single current input with dequeueInputBuffer, fills
 * it and returns it with queueInputBuffer, which orders it in a priority queue. setPositionUs sets
 * the current time. dequeueOutputBuffer then decodes due inputs through the subclass hooks decode,
 * isNewSubtitleDataAvailable and createSubtitle. Output buffers return to their pool through
 * recycle.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.PriorityQueue;

public abstract class SampleDecoder implements SubtitleProcessor {
    public final ArrayDeque<InputBuffer> availableInputBuffers;
    public final ArrayDeque<OffsetSubtitle> availableOutputBuffers;
    public InputBuffer currentInputBuffer;
    public long currentTimeUs;
    public final PriorityQueue<InputBuffer> queuedInputBuffers;
    public long nextSequence;

    public static final class OutputBuffer extends OffsetSubtitle {
        /**
         * The owner's decoder field leads back to this SampleDecoder, so recycle knows which pool
         * to refill.
         */
        public DecoderOutput.Owner<OutputBuffer> owner;

        public OutputBuffer(DecoderOutput.Owner<OutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void recycle() {
            SampleDecoder sampleDecoder = (SampleDecoder) ((OutputBufferOwner) this.owner).decoder;
            Objects.requireNonNull(sampleDecoder);
            // Cleared before going back to the pool, so the next dequeue starts from an empty
            // buffer.
            clear();
            sampleDecoder.availableOutputBuffers.add(this);
        }
    }

    public static final class InputBuffer extends SubtitleInput implements Comparable<InputBuffer> {
        public long sequenceNumber;

        @Override
        public final int compareTo(InputBuffer other) {
            // Buffers with flag 4 sort after all others. Among equal flags, the earlier timeUs
            // comes first, then the lower sequenceNumber. Example: two buffers at time 100 with
            // sequences 0 and 1 put sequence 0 first.
            boolean z = hasFlag(4);
            boolean z2 = other.hasFlag(4);
            if (z != z2) {
                return hasFlag(4) ? 1 : -1;
            }
            long j = this.timeUs - other.timeUs;
            if (j == 0) {
                j = this.sequenceNumber - other.sequenceNumber;
                if (j == 0) {
                    return 0;
                }
            }
            return j > 0 ? 1 : -1;
        }
    }

    public SampleDecoder() {
        this.availableInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new InputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            this.availableOutputBuffers.add(new OutputBuffer(new OutputBufferOwner(this)));
        }
        this.queuedInputBuffers = new PriorityQueue<>();
    }

    public final void releaseInputBuffer(InputBuffer buffer) {
        buffer.reset();
        this.availableInputBuffers.add(buffer);
    }

    @Override
    public void release() {
    }

    public abstract void decode(SubtitleInput input);

    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.currentTimeUs = 0L;
        // Every queued input is returned to the pool. A buffer that was handed out but not yet
        // queued is reclaimed too, so queueing it afterwards fails checkArgument because
        // currentInputBuffer is null.
        while (!this.queuedInputBuffers.isEmpty()) {
            InputBuffer poll = this.queuedInputBuffers.poll();
            int sdkInt = Util.SDK_INT;
            releaseInputBuffer(poll);
        }
        InputBuffer buffer = this.currentInputBuffer;
        if (buffer != null) {
            buffer.reset();
            this.availableInputBuffers.add(buffer);
            this.currentInputBuffer = null;
        }
    }

    public abstract SubtitleData createSubtitle();

    @Override
    public OffsetSubtitle dequeueOutputBuffer() throws SubtitleDecodeException {
        // With no free output buffer nothing is consumed, and queued inputs wait until an output
        // is recycled.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedInputBuffers.isEmpty()) {
            DecoderInput peek = this.queuedInputBuffers.peek();
            int sdkInt = Util.SDK_INT;
            // Inputs later than currentTimeUs stay queued. Example: at position 500, an input at
            // 400 is decoded while one at 600 waits.
            if (peek.timeUs > this.currentTimeUs) {
                break;
            }
            InputBuffer poll = this.queuedInputBuffers.poll();
            // A flag-4 input skips decode and yields an output buffer carrying the same flag.
            if (poll.hasFlag(4)) {
                OffsetSubtitle pollFirst = this.availableOutputBuffers.pollFirst();
                pollFirst.addFlag(4);
                poll.reset();
                this.availableInputBuffers.add(poll);
                return pollFirst;
            }
            decode(poll);
            if (isNewSubtitleDataAvailable()) {
                SubtitleData subtitle = createSubtitle();
                OffsetSubtitle pollFirst = this.availableOutputBuffers.pollFirst();
                pollFirst.set(poll.timeUs, subtitle, Long.MAX_VALUE);
                poll.reset();
                this.availableInputBuffers.add(poll);
                return pollFirst;
            }
            // A decoded input that produced no new subtitle goes back to the pool, and the loop
            // moves on to the next due input.
            poll.reset();
            this.availableInputBuffers.add(poll);
        }
        return null;
    }

    @Override
    public final Object dequeueInputBuffer() throws AppException {
        // Only one input may be outstanding at a time, so asking again before queueing fails this
        // check.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        InputBuffer pollFirst = this.availableInputBuffers.pollFirst();
        this.currentInputBuffer = pollFirst;
        return pollFirst;
    }

    public abstract boolean isNewSubtitleDataAvailable();

    @Override
    public final void queueInputBuffer(Object o) throws AppException {
        SubtitleInput input = (SubtitleInput) o;
        Assertions.checkArgument(input == this.currentInputBuffer);
        InputBuffer buffer = (InputBuffer) input;
        // A discarded input goes straight back to the pool. Others take the next sequence number,
        // so inputs with equal times keep their queueing order.
        if (buffer.shouldDiscard()) {
            buffer.reset();
            this.availableInputBuffers.add(buffer);
        } else {
            long j = this.nextSequence;
            this.nextSequence = 1 + j;
            buffer.sequenceNumber = j;
            this.queuedInputBuffers.add(buffer);
        }
        this.currentInputBuffer = null;
    }

    @Override
    public final void setPositionUs(long j) {
        this.currentTimeUs = j;
    }
}
