/*
 * Supports a home-page shelf of icon services with three independent steps that share no state.
 * buildReportParams flattens a category and one shelf service into string analytics parameters.
 * createCategoryService turns a category and a UI service into a mini-game or fast-service model,
 * chosen by the category's resource type. limitShowList trims a list of such models for display
 * depending on device type. Each method reads only its arguments plus device and helper utilities,
 * so they can be called in any order.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.ExpInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObjKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class IconShelfUseCase {
    /**
     * Returns parameters in insertion order, since LinkedHashMap keeps the order of put calls.
     * category and floor may be null and fall back to empty strings, and event_type is stored as
     * given. shelfService and the model it returns must be non-null because the model is
     * dereferenced right away.
     */
    public final LinkedHashMap<String, String> buildReportParams(Category category, UiService.ShelfService shelfService, String event_type, String floor) {
        String algoGroupId;
        AlgoInfo algoInfo;
        String algoTraceId;
        AlgoInfo algoInfo2;
        String algoId;
        AlgoInfo algoInfo3;
        Link link;
        String pkgName;
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        UniformModel service = shelfService.getService();
        // Fixed page identifiers. The same "SB7" is passed again further down when the channel
        // code is built.
        linkedHashMap.put("tp_id", "SB7");
        linkedHashMap.put("tp_name", "home_new_page");
        if (floor == null) {
            floor = "";
        }
        linkedHashMap.put("floor", floor);
        linkedHashMap.put("event_type", event_type);
        String str = "";
        // The assignment inside the condition runs only when category is non-null, so a null
        // category or a null code both leave the empty string.
        if (category == null || (str = category.getCategoryCode()) == null) {
            str = "";
        }
        linkedHashMap.put("category_code", str);
        String categoryName = "";
        if (category == null || (categoryName = category.getCategoryName()) == null) {
            categoryName = "";
        }
        linkedHashMap.put("category_name", categoryName);
        String serviceId = "";
        // Each nested lookup from here on follows the same pattern: a null object anywhere on the
        // path, or a null final value, yields an empty string, so these keys are always written.
        IconInfo iconInfo = service.getIconInfo();
        if (iconInfo != null) {
            IconBaseInfo iconBaseInfo = iconInfo.getIconBaseInfo();
            String serviceId2 = iconBaseInfo != null ? iconBaseInfo.getServiceId() : null;
            if (serviceId2 != null) {
                serviceId = serviceId2;
            }
        }
        linkedHashMap.put("service_id", serviceId);
        String serviceName = "";
        IconInfo iconInfo2 = service.getIconInfo();
        if (iconInfo2 != null) {
            PresentInfo presentInfo = iconInfo2.getPresentInfo();
            String serviceName2 = presentInfo != null ? presentInfo.getServiceName() : null;
            if (serviceName2 != null) {
                serviceName = serviceName2;
            }
        }
        linkedHashMap.put("service_name", serviceName);
        String brandName = "";
        IconInfo iconInfo3 = service.getIconInfo();
        if (iconInfo3 != null) {
            PresentInfo presentInfo2 = iconInfo3.getPresentInfo();
            String brandName2 = presentInfo2 != null ? presentInfo2.getBrandName() : null;
            if (brandName2 != null) {
                brandName = brandName2;
            }
        }
        linkedHashMap.put("brand_name", brandName);
        String sdkSourceType = "";
        BaseInfo baseInfo = service.getBaseInfo();
        if (baseInfo != null) {
            String resourceType = baseInfo.getResourceType();
            sdkSourceType = resourceType != null ? resourceType : "";
        }
        linkedHashMap.put("sdk_source_type", sdkSourceType);
        String algoId2 = "";
        BusinessInfo businessInfo = service.getBusinessInfo();
        String str2 = null;
        if (businessInfo == null || (algoInfo3 = businessInfo.getAlgoInfo()) == null || (algoId = algoInfo3.getAlgoId()) == null) {
            algoId = "";
        }
        linkedHashMap.put("algo_id", algoId);
        BusinessInfo businessInfo2 = service.getBusinessInfo();
        // Unlike its neighbours, this condition tests for non-null parents. When either parent is
        // null the preset empty string stays, and when the trace ID itself is null it is reset to
        // empty, so the result matches the other fields.
        if (businessInfo2 != null && (algoInfo2 = businessInfo2.getAlgoInfo()) != null && (algoId2 = algoInfo2.getAlgoTraceId()) == null) {
            algoId2 = "";
        }
        linkedHashMap.put("algo_trace_id", algoId2);
        BusinessInfo businessInfo3 = service.getBusinessInfo();
        // Despite its name, algoTraceId receives the algorithm group ID here; likewise algoGroupId
        // below holds the source type.
        if (businessInfo3 == null || (algoInfo = businessInfo3.getAlgoInfo()) == null || (algoTraceId = algoInfo.getAlgoGroupId()) == null) {
            algoTraceId = "";
        }
        linkedHashMap.put("algo_group_id", algoTraceId);
        String sourceType = "";
        BaseInfo baseInfo2 = service.getBaseInfo();
        if (baseInfo2 != null && (algoGroupId = baseInfo2.getSourceType()) != null) {
            sourceType = algoGroupId;
        }
        linkedHashMap.put("source_type", sourceType);
        String repoInfo = "";
        LaunchInfo launchInfo = service.getLaunchInfo();
        if (launchInfo != null) {
            ReportInfo reportInfo = launchInfo.getReportInfo();
            // The report info object is serialized to a JSON string with the Moshi helper and
            // stored whole as one parameter. A missing launch info or report info leaves it empty.
            String json = reportInfo != null ? MoshiUtilsKtKt.toJson(reportInfo, ReportInfo.class) : null;
            if (json != null) {
                repoInfo = json;
            }
        }
        linkedHashMap.put("repo_info", repoInfo);
        LinkInfo linkInfo = service.getLinkInfo();
        // Only the first link matters. getOrNull returns null for an empty list instead of
        // throwing.
        List<Link> linkList = linkInfo != null ? linkInfo.getLinkList() : null;
        if (linkList != null) {
            link = CollectionsKt.getOrNull(linkList, 0);
        } else {
            link = null;
        }
        if (link != null) {
            NativeParam nativeParam = link.getNativeParam();
            if (nativeParam != null) {
                pkgName = nativeParam.getPkgName();
            } else {
                pkgName = null;
            }
        } else {
            pkgName = null;
        }
        // package_name is added only when the first link's native package equals this one value.
        // The key is absent in every other case, including when no link exists.
        if (Intrinsics.areEqual(pkgName, "com.baidu.swan")) {
            linkedHashMap.put("package_name", "com.baidu.swan");
        }
        // service_source is written as the constant "0" for every service.
        linkedHashMap.put("service_source", "0");
        Integer position = shelfService.getPosition();
        if (position != null) {
            str2 = position.toString();
        }
        // A missing position becomes a single space rather than an empty string, unlike the other
        // fields.
        if (str2 == null) {
            str2 = " ";
        }
        linkedHashMap.put("position", str2);
        IconServiceClickUtils tracker = IconServiceClickUtils.INSTANCE;
        Integer categoryIndex = shelfService.getCategoryIndex();
        // Category index and position both default to 0 for the channel code. A service with no
        // position therefore reports position " " but gets a channel code built from 0.
        String channelIndex = tracker.formatChannelIndex(categoryIndex != null ? categoryIndex.intValue() : 0);
        Integer position2 = shelfService.getPosition();
        String channelId = ReportHelper.buildPayloadCode("SB7", channelIndex, position2 != null ? position2.intValue() : 0);
        // Apart from package_name, channel_id is the only key that can be left out, namely when
        // the helper returns null.
        if (channelId != null) {
            linkedHashMap.put("channel_id", channelId);
        }
        String layoutId = "";
        // Layout type and experiment policy code come from the category, not the service. Each
        // becomes empty when the category or its sub-object is null.
        LayoutInfo layoutInfo = category != null ? category.getLayoutInfo() : null;
        if (layoutInfo != null) {
            String layoutType = layoutInfo.getLayoutType();
            layoutId = layoutType != null ? layoutType : "";
        }
        linkedHashMap.put("layout_id", layoutId);
        String expPolicyCode = "";
        ExpInfo expInfo = category != null ? category.getExpInfo() : null;
        if (expInfo != null) {
            String expPolicyCode2 = expInfo.getExpPolicyCode();
            expPolicyCode = expPolicyCode2 != null ? expPolicyCode2 : "";
        }
        linkedHashMap.put("exp_policy_code", expPolicyCode);
        return linkedHashMap;
    }

    // Resource types "5" and "3" become mini games, "1" becomes a fast service; anything else yields null.
    public final CategoryService createCategoryService(Category category, UiService service) {
        String layoutType;
        // A null category returns null before any cast, so the service is never touched in that
        // case.
        if (category == null) {
            return null;
        }
        CategoryService shelfService = null;
        String resourceType = category.getResourceType();
        if (resourceType != null) {
            // Each branch checks a hash code and then equals. 49, 51 and 53 are the hash codes of
            // the one-character strings "1", "3" and "5", being their character codes, and the
            // equals call rejects other strings that share a hash.
            int hashCode = resourceType.hashCode();
            if (hashCode != 49) {
                if (hashCode != 51) {
                    if (hashCode == 53 && resourceType.equals("5")) {
                        // The service is cast to ShelfService, so a different UiService subtype
                        // with a matching resource type throws ClassCastException.
                        UiService.ShelfService shelfService2 = (UiService.ShelfService) service;
                        UniformModel service2 = shelfService2.getService();
                        Integer position = shelfService2.getPosition();
                        // Position is read twice and passed in two argument slots. A null position
                        // or category index becomes 0.
                        int intValue = position != null ? position.intValue() : 0;
                        Integer categoryIndex = shelfService2.getCategoryIndex();
                        int intValue2 = categoryIndex != null ? categoryIndex.intValue() : 0;
                        Integer position2 = shelfService2.getPosition();
                        int intValue3 = position2 != null ? position2.intValue() : 0;
                        LayoutInfo layoutInfo2 = category.getLayoutInfo();
                        if (layoutInfo2 != null) {
                            layoutType = layoutInfo2.getLayoutType();
                        } else {
                            layoutType = null;
                        }
                        shelfService = new MiniGameModel(service2, CategoryBeanObjKt.toCategoryBeanObj(category), intValue, intValue2, intValue3, layoutType, false, null);
                    }
                } else if (resourceType.equals("3")) {
                    UiService.ShelfService shelfService3 = (UiService.ShelfService) service;
                    UniformModel service3 = shelfService3.getService();
                    Integer position3 = shelfService3.getPosition();
                    int intValue4 = position3 != null ? position3.intValue() : 0;
                    Integer categoryIndex2 = shelfService3.getCategoryIndex();
                    int intValue5 = categoryIndex2 != null ? categoryIndex2.intValue() : 0;
                    Integer position4 = shelfService3.getPosition();
                    int intValue6 = position4 != null ? position4.intValue() : 0;
                    LayoutInfo layoutInfo3 = category.getLayoutInfo();
                    if (layoutInfo3 != null) {
                        layoutType = layoutInfo3.getLayoutType();
                    } else {
                        layoutType = null;
                    }
                    shelfService = new MiniGameModel(service3, CategoryBeanObjKt.toCategoryBeanObj(category), intValue4, intValue5, intValue6, layoutType, false, null);
                }
            } else if (resourceType.equals("1") && Intrinsics.areEqual(category.getResourceType(), "1")) {
                UiService.ShelfService shelfService4 = (UiService.ShelfService) service;
                UniformModel service4 = shelfService4.getService();
                // Position and category index are read straight from the UiService here, which is
                // the same object as the cast shelfService4.
                Integer position5 = service.getPosition();
                int intValue7 = position5 != null ? position5.intValue() : 0;
                Integer categoryIndex3 = service.getCategoryIndex();
                int intValue8 = categoryIndex3 != null ? categoryIndex3.intValue() : 0;
                Integer position6 = service.getPosition();
                int intValue9 = position6 != null ? position6.intValue() : 0;
                LayoutInfo layoutInfo4 = category.getLayoutInfo();
                String layoutType2 = layoutInfo4 != null ? layoutInfo4.getLayoutType() : null;
                // Besides the model itself, the fast service also gets an operation resource built
                // from it with a fixed tag string.
                shelfService = new FastServiceModel(service4, UniformModelEtxKt.toOperationResource(shelfService4.getService(), "ServiceCenterHomePageCardShelf"), null, CategoryBeanObjKt.toCategoryBeanObj(category), intValue7, intValue8, intValue9, layoutType2, null, 0);
            }
        }
        // Null comes back for a null resource type or any value other than "1", "3" and "5".
        return shelfService;
    }

    // Keeps at most the first 20 items, and none at all below the minimum count.
    public final List<CategoryService> limitShowList(List<? extends CategoryService> filterList) {
        List arrayList;
        // The minimum list size is 5 on phones and 10 on tablets, as reported by DeviceUtils.
        boolean isPad = DeviceUtils.INSTANCE.isPad();
        int i = 5;
        if (isPad) {
            i = 10;
        }
        int i2 = 0;
        // For example, a phone list of 4 items gives an empty list and a list of 7 keeps all 7. A
        // tablet list of 25 keeps its first 20.
        if (filterList.size() >= i) {
            arrayList = new ArrayList<>();
            for (Object obj : filterList) {
                int i3 = i2 + 1;
                // The index only goes negative after an int overflow, which throwIndexOverflow
                // reports. The loop visits every item but adds only indices 0 to 19.
                if (i2 >= 0) {
                    if (i2 < 20) {
                        arrayList.add(obj);
                    }
                    i2 = i3;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        // Logs the resulting size together with the minimum that applied.
        Logger.Companion.d("IconHorizontalSlideUseCase->", "showList.size is: " + arrayList.size() + ", miniShowCount = " + i);
        return arrayList;
    }
}
