package com.hihonor.push.unified;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

/**
 * Hands a push event (a bundle keyed by "key_event_type") to the app's UnifiedMessageService (the
 * service its manifest declares that extends it): it binds to the service, sends the bundle as the
 * data of one Message to its Messenger, then unbinds.
 */
public final class EventDispatcher {
    private static final String TAG = "EventDispatcher";

    public void dispatch(Context context, final Bundle bundle) {
        final Context appContext = context.getApplicationContext();
        Intent intent = new Intent(appContext, UnifiedMessageService.class);
        try {
            for (ServiceInfo info : appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SERVICES).services) {
                try {
                    if (UnifiedMessageService.class.isAssignableFrom(Class.forName(info.name, false, appContext.getClassLoader()))) {
                        intent.setClassName(appContext, info.name);
                    }
                } catch (ClassNotFoundException e) {
                    Log.e(TAG, "service class not found: " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "find UnifiedMessageService failed: " + e.getMessage());
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    Message message = Message.obtain();
                    message.setData(bundle);
                    new Messenger(service).send(message);
                } catch (Exception e) {
                    Log.e(TAG, "dispatch failed: " + e.getMessage());
                } finally {
                    appContext.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "UnifiedMessageService not found");
        }
    }
}
