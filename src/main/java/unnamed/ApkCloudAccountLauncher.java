/*
 * Starts an account login in one of two ways: by launching DummyActivity with an intent that
 * carries the token type, account name, caller bundle and an extra string, or by queuing a
 * LoginTask on the AIDL client manager and then signalling its handler. Both paths log through
 * ActivityStarter and report events through CloudAccountHelper. Neither returns a result, so
 * failures show up only in logs and event reports.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hihonor.cloudservice.common.apkimpl.DummyActivity;

public final class ApkCloudAccountLauncher {
    private static final String TAG = "APKCloudAccountImpl";

    public static void startDummyActivity(Context context, String str, String str2, Bundle bundle, String str3) {
        ActivityStarter.logWhen(TAG, "startAPKByOldWay", true);
        Intent intent = new Intent();
        if (context != null) {
            intent.setClass(context, DummyActivity.class);
        }
        intent.putExtra("requestTokenType", str);
        // A null bundle is replaced by a new one, so the extras below are always written; a
        // non-null caller bundle is changed in place.
        Bundle extras = bundle == null ? new Bundle() : bundle;
        extras.putString("accountName", str2);
        // The transaction id is read before isFromApk is added and defaults to an empty string
        // when absent; it is used only in the event report.
        String string = extras.getString("bundle_key_transid", "");
        extras.putBoolean("isFromApk", true);
        intent.setFlags(1048576);
        intent.putExtra("sL", str3);
        intent.putExtra("bundle", extras);
        intent.putExtra("jumpEventId", 907114505);
        // the report gets the caller's bundle, which may be null
        CloudAccountHelper.reportEvent(context, bundle, 907114505, 10000, "start dummyActivity", str, string, "start_sdk_activity");
        String message;
        if (context != null) {
            if (!(context instanceof Activity)) {
                // setFlags replaces the flag value set earlier rather than adding to it, so a
                // launch from a context that is not an Activity carries only this value.
                intent.setFlags(335544320);
                ActivityStarter.logWarning("BaseUtil", "not send Activity");
            }
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                ActivityStarter.logError("BaseUtil", new StringBuilder("startActivityFromApp exception: ").append(e.toString()).toString());
                message = "can not start activity Exception";
            }
        } else {
            message = "context or intent is null.";
        }
        ActivityStarter.logError("BaseUtil", message);
    }

    public static void startLoginByAidl(Context context, String str, Bundle bundle, String str2, AccountLoginListener accountLoginListener) {
        ActivityStarter.logWhen(TAG, "startLoginByAIDL", true);
        AidlClientManager aidlClientManager = AidlClientProvider.getManager(context);
        if (aidlClientManager == null) {
            ActivityStarter.logWhen(TAG, "manager is null", true);
            CloudAccountHelper.reportEvent(context, bundle, 907114505, 6000, "The incoming package name is inconsistent", str, str2, "api_ret");
        } else {
            LoginTask loginTask = new LoginTask(context, str, bundle, accountLoginListener);
            // timesNum is reset to zero each time a new task is queued.
            aidlClientManager.timesNum.set(0);
            ActivityStarter.logWhen("AIDLClientManager", "times num = " + aidlClientManager.timesNum.get(), true);
            ActivityStarter.logWhen("AIDLClientManager", "addTask:", true);
            // The sequence increment and the add both run while holding the queue's lock.
            synchronized (aidlClientManager.taskQueue) {
                AidlClientManager.taskSequence.incrementAndGet();
                aidlClientManager.taskQueue.add(loginTask);
            }
            // The message is sent only after the task is in the queue.
            aidlClientManager.handler.sendEmptyMessage(3001);
        }
    }
}
