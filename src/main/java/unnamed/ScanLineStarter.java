/*
 * Runnable that, unless the capture fragment is paused, makes the scan line visible and starts its
 * translate animation. The binding is read again before each use, and either read throws
 * UninitializedPropertyAccessException if the binding has not been set yet.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.hihonor.express.databinding.FragmentCaptureBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScanLineStarter implements Runnable {
    public final CaptureFragment fragment;

    public ScanLineStarter(CaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CaptureFragment fragment = this.fragment;
        CaptureFragment.Companion companion = CaptureFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A paused fragment makes this a no-op, so a post that runs after pausing does not restart
        // the animation.
        if (!fragment.getPaused()) {
            FragmentCaptureBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.scanLayout.scanLine.setVisibility(View.VISIBLE);
            FragmentCaptureBinding currentBinding = fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // getScanAnimation's result is cast to TranslateAnimation, so an animation of any
            // other type throws ClassCastException.
            currentBinding.scanLayout.scanLine.startAnimation((TranslateAnimation) fragment.getScanAnimation());
        }
    }
}
