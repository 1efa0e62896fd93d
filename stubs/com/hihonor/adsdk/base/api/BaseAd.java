// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAd, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.api;

public class BaseAd implements java.io.Serializable {
    public int getAdFlag() { return 0; }
    public java.lang.String getAdId() { return null; }
    public com.hihonor.adsdk.base.callback.AdListener getAdListener() { return null; }
    public int getAdSpecTemplateType() { return 0; }
    public java.lang.String getAdType() { return null; }
    public java.lang.String getAdUnitId() { return null; }
    public java.lang.String getAppPackage() { return null; }
    public java.lang.String getAppVersion() { return null; }
    public java.lang.String getBrand() { return null; }
    public java.lang.String getButtonText() { return null; }
    public java.lang.Object getDataType() { return null; }
    public java.lang.String getDeeplinkUrl() { return null; }
    public java.lang.Object getImages() { return null; }
    public int getImgHeight() { return 0; }
    public int getImgWidth() { return 0; }
    public int getInstallPkgType() { return 0; }
    public java.lang.Object getItemPosition() { return null; }
    public int getLandingPageType() { return 0; }
    public java.lang.String getLandingPageUrl() { return null; }
    public java.lang.String getMiniProgramId() { return null; }
    public java.lang.String getMiniProgramPath() { return null; }
    public int getMiniProgramType() { return 0; }
    public int getPkgType() { return 0; }
    public int getPromotionPurpose() { return 0; }
    public int getProportion() { return 0; }
    public java.lang.String getRequestId() { return null; }
    public int getSequence() { return 0; }
    public com.hihonor.adsdk.base.bean.AdStyle getStyle() { return null; }
    public int getSubType() { return 0; }
    public java.lang.String getTitle() { return null; }
    public com.hihonor.adsdk.base.bean.TrackUrl getTrackUrl() { return null; }
}
