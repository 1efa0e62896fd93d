/*
 * Builds the parameter map reported for a card exposure from a UniformModel and an optional
 * category, sub-category, channel id and media tag. toMap starts with the event type and walks the
 * model's card info for ids, names, type, size, service and package fields. It then adds category
 * data, the launch ReportInfo as JSON, the algorithm ids and the caller's tp and sp values, plus
 * distribution fields for eventType 4 on non-JS cards. A missing node either leaves its key out or
 * falls back to an empty string, depending on the field. getEventId returns one constant and
 * recordExposureEvent records nothing.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BelongAppInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.JsParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.WidgetParam;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片曝光事件
 */
public final class CardExposureEvent2 implements ExposureEventSource {
    /**
     * Reported as media_tag only when toMap gets a non-zero eventType and this value is non-null.
     */
    public final String mediaTag;
    /**
     * Source of the card, launch and business info read by toMap; toMap dereferences it without a
     * null check, so it must not be null when toMap runs.
     */
    public final UniformModel uniformModel;
    /**
     * When null, category_name and category_code are left out of the map; when present, a null
     * name or code becomes an empty string.
     */
    public final Category category;
    /**
     * When null, both sub_category keys are left out; when present, a null name or code becomes an
     * empty string.
     */
    public final SubCategory subCategory;
    /**
     * Put as channel_id only when non-null.
     */
    public final String channelId;

    public CardExposureEvent2(UniformModel uniformModel, Category category, SubCategory subCategory, String channelId, String mediaTag) {
        this.uniformModel = uniformModel;
        this.category = category;
        this.subCategory = subCategory;
        this.channelId = channelId;
        this.mediaTag = mediaTag;
    }

    /**
     * @return 获取事件ID
     */
    @Override
    public String getEventId() {
        // The same fixed event id for every instance, whatever the constructor arguments.
        return "880601102";
    }

