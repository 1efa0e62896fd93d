/*
 * A one-argument Kotlin function that ignores the drawable it receives, clears the background of
 * the image view it was built with, and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearBackgroundAction extends Lambda implements Function1 {
    public final HwImageView imageView;

    public ClearBackgroundAction(HwImageView hwImageView) {
        super(1);
        this.imageView = hwImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        this.imageView.setBackground(null);
        return Unit.INSTANCE;
    }
}
