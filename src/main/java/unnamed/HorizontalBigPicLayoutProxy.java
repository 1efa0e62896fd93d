/*
 * Adapts one category of services into a horizontal big-picture section of a page. filterCategory
 * drops categories with too few services for the device. createUIModel wraps the rest into a
 * HorBigPicItem with 1-based positions. createViewHolder inflates the layout and gives each
 * SmallGameCardViewHolder the shared player manager and track handler. bindWithState then fills
 * the title bar, its exposure data, the more button and the inner horizontal list, restoring any
 * scroll state that onViewRecycled saved. The DI container, track params builder and track handler
 * are created lazily and then shared.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.CommonInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class HorizontalBigPicLayoutProxy
        extends BasePageAdapter
        implements DIAware {

    /**
     * Resolved on the first getDi call through DiProviderHolder, after the application is
     * available.
     */
    public final Lazy diLazy = LazyKt.lazy(DiProviderHolder.INSTANCE);

    /**
     * Passed unchanged into every view holder this proxy creates.
     */
    public final PlayerManager playerManager;

    /**
     * Holds the HomeFastServiceTrackParamsBuilder and is read through getTrackParamsBuilder.
     */
    public final Lazy viewModelLazy;

    /**
     * Holds one UiServiceTrackHandler, which is shared by every view holder created here.
     */
    public final Lazy itemEventListenerLazy;

    /**
     * Returns null when the service has no category index. Otherwise it builds a code prefix from
     * the page tpId and category index, then the payload code from tpId, that prefix and the item
     * position. For example, category index 2 with a null position uses item position 1.
     */
    public static final String buildServiceKey(
            HorizontalBigPicLayoutProxy proxy,
            UiService.ShelfService shelfService) {

        // Fails fast with a NullPointerException on a null proxy before page info is read.
        Objects.requireNonNull(proxy);

        String payloadCode = null;

        Number categoryIndex = shelfService.getCategoryIndex();

        if (categoryIndex != null) {
            int categoryPosition = categoryIndex.intValue();
            String pageId = proxy.getPageInfo().tpId;
            String categoryCode = ReportHelper.buildCodePrefix(
                    proxy.getPageInfo().tpId,
                    categoryPosition);

            Integer position = shelfService.getPosition();

            // A missing position is treated as the first item.
            int itemPosition = position != null ? position.intValue() : 1;

            payloadCode = ReportHelper.buildPayloadCode(pageId, categoryCode, itemPosition);

        }

        return payloadCode;
    }

    /**
     * Both lazies run their initializers only on first access, so getPageInfo is read then and not
     * here; page info must be available by that first use.
     */
    public HorizontalBigPicLayoutProxy(PlayerManager playerManager) {
        this.playerManager = playerManager;

        final class TrackParamsInitializer extends Lambda implements Function0 {
            TrackParamsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Only the page tpId and tpName are supplied; the other arguments are fixed at 0,
                // null or false.
                return new HomeFastServiceTrackParamsBuilder(
                        HorizontalBigPicLayoutProxy.this.getPageInfo().tpId,
                        HorizontalBigPicLayoutProxy.this.getPageInfo().tpName,
                        0, null, null, null, false,
                        null, null,
                        null, null, null, null);
            }
        }
        viewModelLazy = LazyKt.lazy(new TrackParamsInitializer());

        final class ItemEventListenerInitializer extends Lambda implements Function0 {
            ItemEventListenerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new UiServiceTrackHandler(HorizontalBigPicLayoutProxy.this);
            }
        }
        itemEventListenerLazy = LazyKt.lazy(new ItemEventListenerInitializer());
    }

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder holder = DefaultKeyHolder.INSTANCE;
        // DI lookups from this proxy use the default context key.
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        SmallGameCardViewHolder.Companion companion = SmallGameCardViewHolder.Companion;

        // dataSource is the inherited exposure helper; handing it to the inner list lets that list
        // report item exposures through the same helper.
        RecyclerViewExposureHelper3<?> exposureHelper = dataSource;
        PlayerManager playerManager = this.playerManager;
        UiServiceTrackHandler host = (UiServiceTrackHandler) itemEventListenerLazy.getValue();

        UnifiedUIInfo uiInfo = new UnifiedUIInfo(2, 0, false);

        Objects.requireNonNull(companion);

        Intrinsics.checkNotNullParameter(host, "itemEventListener");

        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                com.hihonor.servicecenter.feature_small_game.R.layout.small_game_hor_big_pic_layout, parent, false);

        HorizontalBigPicRecycleView horizontalBigPicRecycleView = (HorizontalBigPicRecycleView) itemView.findViewById(
                com.hihonor.servicecenter.feature_small_game.R.id.player_recycler_view);
        // If the layout lacks the list view, the holder is still built, just without the exposure
        // helper.
        if (horizontalBigPicRecycleView != null) {
            horizontalBigPicRecycleView.recyclerViewExposureHelper = exposureHelper;
        }
        return new SmallGameCardViewHolder(itemView, playerManager, host, uiInfo);
    }

    @Override
    public final void bindWithState(RecyclerView.ViewHolder holder, Object data, int position, Parcelable parcelable) {
        String materialFormat;
        String hideCategoryName;
        LayoutInfo layoutInfo;
        CommonInfo commonInfo;
        BaseInfo baseInfo;
        UiService.ShelfService shelfService;
        UniformModel uniformModel;

        SmallGameCardViewHolder smallGameCardViewHolder = (SmallGameCardViewHolder) holder;

        CategoryModels.HorBigPicItem horBigPicItem = (CategoryModels.HorBigPicItem) data;

        Intrinsics.checkNotNullParameter(smallGameCardViewHolder, "holder");
        Logger.Companion.d("HorizontalBigPicLayoutProxyImpl", "onBindViewHolder");

        Category category = horBigPicItem.category;

        // Any missing link in the category, layout info or common info chain yields null, which
        // keeps the title visible; only the exact string "1" hides it.
        if (category != null
                && (layoutInfo = category.getLayoutInfo()) != null
                && (commonInfo = layoutInfo.getCommonInfo()) != null) {

            hideCategoryName = commonInfo.getHideCategoryName();
        } else {

            hideCategoryName = null;
        }

        boolean shouldHide = Intrinsics.areEqual(hideCategoryName, "1");

        if (shouldHide) {
            SubTitleLayout subTitleLayout = smallGameCardViewHolder.categoryContainer;
            Intrinsics.checkNotNullExpressionValue(subTitleLayout, "subTitleLayout");
            subTitleLayout.setVisibility(View.GONE);

            // Clearing the bind data keeps a hidden title from reporting stale exposure data from
            // a previous bind.
            smallGameCardViewHolder.categoryContainer.getExposureLayout().setExposureBindData(null);
        } else {
            SubTitleLayout subTitleLayout = smallGameCardViewHolder.categoryContainer;
            Intrinsics.checkNotNullExpressionValue(subTitleLayout, "subTitleLayout");
            subTitleLayout.setVisibility(View.VISIBLE);
            String title = null;
            SubTitleLayout subTitleLayout2 = smallGameCardViewHolder.categoryContainer;
            Category category2 = horBigPicItem.category;
            if (category2 != null) {
                title = category2.getCategoryName();
            }
            subTitleLayout2.setTitle(title);
            smallGameCardViewHolder.categoryContainer.setMoreText(com.hihonor.servicecenter.R.string.show_more);
            ExposureLinearLayout exposureLayout = smallGameCardViewHolder.categoryContainer.getExposureLayout();
            exposureLayout.setExposurePercent(100);
            GameFeaturedPageTrackUtils gameFeaturedPageTrackUtils = GameFeaturedPageTrackUtils.INSTANCE;

            List<UiService.ShelfService> list = horBigPicItem.data;

            // Only the first service's model is used, and only to compute the floor value below.
            if (list != null
                    && (shelfService = CollectionsKt.firstOrNull(list)) != null) {
                uniformModel = shelfService.getService();
            } else {
                uniformModel = null;
            }

            Category category3 = horBigPicItem.category;

            // Missing values are reported as empty strings
            String categoryName;
            if (category3 == null || (categoryName = category3.getCategoryName()) == null) {
                categoryName = "";
            }
            String categoryCode;
            if (category3 == null || (categoryCode = category3.getCategoryCode()) == null) {
                categoryCode = "";
            }
            String layoutType;
            if (category3 == null
                    || (layoutInfo = category3.getLayoutInfo()) == null
                    || (layoutType = layoutInfo.getLayoutType()) == null) {
                layoutType = "";
            }
            // A null floor is reported as an empty string in the map.
            String floor = gameFeaturedPageTrackUtils.getFloor(uniformModel, category3);

            // tp_id and tp_name are fixed literals here and are not taken from getPageInfo.
            Map mutableMapOf = MapsKt.mutableMapOf(
                    new Pair<>("tp_id", "SB4"),
                    new Pair<>("tp_name", "featured_game_page"),
                    new Pair<>("category_name", categoryName)
                    , new Pair<>("category_id", categoryCode)
                    , new Pair<>("layout_type", layoutType)
                    , new Pair<>("floor", floor == null ? "" : floor)

            );

            // A category type of "-1" is reported as empty
            if (Intrinsics.areEqual(category3 != null
                            ? category3.getCategoryType()
                            : null,
                    "-1")) {
                mutableMapOf.put("type", "");
            } else {

                // Any other type is reported as is, and a null category or type gives "". For
                // example, "3" is reported as "3", while "-1" above becomes "".
                String reportedType = "";

                if (category3 != null) {
                    String categoryType = category3.getCategoryType();
                    if (categoryType != null) {
                        reportedType = categoryType;
                    }
                }
                mutableMapOf.put("type", reportedType);
            }

            exposureLayout.setExposureBindData(mutableMapOf);
            exposureLayout.setItemType("track_item_type_category_title");
        }

        String defaultTag = null;

        List<UiService.ShelfService> list2 = horBigPicItem.data;

        // The material format is read from the first service only; any null along the chain leaves
        // it null.
        if (list2 != null
                && (shelfService = CollectionsKt.firstOrNull(list2)) != null
                && (uniformModel = shelfService.getService()) != null
                && (baseInfo = uniformModel.getBaseInfo()) != null) {
            materialFormat = baseInfo.getMaterialFormat();
        } else {
            materialFormat = null;
        }

        // Only the format "100-3-5" tags the list; any other format sets the tag back to null, so
        // a recycled holder does not keep the tag from an earlier item.
        if (Intrinsics.areEqual(materialFormat, "100-3-5")) {
            smallGameCardViewHolder.playerRecyclerView.setTag("ListViewGroupTag");
        } else {
            smallGameCardViewHolder.playerRecyclerView.setTag(defaultTag);
        }

        // The bound item is stored as the more button's tag, and the holder's adapterLazy value is
        // installed as that button's click listener.
        smallGameCardViewHolder.categoryContainer.getMoreBtn().setTag(horBigPicItem);

        smallGameCardViewHolder.categoryContainer.getMoreBtn().setOnClickListener(
                (View.OnClickListener) smallGameCardViewHolder.adapterLazy.getValue()
        );

        HorizontalBigPicRecycleView smallGameView = smallGameCardViewHolder.playerRecyclerView;
        // The list receives the holder's uiInfo, track handler and player manager before its data
        // is updated.
        if (smallGameView != null) {
            smallGameView.setUiInfo(smallGameCardViewHolder.uiInfo);
            smallGameView.setItemEventListener(smallGameCardViewHolder.host);
            smallGameView.setPlayerManager(smallGameCardViewHolder.playerManager);
        }

        HorizontalBigPicRecycleView horizontalBigPicist = smallGameCardViewHolder.playerRecyclerView;

        // The list's log flag is the category name, or "" when the category or its name is null.
        String logFlag = "";

        Category category3 = horBigPicItem.category;

        String categoryName = category3 != null ? category3.getCategoryName() : null;

        if (categoryName != null) {
            logFlag = categoryName;
        }

        horizontalBigPicist.setLogFlag(logFlag);

        List<UiService.ShelfService> services = horBigPicItem.data;

        List serviceList = services;

        // Null data becomes an empty list, so updateData always runs and a recycled holder shows
        // no leftover items.
        if (services == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            serviceList = emptyList;
        }

        smallGameCardViewHolder.playerRecyclerView.updateData(serviceList);

        // A null state means a fresh bind with no scroll position to restore.
        if (parcelable != null) {
            smallGameCardViewHolder.playerRecyclerView.restoreScrollState(parcelable);
        }

    }

    // Maps a service's material format to its report type code
    public static final String getMaterialTypeCode(
            HorizontalBigPicLayoutProxy proxy,
            UiService.ShelfService shelfService) {
        Objects.requireNonNull(proxy);
        BaseInfo baseInfo = shelfService.getService().getBaseInfo();
        String typeCode = null;
        String materialFormat;
        if (baseInfo != null) {
            materialFormat = baseInfo.getMaterialFormat();
        } else {
            materialFormat = null;
        }
        // For example, "100-3-5" maps to "32", "100-2-2" maps to "31", and any other format or
        // missing base info maps to null.
        if (Intrinsics.areEqual(materialFormat, "100-3-5")) {
            typeCode = "32";
        } else if (Intrinsics.areEqual(materialFormat, "100-2-2")) {
            typeCode = "31";
        }
        return typeCode;
    }

    /**
     * Returns the shared builder, creating it from page info on the first call.
     */
    public static final HomeFastServiceTrackParamsBuilder getTrackParamsBuilder(HorizontalBigPicLayoutProxy proxy) {
        return (HomeFastServiceTrackParamsBuilder) proxy.viewModelLazy.getValue();
    }

    @Override
    public final ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel model) {
        Intrinsics.checkNotNullParameter(model, "categoryServiceFitModel");
        List services = model.getServices();

        int size = 0;

        if (services != null) {
            size = services.size();
        }

        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;

        boolean next;

        if (deviceUtils.isFoldingScreenFull()) {
            next = (size >= 2);
        } else if (deviceUtils.isTablet()) {
            next = (size >= 3);
        } else {
            next = (size >= 1);
        }

        return next ? model : null;

    }

    @Override
    public final CategoryServiceFitProvider createUIModel(ShelfCategoryServicesFitModel categoryServiceFitModel, int position) {
        ArrayList<UiService.ShelfService> shelfServices;

        Iterable<UniformModel> iterable = categoryServiceFitModel.getServices();

        if (iterable != null) {
            // The list is presized to the iterable's size to avoid regrowth.
            shelfServices = new ArrayList<>(CollectionUtils.sizeOf(iterable));

            int i = 0;

            Iterator<UniformModel> o = iterable.iterator();

            while (o.hasNext()) {
                int index = i++;
                // The counter turns negative only after passing Integer.MAX_VALUE, so this is an
                // overflow guard.
                if (index < 0) {

                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }

                shelfServices.add(
                        new UiService.ShelfService(
                                o.next(),
                                Integer.valueOf(index + 1),
                                categoryServiceFitModel.getCategory(),
                                Integer.valueOf(position + 1)));
            }

        } else {
            // A null service list stays null in the item; bindWithState later shows an empty list
            // for it.
            shelfServices = null;

        }

        return new CategoryModels.HorBigPicItem(categoryServiceFitModel.getCategory(),
                position + 1, shelfServices, categoryServiceFitModel);
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        // No DI trigger is supplied.
        return null;
    }

    @Override
    public final int getItemLayoutType() {
        // The item type comes from the inherited computeScore, using this layout resource and the
        // codes "5" and "9".
        return computeScore(com.hihonor.servicecenter.feature_small_game.R.layout.small_game_hor_big_pic_layout, "5", "9");
    }

    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder holder) {
        Parcelable parcelable;
        SmallGameCardViewHolder smallGameCardViewHolder = (SmallGameCardViewHolder) holder;
        Intrinsics.checkNotNullParameter(smallGameCardViewHolder, "holder");

        Parcelable savedState = smallGameCardViewHolder.saveState();

        parcelable = savedState;

        return parcelable;
    }

}
