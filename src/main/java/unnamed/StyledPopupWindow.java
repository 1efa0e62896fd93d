/*
 * Applies the overlapAnchor and popupBackground attributes from its style on top of PopupWindow's
 * own construction; the show and update overrides only delegate to the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.hihonor.servicecenter.R;

/**
 * PopupWindow that supports styling.
 */
public final class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // Overlap is set only when the attribute is present, so otherwise the platform default
        // stays in place.
        if (array.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            androidx.core.widget.PopupWindowCompat.setOverlapAnchor(this, array.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }

        int backgroundIndex = R.styleable.PopupWindow_android_popupBackground;
        int resourceId;
        Drawable background;
        // A nonzero resource id is loaded through AppCompatResources, which can inflate vector
        // drawables on older platforms. Otherwise the raw attribute value is used, which is null
        // when the attribute is absent and then clears the background.
        if (array.hasValue(backgroundIndex) && (resourceId = array.getResourceId(backgroundIndex, 0)) != 0) {
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
        } else {
            background = array.getDrawable(backgroundIndex);
        }

        this.setBackgroundDrawable(background);
        // Recycling comes last, since the TypedArray must not be read after it is recycled.
        array.recycle();
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public final void update(View anchor, int xoff, int yoff, int width, int height) {
        super.update(anchor, xoff, yoff, width, height);
    }
}
