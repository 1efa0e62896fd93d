/*
 * Shows a list of UniformModel service entries as rows with an icon, name, category, brief text,
 * an open button and a divider, picking one of two row holders for the whole list from
 * serviceType. The ListAdapter diffs each submitted list with UniformModelEqualityDiffCallback.
 * onBindViewHolder fills the matching holder from the item's IconInfo tree, applies an optional
 * font style, and wires click, long-click and exposure handlers. It then sets the divider
 * visibility and the side spacing. The last row's divider is hidden, and a bind carrying
 * PAY_LOAD_UPDATE_ITEM_DIVIDER redoes only the divider step. Side spacing depends on DeviceUtils
 * checks and on contentWidth, which stays 0 until the owner sets it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every position reports the same view type, so one adapter instance renders either fast-app rows
 * or mini-game rows, never a mix of both.
 */
public final class KKIconServiceAdapter extends ListAdapter<UniformModel, RecyclerView.ViewHolder> {

    private static final String TAG = "KKIconServiceAdapter->";
    /**
     * View type for IconServiceViewHolder rows, chosen when serviceType is FAST_APP_SERVICE.
     */
    private static final int UNIFORM_MODEL_VIEW_TYPE = 1;
    /**
     * View type for ItemViewHolder rows, chosen when serviceType is MINI_GAME_SERVICE.
     */
    private static final int VIEW_TYPE = 2;
    /**
     * Payload that makes onBindViewHolder refresh only the divider of an already bound row; only
     * the first payload of a bind is compared with it.
     */
    private static final String PAY_LOAD_UPDATE_ITEM_DIVIDER = "pay_load_update_item_divider";

    /**
     * fastServiceManager is handed only to IconServiceViewHolder, and smallGameManager only to
     * ItemViewHolder.
     */
    public final FastServiceManager2 fastServiceManager;
    public final SmallGameManager smallGameManager;
    public final PageInfo2 pageInfo;
    public final String floor;
    public final RecyclerView recyclerView;
    public final String sourceTag;
    public final String sourceExtra;
    public final String serviceType;
    /**
     * Width of the centred content area in pixels, used by adjustItemMargins to split the spare
     * screen width; it is 0 until assigned from outside.
     */
    public int contentWidth;

