/*
 * Bound service for apps to subclass. Clients send Messages to the Messenger returned from onBind.
 * Each message's data Bundle is wrapped in an Intent and routed by onEvent on the main thread.
 * Events whose "key_event_type" is "key_push_token" or "key_msg" reach the overridable hooks
 * onTokenReceived and onPushMessage. These use the same keys and values as the bundles the two
 * message services build.
 */
package com.hihonor.push.unified;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.unified.bean.UnifiedMessage;

/**
 * 融合推送SDK消息接收类
 *
 */
public class UnifiedMessageService extends Service{

    /**
     * The handler is bound to the main looper, so onEvent and both subclass hooks always run on
     * the main thread, whichever thread sent the message.
     */
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            Log.i("UnifiedMessageService", "handle message start.");
            Bundle data = message.getData();
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtras(data);
                // The Bundle is copied into Intent extras so onEvent can read it with
                // getStringExtra.
                UnifiedMessageService.this.onEvent(intent);
            }

            super.handleMessage(message);
            Log.i("UnifiedMessageService", "handle message end.");
        }
    });
    @Override
    public final IBinder onBind(Intent intent) {
        // Every bind, whatever its intent, gets the same Messenger binder, so all clients share
        // one handler.
        return this.messenger.getBinder();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.i("UnifiedMessageService", "start to destroy");
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // 2 is the value of START_NOT_STICKY.
        return 2;
    }

/**
 * Compares the event type with TextUtils.equals, so a missing (null) type matches nothing and is
 * logged as unknown.
 */
void onEvent(Intent intent) {
        try {
            String event_type = intent.getStringExtra("key_event_type");
            if (TextUtils.equals(event_type, "key_push_token")) {
                String newToken = intent.getStringExtra("push_token");
                Log.i("UnifiedMessageService", "handle message new token.");
                this.onTokenReceived(newToken);
            } else if (TextUtils.equals(event_type, "key_msg")) {
                // 收到透传消息
                String msg_id = intent.getStringExtra("msg_id");
                String msg_content = intent.getStringExtra("msg_content");
                String msg_channel = intent.getStringExtra("msg_channel");
                Log.i("UnifiedMessageService", "handle message a push msg.");
                // 封装UnifiedMessage
                UnifiedMessage unifiedMessage = new UnifiedMessage();
                // The message id goes into title and the content into body.
                unifiedMessage.title = msg_id;
                unifiedMessage.body = msg_content;

                this.onPushMessage(unifiedMessage);
            } else if (TextUtils.equals(event_type, "key_push_token_h")) {
                String newToken = intent.getStringExtra("push_token_h");
                Log.i("UnifiedMessageService", "handle message new token (H).");
            } else {
                Log.e("UnifiedMessageService", "Receive unknown event type：" + event_type);
            }
        } catch (Exception e) {
            // Catching every exception keeps a malformed message, or a throwing subclass hook,
            // from crashing the main-thread handler.
            UnifiedUtils.error("UnifiedMessageService", "handleMessage invalid message", e);
        }
    }
    /**
     * Called on the main thread with the possibly null "push_token" value; empty by default for
     * subclasses to override.
     */
    public void onTokenReceived(String token) {
    }
    /**
     * Called on the main thread for each "key_msg" event; empty by default.
     */
    public void onPushMessage(UnifiedMessage message) {
    }
}
