// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseAdInstance, one ad load: it keeps the load parameters and asks its subclass for the network adapter; no ad is delivered.
package com.hihonor.adsdk.base.core.loader.instance;

public class BaseAdInstance<T> {
    /** The parameters of this load, as given to the constructor. */
    protected final AdInstanceParam loadParam;

    public BaseAdInstance(AdInstanceParam param) { this.loadParam = param; }

    public com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter<T> createAdapter() { return null; }
    /** The ad-network configuration of this load (none here). */
    public java.lang.Object getAdnConfig() { return null; }
}
