/*
 * LiveData observer that shows the flash layout of the capture fragment when the observed value is
 * true and hides it otherwise.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;

// 模块：控制“闪光灯”按钮的可见性
public final class FlashVisibilityObserver implements Observer {
    public final CaptureFragment owner;

    public FlashVisibilityObserver(final CaptureFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final CaptureFragment fragment = owner;
        // The value is unboxed, so a null emission throws NullPointerException.
        Boolean hasFlash = (Boolean) obj;

        if (hasFlash) {
            fragment.binding.scanLayout.layoutFlash.setVisibility(View.VISIBLE);
        } else {
            LogUtils.Companion.d("log_express->not support flash and hide view", new Object[0]);
            // INVISIBLE rather than GONE keeps the layout's space.
            fragment.binding.scanLayout.layoutFlash.setVisibility(View.INVISIBLE);
        }
    }
}
