/*
 * Builds the ordered string key/value maps that go with report events, with one method per source:
 * ad, install notice, reward and list item. Each call returns a new LinkedHashMap, so keys keep
 * the order they were put in, and numeric getters are turned into text with String.valueOf. None
 * of the methods checks its argument, so a null source throws NullPointerException at the first
 * getter.
 */
package com.hihonor.adsdk.base.report.event.builder;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.InstallNotifyBean;
import com.hihonor.adsdk.base.bean.RewardBean;
import com.hihonor.adsdk.base.state.ItemInfo;

import java.util.LinkedHashMap;

/**
 * 报表参数构建器
 *
 */
public class ReportParamsBuilder {

  /**
   * 构建广告参数
   */
  public static LinkedHashMap<String, String> adParams(BaseAd baseAd) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    // The sequence is stored as text, for example 0 becomes "0". String getters are stored as
    // returned.
    params.put("item_pos", String.valueOf(baseAd.getSequence()));
    params.put("adunit_id", baseAd.getAdUnitId());
    params.put("ad_type", baseAd.getAdType());
    params.put("request_id", baseAd.getRequestId());
    params.put("ad_id", baseAd.getAdId());
    params.put("app_package", baseAd.getAppPackage());
    params.put("app_version", baseAd.getAppVersion());
    // Data type goes in as its decimal string, under a camelCase key unlike the others.
    params.put("dataType", String.valueOf(baseAd.getDataType()));
    return params;
  }

  /**
   * 构建安装参数
   */
  public static LinkedHashMap<String, String> installParams(InstallNotifyBean installNotify) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("item_pos", String.valueOf(installNotify.getSequence()));
    params.put("app_package", installNotify.getAppPackage());
    params.put("app_version", installNotify.getAppVersion());
    // "index" comes from getItemPosition, a separate value from the "item_pos" sequence.
    params.put("index", String.valueOf(installNotify.getItemPosition()));
    return params;
  }

  /**
   * 构建奖励参数
   */
  public static LinkedHashMap<String, String> rewardParams(RewardBean rewardBean) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    // Only three keys: reward maps carry no "index" entry.
    params.put("item_pos", String.valueOf(rewardBean.getSequence()));
    params.put("app_package", rewardBean.getAppPackage());
    params.put("app_version", rewardBean.getAppVersion());
    return params;
  }

  /**
   * 构建Item参数
   */
  public static LinkedHashMap<String, String> itemParams(ItemInfo itemInfo) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("item_pos", String.valueOf(itemInfo.getSequence()));
    params.put("app_package", itemInfo.getAppPackage());
    params.put("app_version", itemInfo.getAppVersion());
    // Produces the same four keys, in the same order, as installParams.
    params.put("index", String.valueOf(itemInfo.getItemPosition()));
    return params;
  }
}