    /**
     * 获取资源频控列表
     */
    @Override
    public List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        // No frequency-control entries are supplied for this event.
        return null;
    }

    /**
     * 记录事件收集埋点
     */
    @Override
    public void recordExposureEvent() {
        // 置空，不记录
    }

    /**
     * 转换为Map
     */
    @Override
    public LinkedHashMap<String, String> toMap(int eventType, String tpId, String tpName, String spId, String spName, String floor) {
        // All five string arguments must be non-null, and Intrinsics throws before any map is
        // built; eventType is not checked and is written as its decimal string.
        Intrinsics.checkNotNullParameter(tpId, "tpId");
        Intrinsics.checkNotNullParameter(tpName, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(floor, "floor");
        // LinkedHashMap keeps insertion order, so the reported keys come out in the order they are
        // put below.
        LinkedHashMap<String, String> stringLinkedHashMap = new LinkedHashMap<>();
        /// 曝光类型
        stringLinkedHashMap.put("event_type", String.valueOf(eventType));
        // A null cardInfo leaves every card-derived local null, so card_id, card_type, card_size,
        // service_id, service_name, app_name and package_name are omitted, while card_name is
        // still put as an empty string.
        CardInfo cardInfo = uniformModel.getCardInfo();
        CardBaseInfo cardBaseInfo = null;

        String cardId = null;
        String cardName = null;
        Integer cardType = null;
        String cardSize = null;
        String serviceId = null;
        String serviceName = null;
        BelongAppInfo belongAppInfo = null;
        String appName = null;
        CardParam cardParamInfo = null;
        if (cardInfo != null) {
            cardBaseInfo = cardInfo.getCardBaseInfo();
        }
        /// 卡片ID
        if (cardBaseInfo != null) {
            cardId = cardBaseInfo.getCardId();
        }
        if (cardId != null) {
            stringLinkedHashMap.put("card_id", cardId);
        }
        /// 卡片名称
        if (cardInfo != null) {
            PresentInfo presentInfo = cardInfo.getPresentInfo();
            if (presentInfo != null) {
                cardName = presentInfo.getCardName();
            }
        }
        // Unlike card_id, card_name is always present: a missing PresentInfo or name becomes "".
        if (cardName == null) {
            cardName = "";
        }
        stringLinkedHashMap.put("card_name", cardName);
        /// 卡片类型
        if (cardInfo != null) {
            CardParam cardParamInfoType = cardInfo.getCardParam();
            if (cardParamInfoType != null) {
                cardType = cardParamInfoType.getCardType();
            }
        }
        if (cardType != null) {
            stringLinkedHashMap.put("card_type", String.valueOf(cardType.intValue()));
        }
        /// 卡片大小
        if (cardInfo != null) {
            // getCardBaseInfo is read again here and for the service id, from the same cardInfo
            // that supplied card_id.
            CardBaseInfo cardBaseInfoForSize = cardInfo.getCardBaseInfo();
            if (cardBaseInfoForSize != null) {
                cardSize = cardBaseInfoForSize.getCardSize();
            }
        }
        if (cardSize != null) {
            stringLinkedHashMap.put("card_size", cardSize);
        }
        /// 服务ID
        if (cardInfo != null) {
            CardBaseInfo cardBaseInfoForService = cardInfo.getCardBaseInfo();
            if (cardBaseInfoForService != null) {
                serviceId = cardBaseInfoForService.getServiceId();
            }
        }
        if (serviceId != null) {
            stringLinkedHashMap.put("service_id", serviceId);
        }
        /// 服务名称
        if (cardInfo != null) {
            PresentInfo presentInfoForService = cardInfo.getPresentInfo();
            if (presentInfoForService != null) {
                serviceName = presentInfoForService.getServiceName();
            }
        }

        if (serviceName != null) {
            stringLinkedHashMap.put("service_name", serviceName);
        }
        /// 一级分类名称
        if (category != null) {
            String categoryName = category.getCategoryName();
            if (categoryName == null) {
                categoryName = "";
            }
            stringLinkedHashMap.put("category_name", categoryName);
        }
        /// 一级分类编码
        if (category != null) {
            String categoryCode = category.getCategoryCode();
            if (categoryCode == null) {
                categoryCode = "";
            }
            stringLinkedHashMap.put("category_code", categoryCode);
        }
        /// 二级分类名称
        if (subCategory != null) {
            // Both sub-category keys are written together inside this branch, so they are either
            // both present or both absent.
            String category2Name = subCategory.getCategory2Name();
            if (category2Name == null) {
                category2Name = "";
            }
            stringLinkedHashMap.put("sub_category_name", category2Name);
            /// 二级分类编码，可能为空
            String category2Code = subCategory.getCategory2Code();
            if (category2Code == null) {
                category2Code = "";
            }
            stringLinkedHashMap.put("sub_category_id", category2Code);
        }


        /// 卡片所属应用名称
        if (cardInfo != null) {
            belongAppInfo = cardInfo.getBelongAppInfo();
        }
        if (belongAppInfo != null) {
            appName = belongAppInfo.getAppName();
        }

        if (appName != null) {
            stringLinkedHashMap.put("app_name", appName);
        }
        String showPackageName = null;
        String widgetPackageName;
        String jsPackageName;
        if (cardInfo != null) {
            CardParam cardParamInfoForPackage = cardInfo.getCardParam();
            if (cardParamInfoForPackage != null) {
                cardParamInfo = cardParamInfoForPackage;
            }
        }
        boolean isJsCard = false;
        // A card counts as JS only when cardType is exactly 3; a null type or any other value,
        // such as 1, takes the widget branch. Example: type 3 with a JsParam show package "p"
        // gives package_name "p" and, for eventType 4, no media_pkg, dist_pkg or landing_page
        // keys.
        if (cardParamInfo != null) {
            /// 获取卡片类型，如果为 3，取 js 中的包名，否则取 widget 中的包名
            Integer type = cardParamInfo.getCardType();
            if (type != null && type.intValue() == 3) {
                isJsCard = true;
            }
        }
        if (isJsCard) {
            /// js 卡片
            cardParamInfo = cardInfo.getCardParam();
            if (cardParamInfo != null) {
                JsParam jsParam = cardParamInfo.getJsParam();
                if (jsParam != null) {
                    jsPackageName = jsParam.getShowPackageName();
                    showPackageName = jsPackageName;
                }
            }
        } else {
            /// 非 js 卡片：取 widgetParam 中的包名
            if (cardInfo != null && (cardParamInfo = cardInfo.getCardParam()) != null) {
                WidgetParam widgetParam = cardParamInfo.getWidgetParam();
                if (widgetParam != null) {
                    widgetPackageName = widgetParam.getShowPackageName();
                    showPackageName = widgetPackageName;
                }
            }
        }
        if (showPackageName != null) {
            stringLinkedHashMap.put("package_name", showPackageName);
        }
        LaunchInfo launchInfo = uniformModel.getLaunchInfo();
        ReportInfo repoInfoValue = null;
        if (launchInfo != null) {
            repoInfoValue = launchInfo.getReportInfo();
        }
        if (repoInfoValue != null) {
            // The ReportInfo object is serialized to JSON with the Moshi helper and stored as one
            // string value under repo_info.
            stringLinkedHashMap.put("repo_info", MoshiUtilsKtKt.toJson(repoInfoValue, ReportInfo.class));
        }
        /// 媒体标识，仅在曝光类型非 0 时上报
        if (eventType != 0) {
            String mediaTag = this.mediaTag;
            if (mediaTag != null) {
                stringLinkedHashMap.put("media_tag", mediaTag);
            }
        }
        AlgoInfo algoInfoValue = null;
        BusinessInfo businessInfoAlgoId = uniformModel.getBusinessInfo();
        if (businessInfoAlgoId != null) {
            algoInfoValue = businessInfoAlgoId.getAlgoInfo();
        }
        // algo_id, algo_trace_id and algo_group_id are always put, each as "" when BusinessInfo,
        // AlgoInfo or the field is missing; getBusinessInfo is fetched again for each of the
        // three.
        String algoId = algoInfoValue != null ? algoInfoValue.getAlgoId() : null;
        if (algoId == null) {
            algoId = "";
        }
        /// 算法ID
        stringLinkedHashMap.put("algo_id", algoId);
        AlgoInfo algoInfoValueTraceId = null;
        BusinessInfo businessInfoTraceId = uniformModel.getBusinessInfo();
        if (businessInfoTraceId != null) {
            algoInfoValueTraceId = businessInfoTraceId.getAlgoInfo();
        }
        String algoTraceId = algoInfoValueTraceId != null ? algoInfoValueTraceId.getAlgoTraceId() : null;
        if (algoTraceId == null) {
            algoTraceId = "";
        }
        /// 算法Trace ID
        stringLinkedHashMap.put("algo_trace_id", algoTraceId);
        AlgoInfo algoInfoValueGroupId = null;
        BusinessInfo businessInfoGroupId = uniformModel.getBusinessInfo();
        if (businessInfoGroupId != null) {
            algoInfoValueGroupId = businessInfoGroupId.getAlgoInfo();
        }
        String algoGroupId = algoInfoValueGroupId != null ? algoInfoValueGroupId.getAlgoGroupId() : null;
        if (algoGroupId == null) {
            algoGroupId = "";
        }
        /// 算法组ID
        stringLinkedHashMap.put("algo_group_id", algoGroupId);
        // The caller's tp and sp values are put unchanged after the algorithm keys, so they follow
        // those keys in iteration order.
        stringLinkedHashMap.put("tp_id", tpId);
        stringLinkedHashMap.put("tp_name", tpName);
        stringLinkedHashMap.put("sp_id", spId);
        stringLinkedHashMap.put("sp_name", spName);
        /// 渠道id，可能为空
        if (channelId != null) {
            stringLinkedHashMap.put("channel_id", channelId);
        }
        /// 事件类型为 4 且非 js 卡片时，补充媒体包名、分发包名和落地页
        if (eventType == 4 && !isJsCard) {
            // media_pkg is this app's own package name from AppContext, dist_pkg reuses the
            // package_name value or "" when none was found, and landing_page is the constant "1".
            // Example: eventType 4 for a widget card whose WidgetParam shows package "q" yields
            // both package_name and dist_pkg as "q".
            String packageName2 = AppContext.get().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName2, "globalContext.packageName");
            stringLinkedHashMap.put("media_pkg", packageName2);
            stringLinkedHashMap.put("dist_pkg", showPackageName != null ? showPackageName : "");
            stringLinkedHashMap.put("landing_page", "1");
        }
        return stringLinkedHashMap;
    }
}
