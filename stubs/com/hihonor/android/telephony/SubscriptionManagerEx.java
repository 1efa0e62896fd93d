// Stand-in for an unserved vendor SDK/library (system extensions): SubscriptionManagerEx answers the SIM slot of a subscription as the platform does.
package com.hihonor.android.telephony;

public class SubscriptionManagerEx {
    public static int getSlotIndex(int subId) { return android.telephony.SubscriptionManager.getSlotIndex(subId); }
}
