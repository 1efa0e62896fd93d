/*
 * Builds string-to-string parameter maps for reports on recommended resources, and supplies the
 * identifiers those reports carry. Each put method writes fixed keys into the caller's
 * LinkedHashMap and returns that same map, so the calls can be chained. A missing field becomes an
 * empty string, while a missing parent object leaves its keys out. isCardBanner decides where card
 * fields come from. getHaUuid keeps one random id in memory and in SPUtils storage and replaces it
 * when the stored month differs from tomorrow's month.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdInfo;
import com.hihonor.hosmananger.recall.data.bean.BannerBaseInfo;
import com.hihonor.hosmananger.recall.data.bean.BannerExtInfo;
import com.hihonor.hosmananger.recall.data.bean.BannerInfo;
import com.hihonor.hosmananger.recall.data.bean.BaseInfo;
import com.hihonor.hosmananger.recall.data.bean.BusinessInfo;
import com.hihonor.hosmananger.recall.data.bean.CardBaseInfo;
import com.hihonor.hosmananger.recall.data.bean.CardInfo;
import com.hihonor.hosmananger.recall.data.bean.CardParam;
import com.hihonor.hosmananger.recall.data.bean.DpRelativeCardInfo;
import com.hihonor.hosmananger.recall.data.bean.PresentInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallInfo;
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.hosmananger.aidl.util.AIDLUtil;
import com.hihonor.servicecore.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecallReportParams {
    public static String cachedValue;
    public static boolean uuidReady;
    /**
     * In-memory copy of the last id returned by getHaUuid. While it is non-blank, any day other
     * than the last of the month re-reads the stored id without checking the month.
     */
    public static String cachedUuid;
    

    /**
     * Writes the resource's ad id, ad request id and ad unit id under ad_id, ad_req_id and
     * ad_unit_id, using an empty string for each null. If the business info or its ad info is
     * missing, the map is returned unchanged.
     */
    public static final LinkedHashMap putAdInfo(LinkedHashMap<String, String> linkedHashMap, Resource resource) {
        AdInfo adInfo;
        BusinessInfo businessInfo = resource.getBusinessInfo();
        if (!(businessInfo == null || (adInfo = businessInfo.getAdInfo()) == null)) {
            String str = adInfo.getAdId();
            if (str == null) {
                str = "";
            }
            linkedHashMap.put("ad_id", str);
            String str2 = adInfo.getAdRequestId();
            if (str2 == null) {
                str2 = "";
            }
            linkedHashMap.put("ad_req_id", str2);
            String str3 = adInfo.getAdUnitId();
            if (str3 == null) {
                str3 = "";
            }
            linkedHashMap.put("ad_unit_id", str3);
        }
        return linkedHashMap;
    }

    /**
     * True only when the base info's resource type is exactly "banner" and the banner base info
     * type is exactly "card_banner". A missing base info, banner info or banner base info gives
     * false.
     */
    public static final boolean isCardBanner(Resource resource) {
        String str;
        BannerBaseInfo bannerBaseInfo;
        BaseInfo baseInfo = resource.getBaseInfo();
        if (Intrinsics.areEqual(baseInfo != null ? baseInfo.getResourceType() : null, "banner")) {
            BannerInfo bannerInfo2 = resource.getBannerInfo();
            if (bannerInfo2 == null || (bannerBaseInfo = bannerInfo2.getBannerBaseInfo()) == null) {
                str = null;
            } else {
                str = bannerBaseInfo.getType();
            }
            if (Intrinsics.areEqual(str, "card_banner")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the oaid, the space code, six base-info fields, the service and card uids, and the
     * recall types. Base-info keys are written only when base info exists.
     */
    public static final LinkedHashMap putResourceInfo(LinkedHashMap<String, String> linkedHashMap, Resource resource) {
        DpRelativeCardInfo dpRelativeCardInfo2;
        OaidUtils advertisingIdCache = OaidUtils.INSTANCE;
        // refreshAdInfo runs before getAdInfo, so the oaid is read after this refresh.
        advertisingIdCache.refreshAdInfo();
        linkedHashMap.put("oaid", OaidUtils.INSTANCE.getAdInfo().oaid);
        String str = resource.getSpaceCode();
        // Shared empty fallback. Each branch below overwrites it with the card uid at its end, so
        // it works as the fallback only up to that point.
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        linkedHashMap.put("space_code", str);
        BaseInfo baseInfo = resource.getBaseInfo();
        if (baseInfo != null) {
            String str3 = baseInfo.getResourceId();
            if (str3 == null) {
                str3 = str2;
            }
            linkedHashMap.put("resource_id", str3);
            String str4 = baseInfo.getRelativeId();
            if (str4 == null) {
                str4 = str2;
            }
            linkedHashMap.put("relative_id", str4);
            String str5 = baseInfo.getSourceType();
            if (str5 == null) {
                str5 = str2;
            }
            linkedHashMap.put("source_type", str5);
            String str6 = baseInfo.getResourceType();
            if (str6 == null) {
                str6 = str2;
            }
            linkedHashMap.put("resource_type", str6);
            String str7 = baseInfo.getBannerUid();
            if (str7 == null) {
                str7 = str2;
            }
            linkedHashMap.put("banner_uid", str7);
            String str8 = baseInfo.getUniqueId();
            if (str8 == null) {
                str8 = str2;
            }
            linkedHashMap.put("unique_id", str8);
        }
        // The uid source is picked in this order: a card banner uses its linked card's base info,
        // a "card_service" resource uses its card info, and anything else uses its own base info.
        // A null object on the chosen path leaves both uid keys out.
        if (isCardBanner(resource)) {
            BannerInfo bannerInfo = resource.getBannerInfo();
            if (bannerInfo != null) {
                BannerExtInfo bannerExtInfo = bannerInfo.getBannerExtInfo();
                if (!(bannerExtInfo == null || (dpRelativeCardInfo2 = bannerExtInfo.getDpRelativeCardInfo()) == null)) {
                    CardBaseInfo cardBaseInfo = dpRelativeCardInfo2.getCardBaseInfo();
                    if (cardBaseInfo != null) {
                        String str9 = cardBaseInfo.getServiceUid();
                        if (str9 == null) {
                            str9 = str2;
                        }
                        linkedHashMap.put("service_uid", str9);
                        String str10 = cardBaseInfo.getCardUid();
                        if (str10 != null) {
                            str2 = str10;
                        }
                        linkedHashMap.put("card_uid", str2);
                    }
                }
            }
        } else {
            BaseInfo baseInfo2 = resource.getBaseInfo();
            if (Intrinsics.areEqual(baseInfo2 != null ? baseInfo2.getResourceType() : null, "card_service")) {
                CardInfo cardInfo = resource.getCardInfo();
                if (cardInfo != null) {
                    CardBaseInfo cardBaseInfo2 = cardInfo.getCardBaseInfo();
                    if (cardBaseInfo2 != null) {
                        String str11 = cardBaseInfo2.getServiceUid();
                        if (str11 == null) {
                            str11 = str2;
                        }
                        linkedHashMap.put("service_uid", str11);
                        String str12 = cardBaseInfo2.getCardUid();
                        if (str12 != null) {
                            str2 = str12;
                        }
                        linkedHashMap.put("card_uid", str2);
                    }
                }
            } else {
                BaseInfo baseInfo3 = resource.getBaseInfo();
                if (baseInfo3 != null) {
                    String str13 = baseInfo3.getServiceUid();
                    if (str13 == null) {
                        str13 = str2;
                    }
                    linkedHashMap.put("service_uid", str13);
                    String str14 = baseInfo3.getCardUid();
                    if (str14 != null) {
                        str2 = str14;
                    }
                    linkedHashMap.put("card_uid", str2);
                }
            }
        }
        // recall_types holds the list's text form. Recall types "a" and "b" give "[a, b]", and a
        // missing recall info or list gives "[]".
        RecallInfo recallInfo = resource.getRecallInfo();
        Iterable<RecallListInfo> iterable;
        Object recallTypes;
        if (recallInfo != null && (iterable = recallInfo.getRecallList()) != null) {
            // The size is only the initial capacity; the loop adds one recall type per entry, null
            // types included.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(iterable));
            for (RecallListInfo recallListInfo : iterable) {
                arrayList.add(recallListInfo.getRecallType());
            }
            recallTypes = arrayList;
        } else {
            recallTypes = CollectionsKt.emptyList();
        }
        linkedHashMap.put("recall_types", recallTypes.toString());
        return linkedHashMap;
    }

    /**
     * Writes card_name, card_size and card_type. A card banner reads these from its linked card
     * and always reports an empty name. Any other resource reads its own card info and takes the
     * name from its present info. When a needed parent object is missing, the method returns at
     * once and writes none of the three keys.
     */
    public static final LinkedHashMap putCardInfo(LinkedHashMap<String, String> linkedHashMap, Resource resource) {
        String str;
        String str2;
        String str3 = "";
        if (isCardBanner(resource)) {
            BannerInfo bannerInfo = resource.getBannerInfo();
            if (bannerInfo == null) {
                return linkedHashMap;
            }
            BannerExtInfo bannerExtInfo = bannerInfo.getBannerExtInfo();
            if (bannerExtInfo == null) {
                return linkedHashMap;
            }
            DpRelativeCardInfo dpRelativeCardInfo = bannerExtInfo.getDpRelativeCardInfo();
            if (dpRelativeCardInfo == null) {
                return linkedHashMap;
            }
            linkedHashMap.put("card_name", "");
            CardBaseInfo cardBaseInfo = dpRelativeCardInfo.getCardBaseInfo();
            String str4 = str3;
            if (cardBaseInfo == null || (str2 = cardBaseInfo.getCardSize()) == null) {
                str2 = str4;
            }
            linkedHashMap.put("card_size", str2);
            CardParam cardParam = dpRelativeCardInfo.getCardParam();
            // card_type is the text form of whatever getCardType returns, or an empty string when
            // the card param or its type is null.
            if (!(cardParam == null || cardParam.getCardType() == null)) {
                str3 = String.valueOf(cardParam != null ? cardParam.getCardType() : null);
            }
            str = str3;
        } else {
            CardInfo cardInfo = resource.getCardInfo();
            if (cardInfo == null) {
                return linkedHashMap;
            }
            PresentInfo presentInfo = cardInfo.getPresentInfo();
            String str5 = str3;
            if (presentInfo == null || (str = presentInfo.getCardName()) == null) {
                str = str5;
            }
            linkedHashMap.put("card_name", str);
            CardBaseInfo cardBaseInfo2 = cardInfo.getCardBaseInfo();
            String str6 = str3;
            if (cardBaseInfo2 == null || (str2 = cardBaseInfo2.getCardSize()) == null) {
                str2 = str6;
            }
            linkedHashMap.put("card_size", str2);
            CardParam cardParam2 = cardInfo.getCardParam();
            if (!(cardParam2 == null || cardParam2.getCardType() == null)) {
                str3 = String.valueOf(cardParam2 != null ? cardParam2.getCardType() : null);
            }
            str = str3;
        }
        linkedHashMap.put("card_type", str);
        return linkedHashMap;
    }

    /**
     * Returns a 32-digit hex id that stays the same until the month stored with it differs from
     * tomorrow's month; then a new random id is made and saved. The month is checked on the last
     * day of a month and whenever no id is cached.
     */
    public static final String getHaUuid(Context context) {
        // Tomorrow's date decides whether the cached id may be reused and which month is stored.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 86400000 ms is 24 hours, so the calendar now holds this time tomorrow.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 86400000);
        // True when today is the last day of the month.
        boolean z = calendar.get(Calendar.DAY_OF_MONTH) == 1;
        String str = "";
        String str2 = "sp_ha_uuid_month_key";
        String str3 = "sp_ha_uuid";
        // Fast path: when it is not the month's last day and an id is already cached, the stored
        // id is re-read and cached. If nothing is stored, the cache becomes an empty string.
        if (!z) {
            String str4 = cachedUuid;
            if (!(str4 == null || StringsKt.isBlank(str4))) {
                String string = SPUtils.INSTANCE.getString(context, str3, "sp_ha_uuid_key", "");
                if (string != null) {
                    str = string;
                }
                cachedUuid = str;
                return str;
            }
        }
        // MONTH counts from zero, so tomorrow in March gives "2".
        String valueOf2 = String.valueOf(calendar.get(Calendar.MONTH));
        SPUtils sPUtils = SPUtils.INSTANCE;
        String string2 = sPUtils.getString(context, "sp_ha_uuid_month", str2, "");
        // A missing stored month compares as an empty string, which never matches a month number,
        // so the first run always makes a new id. For example, on 31 March tomorrow's month is
        // "3". A stored "2" differs, so the id is replaced and "3" is saved; later calls that day
        // find "3" and reuse the id.
        if (!Intrinsics.areEqual(string2 != null ? string2 : str, valueOf2)) {
            String toString = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(toString, "randomUUID().toString()");
            // Removing the four hyphens from the 36-character UUID text leaves 32 hex digits.
            String valueOf = StringsKt.replace(toString, "-", "", false);
            cachedUuid = valueOf;
            // Saving the month with the id lets later calls compare against it.
            sPUtils.save(context, str3, "sp_ha_uuid_key", valueOf);
            sPUtils.save(context, "sp_ha_uuid_month", str2, valueOf2);
        } else {
            string2 = sPUtils.getString(context, str3, "sp_ha_uuid_key", "");
            if (string2 != null) {
                str = string2;
            }
            cachedUuid = str;
        }
        return cachedUuid;
    }

    /**
     * Returns a package's version code as text. For the one package name tested here, it is
     * AppBuildInfo's version code. Any other name is looked up through AIDLUtil, with null sent as
     * an empty string, and a null answer gives an empty string.
     */
    public static final String getPackageCode(String packageName) {
        String version = "";
        if (Intrinsics.areEqual(packageName, "com.hihonor.hos")) {
            version = String.valueOf(AppBuildInfo.instance.getVersionCode());
        } else {
            AIDLUtil provider = AIDLUtil.INSTANCE;
            String key = packageName == null ? "" : packageName;
            String value = provider.getMediaVersionCode(key);
            if (value != null) {
                version = value;
            }
        }
        return version;
    }

    /**
     * Parses the second argument as a JSON object and returns the value under the key given in the
     * first, as text. A missing key gives an empty string, and key "a" in {"a":1} gives "1". Text
     * that is not a JSON object is logged at debug level and also gives an empty string, so
     * callers cannot tell a parse failure from a missing key.
     */
    public static final String optJsonString(String str, String str2) {
        Object[] objArr;
        // A null JSON text is rejected here, before parsing, so it never reaches the catch.
        Intrinsics.checkNotNullParameter(str2, "jsonString");
        try {
            String optString = new JSONObject(str2).optString(str);
            Intrinsics.checkNotNullExpressionValue(optString, "{\n            val jsonOb\u2026.optString(key)\n        }");
            return optString;
        } catch (JSONException e) {
            LogUtils4.Companion companion = LogUtils4.Companion;
            StringBuilder sb = new StringBuilder("track: optJsonString ");
            sb.append(str);
            sb.append(" error: ");
            sb.append(e);
            String sb2 = sb.toString();
            objArr = new Object[0];
            companion.debug("hos_manager_" + sb2, Arrays.copyOf(objArr, 0));
            return "";
        }
    }
}
