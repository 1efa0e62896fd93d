/*
 * Receives messages and new tokens from the HmsMessageService base class and turns each into a
 * Bundle keyed by "key_event_type", which EventDispatcher then delivers. New tokens also update
 * the H half of the stored token pair in TokenStore. It mirrors HiMessageService, but tags
 * messages with channel "01" and reports tokens as "key_push_token_h".
 */
package com.hihonor.push.unified;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/**
 * H推送消息事件接收
 */
public class HMessageService extends HmsMessageService {
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("HMessageService", "start to destroy");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // Stops as soon as the base class has handled the command, and passes its return value
        // through, whereas HiMessageService forces START_NOT_STICKY.
        this.stopSelf();
        return result;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("HMessageService", "onMessageReceived is called");
        // A null message ends here and nothing is dispatched.
        if (remoteMessage == null) {
            Log.e("HMessageService", "Received message entity is null!");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_event_type", "key_msg");
        bundle.putString("msg_id", remoteMessage.getMessageId());
        bundle.putString("msg_content", remoteMessage.getData());
        bundle.putString("msg_channel", "01");

        EventDispatcher eventDispatcher = new EventDispatcher();
        eventDispatcher.dispatch(this, bundle);
    }

    @Override
    public final void onNewToken(String s) {
        Log.i("HMessageService", "onNewToken");
        String old_hiToken = TokenStore.read(this, "key_hi_token");
        String old_hToken = TokenStore.read(this, "key_h_token");
        // Only the H slot changes; the stored hi token is written back unchanged so the pair stays
        // together. Example: stored ("A", "B") with new token "C" saves ("A", "C"). A token of "B"
        // or an empty one saves nothing.
        if (!TextUtils.isEmpty(s) && !TextUtils.equals(s, old_hToken)) {
            TokenUtils.save(this, old_hiToken, s);
        }
        // The event is dispatched even when the token was empty or unchanged and nothing was
        // saved.
        Bundle bundle = new Bundle();
        bundle.putString("key_event_type", "key_push_token_h");
        bundle.putString("push_token_h", s);

        EventDispatcher eventDispatcher = new EventDispatcher();
        eventDispatcher.dispatch(this, bundle);
    }
}
