/*
 * Computes layout sizes for the fast service shelf and caches them in static fields for the life
 * of the process. measureNormalServiceGroupItem inflates one sample item with fixed text, measures
 * it unconstrained, and derives the height of a three-item group. calculateServiceGroupItemWidth
 * splits the screen width into one, two or three columns, using getItemSpacing for the side
 * margins. Both caches are filled on the first call and never cleared here, so later changes in
 * screen size or orientation do not change the results.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

public final class FastServiceShelfUtils {
    /**
     * Null until the first measurement; after that it is returned as is.
     */
    public static NormalServiceGroupMeasureResult cachedMeasureResult;
    /**
     * Null until the first width computation; then holds the width in pixels.
     */
    public static Integer cachedGroupItemWidth = null;

    public static final class NormalServiceGroupMeasureResult {
        public final int descRootHeight;
        public final int serviceGroupHeight;

        public NormalServiceGroupMeasureResult(int descRootHeight, int serviceGroupHeight) {
            this.descRootHeight = descRootHeight;
            this.serviceGroupHeight = serviceGroupHeight;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NormalServiceGroupMeasureResult)) {
                return false;
            }
            NormalServiceGroupMeasureResult normalServiceGroupMeasureResult = (NormalServiceGroupMeasureResult) other;
            return this.descRootHeight == normalServiceGroupMeasureResult.descRootHeight && this.serviceGroupHeight == normalServiceGroupMeasureResult.serviceGroupHeight;
        }

        @Override
        public final int hashCode() {
            // Combines both fields with the usual factor 31, consistent with equals.
            return (this.descRootHeight * 31) + this.serviceGroupHeight;
        }

        @Override
        public final String toString() {
            return "NormalServiceGroupMeasureResult(descRootHeight=" + this.descRootHeight + ", serviceGroupHeight=" + this.serviceGroupHeight + ")";
        }
    }

    // Measures a sample item filled with placeholder text once and caches the result.
    public static final NormalServiceGroupMeasureResult measureNormalServiceGroupItem(Context context) {
        NormalServiceGroupMeasureResult normalServiceGroupMeasureResult = cachedMeasureResult;
        if (normalServiceGroupMeasureResult != null) {
            return normalServiceGroupMeasureResult;
        }
        // Inflated with no parent, so the view is detached and used only for measuring.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_fast_service_default, null, false);
        View viewFindViewById = viewInflate.findViewById(R.id.tv_service_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "fastServiceDefaultItemVi\u2026yId(R.id.tv_service_name)");
        ((HwTextView) viewFindViewById).setText("中文字符");
        View viewFindViewById2 = viewInflate.findViewById(R.id.tv_leaf_category_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "fastServiceDefaultItemVi\u2026id.tv_leaf_category_name)");
        ((HwTextView) viewFindViewById2).setText("中文字符");
        View viewFindViewById3 = viewInflate.findViewById(R.id.tv_brief);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "fastServiceDefaultItemVi\u2026ndViewById(R.id.tv_brief)");
        ((HwTextView) viewFindViewById3).setText("中文字符");
        // Both specs of 0 mean UNSPECIFIED mode, so each view reports its natural size for the
        // sample text.
        viewInflate.measure(0, 0);
        View viewFindViewById4 = viewInflate.findViewById(R.id.ll_desc_root);
        int measuredHeight = viewInflate.getMeasuredHeight();
        // Height of the description block inside the sample item, kept in the result alongside the
        // group height.
        int measuredHeight2 = viewFindViewById4.getMeasuredHeight();
        // Group height is three item heights plus two 2 dp gaps; e.g. an item of 100 px with
        // dpToPx(2) returning 6 gives 300 + 12 = 312 px.
        int i = (measuredHeight * 3) + (SystemUtils2.dpToPx(2.0f) * 2);
        Logger.Companion.d("FastServiceShelfUtils", "FastServiceShelfUtils calculateNormalServiceGroupItemHeight,itemHeight = " + measuredHeight + ",serviceGroupHeight = " + i + ",descRootViewHeight = " + measuredHeight2);
        NormalServiceGroupMeasureResult normalServiceGroupMeasureResult2 = new NormalServiceGroupMeasureResult(measuredHeight2, i);
        cachedMeasureResult = normalServiceGroupMeasureResult2;
        return normalServiceGroupMeasureResult2;
    }

    public static final int getItemSpacing(Context context) {
        // 24 dp on pads, folds and in large margin mode (card mode three), and 16 dp otherwise.
        return ColumnSystemManager.INSTANCE.isPadOrFoldScreen(context) ? SystemUtils2.dpToPx(24.0f) : !HiboardUtils.INSTANCE.isCardModeThree() ? SystemUtils2.dpToPx(16.0f) : SystemUtils2.dpToPx(24.0f);
    }

    public static final int calculateServiceGroupItemWidth(Context context) {
        Integer num = cachedGroupItemWidth;
        if (num != null) {
            return num.intValue();
        }
        ColumnSystemManager columnSystemManager = ColumnSystemManager.INSTANCE;
        // Columns: 2 when isLargeOrPortrait holds, otherwise 3 for the three-column layout,
        // otherwise 1.
        int i = columnSystemManager.isLargeOrPortrait(context) ? 2 : columnSystemManager.isThreeColumnLayout() ? 3 : 1;
        int itemSpacing = getItemSpacing(context);
        int screenWidth = ContextExtendsKt.getScreenWidth(context);
        // Screen width minus the two side spacings and the 8 dp gaps between columns, divided by
        // the column count; e.g. 1080 px, spacing 48 px, gap 24 px, two columns: (1080 - 96 - 24)
        // / 2 = 480. Integer division drops any remainder.
        int itemWidth = ((screenWidth - (itemSpacing * 2)) - (SystemUtils2.dpToPx(8.0f) * (i - 1))) / i;
        Logger.Companion.d("FastServiceShelfUtils", "FastServiceShelfUtils calculateServiceGroupItemWidth,currentOrientation = " + context.getResources().getConfiguration().orientation + ",screenWidth = " + screenWidth + ",result = " + itemWidth);
        // Later calls return this value without reading the screen width again.
        cachedGroupItemWidth = Integer.valueOf(itemWidth);
        return itemWidth;
    }
}
