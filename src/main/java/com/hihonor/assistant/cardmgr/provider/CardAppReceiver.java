/*
 * Receives card-stack change broadcasts and forwards each one, as a bare onChange() call, to the
 * listener given at construction; YOYOCardDisplay registers it for that single action under a
 * broadcast permission.
 */
package com.hihonor.assistant.cardmgr.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;

import unnamed.CardChangeListener;
import unnamed.CardLogger;

public class CardAppReceiver extends BroadcastReceiver {
    private static final String TAG = "CSM_CardAppReceiver";

    /**
     * May be null; matching broadcasts are then only logged.
     */
    public CardChangeListener changeListener;

    public CardAppReceiver(CardChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents or actions are logged and dropped, never passed on.
        if (intent == null) {
            CardLogger.error(TAG, "card sdk receive but intent is null");
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            CardLogger.error(TAG, "card sdk receive but action is null");
            return;
        }

        CardLogger.info(TAG, "card sdk receive:" + action);
        // Any other action is logged above and otherwise ignored.
        if ("com.hihonor.assisant.action.CARDSTACK_CHANAGED".equals(action)) {
            try {
                String businessId = intent.getStringExtra("businessId");
                intent.getStringExtra("business");
                //broadcast from self
                String originSource = intent.getStringExtra("origin_source");
                // Broadcasts whose origin_source equals this app's package name are skipped, so a
                // change this app caused does not call back into it; an absent or empty
                // origin_source counts as coming from elsewhere.
                if (!TextUtils.isEmpty(originSource) && originSource.equals(context.getPackageName())) {
                    CardLogger.warn(TAG, "this operate is from self no need notify");
                    return;
                }
                CardLogger.info(TAG, "display not register change listener");
                if (changeListener != null) {
                    // notify business
                    CardLogger.info(TAG, "on card:" + businessId + " changed come from " + originSource);
                    changeListener.onChange();
                } else {
                    CardLogger.info(TAG, "display not register change listener");
                }
            } catch (BadParcelableException e) {
                CardLogger.error(TAG, "may be somethin is wrong from intent");
                return;
            }
        }
    }
}
