/*
 * Turns the SDK's ad, install, reward, item and error objects, or loose field values, into
 * EventSink instances. Each method copies the relevant getters into a fresh EventSink.Builder and
 * calls build. Every object-based method falls back to newBuilder when its source is null, so a
 * null source gives an EventSink built with no setters called. The methods share no state, and the
 * set of fields copied differs per source type, so some sinks carry fields that others leave at
 * the builder's defaults.
 */
package com.hihonor.adsdk.base.report.event.builder;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.EventAdImpl;
import com.hihonor.adsdk.base.bean.InstallNotifyBean;
import com.hihonor.adsdk.base.bean.RewardBean;
import com.hihonor.adsdk.base.report.event.ErrorInfo;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.state.ItemInfo;

/**
 * 报告构建器工厂
 *
 */
public class ReportBuilderFactory {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Private, so the class is used only through its static methods.
   */
  private ReportBuilderFactory() {
  }

  /**
   * 创建空的EventSink
   */
  public static EventSink newBuilder() {
    // Shared fallback for null sources: no setter is called, so every field keeps whatever default
    // EventSink.Builder gives it.
    return new EventSink.Builder().build();
  }

  /**
   * 从BaseAd构建
   */
  public static EventSink fromBaseAd(BaseAd baseAd) {
    // Copies eight identifying fields straight from the ad; slot id and the error fields are not
    // set here.
    return (baseAd == null)
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(baseAd.getAdType())
            .setRequestId(baseAd.getRequestId())
            .setAdId(baseAd.getAdId())
            .setPkgType(baseAd.getPkgType())
            .setPromotionPurpose(baseAd.getPromotionPurpose())
            .setDataType(baseAd.getDataType())
            .setAppPackage(baseAd.getAppPackage())
            .setAppVersion(baseAd.getAppVersion())
            .build();
  }

  /**
   * 从BaseAdInfo构建
   */
  public static EventSink fromBaseAdInfo(BaseAdInfo baseAdBean) {
    // Appending "" converts the ad type to its String form (for example a value 2 becomes "2"),
    // and the request id is read from getAdRequestId.
    return (baseAdBean == null)
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(baseAdBean.getAdType() + "")
            .setRequestId(baseAdBean.getAdRequestId())
            .setAdId(baseAdBean.getAdId())
            .setPkgType(baseAdBean.getPkgType())
            .setPromotionPurpose(baseAdBean.getPromotionPurpose())
            .setDataType(baseAdBean.getDataType())
            .setAppPackage(baseAdBean.getAppPackage())
            .setAppVersion(baseAdBean.getAppVersion())
            .build();
  }

  /**
   * 从EventAdImpl构建
   */
  public static EventSink fromEventAd(EventAdImpl eventAd) {
    return (eventAd == null)
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(eventAd.getAdType())
            .setRequestId(eventAd.getRequestId())
            .setAdId(eventAd.getAdId())
            .setPkgType(eventAd.getPkgType())
            .setPromotionPurpose(eventAd.getPromotionPurpose())
            .setDataType(eventAd.getDataType())
            .setAppPackage(eventAd.getAppPackage())
            .setAppVersion(eventAd.getAppVersion())
            .build();
  }

  /**
   * 从InstallNotifyBean构建
   */
  public static EventSink fromInstallNotify(InstallNotifyBean installNotify) {
    return (installNotify == null)
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(installNotify.getAdType())
            .setRequestId(installNotify.getRequestId())
            .setAdId(installNotify.getAdId())
            .setPkgType(installNotify.getPkgType())
            .setPromotionPurpose(installNotify.getPromotionPurpose())
            .setDataType(installNotify.getDataType())
            .setAppPackage(installNotify.getAppPackage())
            .setAppVersion(installNotify.getAppVersion())
            .build();
  }

  /**
   * 从RewardBean构建
   */
  public static EventSink fromRewardBean(RewardBean rewardBean) {
    // Uses the same string conversion as fromBaseAdInfo, but pkgType and promotionPurpose are not
    // copied, so they stay at the builder's defaults.
    return (rewardBean == null)
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(rewardBean.getAdType() + "")
            .setRequestId(rewardBean.getAdRequestId())
            .setAdId(rewardBean.getAdId())
            .setDataType(rewardBean.getDataType())
            .setAppPackage(rewardBean.getAppPackage())
            .setAppVersion(rewardBean.getAppVersion())
            .build();
  }

