/*
 * Observer that forwards each changed value, cast to String, to the held CaptureActivity's
 * onDecodeResult.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.qrcode.CaptureActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeResultObserver implements Observer {
    public final CaptureActivity activity;

    public DecodeResultObserver(final CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final CaptureActivity activity = this.activity;
        // A value that is not a String makes this cast throw ClassCastException.
        final String s = (String)o;
        final int defaultFlag = CaptureActivity.DEFAULT_FLAG;
        // Fails before forwarding if the observer was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onDecodeResult(s);
    }
}
