// Stand-in for an unserved vendor SDK/library (card manager SDK): RecommendCardReceiver, a plain BroadcastReceiver with the members the app calls.
package com.hihonor.assistant.cardmgrsdk.receiver;

public class RecommendCardReceiver extends android.content.BroadcastReceiver {
    public java.lang.Object listener;
    public RecommendCardReceiver() { super(); }
    public RecommendCardReceiver(java.lang.Object listener) { super(); this.listener = listener; }
    public void onReceive(android.content.Context p0, android.content.Intent p1) {  }
}
