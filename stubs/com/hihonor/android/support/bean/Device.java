// Stand-in for an unserved vendor SDK/library (support/feedback kit): Device, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.bean;

public class Device {
    private java.lang.String customDeviceName;
    public java.lang.String getCustomDeviceName() { return customDeviceName; }
    private java.lang.String deviceModel;
    public java.lang.String getDeviceModel() { return deviceModel; }
    private java.lang.String icon;
    public java.lang.String getIcon() { return icon; }
    private java.lang.String offeringCode;
    public java.lang.String getOfferingCode() { return offeringCode; }
    private java.lang.String prdName;
    public java.lang.String getPrdName() { return prdName; }
}
