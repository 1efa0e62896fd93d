/*
 * Shows the fragment's bubble anchored to the given image view when the fragment has a bubble
 * controller. Then it records the value 1 under "record_edit_entrance" in the "bubble_record_file"
 * preferences.
 */
package unnamed;

import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.uikit.hwimageview.widget.HwImageView;

public final class BubbleEditRunnable implements Runnable {
    public final FastServiceFragment fragment;
    public final HwImageView imageView;

    public BubbleEditRunnable(FastServiceFragment fastServiceFragment, HwImageView hwImageView) {
        this.fragment = fastServiceFragment;
        this.imageView = hwImageView;
    }

    @Override
    public final void run() {
        FastServiceFragment fastServiceFragment = this.fragment;
        HwImageView hwImageView = this.imageView;
        BubbleController bubbleController = fastServiceFragment.getBubbleView();
        if (bubbleController != null) {
            bubbleController.show(hwImageView);
        }
        // Runs even when getBubbleView returned null, so the entry is recorded whether or not a
        // bubble appeared.
        SPUtils.INSTANCE.save(AppContext.getContext(), "bubble_record_file", "record_edit_entrance", 1);
    }
}
