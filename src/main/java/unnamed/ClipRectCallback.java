/*
 * Decorates a draw callback: applyClip first clips the canvas to the render node's clipRect, if
 * one is set, and then forwards to the wrapped callback in every case.
 */
package unnamed;

import android.graphics.Rect;

public final class ClipRectCallback implements RenderNode.DrawCallback {
    public final RenderNode renderer;

    public final RenderNode.DrawCallback delegate;

    public ClipRectCallback(RenderNode renderer, RenderNode.DrawCallback delegate) {
        this.renderer = renderer;
        this.delegate = delegate;
    }

    @Override
    public final void applyClip(ImageFrameReader canvas) {
        ClipState renderer = this.renderer;
        RenderNode.DrawCallback delegate = this.delegate;
        Rect rect = renderer.clipRect;
        // A null clipRect leaves the canvas unclipped.
        if (rect != null) {
            ((ClippedBounds) canvas).clipToBounds(rect);
        }
        delegate.applyClip(canvas);
    }

}
