// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickEvent, the click handler interface BaseClickEvent implements, with the members it overrides.
package com.hihonor.adsdk.base.click;

public interface ClickEvent {
    void onClick(com.hihonor.adsdk.base.api.BaseAd ad);
    long getPauseTime();
    void setPauseTime(long time);
    void setAd(com.hihonor.adsdk.base.api.BaseAd ad);
    long getResumeTime();
    void setResumeTime(long time);
    void release();
}
