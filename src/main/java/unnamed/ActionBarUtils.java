/*
 * Layout helpers for an action bar: a margin-aware LayoutParams subclass that also carries a
 * gravity value, a deprecated abstract one-method callback and a change-listener interface.
 * LayoutParams can be built with wrap_content defaults, from XML attributes, or copied from other
 * params.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.hihonor.servicecenter.R;

public abstract class ActionBarUtils {

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Holds Gravity flag bits; 0 means no gravity, and it is the value every constructor
         * except the no-argument one leaves when nothing else sets it.
         */
        public int gravity = 0;

        /**
         * Sizes to content (wrap_content) and, unlike the other constructors, sets a non-zero
         * default gravity.
         */
        public LayoutParams() {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // Reads android:layout_gravity through the ActionBarLayout styleable and falls back to
            // 0 when the attribute is absent; recycle must come only after the read, because it
            // hands the TypedArray back for reuse.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ActionBarLayout);
            this.gravity = obtainStyledAttributes.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            obtainStyledAttributes.recycle();
        }

        /**
         * Plain ViewGroup params take only width and height from the source, so margins start at
         * zero and gravity stays 0.
         */
        public LayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        /**
         * Java overload resolution sends this to the MarginLayoutParams copy constructor, which
         * keeps the margins; gravity is then copied as well.
         */
        public LayoutParams(LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = layoutParams.gravity;
        }
    }

    @Deprecated
    public abstract static class Callback2 {
        public abstract void onAction();
    }

    public interface Listener {
        void onChanged();
    }
}