  /**
   * 从BaseAdInfo构建
   */
  public static EventSink fromAdData(BaseAdInfo adData, String requestId) {
    // A null source yields the empty EventSink, the same as the ternary form in the other methods.
    if (adData == null) {
      return newBuilder();
    }
    // The request id comes from the caller's argument, not from adData. Only ad type, slot id,
    // request id and data type are copied; ad id, package type and app package and version are
    // left unset.
    return new EventSink.Builder()
        .setAdType(adData.getAdType())
        .setAdSlotId(adData.getAdSlotId())
        .setRequestId(requestId)
        .setDataType(adData.getDataType())
        .build();
  }

  /**
   * 从ItemInfo构建
   */
  public static EventSink fromItemInfo(ItemInfo itemInfo) {
    // Copies the ad identifiers and app details but not promotionPurpose or adSlotId.
    return itemInfo == null
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(itemInfo.getAdType())
            .setRequestId(itemInfo.getRequestId())
            .setAdId(itemInfo.getAdId())
            .setPkgType(itemInfo.getPkgType())
            .setDataType(itemInfo.getDataType())
            .setAppPackage(itemInfo.getAppPackage())
            .setAppVersion(itemInfo.getAppVersion())
            .build();
  }

  /**
   * 从ErrorInfo构建
   */
  public static EventSink fromRecord(ErrorInfo errorRecordBean) {
    // The widest mapping: besides the ad identifiers it carries the slot id and the error detail,
    // code and message, so an error report keeps both the failing ad and the failure.
    return errorRecordBean == null
        ? newBuilder()
        : new EventSink.Builder()
            .setAdType(errorRecordBean.getAdType())
            .setRequestId(errorRecordBean.getRequestId())
            .setAdId(errorRecordBean.getAdId())
            .setAdSlotId(errorRecordBean.getAdSlotId())
            .setPkgType(errorRecordBean.getPkgType())
            .setPromotionPurpose(errorRecordBean.getPromotionPurpose())
            .setErrorDetail(errorRecordBean.getErrorDetail())
            .setErrorCode(errorRecordBean.getErrorCode())
            .setErrorMessage(errorRecordBean.getErrorMessage())
            .setAppPackage(errorRecordBean.getAppPackage())
            .setAppVersion(errorRecordBean.getAppVersion())
            .build();
  }

  /**
   * 从基本字段构建
   */
  public static EventSink fromFieldsBasic(
      String adSlotId, String adRequestId, String adType, int dataType) {
    // No null handling: the arguments go to the builder as given, including null strings.
    return new EventSink.Builder()
        .setAdSlotId(adSlotId)
        .setRequestId(adRequestId)
        .setAdType(adType)
        .setDataType(dataType)
        .build();
  }

  /**
   * 从计数字段构建
   */
  public static EventSink fromFieldsCounts(
      String adType,
      String adRequestId,
      String adId,
      int pkgType,
      int promotionPurpose,
      int dataType) {
    // Sets the same fields as fromBaseAd except app package and version, for callers that hold
    // only the raw values.
    return new EventSink.Builder()
        .setAdType(adType)
        .setRequestId(adRequestId)
        .setAdId(adId)
        .setPkgType(pkgType)
        .setPromotionPurpose(promotionPurpose)
        .setDataType(dataType)
        .build();
  }

  /**
   * 从扩展字段构建
   */
  public static EventSink fromFieldsExtra(
      String adSlotId,
      String adRequestId,
      String adType,
      int dataType,
      String errorCode,
      String errorMessage) {
    // Sets the fromFieldsBasic fields plus errorCode and errorMessage, so a failure can be
    // reported without an ErrorInfo object.
    return new EventSink.Builder()
        .setAdSlotId(adSlotId)
        .setRequestId(adRequestId)
        .setAdType(adType)
        .setDataType(dataType)
        .setErrorCode(errorCode)
        .setErrorMessage(errorMessage)
        .build();
  }
}