    public KKIconServiceAdapter(FastServiceManager2 fastServiceManager, SmallGameManager smallGameManager,
            PageInfo2 pageInfo, String floor, RecyclerView recyclerView, String sourceTag, String sourceExtra,
            String serviceType) {
        // submitList diffs old and new lists through this callback, so only changed rows are
        // rebound.
        super(new UniformModelEqualityDiffCallback());
        this.fastServiceManager = fastServiceManager;
        this.smallGameManager = smallGameManager;
        this.pageInfo = pageInfo;
        this.floor = floor;
        this.recyclerView = recyclerView;
        this.sourceTag = sourceTag;
        this.sourceExtra = sourceExtra;
        this.serviceType = serviceType;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored and only serviceType decides. Intrinsics.areEqual tolerates a
        // null serviceType, which falls through to 99 like any other unknown value.
        if (Intrinsics.areEqual(serviceType, "FAST_APP_SERVICE")) {
            return UNIFORM_MODEL_VIEW_TYPE;
        } else if (Intrinsics.areEqual(serviceType, "MINI_GAME_SERVICE")) {
            return VIEW_TYPE;
        } else {
            return 99;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case UNIFORM_MODEL_VIEW_TYPE: {
                Logger.Companion.d(TAG, "onCreateViewHolder: viewType = " + viewType);
                // Both row kinds inflate the same layout; only the holder class and the manager it
                // receives differ.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_kk_single_list, parent, false);
                holder = new IconServiceViewHolder(itemView, fastServiceManager, pageInfo, floor, recyclerView,
                        sourceTag, sourceExtra);
                break;
            }
            case VIEW_TYPE: {
                Logger.Companion.d(TAG, "onCreateViewHolder: viewType = " + viewType);
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_kk_single_list, parent, false);
                holder = new ItemViewHolder(itemView, smallGameManager, pageInfo, floor, sourceTag, sourceExtra);
                break;
            }
            // Any other type, such as 99, gets a bare View inside an EmptyViewHolder, so
            // RecyclerView still receives a holder. onBindViewHolder later logs and leaves it
            // blank.
            default:
                Logger.Companion.e(TAG, "invalid viewType or spacing view type");
                holder = new EmptyViewHolder(new View(parent.getContext()));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
            @NonNull List<Object> payloads) {
        // Only the first payload is examined. If several payloads were merged into one bind, the
        // divider payload is honoured only when it comes first.
        Object firstPayload = payloads.isEmpty() ? null : payloads.get(0);
        if (Intrinsics.areEqual(firstPayload, PAY_LOAD_UPDATE_ITEM_DIVIDER)) {
            updateDividerState(holder, position);
        } else {
            // With no payload or a different one, the base Adapter implementation forwards to the
            // two-argument onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.Companion.d(TAG, "onBindViewHolder: position = " + position);
        if (holder instanceof IconServiceViewHolder) {
            IconServiceViewHolder serviceHolder = (IconServiceViewHolder) holder;
            // The item may be null. Every lookup below is null-guarded, so a null item or a
            // missing node gives null texts and a null icon URL instead of an exception.
            UniformModel item = getCurrentList().get(position);
            Context context = serviceHolder.itemView.getContext();
            // Default pressed background, set first so the font-style branches can replace it. For
            // any fontStyle other than "2" or "1" it stays as is.
            serviceHolder.itemView.setBackgroundResource(R.drawable.kk_selector_listing_service_item_press);

            IconInfo iconInfo = item != null ? item.getIconInfo() : null;
            PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
            IconBaseInfo iconBaseInfo = iconInfo != null ? iconInfo.getIconBaseInfo() : null;
            CategoryInfo categoryInfo = iconBaseInfo != null ? iconBaseInfo.getCategoryInfo() : null;

            serviceHolder.nameView.setText(presentInfo != null ? presentInfo.getServiceName() : null);
            serviceHolder.categoryView.setText(categoryInfo != null ? categoryInfo.getLeafCategoryName() : null);

            String brandName = presentInfo != null ? presentInfo.getBrandName() : null;
            String brief = presentInfo != null ? presentInfo.getBrief() : null;
            // The separator is only placed between brand and brief when both are present
            String splicing = "";
            // Brand "A" with brief "B" gives "A", then the brief_splicing string, then "B". A null
            // or empty brand gives just "B", and if both are missing the text is empty.
            if (brandName != null && brandName.length() != 0 && brief != null && brief.length() != 0) {
                splicing = context.getString(R.string.brief_splicing);
            }
            serviceHolder.briefView.setText((brandName != null ? brandName : "") + splicing
                    + (brief != null ? brief : ""));

            // "2" selects the light font style, "1" the dark one
            String fontStyle = serviceHolder.fontStyle;
            if (fontStyle != null) {
                if (Intrinsics.areEqual(fontStyle, "2")) {
                    serviceHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_light_font);
                    serviceHolder.nameView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    serviceHolder.categoryView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_text_secondary_inverse));
                    serviceHolder.briefView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_text_secondary_inverse));
                    serviceHolder.dividerView.setBackgroundColor(serviceHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_placeholder_inverse));
                    serviceHolder.openButton.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    serviceHolder.openButton.setBackgroundResource(R.drawable.kk_button_with_font_light_selector);
                } else if (Intrinsics.areEqual(fontStyle, "1")) {
                    serviceHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_dark_font);
                    serviceHolder.nameView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(R.color.slogan_text_color));
                    serviceHolder.categoryView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(R.color.leaf_text_color));
                    serviceHolder.briefView.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(R.color.leaf_text_color));
                    serviceHolder.dividerView.setBackgroundColor(serviceHolder.itemView.getContext()
                            .getColor(R.color.divider_view_color));
                    serviceHolder.openButton.setTextColor(serviceHolder.itemView.getContext()
                            .getColor(R.color.button_text_color));
                    serviceHolder.openButton.setBackgroundResource(R.drawable.kk_button_with_font_dark_selector);
                }
            }

            HwImageView iconView = serviceHolder.iconView;
            // FastAppImageLoader is created per bind from the row's context. A null URL is passed
            // through unchanged when presentInfo is absent.
            ImageLoader.load(iconView, presentInfo != null ? presentInfo.getIconUrl() : null,
                    new FastAppImageLoader(context));

            // Large font scales get extra vertical room
            int verticalPadding = context.getResources().getConfiguration().fontScale > 1.0f
                    ? ContextExtendsKt.dp2px(context, 8.0f) : 0;
            View contentView = serviceHolder.contentView;
            // Only the vertical padding changes; the existing left and right padding of the
            // content view is kept.
            contentView.setPadding(contentView.getPaddingLeft(), verticalPadding, contentView.getPaddingRight(),
                    verticalPadding);

            // The row and its open button each get their own listener instance, capturing the same
            // item and holder, so tapping either one handles this position's item.
            serviceHolder.itemView.setOnClickListener(new ServiceButtonClickListener(item, serviceHolder));
            serviceHolder.openButton.setOnClickListener(new ServiceButtonClickListener(item, serviceHolder));
            ((ServiceItemBinder) serviceHolder.itemBinder.getValue())
                    .bindItemView(serviceHolder.itemView, serviceHolder.iconView, false);
            serviceHolder.itemView.setOnLongClickListener(new ServiceItemLongClickListener(item, serviceHolder));
            // The exposure data object captures this holder and item and is replaced on every
            // bind, so a recycled row reports the item it now shows.
            serviceHolder.exposureLayout.setExposurePercent(1);
            serviceHolder.exposureLayout.setExposureBindData(new ServiceExposureBindData(serviceHolder, item));
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            UniformModel item = getCurrentList().get(position);
            Context context = itemViewHolder.itemView.getContext();
            itemViewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_listing_service_item_press);

            IconInfo iconInfo = item != null ? item.getIconInfo() : null;
            PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
            IconBaseInfo iconBaseInfo = iconInfo != null ? iconInfo.getIconBaseInfo() : null;
            CategoryInfo categoryInfo = iconBaseInfo != null ? iconBaseInfo.getCategoryInfo() : null;

            itemViewHolder.nameView.setText(presentInfo != null ? presentInfo.getServiceName() : null);
            itemViewHolder.categoryView.setText(categoryInfo != null ? categoryInfo.getLeafCategoryName() : null);
            // Unlike the fast-app branch, a null brief here sets null text rather than an empty
            // string.
            itemViewHolder.briefView.setText(presentInfo != null ? presentInfo.getBrief() : null);

            // "2" selects the light font style, "1" the dark one
            String fontStyle = itemViewHolder.fontStyle;
            if (fontStyle != null) {
                if (Intrinsics.areEqual(fontStyle, "2")) {
                    itemViewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_light_font);
                    itemViewHolder.nameView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    itemViewHolder.categoryView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_text_secondary_inverse));
                    itemViewHolder.briefView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_text_secondary_inverse));
                    itemViewHolder.divider.setBackgroundColor(itemViewHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_placeholder_inverse));
                    itemViewHolder.openButton.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    itemViewHolder.openButton.setBackgroundResource(R.drawable.kk_button_with_font_light_selector);
                } else if (Intrinsics.areEqual(fontStyle, "1")) {
                    itemViewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_dark_font);
                    itemViewHolder.nameView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(R.color.slogan_text_color));
                    itemViewHolder.categoryView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(R.color.leaf_text_color));
                    itemViewHolder.briefView.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(R.color.leaf_text_color));
                    itemViewHolder.divider.setBackgroundColor(itemViewHolder.itemView.getContext()
                            .getColor(R.color.divider_view_color));
                    itemViewHolder.openButton.setTextColor(itemViewHolder.itemView.getContext()
                            .getColor(R.color.button_text_color));
                    itemViewHolder.openButton.setBackgroundResource(R.drawable.kk_button_with_font_dark_selector);
                }
            }

            // The icon loads through FastAppImageLoader here as well, the same as for fast-app
            // rows.
            HwImageView iconView = itemViewHolder.iconView;
            ImageLoader.load(iconView, presentInfo != null ? presentInfo.getIconUrl() : null,
                    new FastAppImageLoader(context));

            // Large font scales get extra vertical room
            int verticalPadding = context.getResources().getConfiguration().fontScale > 1.0f
                    ? ContextExtendsKt.dp2px(context, 8.0f) : 0;
            View contentView = itemViewHolder.contentView;
            contentView.setPadding(contentView.getPaddingLeft(), verticalPadding, contentView.getPaddingRight(),
                    verticalPadding);

            // Both the row and the button use ListingItemClickListener with the argument 1, each
            // as a separate instance.
            itemViewHolder.itemView.setOnClickListener(new ListingItemClickListener(item, itemViewHolder, 1));
            itemViewHolder.openButton.setOnClickListener(new ListingItemClickListener(item, itemViewHolder, 1));
            // The touch handling on the row and icon comes from the small-game manager held by the
            // holder, in place of the ServiceItemBinder used for fast-app rows.
            itemViewHolder.smallGameManager.setZoomTouchListener(itemViewHolder.itemView, itemViewHolder.iconView, false);
            itemViewHolder.itemView.setOnLongClickListener(new ServiceItemLongClickListener(item, itemViewHolder));
            itemViewHolder.exposureLayout.setExposurePercent(1);
            itemViewHolder.exposureLayout.setExposureBindData(new ServiceExposureBindData(itemViewHolder, item));
        } else {
            // Returning here skips the divider and margin steps, so the bare view of an
            // EmptyViewHolder is never laid out as a row.
            Logger.Companion.e(TAG, "onBindViewHolder: invalid viewType");
            return;
        }
        // The divider and spacing steps run after the content is filled, for both row kinds.
        updateDividerState(holder, position);
        adjustItemMargins(holder.itemView);
    }

    /**
     * Shows the divider on every row except the last. With 3 items, maxPosition is 2, so positions
     * 0 and 1 are VISIBLE and position 2 is INVISIBLE. INVISIBLE still reserves the divider's
     * space, so the last row keeps the same height as the others. Because the answer depends on
     * getItemCount, a row that stops being the last after items are added still has a hidden
     * divider until it is rebound, either fully or with the divider payload.
     */
    public void updateDividerState(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IconServiceViewHolder) {
            int maxPosition = getItemCount() - 1;
            if (position < maxPosition) {
                ((IconServiceViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
            } else {
                ((IconServiceViewHolder) holder).dividerView.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof ItemViewHolder) {
            int maxPosition = getItemCount() - 1;
            if (position < maxPosition) {
                ((ItemViewHolder) holder).divider.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).divider.setVisibility(View.INVISIBLE);
            }
        } else {
            // Reached only for holders of neither row class, such as EmptyViewHolder; no view is
            // touched.
            Logger.Companion.e(TAG, "updateServiceItemDividerState: invalid viewType");
        }
    }

    /**
     * Centres the row within contentWidth. Tablet-like states use a fixed 6dp inner padding and
     * push the rest into start and end margins. Other devices put all the spare width into padding
     * and clear the margins.
     */
    public void adjustItemMargins(View itemView) {
        // This check comes first, so a device that also passes isPad takes this branch; both
        // tablet branches compute the same values.
        if (DeviceUtils.INSTANCE.isTahitiAndOpenStateOrPadVertical(itemView.getContext())) {
            int padding6Dp = ContextExtendsKt.dp2px(itemView.getContext(), 6.0f);
            itemView.setPadding(padding6Dp, 0, padding6Dp, 0);
            int width = ContextExtendsKt.getScreenWidth(itemView.getContext());
            // With a screen width of 1600px, a contentWidth of 1400px and a density of 3 (6dp is
            // 18px), each margin is (1600 - 1400) / 2 - 18 = 82px.
            int leftMargin = ((width - contentWidth) / 2) - (padding6Dp);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // The 6dp padding has already been applied, so it stays even when the layout params
            // cannot hold margins and the method returns early.
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(leftMargin);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(leftMargin);
        } else if (DeviceUtils.INSTANCE.isPad()) {
            int padding6Dp = ContextExtendsKt.dp2px(itemView.getContext(), 6.0f);
            itemView.setPadding(padding6Dp, 0, padding6Dp, 0);
            int width = ContextExtendsKt.getScreenWidth(itemView.getContext());
            int margin = ((width - contentWidth) / 2) - (padding6Dp);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(margin);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(margin);
        } else {
            // On a 1080px-wide screen with contentWidth 1000px, each side gets 40px of padding.
            // The integer division drops the odd pixel when the difference is odd.
            int width = ContextExtendsKt.getScreenWidth(itemView.getContext());
            int padding = (width - contentWidth) / 2;
            itemView.setPadding(padding, 0, padding, 0);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(0);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(0);
        }
    }

    @Override
    public void submitList(@Nullable List<UniformModel> list) {
        // The size is logged as null when a null list is submitted; ListAdapter treats a null list
        // as empty.
        Logger.Companion.i(TAG, "submitList listSize = " + (list == null ? null : list.size()));
        // Each submission passes a new DividerRefreshCallback as the commit callback. The list
        // diffing runs it once the new list has been committed, which happens after the diff
        // finishes.
        super.submitList(list, new DividerRefreshCallback(this, 0));
    }
}
