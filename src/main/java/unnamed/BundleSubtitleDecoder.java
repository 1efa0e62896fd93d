/*
 * Decodes subtitle samples whose payload is a parcelled Android Bundle into cue lists, behind
 * ExoPlayer's SubtitleDecoder interface. One input buffer and two output buffers are reused. The
 * caller dequeues the input, fills it and queues it, then dequeues an output; that step parses the
 * bundle and frees the input again. The state field enforces this order, so only one sample is in
 * flight at a time. Output buffers return to the pool through their own releaseOutputBuffer, and
 * after release every later dequeue, queue or flush call fails its state check.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.Cue;

public final class BundleSubtitleDecoder implements SubtitleDecoder {

    public final DecoderInputBuffer decoderInputBuffer;
    public final SubtitleInputBuffer inputBuffer;
    /**
     * Pool of free output buffers that holds at most two; the constructor fills it and
     * releaseOutputBuffer refills it.
     */
    public final ArrayDeque<SimpleSubtitleOutputBuffer> availableOutputBuffers;
    // 0: available, 1: input buffer dequeued, 2: input buffer queued
    public int state;
    public boolean released;

    public BundleSubtitleDecoder() {
        decoderInputBuffer = new DecoderInputBuffer();
        inputBuffer = new SubtitleInputBuffer();
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            availableOutputBuffers.addFirst(
                    new SimpleSubtitleOutputBuffer() {
                        @Override
                        public final void releaseOutputBuffer() {
                            // Refuses a release when both buffers are already free or this one is
                            // already pooled, so a double release fails instead of handing one
                            // buffer out twice.
                            SystemUtils2.checkState(availableOutputBuffers.size() < 2);
                            SystemUtils2.checkArgument(!availableOutputBuffers.contains(this));
                            clear();
                            availableOutputBuffers.addFirst(this);
                        }
                    });
        }
        state = 0;
    }


    @Override
    public final void setPositionUs(long positionUs) {
        // Do nothing.
    }


    @Override
    public final Object dequeueInputBuffer() throws AppException {
        SystemUtils2.checkState(!released);
        // Returns null while the single input buffer is out or queued; the caller retries after
        // dequeueOutputBuffer has reset state to 0.
        if (state != 0) {
            return null;
        }
        state = 1;
        return inputBuffer;
    }

    @Override
    public final void queueInputBuffer(Object buffer) throws AppException {
        SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) buffer;
        SystemUtils2.checkState(!released);
        SystemUtils2.checkState(state == 1);
        // Only the buffer handed out by dequeueInputBuffer may be queued back.
        SystemUtils2.checkArgument(this.inputBuffer == inputBuffer);
        state = 2;
    }

    @Override
    public final Object dequeueOutputBuffer() throws AppException {
        SystemUtils2.checkState(!released);
        // Null means no input has been queued yet, or both outputs are still held by the caller.
        if (state != 2 || availableOutputBuffers.isEmpty()) {
            return null;
        }
        SimpleSubtitleOutputBuffer subtitleOutputBuffer = availableOutputBuffers.removeFirst();
        // When the input carries flag 4, the output gets only that flag and no bundle is parsed.
        if (inputBuffer.hasFlag(4)) {
            subtitleOutputBuffer.setFlags(4);
        } else {
            long timeUs = inputBuffer.timeUs;
            ByteBuffer inputData = inputBuffer.data;
            Objects.requireNonNull(inputData);
            // Needs an array-backed buffer; the whole backing array from index 0 is unmarshalled,
            // whatever the buffer's position and limit are.
            byte[] data = inputData.array();
            Objects.requireNonNull(decoderInputBuffer);
            // The input holds a parcelled bundle whose "c" entry lists the cues
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(data, 0, data.length);
            // Rewinds so that readBundle starts reading at the first byte.
            parcel.setDataPosition(0);
            Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
            parcel.recycle();
            // A missing "c" entry makes requireNonNull throw a NullPointerException.
            ArrayList cueBundles = bundle.getParcelableArrayList("c");
            Objects.requireNonNull(cueBundles);
            com.google.common.collect.e<Cue> cues = BundleListUtil.fromBundleList(Cue.CREATOR, cueBundles);
            BundleSubtitle subtitle = new BundleSubtitle(timeUs, cues);
            subtitleOutputBuffer.set(inputBuffer.timeUs, subtitle, 0L);
        }
        // Clearing the input and returning to state 0 lets the next sample be dequeued; without
        // this, dequeueInputBuffer would keep returning null.
        inputBuffer.clear();
        state = 0;
        return subtitleOutputBuffer;
    }


    @Override
    public final void flush() {
        SystemUtils2.checkState(!released);
        // Drops any pending input; output buffers already handed out stay with the caller until it
        // releases them.
        inputBuffer.clear();
        state = 0;
    }

    @Override
    public final void release() {
        released = true;
    }


    /**
     * A subtitle with a single event at timeUs: before that time no cues show, and from that time
     * on all cues show.
     */
    public static final class BundleSubtitle implements SampleIndex {
        public final long timeUs;
        public final com.google.common.collect.e<Cue> cues;

        public BundleSubtitle(long timeUs, com.google.common.collect.e<Cue> cues) {
            this.timeUs = timeUs;
            this.cues = cues;
        }


        @Override
        public final int findIndex(long timeUs) {
            // Gives the index of the first event after timeUs. With an event at 1000,
            // findIndex(500) is 0 and findIndex(1000) is -1, because no later event exists.
            return (this.timeUs > timeUs) ? 0 : -1;
        }

        @Override
        public final long getTimeAt(int index) {
            // Only index 0 exists, matching size() of 1.
            SystemUtils2.checkArgument(index == 0);
            return timeUs;
        }

        @Override
        public final List<Cue> getEntriesAt(long timeUs) {
            // At or after the event time the full cue list is returned, for example at 1000 when
            // the event is at 1000; earlier times get an empty list.
            if (timeUs >= this.timeUs) {
                return cues;
            }
            com.google.common.collect.e.b listConstant = com.google.common.collect.e.b;
            return EmptyLists.EMPTY;
        }

        @Override
        public final int size() {
            return 1;
        }

    }
}
