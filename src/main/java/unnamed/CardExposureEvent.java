/*
 * Builds the parameter map for a card exposure report from one UniformModel and an optional
 * Category. toMap walks the card, launch and business nodes of the model and copies each value it
 * finds into an insertion-ordered map, then appends the caller's tp and sp identifiers. The other
 * interface methods return fixed values or do nothing. Some keys are written only when their value
 * exists; others are always written, with an empty string as the fallback.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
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
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CardExposureEvent implements ExposureEventSource {
    /**
     * May be null; the category keys are then left out of the map entirely.
     */
    public final Category category;
    public final UniformModel model;

    @Override
    public final String getEventId() {
        // The same event id is reported for every card and every event type.
        return "880601102";
    }

    @Override
    public final List<FrequencyCtrlInfoModel> getResourceFreqCtrlList() {
        // No frequency-control list is supplied; callers receive null.
        return null;
    }

    /**
     * Has no body, so calling it records nothing on this object.
     */
    @Override
    public final void recordExposureEvent() {
    }

    public CardExposureEvent(UniformModel uniformModel, Category category2) {
        this.model = uniformModel;
        this.category = category2;
    }

    /**
     * The tp, sp and floor strings must be non-null and are checked first, although floor is never
     * written into the map. Because the map is a LinkedHashMap, keys keep the order they are put
     * in: event_type comes first, the tp and sp pairs come near the end, and the type 4
     * distribution keys come last.
     */
    @Override
    public final LinkedHashMap<String, String> toMap(int eventType, String tpId, String tpName, String spId, String spName, String floor) {
        Number eventType2;
        boolean z;
        String packageName;
        String str;
        Intrinsics.checkNotNullParameter(tpId, "tpId");
        Intrinsics.checkNotNullParameter(tpName, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(floor, "floor");
        LinkedHashMap<String, String> linkedHashMap2 = new LinkedHashMap<>();
        linkedHashMap2.put("event_type", String.valueOf(eventType));
        CardInfo cardInfo = this.model.getCardInfo();
        // Shared fallback for keys that must always be present, such as card_name and the three
        // algo keys.
        String str2 = "";
        // card_id is left out when card info, base info or the id itself is null. The same holds
        // for card_type, card_size, service_id, service_name, app_name and package_name below.
        if (cardInfo != null) {
            CardBaseInfo cardBaseInfo = cardInfo.getCardBaseInfo();
            if (cardBaseInfo != null) {
                String cardId = cardBaseInfo.getCardId();
                if (cardId != null) {
                    linkedHashMap2.put("card_id", cardId);
                }
            }
        }
        PresentInfo presentInfo;
        // card_name is always written; a missing card info, present info or card name gives an
        // empty string.
        if (cardInfo == null || (presentInfo = cardInfo.getPresentInfo()) == null || (str = presentInfo.getCardName()) == null) {
            str = str2;
        }
        linkedHashMap2.put("card_name", str);
        if (cardInfo != null) {
            CardParam cardParam = cardInfo.getCardParam();
            if (cardParam != null) {
                Number intOrNull = cardParam.getCardType();
                if (intOrNull != null) {
                    // The card type is stored as its decimal text, so 3 becomes "3".
                    linkedHashMap2.put("card_type", String.valueOf(intOrNull.intValue()));
                }
            }
        }
        if (cardInfo != null) {
            CardBaseInfo cardBaseInfo = cardInfo.getCardBaseInfo();
            if (cardBaseInfo != null) {
                String cardSize = cardBaseInfo.getCardSize();
                if (cardSize != null) {
                    linkedHashMap2.put("card_size", cardSize);
                }
            }
        }
        if (cardInfo != null) {
            CardBaseInfo cardBaseInfo = cardInfo.getCardBaseInfo();
            if (cardBaseInfo != null) {
                String serviceId = cardBaseInfo.getServiceId();
                if (serviceId != null) {
                    linkedHashMap2.put("service_id", serviceId);
                }
            }
        }
        if (cardInfo != null) {
            PresentInfo servicePresentInfo = cardInfo.getPresentInfo();
            if (servicePresentInfo != null) {
                String serviceName = servicePresentInfo.getServiceName();
                if (serviceName != null) {
                    linkedHashMap2.put("service_name", serviceName);
                }
            }
        }
        // When a category exists, both of its keys are written, and each falls back to an empty
        // string if null.
        if (this.category != null) {
            String categoryName = this.category.getCategoryName();
            String str4 = categoryName == null ? str2 : categoryName;
            linkedHashMap2.put("category_name", str4);
        }
        if (this.category != null) {
            String categoryCode = this.category.getCategoryCode();
            String str5 = categoryCode == null ? str2 : categoryCode;
            linkedHashMap2.put("category_code", str5);
        }
        if (cardInfo != null) {
            BelongAppInfo belongAppInfo = cardInfo.getBelongAppInfo();
            if (belongAppInfo != null) {
                String appName = belongAppInfo.getAppName();
                if (appName != null) {
                    linkedHashMap2.put("app_name", appName);
                }
            }
        }
        // Card type 3 takes its package name from the JS params, every other type from the widget params.
        CardParam typeCardParam;
        Integer cardType;
        String showPackageName;
        // A missing card type counts as not 3 here, so the widget params are consulted. For
        // example, a type 1 card whose widget showPackageName is pkg reports package_name pkg.
        if (cardInfo != null && (typeCardParam = cardInfo.getCardParam()) != null
                && (cardType = typeCardParam.getCardType()) != null && cardType.intValue() == 3) {
            CardParam jsCardParam = cardInfo.getCardParam();
            JsParam jsParam;
            if (jsCardParam != null && (jsParam = jsCardParam.getJsParam()) != null) {
                showPackageName = jsParam.getShowPackageName();
            } else {
                showPackageName = null;
            }
        } else {
            CardParam widgetCardParam;
            WidgetParam widgetParam;
            if (cardInfo != null && (widgetCardParam = cardInfo.getCardParam()) != null
                    && (widgetParam = widgetCardParam.getWidgetParam()) != null) {
                showPackageName = widgetParam.getShowPackageName();
            } else {
                showPackageName = null;
            }
        }
        // The resolved name stays in showPackageName and is reused for dist_pkg further down.
        if (showPackageName != null) {
            linkedHashMap2.put("package_name", showPackageName);
        }
        // repo_info comes from the launch info, not the card info, and is left out if either the
        // launch info or its report info is missing.
        LaunchInfo launchInfo = this.model.getLaunchInfo();
        if (launchInfo != null) {
            ReportInfo reportInfo = launchInfo.getReportInfo();
            if (reportInfo != null) {
                // Report info is sent as one JSON string produced by MoshiUtilsKtKt.
                linkedHashMap2.put("repo_info", MoshiUtilsKtKt.toJson(reportInfo, ReportInfo.class));
            }
        }
        // Any non-zero event type adds media_tag with the constant value 0; an event type of 0
        // leaves the key out.
        if (eventType != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            eventType2 = Integer.valueOf(eventType);
        } else {
            eventType2 = null;
        }
        if (eventType2 != null) {
            eventType2.intValue();
            linkedHashMap2.put("media_tag", "0");
        }
        // Each algo key is read again through business info and algo info, and an empty string
        // replaces any null along the way.
        BusinessInfo businessInfo = this.model.getBusinessInfo();
        AlgoInfo algoInfo;
        String algoId;
        if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null || (algoId = algoInfo.getAlgoId()) == null) {
            algoId = str2;
        }
        linkedHashMap2.put("algo_id", algoId);
        BusinessInfo businessInfo2 = this.model.getBusinessInfo();
        AlgoInfo algoInfo2;
        String algoTraceId;
        if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null || (algoTraceId = algoInfo2.getAlgoTraceId()) == null) {
            algoTraceId = str2;
        }
        linkedHashMap2.put("algo_trace_id", algoTraceId);
        BusinessInfo businessInfo3 = this.model.getBusinessInfo();
        AlgoInfo algoInfo3;
        String algoGroupId;
        if (businessInfo3 == null || (algoInfo3 = businessInfo3.getAlgoInfo()) == null || (algoGroupId = algoInfo3.getAlgoGroupId()) == null) {
            algoGroupId = str2;
        }
        linkedHashMap2.put("algo_group_id", algoGroupId);
        // The caller's identifiers are copied as given; the checks at the top guarantee they are
        // non-null.
        linkedHashMap2.put("tp_id", tpId);
        linkedHashMap2.put("tp_name", tpName);
        linkedHashMap2.put("sp_id", spId);
        linkedHashMap2.put("sp_name", spName);
        CardParam lastCardParam;
        Integer lastCardType;
        int cardTypeValue;
        // A missing card type defaults to 3, which stops the block below from running.
        if (cardInfo != null && (lastCardParam = cardInfo.getCardParam()) != null
                && (lastCardType = lastCardParam.getCardType()) != null) {
            cardTypeValue = lastCardType;
        } else {
            cardTypeValue = 3;
        }
        // The distribution keys are added only for event type 4 with a card type that is known and
        // not 3. media_pkg is this app's own package, dist_pkg is the package resolved earlier or
        // an empty string, and landing_page is fixed at 1. For example, eventType 4 with card type
        // 1 and no widget param gives an empty dist_pkg.
        if (eventType == 4 && cardTypeValue != 3) {
            String packageName2 = AppContext.getContext().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName2, "globalContext.packageName");
            linkedHashMap2.put("media_pkg", packageName2);
            if (showPackageName != null) {
                packageName = showPackageName;
            } else {
                packageName = str2;
            }
            linkedHashMap2.put("dist_pkg", packageName);
            linkedHashMap2.put("landing_page", "1");
        }
        return linkedHashMap2;
    }
}
