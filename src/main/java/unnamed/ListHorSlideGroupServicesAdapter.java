/*
 * Adapter for a horizontally sliding list of shelf services. Every row gets the same view type: 2
 * (ranking layout) when unifiedUIInfo says to show ranking, otherwise 1 (fast-service layout).
 * onCreateViewHolder builds the matching holder and wires it to click, long-click and touch
 * listeners. Each listener is built lazily once and shared by all holders. Each listener finds its
 * row through the holder stored as the view's tag and reports to itemEventListener.
 * onBindViewHolder fills both holder kinds from shelfServices, measureResult and unifiedUIInfo,
 * which are read at bind time; the ranking holder also gets a rank badge.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * <p>横向滑动服务列表的adapter</p>
 */
public final class ListHorSlideGroupServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ListHorSlideGroupServicesAdapter";
    /**
     * Starts as an empty list, so getItemCount is 0 until a list is assigned. Binding reads it
     * with getOrNull, so an out-of-range position yields a null service instead of throwing.
     */
    public List<UiService.ShelfService> shelfServices;
    /**
     * Its itemHeight is copied into each holder's descRoot height on every bind.
     */
    public MeasureResult measureResult;
    /**
     * May be null. Then every row uses view type 1, the open button text is empty and the exposure
     * percent defaults to 100.
     */
    public UnifiedUIInfo unifiedUIInfo;
    /**
     * Each lazy uses LazyThreadSafetyMode.NONE, so the first access builds the listener without
     * locking. That single instance is then attached to every holder.
     */
    public final kotlin.Lazy clickListener$delegate;
    public final kotlin.Lazy longClickListener$delegate;
    public final kotlin.Lazy touchListener$delegate;
    public final UiServiceActionHandler itemEventListener;

    public ListHorSlideGroupServicesAdapter(MeasureResult measureResult, UiServiceActionHandler itemEventListener) {
        super();
        Intrinsics.checkNotNullParameter(measureResult, "measureResult");
        Intrinsics.checkNotNullParameter(itemEventListener, "itemEventListener");
        this.itemEventListener = itemEventListener;
        this.measureResult = measureResult;
        this.shelfServices = EmptyList.INSTANCE;
        this.clickListener$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClickListenerFactory());
        this.longClickListener$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LongClickListenerFactory());
        // The touch listener comes from a shared initializer object rather than a per-adapter
        // factory.
        this.touchListener$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, TouchListenerFactory.INSTANCE);
    }

    public final View.OnClickListener getClickListener() {
        return (View.OnClickListener) this.clickListener$delegate.getValue();
    }

    @Override
    public final int getItemCount() {
        return this.shelfServices.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type depends only on unifiedUIInfo, never on position, so all rows switch
        // layout together; a null info counts as not ranking. For example, showRanking true gives
        // 2, and onCreateViewHolder then inflates the ranking layout.
        UnifiedUIInfo unifiedUIInfo = this.unifiedUIInfo;
        return (unifiedUIInfo == null ? false : unifiedUIInfo.getShowRanking()) ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Stays empty when buttonType is null or not 0, 1 or 2, which blanks the open button.
        String str = "";
        if (holder instanceof FastServiceViewHolder) {
            FastServiceViewHolder holder2 = (FastServiceViewHolder) holder;
            // the divider of the last item is hidden
            holder2.dividerView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            // Only position 0 gets 2dp top padding and only position 2 gets 2dp bottom padding;
            // every other position gets 0 on both. Position 1, for example, keeps zero padding and
            // the plain background.
            int paddingTop = position == 0 ? SystemUtils2.dpToPx(Float.valueOf(2.0f)) : 0;
            int paddingBottom = position == 2 ? SystemUtils2.dpToPx(Float.valueOf(2.0f)) : 0;
            // Position 0 gets the top-corner background, position 2 the bottom-corner one, and all
            // other positions the default press background.
            int backgroundRes = R.drawable.common_ui_sele_listing_service_item_press;
            if (position == 0) {
                backgroundRes = R.drawable.common_ui_sele_listing_service_item_press_tl_tr_corner;
            }
            if (position == 2) {
                backgroundRes = R.drawable.common_ui_sele_listing_service_item_press_bl_br_corner;
            }
            holder2.itemView.setBackgroundResource(backgroundRes);
            View view = holder2.itemView;
            // Keeps the existing start and end padding and replaces only top and bottom, so values
            // from a recycled row are overwritten.
            view.setPadding(view.getPaddingStart(), paddingTop, holder2.itemView.getPaddingEnd(), paddingBottom);
            ViewGroup.LayoutParams layoutParams = holder2.descRoot.getLayoutParams();
            // The layout params object is changed in place, so descRoot's height follows
            // measureResult.itemHeight on each bind.
            int itemHeight = this.measureResult.itemHeight;
            layoutParams.height = itemHeight;
            // A null service here makes every later text and the icon URL null rather than
            // throwing.
            UiService.ShelfService shelfService = (UiService.ShelfService) CollectionsKt.getOrNull(this.shelfServices, position);
            // One 12dp radius is used for both the icon's rounded corners and exposureRoot's
            // background corners.
            int cornerRadius = SystemUtils2.dpToPx(Float.valueOf(12.0f));
            UniformModel iconModel = shelfService == null ? null : shelfService.getService();
            // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha.
            ImageLoader.load(holder2.iconView, iconModel == null ? null : UniformModelEtxKt.getIconUrl(iconModel), options -> {
                options.setBitmapConfig(android.graphics.Bitmap.Config.RGB_565);
                options.setRoundCorner(cornerRadius);
                return kotlin.Unit.INSTANCE;
            });
            Drawable background = holder2.exposureRoot.getBackground();
            // mutate() gives this view its own drawable state, so the radius change does not
            // spread to other views sharing the same background resource. Backgrounds that are not
            // GradientDrawable are left untouched.
            Drawable mutated = background == null ? null : background.mutate();
            GradientDrawable gradientDrawable = mutated instanceof GradientDrawable ? (GradientDrawable) mutated : null;
            if (gradientDrawable != null) {
                gradientDrawable.setCornerRadius(cornerRadius);
                holder2.exposureRoot.setBackground(gradientDrawable);
            }
            UniformModel nameModel = shelfService == null ? null : shelfService.getService();
            holder2.nameView.setText(nameModel == null ? null : UniformModelEtxKt.getServiceName(nameModel));
            UniformModel categoryModel = shelfService == null ? null : shelfService.getService();
            // Each link of this chain is null-safe, so a missing icon info, base info or category
            // sets the category text to null.
            IconInfo categoryIconInfo = categoryModel == null ? null : categoryModel.getIconInfo();
            IconBaseInfo iconBaseInfo = categoryIconInfo == null ? null : categoryIconInfo.getIconBaseInfo();
            CategoryInfo categoryInfo = iconBaseInfo == null ? null : iconBaseInfo.getCategoryInfo();
            holder2.categoryView.setText(categoryInfo == null ? null : categoryInfo.getLeafCategoryName());
            UniformModel briefModel = shelfService == null ? null : shelfService.getService();
            IconInfo briefIconInfo = briefModel == null ? null : briefModel.getIconInfo();
            PresentInfo presentInfo = briefIconInfo == null ? null : briefIconInfo.getPresentInfo();
            holder2.briefView.setText(presentInfo == null ? null : presentInfo.getBrief());
            TextView openButton = holder2.openButton;
            UnifiedUIInfo unifiedUIInfo = this.unifiedUIInfo;
            Integer buttonType = unifiedUIInfo == null ? null : unifiedUIInfo.getButtonType();
            // Button type 0 shows the open label, 1 the instant-load label and 2 the instant-play
            // label.
            if (buttonType != null && buttonType.intValue() == 0) {
                str = holder2.itemView.getContext().getString(R.string.fast_service_open);
            } else if (buttonType != null && buttonType.intValue() == 1) {
                str = holder2.itemView.getContext().getString(R.string.fast_service_instant_load);
            } else if (buttonType != null && buttonType.intValue() == 2) {
                str = holder2.itemView.getContext().getString(R.string.fast_service_instant_play);
            }
            openButton.setText(str);
            ExposureFrameLayout exposureFrameLayout = holder2.exposureRoot;
            UnifiedUIInfo percentInfo = this.unifiedUIInfo;
            // Falls back to 100 when there is no unified UI info.
            exposureFrameLayout.setExposurePercent(percentInfo != null ? percentInfo.getIconExposurePercent() : 100);
            // The exposure view receives the listener's action state for this service, or null
            // when the position has no service.
            holder2.exposureRoot.setExposureBindData(shelfService == null ? null : this.itemEventListener.getActionState(shelfService));
            return;
        }
        // Ranking layout: binds exactly like the fast-service branch, plus the rank badge.
        if (holder instanceof HorSlideServiceCardViewHolder) {
            HorSlideServiceCardViewHolder holder3 = (HorSlideServiceCardViewHolder) holder;
            // the divider of the last item is hidden
            holder3.dividerView.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            int paddingTop = position == 0 ? SystemUtils2.dpToPx(Float.valueOf(2.0f)) : 0;
            int paddingBottom = position == 2 ? SystemUtils2.dpToPx(Float.valueOf(2.0f)) : 0;
            holder3.itemView.setPadding(holder3.itemView.getPaddingStart(), paddingTop, holder3.itemView.getPaddingEnd(), paddingBottom);
            int backgroundRes = R.drawable.common_ui_sele_listing_service_item_press;
            if (position == 0) {
                backgroundRes = R.drawable.common_ui_sele_listing_service_item_press_tl_tr_corner;
            }
            if (position == 2) {
                backgroundRes = R.drawable.common_ui_sele_listing_service_item_press_bl_br_corner;
            }
            holder3.itemView.setBackgroundResource(backgroundRes);
            ViewGroup.LayoutParams layoutParams = holder3.descRoot.getLayoutParams();
            int itemHeight = this.measureResult.itemHeight;
            layoutParams.height = itemHeight;
            UiService.ShelfService shelfService = (UiService.ShelfService) CollectionsKt.getOrNull(this.shelfServices, position);
            // With no service, the badge views keep whatever a previous bind left on this holder.
            if (shelfService != null) {
                Integer rank = shelfService.getPosition();
                // Ranks 1, 2 and 3 show the first, second and third icons and hide the text. Any
                // other rank, null included, shows the number as text, for example 5 shows "5",
                // and a null rank shows null text.
                if (rank == null || rank.intValue() != 1) {
                    if (rank == null || rank.intValue() != 2) {
                        if (rank == null || rank.intValue() != 3) {
                            holder3.sortTextView.setVisibility(View.VISIBLE);
                            holder3.sortIconView.setVisibility(View.GONE);
                            // The icon drawable is cleared so a recycled holder does not keep an
                            // earlier top-three image behind the text.
                            holder3.sortIconView.setImageDrawable(null);
                            holder3.sortTextView.setText(rank == null ? null : String.valueOf(rank));
                        } else {
                            holder3.sortTextView.setVisibility(View.GONE);
                            holder3.sortIconView.setVisibility(View.VISIBLE);
                            holder3.sortIconView.setImageResource(R.drawable.common_ic_sort_third);
                        }
                    } else {
                        holder3.sortTextView.setVisibility(View.GONE);
                        holder3.sortIconView.setVisibility(View.VISIBLE);
                        holder3.sortIconView.setImageResource(R.drawable.common_ic_sort_second);
                    }
                } else {
                    holder3.sortTextView.setVisibility(View.GONE);
                    holder3.sortIconView.setVisibility(View.VISIBLE);
                    holder3.sortIconView.setImageResource(R.drawable.common_ic_sort_first);
                }
            }
            int cornerRadius = SystemUtils2.dpToPx(Float.valueOf(12.0f));
            UniformModel iconModel = shelfService == null ? null : shelfService.getService();
            ImageLoader.load(holder3.iconView, iconModel == null ? null : UniformModelEtxKt.getIconUrl(iconModel), options -> {
                options.setBitmapConfig(android.graphics.Bitmap.Config.RGB_565);
                options.setRoundCorner(cornerRadius);
                return kotlin.Unit.INSTANCE;
            });
            Drawable background = holder3.exposureRoot.getBackground();
            Drawable mutated = background == null ? null : background.mutate();
            GradientDrawable gradientDrawable = mutated instanceof GradientDrawable ? (GradientDrawable) mutated : null;
            if (gradientDrawable != null) {
                gradientDrawable.setCornerRadius(cornerRadius);
                holder3.exposureRoot.setBackground(gradientDrawable);
            }
            UniformModel nameModel = shelfService == null ? null : shelfService.getService();
            holder3.nameView.setText(nameModel == null ? null : UniformModelEtxKt.getServiceName(nameModel));
            UniformModel categoryModel = shelfService == null ? null : shelfService.getService();
            IconInfo categoryIconInfo = categoryModel == null ? null : categoryModel.getIconInfo();
            IconBaseInfo iconBaseInfo = categoryIconInfo == null ? null : categoryIconInfo.getIconBaseInfo();
            CategoryInfo categoryInfo = iconBaseInfo == null ? null : iconBaseInfo.getCategoryInfo();
            holder3.categoryView.setText(categoryInfo == null ? null : categoryInfo.getLeafCategoryName());
            UniformModel briefModel = shelfService == null ? null : shelfService.getService();
            IconInfo briefIconInfo = briefModel == null ? null : briefModel.getIconInfo();
            PresentInfo presentInfo = briefIconInfo == null ? null : briefIconInfo.getPresentInfo();
            holder3.briefView.setText(presentInfo == null ? null : presentInfo.getBrief());
            TextView openButton = holder3.openButton;
            UnifiedUIInfo unifiedUIInfo = this.unifiedUIInfo;
            Integer buttonType = unifiedUIInfo == null ? null : unifiedUIInfo.getButtonType();
            if (buttonType != null && buttonType.intValue() == 0) {
                str = holder3.itemView.getContext().getString(R.string.fast_service_open);
            } else if (buttonType != null && buttonType.intValue() == 1) {
                str = holder3.itemView.getContext().getString(R.string.fast_service_instant_load);
            } else if (buttonType != null && buttonType.intValue() == 2) {
                str = holder3.itemView.getContext().getString(R.string.fast_service_instant_play);
            }
            openButton.setText(str);
            ExposureFrameLayout exposureFrameLayout = holder3.exposureRoot;
            UnifiedUIInfo percentInfo = this.unifiedUIInfo;
            exposureFrameLayout.setExposurePercent(percentInfo != null ? percentInfo.getIconExposurePercent() : 100);
            holder3.exposureRoot.setExposureBindData(shelfService != null ? this.itemEventListener.getActionState(shelfService) : null);
            return;
        }
        // A holder of any other class is only logged; nothing is bound.
        Logger.Companion.e(TAG, "Unknown type of viewHolder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every viewType other than 2 gets the fast-service holder.
        if (viewType != 2) {
            FastServiceViewHolder holder = FastServiceViewHolder.FACTORY.create(parent);
            // Both the row and its open button carry the holder as their tag, so the shared
            // listeners can recover the position. A tap on either one goes to the same click
            // listener.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(getClickListener());
            holder.itemView.setOnLongClickListener((View.OnLongClickListener) longClickListener$delegate.getValue());
            holder.itemView.setOnTouchListener((View.OnTouchListener) touchListener$delegate.getValue());
            holder.openButton.setTag(holder);
            holder.openButton.setOnClickListener(getClickListener());
            return holder;
        }
        HorSlideServiceCardViewHolder.Companion companion = HorSlideServiceCardViewHolder.companion;
        Context context = parent.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        View inflate = from.inflate(R.layout.common_ui_item_fast_service_ranking, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        HorSlideServiceCardViewHolder holder2 = new HorSlideServiceCardViewHolder(inflate);
        holder2.itemView.setTag(holder2);
        View view = holder2.itemView;
        view.setOnClickListener(getClickListener());
        view.setOnLongClickListener((View.OnLongClickListener) this.longClickListener$delegate.getValue());
        view.setOnTouchListener((View.OnTouchListener) this.touchListener$delegate.getValue());
        TextView openButton = holder2.openButton;
        openButton.setTag(holder2);
        openButton.setOnClickListener(getClickListener());
        return holder2;
    }

    /**
     * Invoked once by clickListener$delegate on first access; the listener it returns is reused
     * for every holder.
     */
    private final class ClickListenerFactory extends Lambda implements Function0 {

        public ClickListenerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The row and its open button carry their holder as tag; a click opens the service at
            // the holder's position (as the vertical change-batch list does).
            return (View.OnClickListener) view -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
                // A missing tag, or a holder with no binding-adapter position, gives NO_POSITION
                // (-1). getOrNull then returns null, so the click is ignored.
                int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
                UiService.ShelfService service = CollectionsKt.getOrNull(shelfServices, position);
                if (service != null) {
                    itemEventListener.updateProgress(service, position);
                }
            };
        }
    }

    private final class LongClickListenerFactory extends Lambda implements Function0 {

        public LongClickListenerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A long press hands the service and the pressed view to the page (its more menu).
            return (View.OnLongClickListener) view -> {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
                int position = holder == null ? RecyclerView.NO_POSITION : holder.getBindingAdapterPosition();
                UiService.ShelfService service = CollectionsKt.getOrNull(shelfServices, position);
                // Returns false, leaving the long press unconsumed, when no service is found.
                // Otherwise handleClick's result decides.
                return service != null && itemEventListener.handleClick(service, view);
            };
        }
    }
}
