package unnamed;

import android.graphics.drawable.Drawable;

import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public final class ClearBackgroundAction extends bw3 implements ef2 {
    public final HwImageView imageView;

    public ClearBackgroundAction(HwImageView hwImageView) {
        super(1);
        this.imageView = hwImageView;
    }

    /**
     * Whatever Drawable arrives, the image view's background is set to null.
     */
    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.imageView.setBackground(null);
        return ct7.a;
    }
}
