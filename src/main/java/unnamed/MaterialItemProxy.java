/*
 * Binds UniformModel items to a big-picture game row in a RecyclerView. onCreateViewHolder
 * inflates the row and caches its views in MaterialViewHolder. onBindViewHolder fills the icon,
 * large picture, service name and leaf category, then sets margins and sizes the picture area to
 * itemSize. Click, long-press and exposure behaviour come from the functions passed to the
 * constructor; bindClick and bindExposure attach them on every full bind and again on an
 * "algo_info_changed" payload. The DI container is built lazily on the first getDi call.
 */
package unnamed;

import org.kodein.di.DIAware;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import org.kodein.di.DI;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 大图 item 代理类
 */
public final class MaterialItemProxy extends BaseItemProxy implements DIAware {

    public final TwoArgFunction<UniformModel, Integer, Unit> clickHandler;

    /**
     * Called on each full bind and each algo_info_changed payload; whatever it returns for the
     * item and position becomes the exposure container's bind data.
     */
    public final TwoArgFunction<UniformModel, Integer, Object> exposureDataCreator;

    public final SmallGameManager smallGameManager;

    public final Function3<UniformModel, View, Integer, Boolean> longClickHandler;

    /**
     * Holds the DI instance; kotlin's lazy runs DiProvider2.INSTANCE on the first getDi call and
     * reuses the result afterwards.
     */
    public final Lazy diLazy;

