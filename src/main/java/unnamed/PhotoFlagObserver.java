/*
 * LiveData-style observer holding a capture fragment. Each change delivers a Boolean: true makes
 * the fragment initialize its camera, and false does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class PhotoFlagObserver implements Observer {
    public final CaptureFragment fragment;

    public PhotoFlagObserver(CaptureFragment captureFragment) {
        this.fragment = captureFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CaptureFragment captureFragment = this.fragment;
        Boolean flag = (Boolean) obj;
        CaptureFragment.Companion companion = CaptureFragment.Companion;
        if (flag) {
            captureFragment.initCamera();
        }
    }
}
