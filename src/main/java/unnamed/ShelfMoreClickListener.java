/*
 * Click handler for the "more" entry of a mini-game shelf. It ignores rapid repeat clicks, then
 * reads the first shelf service. Only if that service has a material format does it report a click
 * event, with tp, category, layout and floor fields. Only if the service also has a category does
 * it build jump parameters and open the more-services page through SmallGameManager. Reporting
 * always comes before navigation. The constructor fields are the shelf model, holder, service list
 * and adapter whose shelf config supplies the tp id and name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import com.hihonor.servicecore.utils.Logger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 内部组件: ShelfMoreClickListener
 * 功能: 处理"更多"按钮点击，上报埋点并跳转到更多服务页
 */
public final class ShelfMoreClickListener implements View.OnClickListener {
    public final HomeShelfModel bean;
    public final MiniGameShelfHolder holder;
    public final List services;
    public final MiniGameShelfAdapter adapter;

    public ShelfMoreClickListener(HomeShelfModel bean, MiniGameShelfHolder holder,
                                   List services, MiniGameShelfAdapter adapter) {
        this.bean = bean;
        this.holder = holder;
        this.services = services;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        HomeShelfModel bean = this.bean;
        RecyclerView.ViewHolder holder = this.holder;
        List services = this.services;
        MiniGameShelfAdapter adapter = this.adapter;
        // 忽略快速重复点击
        if (!DoubleClickUtils.INSTANCE.isDoubleClick(view, false, null)) {
            Logger.Companion companion = Logger.Companion;
            CategoryBeanObj category = bean.getCategory();
            // The log line shows the shelf's category name, or "null", and the holder's current
            // layout position.
            companion.d("WxGameVideoItemViewHolderProxy",
                    (category != null ? category.getCategoryName() : null) + " more click " + holder.getLayoutPosition());
            // Precondition: services must be non-empty and its first element a
            // UiService.ShelfService, or this line throws.
            UiService.ShelfService service = (UiService.ShelfService) services.get(0);
            Category shelfCategory = service.getCategory();
            BaseInfo baseInfo = service.getService().getBaseInfo();
            // When base info or material format is missing, the click does nothing further: no
            // event and no navigation.
            if (baseInfo != null) {
                String materialFormat = baseInfo.getMaterialFormat();
                if (materialFormat != null) {
                    // Insertion order is kept, so the event fields are sent in the order they are
                    // put.
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("tp_id", adapter.getShelfConfig().getTpId());
                    map.put("tp_name", adapter.getShelfConfig().getTpName());
                    String categoryCode;
                    // A missing category or category code is reported as an empty string rather
                    // than null.
                    if (shelfCategory == null || (categoryCode = shelfCategory.getCategoryCode()) == null) {
                        categoryCode = "";
                    }
                    map.put("category_id", categoryCode);
                    LayoutInfo layoutInfo;
                    String layoutType;
                    // The layout type falls back to "" if the category, its layout info or the
                    // type itself is null.
                    if (shelfCategory == null || (layoutInfo = shelfCategory.getLayoutInfo()) == null
                            || (layoutType = layoutInfo.getLayoutType()) == null) {
                        layoutType = "";
                    }
                    map.put("layout_type", layoutType);
                    // Floor comes from the shelf model's resource type, with null mapped to "".
                    String floor = IconServiceUtils.mapResourceType(bean);
                    map.put("floor", floor == null ? "" : floor);
                    String categoryName;
                    if (shelfCategory == null || (categoryName = shelfCategory.getCategoryName()) == null) {
                        categoryName = "";
                    }
                    map.put("categoryName", categoryName);
                    // The event is sent even when the category is null and the jump below is
                    // skipped.
                    TrackManagerImpl.instance.trackEvent(0, "880602102", map);
                    // Navigation needs a category object; a null category ends the click after
                    // tracking.
                    if (shelfCategory != null) {
                        String tpId = adapter.getShelfConfig().getTpId();
                        String tpName = adapter.getShelfConfig().getTpName();
                        String serviceFloor = IconServiceUtils.mapResourceType(bean);
                        String rawCategoryCode = shelfCategory.getCategoryCode();
                        String categoryId = rawCategoryCode == null ? "" : rawCategoryCode;
                        // The extras mark the jump as coming from the home page and pass along the
                        // material format checked above.
                        Map<String, String> extras = MapsKt.mapOf(new Pair<>("video_jump_from_homepage", "true"),
                                new Pair<>("video_media_format", materialFormat));
                        // The position is one-based; a holder at layout position 0 is reported as
                        // 1.
                        int position = holder.getLayoutPosition() + 1;
                        Map<String, String> transMap = shelfCategory.getTransMap();
                        Iterable serviceListAfterFilter = bean.getServiceListAfterFilter();
                        ArrayList list;
                        // Only MiniGameModel items with a non-null UniformModel are kept. For
                        // example, [game(u1), other service, game(null)] becomes [u1]. A null
                        // filtered list gives a null list, not an empty one.
                        if (serviceListAfterFilter != null) {
                            list = new ArrayList<>();
                            for (CategoryService categoryService : (Iterable<CategoryService>) serviceListAfterFilter) {
                                MiniGameModel model;
                                if (categoryService instanceof MiniGameModel) {
                                    model = (MiniGameModel) categoryService;
                                } else {
                                    model = null;
                                }
                                UniformModel uniformModel;
                                if (model != null) {
                                    uniformModel = model.getUniformModel();
                                } else {
                                    uniformModel = null;
                                }
                                if (uniformModel != null) {
                                    list.add(uniformModel);
                                }
                            }
                        } else {
                            list = null;
                        }
                        // The source is fixed as "HOME_SHELF", and the two unnamed slots are
                        // passed as null and the computed position.
                        ShelfCategoryMoreServicesJumpParams params = new ShelfCategoryMoreServicesJumpParams(tpId, tpName,
                                shelfCategory, "HOME_SHELF", categoryId, list, transMap, serviceFloor, null, extras,
                                Integer.valueOf(position));
                        // The small-game manager opens the more page (as the game shelves' more does).
                        SmallGameManager serviceNavigator = SmallGameManager.Companion.getInstance();
                        // The view's own context is used to start the page, not the adapter's.
                        Context context = view.getContext();
                        serviceNavigator.jumpToMoreServices(context, params, null);
                    }
                }
            }
        }
    }
}
