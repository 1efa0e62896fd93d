/*
 * Stateless helpers for shipment-status cards. They mask a number down to its tail, turn a
 * SafeBundle into an ordered analytics map, convert a UTC timestamp to local display form, map
 * status strings to numeric codes and label strings, generate ids, serialize and encrypt a card
 * item, and broadcast data-change notices. appName and the two resource maps are built once when
 * the class is initialized. appName reads AppContext's global context, so that context has to be
 * available before ExpressUtils is first touched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.express.R$string;
import com.hihonor.express.data.network.model.CardListBeanItem;
import com.hihonor.express.utils.AndroidUtil;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.RomUtils;
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExpressUtils {
  public static final ExpressUtils instance = new ExpressUtils();
  public static final String appName =
      AppContext.INSTANCE.getGlobalContext().getApplicationInfo().loadLabel(
          AppContext.INSTANCE.getGlobalContext().getPackageManager()).toString();
  /**
   * getStatusLabel resolves labels through this table. A status not listed here gets an empty
   * label.
   */
  public static final HashMap<String, Integer> statusResIds = MapsKt.hashMapOf(new Pair[]{
      new Pair(
          "TRANSPORT", R$string.express_transit
      ), new Pair(
          "AGENT", R$string.express_agent
      ), new Pair(
          "FINISH", R$string.express_finish
      ), new Pair(
          "PUTIN", R$string.express_putin
      ), new Pair(
          "CONSIGN", R$string.express_consign
      ), new Pair(
          "ACCEPT", R$string.express_accept
      ), new Pair(
          "DELIVERING", R$string.express_delivering
      ), new Pair(
          "CANCEL_AGENT", R$string.express_cancel_agent
      ), new Pair(
          "REJECT", R$string.express_reject
      ), new Pair(
          "FAILED", R$string.express_failed
      ), new Pair(
          "RETURN", R$string.express_return
      ), new Pair(
          "CANCEL", R$string.express_cancel
      )
  });

  /**
   * The keys are the three codes getStatusType can return, so each of its results has a string
   * here.
   */
  public static final HashMap<Integer, Integer> codeResIds = MapsKt.hashMapOf(new Pair[]{
      new Pair(
          512, R$string.express_unsign
      ), new Pair(
          256, R$string.express_agent
      ), new Pair(
          768, R$string.express_finish
      )
  });

  /**
   * Spaces are stripped first. The first ceil(0.7 × length) characters are dropped and replaced by
   * a fixed run of ten asterisks, however many were hidden. For example, "1234 5678" becomes
   * "12345678" (length 8), ceil(5.6) = 6, so the result is "**********78". Null input, or input of
   * four or fewer characters, gives "".
   */
  public final String maskNumber(String str) {
    CharSequence maskedNumber;
    CharSequence charSequence = "";
    if (str != null) {
      String compact = StringsKt.replace(str, " ", "", false);
      if (compact.length() > 4) {
        int length = (int) Math.ceil(compact.length() * 0.7d);
        int length2 = compact.length();
        String substring = compact.substring(length, length2);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        maskedNumber =  ("**********" + substring);
      } else {
        maskedNumber = (charSequence);
      }
      if (maskedNumber != null) {
        charSequence = maskedNumber;
      }
    }
    return charSequence.toString();
  }

  public final LinkedHashMap<String, String> buildTrackMap(boolean isClick, SafeBundle data) {
    LinkedHashMap<String, String> emptyMap = new LinkedHashMap<>();
    // A null bundle yields an empty map instead of null, so callers can always iterate the result.
    if (data == null) {
      return emptyMap;
    }
    LinkedHashMap<String, String> trackMap = new LinkedHashMap<>();
    // For clicks, click_area is always present (empty if missing) and has_predict_time is added
    // only when non-blank. The non-click branch reverses that for click_area and always adds
    // exist_express and has_predict_time.
    if (isClick) {
      String clickArea = data.getStringOrEmpty("click_area");
      trackMap.put("click_area", clickArea != null ? clickArea : "");
      String hasPredictTime = data.getStringOrEmpty("has_predict_time");
      if (!StringsKt.isBlank(hasPredictTime)) {
        trackMap.put("has_predict_time", data.getString("has_predict_time"));
      }
    } else {
      String clickArea = data.getStringOrEmpty("click_area");
      if (!StringsKt.isBlank(clickArea)) {
        trackMap.put("click_area", data.getString("click_area"));
      }
      String existExpress = data.getStringOrEmpty("exist_express");
      trackMap.put("exist_express", existExpress == null ? "" : existExpress);
      String hasPredictTime = data.getStringOrEmpty("has_predict_time");
      trackMap.put("has_predict_time", hasPredictTime != null ? hasPredictTime : "");
    }
    // Each remaining key is added only when non-blank, and the LinkedHashMap keeps the insertion
    // order used here.
    String expressOperator = data.getStringOrEmpty("express_operator");
    if (!StringsKt.isBlank(expressOperator)) {
      trackMap.put("express_operator", data.getString("express_operator"));
    }
    String mobileOperator = data.getStringOrEmpty("mobile_operator");
    if (!StringsKt.isBlank(mobileOperator)) {
      trackMap.put("mobile_operator", data.getString("mobile_operator"));
    }
    String honorNumber = data.getStringOrEmpty("honor_number");
    if (!StringsKt.isBlank(honorNumber)) {
      trackMap.put("honor_number", data.getString("honor_number"));
    }
    String numberSlot = data.getStringOrEmpty("number_slot");
    if (!StringsKt.isBlank(numberSlot)) {
      trackMap.put("number_slot", data.getString("number_slot"));
    }
    String infoSource = data.getStringOrEmpty("express_info_source");
    if (!StringsKt.isBlank(infoSource)) {
      trackMap.put("express_info_source", data.getString("express_info_source"));
    }
    String fetchInfoSource = data.getStringOrEmpty("fetch_express_info_source");
    if (!StringsKt.isBlank(fetchInfoSource)) {
      trackMap.put("fetch_express_info_source", data.getString("fetch_express_info_source"));
    }
    String expressStatus = data.getStringOrEmpty("express_status");
    if (!StringsKt.isBlank(expressStatus)) {
      trackMap.put("express_status", data.getString("express_status"));
    }
    String clickType = data.getStringOrEmpty("express_click_type");
    if (!StringsKt.isBlank(clickType)) {
      trackMap.put("express_click_type", data.getString("express_click_type"));
    }
    String resultCode = data.getStringOrEmpty("result_code");
    if (!StringsKt.isBlank(resultCode)) {
      trackMap.put("result_code", data.getString("result_code"));
    }
    String exposureDuration = data.getStringOrEmpty("exposure_duration");
    if (!StringsKt.isBlank(exposureDuration)) {
      trackMap.put("exposure_duration", data.getString("exposure_duration"));
    }
    String cardSize = data.getStringOrEmpty("card_size");
    if (!StringsKt.isBlank(cardSize)) {
      trackMap.put("card_size", data.getString("card_size"));
    }
    String linkPage = data.getStringOrEmpty("link_page");
    if (!StringsKt.isBlank(linkPage)) {
      trackMap.put("link_page", data.getString("link_page"));
    }
    return trackMap;
  }

  public final String formatDate(String str) {
    String formatted;
    try {
      if (TextUtils.isEmpty(str)) {
        return "";
      }
      // New formatters are made on each call because SimpleDateFormat is not thread-safe. The
      // input is read as UTC and printed in the device's default zone, so a 08:30 UTC value shows
      // as 16:30 on a UTC+8 device.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date date = null;
      // A parse failure is only logged here and leaves date null. The outer catch then turns that
      // case into "".
      try {
        date = simpleDateFormat.parse(str);
      } catch (ParseException ignored) {
        Object[] objArr = new Object[0];
        LogUtils.Companion companion = LogUtils.Companion;
        StringBuilder sb = new StringBuilder();
        sb.append("log_express->");
        sb.append("ParseException");
        companion.e(sb.toString(), Arrays.copyOf(objArr, objArr.length));
      }
      SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd HH:mm");
      simpleDateFormat2.setTimeZone(TimeZone.getDefault());
      // An unparsable date makes format throw, which ends in the empty result below
      formatted = simpleDateFormat2.format(date == null ? null : Long.valueOf(date.getTime()));
      return formatted;
    } catch (Exception ignored) {
      Object[] objArr2 = new Object[0];
      LogUtils.Companion companion2 = LogUtils.Companion;
      StringBuilder sb2 = new StringBuilder();
      sb2.append("log_express->");
      sb2.append("Exception");
      companion2.e(sb2.toString(), Arrays.copyOf(objArr2, objArr2.length));
      return "";
    }
  }

  /**
   * Follows the switch-on-string pattern: the hash comparison narrows the case and equals confirms
   * it. AGENT gives 256, CANCEL and FINISH give 768, and any other value, including null, gives
   * 512.
   */
  public final int getStatusType(String str) {
    if (str == null) {
      return 512;
    }
    int hashCode = str.hashCode();
    if (hashCode == 62212837) {
      return !str.equals("AGENT") ? 512 : 256;
    }
    if (hashCode == 1980572282) {
      return !str.equals("CANCEL") ? 512 : 768;
    }
    if (hashCode != 2073854099) {
      return 512;
    }
    return !str.equals("FINISH") ? 512 : 768;
  }

  public final String getStatusLabel(String str) {
    String string;
    Context globalContext = AppContext.INSTANCE.getGlobalContext();
    Integer num = statusResIds.get(str);
    // A null or unknown status, or a lookup that yields null, returns "".
    return  (num == null || (string = globalContext.getString(num.intValue())) == null) ? "" : string;
  }

  public final String generateId() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
    // Removing the dashes leaves 32 hexadecimal characters.
    return StringsKt.replace(uuid, "-", "", false);
  }

  /**
   * Serialization failures and null JSON both fall back to encrypting an empty string. A null
   * result from encryption becomes "", so the method never returns null.
   */
  public final String encryptItem(CardListBeanItem cardListBeanItem) {
    Intrinsics.checkNotNullParameter(cardListBeanItem, "originalData");
    String json;
    try {
      json = MoshiUtils.INSTANCE.getAdapter(CardListBeanItem.class).toJson(cardListBeanItem);
      if (json == null) {
        json = "";
      }
    } catch (Exception e) {
      LogUtils.Companion.e("toJson,error Exception!" + e);
      json = "";
    }
    String encrypted = EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", json);
    return encrypted != null ? encrypted : "";
  }

  public static void sendBroadcastToYoyo(Context mBaseContext, String changeType, String notificationType, Boolean asyncResult) {
    // Mask 0 keeps every argument as given.
    sendBroadcastToYoyo$default(mBaseContext, changeType, notificationType, asyncResult, 0);
  }

  public static void sendBroadcastToYoyo(Context mBaseContext, String changeType, String notificationType) {
    // Mask 8 replaces asyncResult with false.
    sendBroadcastToYoyo$default(mBaseContext, changeType, notificationType, null, 8);
  }

  /**
   * Mask bit 2 clears changeType and bit 8 sets asyncResult to false. The public overloads pass 0
   * or 8.
   */
  public static void sendBroadcastToYoyo$default(Context mBaseContext, String changeType, String notificationType, Boolean asyncResult, int flags) {
     Unit unit = null;
     if ((flags & 2) != 0) {
      changeType = null;
    }
     if ((flags & 8) != 0) {
      asyncResult = Boolean.FALSE;
    }
    LogUtils.Companion logUtil;
    if (Intrinsics.areEqual("product_servicecenter", "product_servicecenter")) {
      RomUtils romUtils = RomUtils.INSTANCE;
      DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
      // On these systems the method only logs and returns, so no broadcast is sent.
      if (romUtils.isRom8() || deviceUtils.isLowMagicVersion()) {
        logUtil = LogUtils.Companion;
        Object[] objArr = new Object[0];
        StringBuilder sb = new StringBuilder();
        sb.append("log_");
        sb.append("express");
        sb.append("->");
        sb.append("sendBroadCastToYOYO ServiceCenter don't send Broadcast to YOYO");
        logUtil.i(sb.toString(),
            Arrays.copyOf(objArr, objArr.length));
        return;
      }
    }
    LogUtils.Companion logUtil2 = LogUtils.Companion;
    Intent intent = new Intent();
    intent.setAction("com.hihonor.awareness.action.notification.send");
    intent.setPackage("com.hihonor.awareness");
    intent.putExtra("action", "receive");
    AndroidUtil androidUtil = AndroidUtil.INSTANCE;
    // serviceType depends on the product type reported by AndroidUtil.
    intent.putExtra("serviceType", ( androidUtil.isHiboardProduct() ? "Servicecenter" : "ServiceCardCenter"));
    intent.putExtra("notificationType", notificationType);
    Bundle bundle = new Bundle();
    // Only Boolean.TRUE gives true, and a null asyncResult is sent as false.
    bundle.putBoolean("asyncResult", Intrinsics.areEqual(asyncResult,Boolean.valueOf(true)));
    // unit stays null when changeType is null, which sends "allDataChange" instead.
    if (changeType != null) {
      bundle.putString("changeType", changeType);
      unit = Unit.INSTANCE;
    }
    if (unit == null) {
      bundle.putString("changeType", "allDataChange");
    }
    intent.putExtras(bundle);
    // The log shows the original changeType, which can be null even though the bundle carries
    // "allDataChange".
    Object[] objArr2 = {changeType ,asyncResult};
    StringBuilder sb2 = new StringBuilder();
    sb2.append("log_");
    sb2.append("express");
    sb2.append("->");
    sb2.append("sendBroadCastToYOYO changeType:%s,asyncResult:%s");
    logUtil2.i(sb2.toString(),
        Arrays.copyOf(objArr2, objArr2.length));
    // With a permission argument, only receivers holding that permission get the intent.
    mBaseContext.sendBroadcast(intent, "com.hihonor.awareness.permission.BASE");
  }
}
