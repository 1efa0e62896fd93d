/*
 * Watches broadcasts about network state and clears the DNS cache whenever the active network
 * becomes usable again or switches to a different kind of connection. The constructor takes a
 * first snapshot into lastNetworkInfo. Each broadcast then compares a fresh snapshot with that
 * stored one. The stored snapshot is replaced only when a change is detected, so the same baseline
 * is used until the cache is actually cleared.
 */
package com.hihonor.cloudservice.framework.network.restclient.hnhttp.dns.network;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.hihonor.framework.common.Logger;
import com.hihonor.framework.common.NetworkUtil;
import com.hihonor.secure.android.common.intent.SafeBroadcastReceiver;

import java.util.Objects;

import unnamed.DnsCache;
import unnamed.DnsManager;

public class NetworkStateReceiver extends SafeBroadcastReceiver {
    /**
     * Baseline for comparison. It is written only by the constructor and by a detected change,
     * never by a broadcast that finds nothing new.
     */
    public NetworkInfo lastNetworkInfo;

    public NetworkStateReceiver() {
        Logger.e("ContextUtil",
                "if used restclient-anno sdk, you must call RestClientGlobalInstance.getInstance().init first;or call HttpClientGlobalInstance.getInstance().init() first");
        this.lastNetworkInfo = NetworkUtil.getNetworkInfo(null);
        Logger.v("NetworkStateReceiver", "lastActivityNetInfo: %s", this.lastNetworkInfo != null ? this.lastNetworkInfo.toString() : "null");
    }

    @Override
    public final void a(Context context, Intent intent) {
        Logger.v("NetworkStateReceiver", "Capture network state change");
        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo(context);
        // Nothing is updated when no network info is available, so the next broadcast still
        // compares against the older snapshot.
        if (networkInfo == null) {
            Logger.v("NetworkStateReceiver", "Get NetworkInfo failed");
            return;
        }
        Logger.v("NetworkStateReceiver", "networkInfo: %s", networkInfo);
        NetworkInfo lastInfo = this.lastNetworkInfo;
        boolean changed;
        // A missing baseline counts the same as a disconnected one, so the first connected
        // snapshot after construction with no info always triggers a clear.
        boolean wasDisconnected = lastInfo == null || !lastInfo.isConnected();
        if (wasDisconnected && networkInfo.isConnected()) {
            Logger.v("NetworkStateReceiver", "Find network state changed to connected");
            changed = true;
        } else {
            changed = false;
        }
        // The type comparison runs only when both the old and the new snapshot are connected.
        // Losing the connection therefore never counts as a change and leaves the connected
        // baseline in place, so a later reconnect on the same type group does not clear the cache.
        if (!changed && lastInfo != null && lastInfo.isConnected() && networkInfo.isConnected()) {
            // Network types are grouped: 1 stays 1, 2 to 4 become 2, anything else 0
            int lastType = NetworkUtil.getNetworkType(lastInfo);
            if (lastType == 2 || lastType == 3 || lastType == 4) {
                lastType = 2;
            } else if (lastType != 1) {
                lastType = 0;
            }
            int currentType = NetworkUtil.getNetworkType(networkInfo);
            if (currentType == 2 || currentType == 3 || currentType == 4) {
                currentType = 2;
            } else if (currentType != 1) {
                currentType = 0;
            }
            // For example, a last type of 3 and a current type of 4 both become 2, so nothing
            // changes. A last type of 1 and a current type of 3 give 1 versus 2, which counts as a
            // change.
            if (lastType != currentType) {
                Logger.v("NetworkStateReceiver", "Find activity network changed");
                changed = true;
            }
        }
        // Clearing the DNS cache and storing the new snapshot happen together, so the next
        // comparison starts from the network that caused this clear.
        if (changed) {
            Objects.requireNonNull(DnsManager.getInstance());
            DnsCache.clear();
            this.lastNetworkInfo = networkInfo;
        }
    }
}
