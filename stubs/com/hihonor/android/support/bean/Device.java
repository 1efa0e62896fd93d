// Stand-in for an unserved vendor SDK/library (support/feedback kit): Device, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.bean;

public class Device {
    public java.lang.Object getCustomDeviceName() { return null; }
    public java.lang.Object getDeviceModel() { return null; }
    public java.lang.Object getIcon() { return null; }
    public java.lang.Object getOfferingCode() { return null; }
    public java.lang.Object getPrdName() { return null; }
}