    /**
     * Side length in pixels written to the exposure container on each bind; it is public and never
     * assigned in this class, so the caller must set it before rows bind.
     */
    public int itemSize;

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder instance = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final Integer getItemViewType(Object item, int index) {
        // Ignores both the item and the index, so every row this proxy produces shares view type
        // 1.
        return 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row; the parent is
        // still passed so the layout's root parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_game_big_picture_listing, parent, false);
        Logger.Companion.d("MoreGameMaterialItemProxyImpl", "onCreateViewHolder:" + view);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");

        MaterialViewHolder viewHolder = new MaterialViewHolder(view);

        // Set once per holder rather than per bind, so a recycled holder keeps the same zoom
        // listener on its row and icon.
        smallGameManager.setZoomTouchListener(view, viewHolder.iconImage, false);

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object data, int index) {
        MaterialViewHolder vh = (MaterialViewHolder) holder;
        UniformModel item = (UniformModel) data;
        Intrinsics.checkNotNullParameter(vh, "vh");
        Intrinsics.checkNotNullParameter(item, "item");
        Logger.Companion.d("MoreGameMaterialItemProxyImpl", " -> onBindViewHolder , position = ".concat(String.valueOf(index)));
        Context context = vh.itemView.getContext();

        IconInfo iconInfo = item.getIconInfo();
        PresentInfo presentInfo;
        String iconUrl;
        // Any link of the chain may be null; a missing icon info or present info yields a null URL
        // instead of throwing, and the name and category lookups below use the same fallback.
        if (iconInfo != null && (presentInfo = iconInfo.getPresentInfo()) != null) {
            iconUrl = presentInfo.getIconUrl();
        } else {
            iconUrl = null;
        }
        ImageLoader.load(vh.iconImage, iconUrl, new RoundedCornerOptions(context));
        // MaterialImageLoadConfig exists nowhere: the big picture loads with the default options.
        ImageLoader.load(vh.bigPicture, UniformModelEtxKt.getMaterialImgUrl(item), null);

        IconInfo nameIconInfo = item.getIconInfo();
        PresentInfo namePresentInfo;
        String serviceName;
        if (nameIconInfo != null && (namePresentInfo = nameIconInfo.getPresentInfo()) != null) {
            serviceName = namePresentInfo.getServiceName();
        } else {
            serviceName = null;
        }
        // A null name leaves the TextView empty, which also clears a name left over from a
        // recycled row.
        vh.serviceName.setText(serviceName);

        IconInfo categoryIconInfo = item.getIconInfo();
        IconBaseInfo iconBaseInfo;
        CategoryInfo categoryInfo;
        String leafCategoryName;
        if (categoryIconInfo != null && (iconBaseInfo = categoryIconInfo.getIconBaseInfo()) != null
                && (categoryInfo = iconBaseInfo.getCategoryInfo()) != null) {
            leafCategoryName = categoryInfo.getLeafCategoryName();
        } else {
            leafCategoryName = null;
        }
        vh.categoryName.setText(leafCategoryName);

        // Both helpers read getBindingAdapterPosition instead of using index, which only appears
        // in the log line above.
        bindClick(vh, item, vh.getBindingAdapterPosition());
        bindExposure(vh, item, vh.getBindingAdapterPosition());

        View itemView = vh.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "vh.itemView");

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        Context context1 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "itemView.context");

        // The one pixel value dp2px derives from 4.0f is applied to all four sides below.
        int margin = ContextExtendsKt.dp2px(context1, 4.0f);

        // A row without layout params fails here with NullLayoutParamsCastException, before any
        // margin is set.
        if (layoutParams == null) {
            throw new NullLayoutParamsCastException();
        }

        // Params of any other type are passed back unchanged, so only MarginLayoutParams gain the
        // margins.
        ViewGroup.MarginLayoutParams margin2 = (layoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (margin2 != null) {
            margin2.setMarginStart(margin);
            margin2.setMarginEnd(margin);
            margin2.topMargin = margin;
            margin2.bottomMargin = margin;
        }
        // Reassigning the mutated params makes the view request a new layout so the margins take
        // effect.
        itemView.setLayoutParams(layoutParams);

        View exposureContainer = vh.exposureContainer;
        ViewGroup.LayoutParams pictureContainerLayoutParams = exposureContainer.getLayoutParams();
        // Width and height both get itemSize, making the picture container square; itemSize 300
        // gives a 300 by 300 pixel area.
        pictureContainerLayoutParams.width = itemSize;

        ViewGroup.LayoutParams pictureContainerLayoutParams2 = exposureContainer.getLayoutParams();
        pictureContainerLayoutParams2.height = itemSize;
    }

    @Override
    public final void onBindPayloads(RecyclerView.ViewHolder holder, Object data, List payloads, int index) {
        MaterialViewHolder vh = (MaterialViewHolder) holder;
        UniformModel item = (UniformModel) data;
        Intrinsics.checkNotNullParameter(vh, "vh");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Only the first payload is examined; getOrNull returns null for an empty list, so empty
        // payloads go to the superclass. On a match the images, texts and sizes stay as they are
        // and only the listeners and exposure data are refreshed, along with the positions they
        // carry.
        if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "algo_info_changed")) {
            bindClick(vh, item, vh.getBindingAdapterPosition());
            bindExposure(vh, item, vh.getBindingAdapterPosition());
        } else {
            super.onBindPayloads(vh, item, payloads, index);
        }
    }

    /**
     * The position argument is fixed into the click listener when it is created, so a click
     * reports the position from the last bind or payload refresh.
     */
    public final void bindClick(MaterialViewHolder viewHolder, UniformModel item, int position) {
        // The click goes to clickHandler (MaterialItemClickListener drops double taps), the long press to
        // longClickHandler with the holder's current position (GUESS, as the handlers' names say).
        viewHolder.itemView.setOnClickListener(new MaterialItemClickListener(this, item, position));
        viewHolder.itemView.setOnLongClickListener(v -> longClickHandler.invoke(item, v, Integer.valueOf(viewHolder.getBindingAdapterPosition())));
    }

    public final void bindExposure(MaterialViewHolder viewHolder, UniformModel item, int position) {
        // Reapplied on every bind, together with fresh bind data from exposureDataCreator for the
        // current item and position.
        viewHolder.exposureContainer.setExposurePercent(50);
        viewHolder.exposureContainer.setExposureBindData(exposureDataCreator.invoke(item, position));
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Apart from the null check, attaching and detaching do nothing.
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    /**
     * Caches the row's views once, so binds only read fields instead of searching the view tree.
     */
    public static final class MaterialViewHolder extends RecyclerView.ViewHolder {

        public final ExposureConstraintLayout exposureContainer;

        public final HwImageView iconImage;

        public final HwImageView bigPicture;

        public final HwTextView serviceName;

        public final HwTextView categoryName;


        public MaterialViewHolder(View itemView) {
            super(itemView);

            // Each lookup is null-checked and then cast, so a layout lacking one of these ids
            // throws when the holder is created, and a view of another type fails the cast.
            View findViewById = itemView.findViewById(R.id.iv_pic_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_pic_container)");
            this.exposureContainer = (ExposureConstraintLayout) findViewById;

            View findViewById2 = itemView.findViewById(R.id.iv_service_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iv_service_icon)");
            this.iconImage = (HwImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.iv_big_pic);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.iv_big_pic)");
            this.bigPicture = (HwImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.game_service_name);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.game_service_name)");
            this.serviceName = (HwTextView) findViewById4;

            View findViewById5 = itemView.findViewById(R.id.tv_leafcategoryname);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.tv_leafcategoryname)");
            this.categoryName = (HwTextView) findViewById5;

            // ll_desc_root is only checked for presence and is not stored.
            Intrinsics.checkNotNullExpressionValue(itemView.findViewById(R.id.ll_desc_root), "itemView.findViewById(R.id.ll_desc_root)");
        }
    }

    /**
     * All four arguments are null-checked up front; the functions are kept as given and invoked
     * later from the bind paths.
     */
    public MaterialItemProxy(TwoArgFunction<? super UniformModel, ? super Integer, Unit> gameClickHandle, TwoArgFunction<? super UniformModel, ? super Integer, ? extends Object> gameExposureDataCreate, Function3<? super UniformModel, ? super View, ? super Integer, Boolean> gameLongClickListener, SmallGameManager smallGameManager) {
        super();
        Intrinsics.checkNotNullParameter(gameClickHandle, "gameClickHandle");
        Intrinsics.checkNotNullParameter(gameExposureDataCreate, "gameExposureDataCreate");
        Intrinsics.checkNotNullParameter(gameLongClickListener, "gameLongClickListener");
        Intrinsics.checkNotNullParameter(smallGameManager, "smallGameManager");

        this.clickHandler = (TwoArgFunction<UniformModel, Integer, Unit>) gameClickHandle;
        this.exposureDataCreator = (TwoArgFunction<UniformModel, Integer, Object>) gameExposureDataCreate;
        this.longClickHandler = (Function3<UniformModel, View, Integer, Boolean>) gameLongClickListener;
        this.smallGameManager = smallGameManager;
        this.diLazy = (Lazy) LazyKt.lazy(DiProvider2.INSTANCE);
    }
}
