/*
 * Binds each search result row. It runs an optional bind listener, sets the UniformModel as the
 * binding variable, then styles the row by its position in the list. For rows with a preview image
 * it also sizes and loads that preview. Styling picks a pressed-state background and, for
 * card-type results, relative padding, depending on whether the row is first, last or both; with
 * subId "SEARCH_ALL" only last versus other rows are told apart. Preview width comes from a column
 * grid built from the screen size, and a fixed ratio gives its height.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ResourceUtils;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.hihonor.uikit.hweffect.engine.HnShadowLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 子项全局搜索结果适配器
 */
public final class SearchResultChildItemAdapter extends SingleLayoutBindingAdapter {

    /**
     * 子项类型
     */
    public final String subId;
    /**
     * Compared with "SEARCH_TYPE_CARD" to decide whether row padding changes; it may be null,
     * unlike subId.
     */
    public final String type;

    /**
     * @param layoutResId 子项布局
     * @param subId       子项
     */
    public SearchResultChildItemAdapter(int layoutResId, String subId, String type) {
        super(layoutResId);
        Intrinsics.checkNotNullParameter(subId, "subId");
        this.subId = subId;
        this.type = type;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, RecyclerView.ViewHolder holder) {
        // The cast runs before the null checks, so an item that is not a UniformModel throws
        // ClassCastException here.
        UniformModel model = (UniformModel) item;
        android.content.Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullParameter(model, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // bindListener and viewType come from the parent adapter; the listener, when set, runs
        // before the model is assigned to the binding.
        kotlin.jvm.functions.Function3 listener = this.bindListener;
        if (listener != null) {
            listener.invoke(binding, model, holder);
        }
        binding.setVariable(this.viewType, model);
        // Position is compared with the item count: with 3 items, position 2 is last and position
        // 0 is first; a single item is both.
        boolean isLast = this.getItemCount() - 1 == holder.getBindingAdapterPosition();
        boolean isFirst = holder.getBindingAdapterPosition() == 0;
        final View root = binding.getRoot();
        View divider = root.findViewById(com.hihonor.servicecenter.feature_search.R.id.search_result_div);
        // The last row hides its divider, so no line shows under the final result.
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // In SEARCH_ALL mode the top row gets no header background or top padding; only the last
        // row differs.
        if (Intrinsics.areEqual(subId, "SEARCH_ALL")) {
            if (context == null) {
                return;
            }

            // 开始设置每一个item的背景
            int marginHorizontal = Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_small));
            // Start padding uses the small horizontal dimension and end padding the middle_2 one;
            // setPaddingRelative swaps them in right-to-left layouts.
            int marginHorizontal2 = Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2));

            if (context == null) {
                return;
            }
            View itemView = binding.getRoot();
            int backgroundId;
            if (isLast) {
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_footer_press;
                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    // A card row at the bottom also gets bottom padding equal to the small
                    // vertical dimension.
                    binding.getRoot().setPaddingRelative(marginHorizontal, 0, marginHorizontal2,
                            Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_small)));
                }
            } else {
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_press;
                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    binding.getRoot().setPaddingRelative(marginHorizontal, 0, marginHorizontal2, 0);
                }
            }
            // The background is replaced on every bind, so a recycled view never keeps a drawable
            // chosen for another position.
            itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, backgroundId));
        } else {
            if (context == null) {
                return;
            }
            // 开始设置每一个item的背景
            int marginHorizontal = Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_small));
            int marginHorizontal2 = Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2));

            View itemView = binding.getRoot();
            int backgroundId;
            // The combined check must come first: a single-row list gets the fully rounded
            // background and padding on both top and bottom instead of only the header or footer
            // treatment.
            if (isLast && isFirst) {
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_radius_press;
                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    binding.getRoot().setPaddingRelative(marginHorizontal,
                            Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_small)), marginHorizontal2,
                            Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_small)));
                }
            } else if (isFirst) {
                // The first of several rows gets top padding only, matching its header background.
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_header_press;
                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    binding.getRoot().setPaddingRelative(marginHorizontal,
                            Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_small)), marginHorizontal2, 0);
                }
            } else if (isLast) {
                // The last of several rows gets bottom padding only.
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_footer_press;

                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    binding.getRoot().setPaddingRelative(marginHorizontal, 0, marginHorizontal2,
                            Math.round(ResourceUtils.INSTANCE.getDimensionSafely(context,
                                    com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_small)));
                }
            } else {
                backgroundId = com.hihonor.servicecenter.feature_search.R.drawable.selector_search_result_list_press;

                if (Intrinsics.areEqual(type, "SEARCH_TYPE_CARD")) {
                    binding.getRoot().setPaddingRelative(marginHorizontal, 0, marginHorizontal2, 0);
                }
            }
            itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, backgroundId));
        }

        if (context == null) {
            return;
        }

        HwImageView mCardPreview = (HwImageView) binding.getRoot()
                .findViewById(com.hihonor.servicecenter.feature_search.R.id.iv_m_card_preview);
        // Rows without a preview image stop here, which also skips the dark-mode background below.
        if (mCardPreview == null) {
            return;
        }
        // The same card corner radius feeds the shadow container and the rounding of S-size
        // images.
        int cornerRadius = ResourceUtils.INSTANCE.getDimensionPixelSizeSafely(context,
                com.hihonor.servicecenter.R.dimen.hwcardview_corner_radius_card);
        HnShadowLayout mShadowContainer =
                (HnShadowLayout) binding.getRoot()
                        .findViewById(com.hihonor.servicecenter.feature_search.R.id.sl_preview_container);
        if (mShadowContainer != null) {
            mShadowContainer.setCornerRadius(cornerRadius);
        }
        // Missing card info leaves cardSize and backImgPath null; a null size matches neither S
        // nor M, so no image is loaded.
        String cardSize = model.getCardInfo() == null ? null : model.getCardInfo().getCardBaseInfo() == null
                ? null : model.getCardInfo().getCardBaseInfo().getCardSize();
        String backImgPath = model.getCardInfo() == null ? null : model.getCardInfo().getPresentInfo() == null
                ? null : model.getCardInfo().getPresentInfo().getPreviewImg();

        try {
            int width = ContextExtendsKt.getScreenWidth(mCardPreview.getContext());
            int height = ContextExtendsKt.getScreenHeight(mCardPreview.getContext());
            float density = Resources.getSystem().getDisplayMetrics().density;

            // The column grid is built from the current screen width, height and system density,
            // and the preview starts from the width of two columns.
            HwColumnSystem hwColumnSystem = new HwColumnSystem(mCardPreview.getContext(), "c4m24g12" +
                    "-c8m24g12-c12m24g12", width, height, density);
            float mCardPreviewColumnWidth = hwColumnSystem.getColumnWidth(2);
            float mCardPreviewWidth;
            // On devices this check selects, the preview is exactly two columns wide; elsewhere 4
            // dp are added.
            if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                mCardPreviewWidth = mCardPreviewColumnWidth;
            } else {
                mCardPreviewWidth = ContextExtendsKt.dp2px(mCardPreview.getContext()
                        , 4.0f) + mCardPreviewColumnWidth;
            }
            // Fixed aspect ratio: a width of 400 px gives about 190 px of height, and both are
            // rounded into the layout params.
            float mCardPreviewHeight = mCardPreviewWidth / 2.1052632f;
            ViewGroup.LayoutParams layoutParams = mCardPreview.getLayoutParams();
            layoutParams.width = Math.round(mCardPreviewWidth);
            layoutParams.height = Math.round(mCardPreviewHeight);
            Logger.Companion.d("SearchResultChildItemAdapter->", "cardSize=" + cardSize + ", mCardPreviewColumnWidth="
                    + mCardPreviewColumnWidth + ", mCardPreviewWidth=" + mCardPreviewWidth + ", mCardPreviewHeight="
                    + mCardPreviewHeight);
            // S cards load with rounded corners and M cards without; for any other size nothing is
            // loaded.
            if (Intrinsics.areEqual(cardSize, "S")) {
                CardSurfaceTransformation componentTransformation
                        = new CardSurfaceTransformation(AppContext.getContext(),
                        Math.round(mCardPreviewWidth), Math.round(mCardPreviewHeight), cornerRadius);
                ImageLoader.load(mCardPreview, backImgPath, options -> { options.roundedCorner(cornerRadius); options.placeHolderError(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder); return Unit.INSTANCE; });
            } else if (Intrinsics.areEqual(cardSize, "M")) {
                ImageLoader.load(mCardPreview, backImgPath, options -> { options.placeHolderError(com.hihonor.servicecenter.feature_search.R.drawable.shape_search_card_place_holder); return Unit.INSTANCE; });
            }
        } catch (Exception e) {
            Logger.Companion.e("SearchResultChildItemAdapter->", "ensureCardPreview error!");
        }
        // Dark mode clears the preview background; otherwise a white colour resource fills it
        // behind the image.
        if (DarkModeChecker.isDarkMode()) {
            mCardPreview.setBackground(null);
            Logger.Companion.d("SearchResultChildItemAdapter->", "isDarkMode");
        } else {
            mCardPreview.setBackgroundResource(com.hihonor.servicecenter.R.color.magic_white);
            Logger.Companion.d("SearchResultChildItemAdapter->", "isDarkMode----false");
        }
    }
}
