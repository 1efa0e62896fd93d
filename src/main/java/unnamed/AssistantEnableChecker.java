/*
 * Tracks a per-user global setting that says whether the assistant widget is enabled, and reports
 * the result to callers. initObserver reads the setting into enableState and registers a
 * ContentObserver that keeps that cached value current. isAssistantEnabled finishes any setup that
 * is still missing. It then checks a reset time stored in SharedPreferences. Once a full day has
 * passed, it sends enableState to the switch-state provider and answers from the reply; otherwise
 * it answers from the cached value.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.hihonor.android.os.UserHandleEx;

import java.util.concurrent.TimeUnit;

public final class AssistantEnableChecker {
    /**
     * Starts at 1, the same default used when the setting is absent, so a missing setting and a
     * fresh object agree.
     */
    public int enableState = 1;
    public SharedPreferences prefs;
    public ContentObserver observer;
    public Context context;
    /**
     * 0 means the time has not been loaded yet, so it is read again from preferences on each call
     * until it becomes non-zero.
     */
    public long lastResetTime;

    public final boolean isAssistantEnabled() {
        boolean overTime = true;
        // The observer is still null if the constructor got a null context or registration failed,
        // so registration is retried on each check.
        if (this.observer == null)
            initObserver(this.context);
        Context context = this.context;
        // Without a context the day check is skipped and overTime stays true, so the provider path
        // is taken.
        if (context != null) {
            if (this.prefs == null)
                this.prefs = context.getSharedPreferences("cardmgr_service_sp", Context.MODE_PRIVATE);
            if (this.lastResetTime == 0)
                this.lastResetTime = this.prefs.getLong("sp_switch_reset_time_key", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            CardLogger.debug("CSM_AsEnableObserverVal", "isOverCheckTime lastRestTime: " + this.lastResetTime + " currentTimeMillis:" + currentTimeMillis);
            // For example, with lastResetTime still 0, any current time of at least 86,400,000 ms
            // counts as over, so the first check always pushes.
            overTime = currentTimeMillis - this.lastResetTime >= TimeUnit.DAYS.toMillis(1L);
        }
        // The state is pushed to the assistant at most once a day.
        if (overTime) {
            // Defaults to true, so a missing provider or a null reply makes the method return
            // false.
            Boolean boolValueOf = true;
            ContentProviderClient providerClient = null;
            try {
                try {
                    providerClient = this.context.getContentResolver().acquireContentProviderClient(Uri.parse("content://com.hihonor.assistant.switchstate"));
                    if (providerClient == null) {
                        CardLogger.debug("CSM_AsEnableObserverVal", "updateCardStackGlobal no such provider");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("state", this.enableState);
                        Bundle bundleCall = providerClient.call("updateCardStackGlobal", null, bundle);
                        // The reset time is saved only after a non-null reply, so a failed push is
                        // tried again on the next call instead of waiting a day.
                        if (bundleCall != null) {
                            long resetTime = System.currentTimeMillis();
                            this.prefs.edit().putLong("sp_switch_reset_time_key", resetTime).apply();
                            this.lastResetTime = resetTime;
                            CardLogger.debug("CSM_AsEnableObserverVal", "updateCardStackGlobal lastRestTime: " + this.lastResetTime);
                            // The reply's "state" defaults to true when absent; the method returns
                            // its negation.
                            boolValueOf = Boolean.valueOf(bundleCall.getBoolean("state", true));
                        }
                    }
                } catch (Exception e) {
                    CardLogger.error("CSM_AsEnableObserverVal", " updateCardStackGlobal exception");
                    return !boolValueOf.booleanValue();
                }
                return !boolValueOf.booleanValue();
            } finally {
                // Runs on every exit, including the returns inside the try and catch, so the
                // client is always closed.
                if (providerClient != null)
                    providerClient.close();
            }
        }
        // Within the day the answer comes from the cached setting: true only for 0, false for 1 or
        // any other value.
        return this.enableState == 0;
    }

    public AssistantEnableChecker(Context context) {
        initObserver(context);
    }

    public final String getEnableKey() {
        // The user id prefix keeps each user's setting separate, for example user 0 reads
        // "0_hihonor_assistant_widget_enable".
        return UserHandleEx.myUserId() + "_hihonor_assistant_widget_enable";
    }

    public final void initObserver(Context context) {
        CardLogger.debug("CSM_AsEnableObserverVal", " AssistantEnableUtils init ");
        // A null context leaves both context and observer unset; a later isAssistantEnabled call
        // retries with its own field, which is also null in that case.
        if (context == null) {
            CardLogger.debug("CSM_AsEnableObserverVal", " context is null");
            return;
        }
        this.context = context;
        // Stops a second observer from being registered when this is called again from
        // isAssistantEnabled.
        if (this.observer != null) {
            CardLogger.debug("CSM_AsEnableObserverVal", " enableObserver had register");
            return;
        }
        ContentProviderClient providerClient = null;
        try {
            try {
                final String enableKey = getEnableKey();
                Uri uriFor = Settings.Global.getUriFor(enableKey);
                if (uriFor == null) {
                    CardLogger.debug("CSM_AsEnableObserverVal", " uri is null");
                    return;
                }
                this.enableState = Settings.Global.getInt(context.getContentResolver(), enableKey, 1);
                CardLogger.debug("CSM_AsEnableObserverVal", "settings assistant default value:" + this.enableState + " key=" + enableKey);
                // The client is acquired only to confirm that a provider answers for the settings
                // URI before registering; it is closed straight after.
                providerClient = context.getContentResolver().acquireContentProviderClient(uriFor);
                if (providerClient != null) {
                    // The handler is bound to the main looper, so onChange updates enableState on
                    // the main thread.
                    this.observer = new ContentObserver(new Handler(context.getMainLooper())) {
                        @Override
                        public final void onChange(boolean selfChange) {
                            AssistantEnableChecker.this.enableState = Settings.Global.getInt(context.getContentResolver(), enableKey, 1);
                            CardLogger.debug("CSM_AsEnableObserverVal", "assistant enable value changed :" + AssistantEnableChecker.this.enableState + " key=" + enableKey);
                        }
                    };
                    // notifyForDescendants is true, so changes to URIs below the key's URI also
                    // trigger a refresh.
                    context.getContentResolver().registerContentObserver(uriFor, true, this.observer);
                    CardLogger.debug("CSM_AsEnableObserverVal", " register enableObserver");
                } else {
                    CardLogger.debug("CSM_AsEnableObserverVal", " no such provider");
                }
                if (providerClient != null) {
                    providerClient.close();
                }
            } catch (Exception e) {
                CardLogger.error("CSM_AsEnableObserverVal", " register exception");
                if (providerClient != null) {
                    providerClient.close();
                }
            }
        } catch (Throwable th) {
            if (providerClient != null) {
                providerClient.close();
            }
            throw th;
        }
    }

}
