/*
 * Feeds a RecyclerView with UniformModel entries and diffs each new list through
 * UniformModelEqualityDiffCallback. The cardType given at construction fixes one view type for
 * every position: "CARD_SERVICE" gives inflated ShadowOwner rows, and any other value gives empty
 * Space rows. Binding a service row fills its title and brief, applies theme colors, and sizes and
 * loads the preview image from a column-system width. It then wires click, touch and exposure
 * handlers to the row's model and sets padding or margins from the screen width and listSpacing.
 * listSpacing is read on every bind, so a new value only shows on rows bound after it is assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import android.widget.Space;

public final class KingKongCardAdapter extends ListAdapter<UniformModel, RecyclerView.ViewHolder> {
    public final String cardId;
    public final String cardType;
    public final String floor;
    public final String jumpSource;
    public final PageInfo2 pageInfo;
    /**
     * Width the rows are centred within, in pixels. It stays 0 until assigned, and then each side
     * inset computed in onBindViewHolder is half the screen width.
     */
    public int listSpacing;
    public final String themeMode;

    /**
     * pageInfo, floor and jumpSource are checked and throw NullPointerException when null. cardId,
     * themeMode and cardType may be null; all but cardType are handed to every ShadowOwner this
     * adapter creates.
     */
    public KingKongCardAdapter(PageInfo2 pageInfo, String floor, String jumpSource, String cardId, String themeMode, String cardType) {
        super(new UniformModelEqualityDiffCallback());
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Intrinsics.checkNotNullParameter(floor, "floor");
        Intrinsics.checkNotNullParameter(jumpSource, "jumpSource");
        this.pageInfo = pageInfo;
        this.floor = floor;
        this.jumpSource = jumpSource;
        this.cardId = cardId;
        this.themeMode = themeMode;
        this.cardType = cardType;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row has the same type. 3 is the only value
        // onCreateViewHolder turns into a service row.
        return Intrinsics.areEqual(this.cardType, "CARD_SERVICE") ? 3 : 99;
    }

    @Override
    public void submitList(List<UniformModel> list) {
        // The log shows "null" rather than a size when a null list is submitted.
        Logger.Companion.i("KKCardServiceAdapter->", "submitList listSize = " + (list != null ? Integer.valueOf(list.size()) : null));
        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Logger.Companion companion = Logger.Companion;
        companion.d("KKCardServiceAdapter->", "onBindViewHolder: position = " + position);
        // Spacer holders made for a non-service view type land in the else branch, which only logs
        // an error.
        if (holder instanceof ShadowOwner) {
            ShadowOwner viewHolder = (ShadowOwner) holder;
            UniformModel model = (UniformModel) getCurrentList().get(position);
            Context context = viewHolder.itemView.getContext();
            TextView titleView = viewHolder.titleView;
            CardInfo serviceCardInfo;
            PresentInfo servicePresentInfo;
            // Any missing link in the model, card info or present info chain yields null, and
            // setting null text empties the title. The brief on the next line is filled the same
            // way.
            String serviceName = (model == null || (serviceCardInfo = model.getCardInfo()) == null || (servicePresentInfo = serviceCardInfo.getPresentInfo()) == null) ? null : servicePresentInfo.getServiceName();
            titleView.setText(serviceName);
            CardInfo briefCardInfo;
            PresentInfo briefPresentInfo;
            viewHolder.briefView.setText((model == null || (briefCardInfo = model.getCardInfo()) == null || (briefPresentInfo = briefCardInfo.getPresentInfo()) == null) ? null : briefPresentInfo.getBrief());
            // The theme is the one the holder received at creation, taken from this adapter's
            // themeMode. "2" applies the resources named for light font and "1" those named for
            // dark font. Any other value, null included, keeps the layout's colors and gets its
            // background further down.
            String theme = viewHolder.themeMode;
            if (theme != null) {
                if (Intrinsics.areEqual(theme, "2")) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_light_font);
                    viewHolder.titleView.setTextColor(viewHolder.itemView.getContext().getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    viewHolder.briefView.setTextColor(viewHolder.itemView.getContext().getColor(com.hihonor.servicecenter.R.color.magic_text_secondary_inverse));
                    viewHolder.button.setTextColor(viewHolder.itemView.getContext().getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse));
                    viewHolder.button.setBackgroundResource(R.drawable.kk_button_with_font_light_selector);
                } else if (Intrinsics.areEqual(theme, "1")) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_item_press_under_dark_font);
                    viewHolder.titleView.setTextColor(viewHolder.itemView.getContext().getColor(R.color.slogan_text_color));
                    viewHolder.briefView.setTextColor(viewHolder.itemView.getContext().getColor(R.color.leaf_text_color));
                    viewHolder.button.setTextColor(viewHolder.itemView.getContext().getColor(R.color.button_text_color));
                    viewHolder.button.setBackgroundResource(R.drawable.kk_button_with_font_dark_selector);
                }
            }
            int cornerRadius = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hwcardview_corner_radius_card);
            CardInfo cardInfo = model != null ? model.getCardInfo() : null;
            Context itemContext = viewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            int screenWidth = ContextExtendsKt.getScreenWidth(itemContext);
            // The image width comes from the column system's width for 2 columns on the current
            // screen. Outside Tahiti or pad devices it is widened by 4 dp.
            float columnWidth = new HwColumnSystem(itemContext, "c4m24g16-c8m24g16-c12m24g16", screenWidth, ContextExtendsKt.getScreenHeight(itemContext), Resources.getSystem().getDisplayMetrics().density).getColumnWidth(2);
            if (!DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                columnWidth += (float) ContextExtendsKt.dp2px(itemContext, 4.0f);
            }
            float imageWidth = columnWidth;
            // The height is the width divided by a fixed constant. For example, a width of 400 px
            // gives 189.99999…, which roundToInt turns into 190 px.
            float imageHeight = columnWidth / 2.1052632f;
            ViewGroup.LayoutParams imageParams = viewHolder.imageView.getLayoutParams();
            imageParams.width = MathKt.roundToInt(imageWidth);
            imageParams.height = MathKt.roundToInt(imageHeight);
            if (cardInfo != null) {
                CardBaseInfo cardBaseInfo = cardInfo.getCardBaseInfo();
                String cardSize = cardBaseInfo != null ? cardBaseInfo.getCardSize() : null;
                // "S" cards load through a transformation sized to the rounded image size and the
                // card corner radius. "M" cards use the placeholder configurer. Any other size, or
                // a model without card info, loads nothing into the image view on this bind.
                if (Intrinsics.areEqual(cardSize, "S")) {
                    CardSurfaceTransformation transformation = new CardSurfaceTransformation(AppContext.get(), MathKt.roundToInt(imageWidth), MathKt.roundToInt(imageHeight), cornerRadius);
                    HwImageView imageView = viewHolder.imageView;
                    PresentInfo info = cardInfo.getPresentInfo();
                    String previewImg;
                    if (info != null) {
                        previewImg = info.getPreviewImg();
                    } else {
                        previewImg = null;
                    }
                    ImageLoader.load(imageView, previewImg, new RankCardLoadOptions(transformation));
                } else if (Intrinsics.areEqual(cardSize, "M")) {
                    HwImageView imageView = viewHolder.imageView;
                    PresentInfo info = cardInfo.getPresentInfo();
                    ImageLoader.load(imageView, info != null ? info.getPreviewImg() : null, PlaceholderLoadConfigurer.INSTANCE);
                }
            }
            // This is the same cornerRadius given to the "S" transformation, so the card and the
            // transformed image use one radius.
            viewHolder.cardView.setCornerRadius(cornerRadius);
            View cardView = viewHolder.cardView;
            int cardPadding = ContextExtendsKt.dp2px(context, 6.0f);
            cardView.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
            // Themes "1" and "2" already set the row background above. Every other theme picks the
            // rounded-corner selector on Tahiti or pad devices and the plain selector elsewhere.
            if (Intrinsics.areEqual(theme, "2") || Intrinsics.areEqual(theme, "1")) {
                // The theme-specific background set above stays.
            } else if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                viewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_rank_service_item_press_corner);
            } else {
                viewHolder.itemView.setBackgroundResource(R.drawable.kk_selector_rank_service_item_press);
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2);
            // The content width is a fixed dimension less 6 dp, independent of the image width
            // computed above.
            viewHolder.contentView.getLayoutParams().width = dimensionPixelSize - ContextExtendsKt.dp2px(context, 6.0f);
            // The row and its button each get their own listener built from the same model and
            // holder, and both views also carry the model as their tag.
            viewHolder.itemView.setOnClickListener(new CardModelClickListener(model, viewHolder));
            viewHolder.itemView.setOnTouchListener((View.OnTouchListener) viewHolder.touchListenerLazy.getValue());
            viewHolder.button.setOnClickListener(new CardModelClickListener(model, viewHolder));
            viewHolder.itemView.setTag(model);
            viewHolder.button.setTag(model);
            // The exposure view is given percent 1 and a TrackClickListener bound to the same
            // model and holder.
            viewHolder.exposureView.setExposurePercent(1);
            viewHolder.exposureView.setExposureBindData(new TrackClickListener(model, viewHolder));
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            Context viewContext = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "context");
            int horizontalPadding = ContextExtendsKt.dp2px(viewContext, 6.0f);
            int startOffset = ContextExtendsKt.dp2px(viewContext, 6.0f);
            int verticalPadding = ContextExtendsKt.dp2px(viewContext, 2.0f);
            Context screenContext = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(screenContext, "itemView.context");
            // For example, with a 1080 px screen, listSpacing 600 and 6 dp equal to 18 px,
            // sidePadding is 240 and sideMargin is 222.
            int sidePadding = (ContextExtendsKt.getScreenWidth(screenContext) - this.listSpacing) / 2;
            int sideMargin = sidePadding - horizontalPadding;
            // Both branches below reset all four paddings, so the padding that remains is the one
            // set there.
            itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            // Off Tahiti or pad, the side insets go into padding (222 start, 240 end in the
            // example). Margins are zeroed so none remain from an earlier bind of this view.
            if (!DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                itemView.setPaddingRelative(sidePadding - startOffset, verticalPadding, sidePadding, verticalPadding);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginParams = null;
                }
                if (marginParams != null) {
                    marginParams.setMarginStart(0);
                    marginParams.setMarginEnd(0);
                }
                return;
            }
            // On Tahiti or pad, padding stays small and the insets become margins (204 start, 222
            // end in the example). The start side is shortened by startOffset, as in the other
            // branch.
            itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginParams = null;
            }
            if (marginParams != null) {
                marginParams.setMarginStart(sideMargin - startOffset);
                marginParams.setMarginEnd(sideMargin);
            }
        } else {
            companion.e("KKCardServiceAdapter->", "onBindViewHolder: invalid viewType");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 3 is logged as an error and shown as an empty Space.
        if (viewType != 3) {
            Logger.Companion.e("KKCardServiceAdapter->", "invalid viewType or spacing view type");
            return new SpacerViewHolder(new Space(parent.getContext()));
        }
        Logger.Companion.d("KKCardServiceAdapter->", "onCreateViewHolder: viewType = " + viewType);
        ShadowOwner.Factory factory = ShadowOwner.Companion;
        PageInfo2 pageInfo = this.pageInfo;
        String floor = this.floor;
        String jumpSource = this.jumpSource;
        String cardId = this.cardId;
        String themeMode = this.themeMode;
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Intrinsics.checkNotNullParameter(floor, "floor");
        Intrinsics.checkNotNullParameter(jumpSource, "jumpSource");
        // attachToRoot is false because RecyclerView attaches the row itself when it is laid out.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kingkong_list_service, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ShadowOwner(itemView, pageInfo, floor, jumpSource, cardId, themeMode);
    }

}
