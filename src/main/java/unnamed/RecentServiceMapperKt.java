/*
 * Flattens a ServiceCardData and its optional card and app info into the positional
 * RecentServicePermanent constructor. A missing card ID or service ID becomes an empty string,
 * while other absent card fields stay null. The classify info list is stored as a JSON string.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.RecentServicePermanent;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.AppInfoData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import com.squareup.moshi.Types;

/**
 * @Des 将 ServiceCardData 映射为 RecentServicePermanent
 */
public final class RecentServiceMapperKt {
    public static final RecentServicePermanent toRecentServicePermanent(ServiceCardData model) {
        String cardId;
        String cardSize;
        Integer num;
        CardData cardData = model.card;
        // The card ID falls back to an empty string when the card or its ID is missing, unlike
        // most other card fields, which stay null.
        if (cardData == null || (cardId = cardData.cardId) == null) {
            cardId = "";
        }
        if (cardData != null) {
            cardSize = cardData.size;
        } else {
            cardSize = null;
        }
        String serviceId = model.serviceId;
        String str = serviceId == null ? "" : serviceId;
        String str2 = model.serviceKey;
        String str3;
        if (cardData != null) {
            str3 = cardData.pstate;
        } else {
            str3 = null;
        }
        String str4 = model.serviceName;
        String str5;
        // cardType is parsed as an int, so "3" becomes 3. A non-numeric value throws
        // NumberFormatException, which this method does not catch.
        if (cardData != null && (str5 = cardData.cardType) != null) {
            num = Integer.parseInt(str5);
        } else {
            num = null;
        }
        // cardData2 reads the same card field again, so it refers to the same card as cardData.
        CardData cardData2 = model.card;
        String str6;
        if (cardData2 != null) {
            str6 = cardData2.widgetPackage;
        } else {
            str6 = null;
        }
        String str7;
        if (cardData2 != null) {
            str7 = cardData2.widgetClass;
        } else {
            str7 = null;
        }
        String str8;
        if (cardData2 != null) {
            str8 = cardData2.showUrl;
        } else {
            str8 = null;
        }
        String str9;
        if (cardData2 != null) {
            str9 = cardData2.preViewUri;
        } else {
            str9 = null;
        }
        String str10;
        if (cardData2 != null) {
            str10 = cardData2.versionCode;
        } else {
            str10 = null;
        }
        AppInfoData appInfoData = model.appInfoData;
        String str11;
        // The app name prefers the app info's name, and uses the card's appName only when the app
        // info or its name is null.
        if (appInfoData == null || (str11 = appInfoData.appName) == null) {
            if (cardData2 != null) {
                str11 = cardData2.appName;
            } else {
                str11 = null;
            }
        }
        String str12;
        if (cardData2 != null) {
            str12 = cardData2.name;
        } else {
            str12 = null;
        }
        String str13;
        if (cardData2 != null) {
            str13 = cardData2.minPlatformVersion;
        } else {
            str13 = null;
        }
        Integer num2 = model.recallType;
        String str14;
        try {
            // The list is serialized with the List<ClassifyInfo> type so Moshi uses the element
            // type. Any exception is logged and leaves the classify JSON null rather than failing
            // the whole mapping.
            ParameterizedType type = Types.newParameterizedType(List.class, ClassifyInfo.class);
            List<ClassifyInfo> list = model.classifyInfo;
            if (list != null) {
                str14 = MoshiUtilsKt.toJson(list, type);
            } else {
                str14 = null;
            }
        } catch (Exception e) {
            LogUtils.Companion.e("classifyInfo Exception: " + e.getMessage());
            str14 = null;
        }
        // The argument order must match the constructor's parameter order exactly. The null slots
        // receive no value from this model.
        return new RecentServicePermanent(cardId, null, str, num, str2, cardSize, str4, null, null, null, null, str9, str6, str7, str8, null, null, str10, null, str13, str12, str11, str3, num2, 0, str14, 17139586, null);
    }
}
