// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAdInstance, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.core.loader.instance;

public class BaseAdInstance<T> {
    public com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter<com.hihonor.adsdk.base.api.feed.PictureTextExpressAd> createAdapter() { return null; }
    public java.lang.Object getAdnConfig() { return null; }
}
