/*
 * Receives data messages and new tokens from HonorMessageService and forwards each as a Bundle
 * keyed by "key_event_type" through EventDispatcher. New tokens also update the hi half of the
 * token pair in TokenStore. It mirrors HMessageService, but tags messages with channel "00" and
 * reports tokens under "key_push_token" / "push_token". Those are the keys UnifiedMessageService
 * routes to onTokenReceived.
 */
package com.hihonor.push.unified;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.bean.DataMessage;

import com.hihonor.push.sdk.HonorMessageService;

/**
 * HiMessageService Class for receiving events about push data messages and new tokens.
 *
 */
public class HiMessageService extends HonorMessageService {
    @Override
    public final void onMessageReceived(DataMessage dataMessage) {
        Log.i("HiMessageService", "onMessageReceived");
        Bundle bundle = new Bundle();
        bundle.putString("key_event_type", "key_msg");
        bundle.putString("msg_id", String.valueOf(dataMessage.msgId));
        bundle.putString("msg_content", dataMessage.content);
        // The channel tag lets the receiver tell these messages from the ones HMessageService tags
        // with "01".
        bundle.putString("msg_channel", "00");

        EventDispatcher eventDispatcher = new EventDispatcher();
        eventDispatcher.dispatch(this, bundle);
    }

    @Override
    public final void onNewToken(String newToken) {
        Log.i("HiMessageService", "onNewToken");
        String old_hiToken = TokenStore.read(this, "key_hi_token");
        String old_hToken = TokenStore.read(this, "key_h_token");
        // The stored H token is written back unchanged alongside the new one. Example: stored
        // ("A", "B") with new "C" saves ("C", "B"). An empty token, or "A" again, saves nothing,
        // but the event is still dispatched below.
        if (!TextUtils.isEmpty(newToken) && !TextUtils.equals(newToken, old_hiToken)) {
            TokenUtils.save(this, newToken, old_hToken);
        }

        Bundle bundle = new Bundle();
        bundle.putString("key_event_type", "key_push_token");
        bundle.putString("push_token", newToken);

        EventDispatcher eventDispatcher = new EventDispatcher();
        eventDispatcher.dispatch(this, bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("HiMessageService", "start to destroy");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.stopSelf();
        // START_NOT_STICKY means the system won't recreate this service after killing it unless a
        // new intent arrives.
        return Service.START_NOT_STICKY;
    }
}
