/*
 * Forwards MediaCodec frame-rendered events to a codec listener, passing on only the presentation
 * time.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Objects;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final FrameOwner owner;
    public final VideoCodec.CodecListener listener;

    public FrameRenderedListener(FrameOwner frameOwner, VideoCodec.CodecListener codecListener) {
        this.owner = frameOwner;
        this.listener = codecListener;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        FrameOwner frameOwner = this.owner;
        VideoCodec.CodecListener codecListener = this.listener;
        // A null owner throws NullPointerException here, though owner is otherwise unused. The
        // listener is cast to VideoRenderer.FrameRenderCallback, so any other CodecListener throws
        // ClassCastException.
        Objects.requireNonNull(frameOwner);
        ((VideoRenderer.FrameRenderCallback) codecListener).onRendered(presentationTimeUs);
    }
}
