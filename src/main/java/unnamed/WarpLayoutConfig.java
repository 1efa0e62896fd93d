/*
 * Reads WarpLinearLayout XML attributes into plain fields: column count, spacing, last-line fill,
 * line and item limits, and gravity. The column count is remapped according to layout direction.
 * Without an attribute set, both limits are unlimited and every other field keeps its Java
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class WarpLayoutConfig {
    public int index;
    public int maxLineCount;
    public int maxItemCount;
    public int columnCount;
    public boolean isRtl;
    public float horizontalSpacing;
    public float verticalSpacing;
    public boolean fillLastLine;
    public int gravity;
    
    public WarpLayoutConfig(final Context context, final AttributeSet set) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both limits default to unlimited even when no attribute set is given.
        this.maxLineCount = Integer.MAX_VALUE;
        this.maxItemCount = Integer.MAX_VALUE;
        if (set != null) {
            final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.WarpLinearLayout);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026yleable.WarpLinearLayout)");
            // The column count defaults to 3 when the attribute is absent.
            this.columnCount = obtainStyledAttributes.getInt(0, 3);
            // A layout direction of 1 is Android's right-to-left value.
            if (1 != context.getResources().getConfiguration().getLayoutDirection()) {
                this.isRtl = false;
            }
            else {
                this.isRtl = true;
            }
            final int columnCount = this.columnCount;
            // values above 2 are remapped according to the layout direction
            if (columnCount > 2) {
                int columnCount2;
                if (this.isRtl) {
                    columnCount2 = 4 - columnCount;
                }
                else {
                    columnCount2 = columnCount - 3;
                }
                this.columnCount = columnCount2;
            }
            this.horizontalSpacing = obtainStyledAttributes.getDimension(2, 0.0f);
            this.verticalSpacing = obtainStyledAttributes.getDimension(6, 0.0f);
            this.fillLastLine = obtainStyledAttributes.getBoolean(3, false);
            this.maxLineCount = obtainStyledAttributes.getInt(5, Integer.MAX_VALUE);
            this.maxItemCount = obtainStyledAttributes.getInt(4, Integer.MAX_VALUE);
            this.gravity = obtainStyledAttributes.getInt(1, 0);
            // The TypedArray is recycled only after the last attribute read; reading from it
            // afterwards is not allowed.
            obtainStyledAttributes.recycle();
        }
    }
}
