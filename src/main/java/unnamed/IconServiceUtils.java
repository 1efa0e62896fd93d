/*
 * Turns UniformModel service data into home-page models and report code strings.
 * toFastServiceModel builds a shelf item with a brief label. isNotDuplicate and
 * removeFilteredServiceIds share a map from page code to service ids already shown: the first
 * records ids and rejects repeats, the second releases a shelf's ids when nothing survives
 * filtering. mapResourceType turns a shelf's resource type into a code string and passes type "5"
 * to mapLayoutType, which uses the category layout type and, for layout "9", the first service's
 * material format.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryServiceKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IconServiceUtils {
    /**
     * The label is "brandName | brief" when the brand name is present and not blank, otherwise
     * just the brief. For example, brand "Rail" and brief "Tickets" give "Rail | Tickets"; no
     * brand gives "Tickets".
     */
    public static final FastServiceModel toFastServiceModel(UniformModel uniformModel) {
        String brief;
        Intrinsics.checkNotNullParameter(uniformModel, "model");
        IconInfo iconInfo = uniformModel.getIconInfo();
        PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
        String brandName = presentInfo != null ? presentInfo.getBrandName() : null;
        // isBlank treats an empty or whitespace-only brand name as absent, so the label falls back
        // to the brief alone.
        if (brandName == null || kotlin.text.StringsKt.isBlank(brandName)) {
            IconInfo iconInfo2 = uniformModel.getIconInfo();
            PresentInfo presentInfo2 = iconInfo2 != null ? iconInfo2.getPresentInfo() : null;
            brief = presentInfo2 != null ? presentInfo2.getBrief() : null;
        } else {
            IconInfo iconInfo2 = uniformModel.getIconInfo();
            PresentInfo presentInfo2 = iconInfo2 != null ? iconInfo2.getPresentInfo() : null;
            String brandName2 = presentInfo2 != null ? presentInfo2.getBrandName() : null;
            IconInfo iconInfo3 = uniformModel.getIconInfo();
            PresentInfo presentInfo3 = iconInfo3 != null ? iconInfo3.getPresentInfo() : null;
            // String concatenation turns a missing brief into the text "null", e.g. "Rail | null".
            brief = brandName2 + " | " + (presentInfo3 != null ? presentInfo3.getBrief() : null);
        }
        // The operation resource is built with the tag "ServiceCenterHomePageCardShelf"; the
        // remaining constructor arguments are fixed constants.
        return new FastServiceModel(uniformModel, UniformModelEtxKt.toOperationResource(uniformModel, "ServiceCenterHomePageCardShelf"), brief, null, -1, -1, -1, null, null, 0);
    }

    /**
     * Returns false only when the model's service id is already recorded under page key str;
     * otherwise it records the id and returns true. For the same id and page, a first call returns
     * true and a second returns false. The map is changed in place, so every check meant to be
     * deduplicated together must use the same map.
     */
    public static final boolean isNotDuplicate(UniformModel uniformModel, HashMap<String, List<String>> hashMap, String str) {
        Intrinsics.checkNotNullParameter(hashMap, "uniqueServiceIds");
        // A null page key accepts the model without touching the map.
        if (str == null) {
            return true;
        }
        String serviceId = (uniformModel == null || uniformModel.getIconInfo() == null || uniformModel.getIconInfo().getIconBaseInfo() == null) ? null : uniformModel.getIconInfo().getIconBaseInfo().getServiceId();
        // A null model, or one without icon or base info, has no id and is always accepted and
        // never recorded.
        if (serviceId == null) {
            return true;
        }
        List list = hashMap.get(str);
        // Creates the id list the first time a page key is seen.
        if (list == null) {
            list = new ArrayList();
            hashMap.put(str, list);
        }
        if (list.contains(serviceId)) {
            Logger.Companion companion = Logger.Companion;
            // uniformModel is non-null here because a service id was found; the name is used only
            // in the log line.
            String serviceName = (uniformModel.getIconInfo() == null || uniformModel.getIconInfo().getPresentInfo() == null) ? null : uniformModel.getIconInfo().getPresentInfo().getServiceName();
            companion.d("IconServiceUtils", "deduplication " + serviceName);
            return false;
        }
        list.add(serviceId);
        return true;
    }

    /** Releases the ids of the unfiltered services when nothing is left after filtering. */
    public static final void removeFilteredServiceIds(HomeShelfModel homeShelfModel, HashMap<String, List<String>> hashMap, List<? extends CategoryService> list) {
        List<String> list2;
        Intrinsics.checkNotNullParameter(hashMap, "uniqueServiceIds");
        Intrinsics.checkNotNullParameter(list, "unfilteredServiceIds");
        List serviceListAfterFilter = homeShelfModel.getServiceListAfterFilter();
        if (((serviceListAfterFilter == null || serviceListAfterFilter.isEmpty()) ? 1 : 0) != 0 && (list2 = hashMap.get(homeShelfModel.getPageCode())) != null && !list2.isEmpty()) {
            for (CategoryService categoryService : list) {
                String uniqueId = CategoryServiceKt.getUniqueId(categoryService);
                if (uniqueId != null) {
                    list2.remove(uniqueId);
                }
            }
        }
    }

    /**
     * Codes by resource type: "banner" gives "26", "1" gives "25", "2" gives "23", "3" gives "24",
     * "6" and "7" give "34", and "5" is resolved by mapLayoutType. A null or unlisted type gives
     * null.
     */
    public static final String mapResourceType(HomeShelfModel homeShelfModel) {
        CategoryService service;
        Intrinsics.checkNotNullParameter(homeShelfModel, "bean");
        String resourceType = homeShelfModel.getResourceType();
        if (resourceType != null) {
            // Each hashCode case is confirmed with equals because different strings can share a
            // hash; a match that fails equals breaks out and returns null.
            switch (resourceType.hashCode()) {
                case -1396342996:
                    if (resourceType.equals("banner")) {
                        return "26";
                    }
                    break;
                case 49:
                    if (resourceType.equals("1")) {
                        return "25";
                    }
                    break;
                case 50:
                    if (resourceType.equals("2")) {
                        return "23";
                    }
                    break;
                case 51:
                    if (resourceType.equals("3")) {
                        return "24";
                    }
                    break;
                case 53:
                    if (resourceType.equals("5")) {
                        CategoryBeanObj category = homeShelfModel.getCategory();
                        // Only the first service after filtering is checked; a null or empty list
                        // passes null.
                        List<CategoryService> serviceListAfterFilter = homeShelfModel.getServiceListAfterFilter();
                        if (serviceListAfterFilter != null) {
                            service = CollectionsKt.firstOrNull(serviceListAfterFilter);
                        } else {
                            service = null;
                        }
                        return mapLayoutType(category, service);
                    }
                    break;
                case 54:
                    if (resourceType.equals("6")) {
                        return "34";
                    }
                    break;
                case 55:
                    if (resourceType.equals("7")) {
                        return "34";
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Codes by layout type: "6", "7" and "12" give "24", "10" gives "30", "13" gives "32", and "9"
     * depends on the service. A null category, null layout info, null type or an unlisted type
     * gives null.
     */
    public static final String mapLayoutType(CategoryBeanObj categoryBeanObj, CategoryService categoryService) {
        UniformModel uniformModel;
        BaseInfo baseInfo;
        CategoryLayoutInfoBean layoutInfo;
        String str2;
        if (categoryBeanObj != null && (layoutInfo = categoryBeanObj.getLayoutInfo()) != null) {
            str2 = layoutInfo.getLayoutType();
        } else {
            str2 = null;
        }
        if (str2 != null) {
            switch (str2.hashCode()) {
                case 54:
                    if (str2.equals("6")) {
                        return "24";
                    }
                    break;
                case 55:
                    if (str2.equals("7")) {
                        return "24";
                    }
                    break;
                case 57:
                    if (str2.equals("9")) {
                        String materialFormat = null;
                        // For layout "9" only a MiniGameModel supplies a material format:
                        // "100-3-5" gives "32", "100-2-2" gives "31", and anything else, including
                        // a missing format, gives null.
                        MiniGameModel miniGameModel = categoryService instanceof MiniGameModel ? (MiniGameModel) categoryService : null;
                        if (!(miniGameModel == null || (uniformModel = miniGameModel.getUniformModel()) == null || (baseInfo = uniformModel.getBaseInfo()) == null)) {
                            materialFormat = baseInfo.getMaterialFormat();
                        }
                        if (Intrinsics.areEqual(materialFormat, "100-3-5")) {
                            return "32";
                        }
                        if (Intrinsics.areEqual(materialFormat, "100-2-2")) {
                            return "31";
                        }
                        return null;
                    }
                    break;
                case 1567:
                    if (str2.equals("10")) {
                        return "30";
                    }
                    break;
                case 1569:
                    if (str2.equals("12")) {
                        return "24";
                    }
                    break;
                case 1570:
                    if (str2.equals("13")) {
                        return "32";
                    }
                    break;
            }
        }
        return null;
    }
}
