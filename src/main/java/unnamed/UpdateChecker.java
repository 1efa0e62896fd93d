/*
 * Asks a content provider, whose URI comes from a string resource, for an app's update info and
 * posts the parsed result to a callback on the main thread. It may then open a reminder screen.
 * checkUpdate runs these steps in order on the calling thread: the provider call, then the
 * callback post, then the screen launch. The main-thread handler is created lazily under a
 * class-wide lock and kept on the UpdateChecker passed in, and SingletonHolder supplies one shared
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dorbebex.updater.upsdk.BuildConfig;
import com.hihonor.servicecenter.R;

import java.util.concurrent.ExecutorService;

public final class UpdateChecker {
    /**
     * A main-looper handler, created the first time a callback is delivered and reused after that.
     */
    public Handler handler;
    public ExecutorService executor;

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first used, and class
     * initialization runs that creation once.
     */
    public static final class SingletonHolder {
        public static final UpdateChecker INSTANCE = new UpdateChecker();
    }

    public UpdateChecker() {
        SystemUtils2.logInfo("version=" + BuildConfig.versionCode);
    }

    public static void checkUpdate(UpdateChecker updateChecker, Activity activity, String packageName, boolean autoCheck, int updateType, long directedVersion, boolean withAgreement, CheckUpdateCallback callback) {
        Bundle originBundle = null;
        ContentProviderClient clientBehavior = null;
        // Any failure while reaching the provider, including a null activity, is logged and
        // treated as no result. The finally block closes the client whether or not the call
        // succeeds.
        try {
            Context applicationContext = activity.getApplicationContext();
            Uri uri = Uri.parse(applicationContext.getString(R.string.sys_updater_provider_uri_string));
            ContentResolver contentResolver = applicationContext.getContentResolver();
            // An unstable client makes a death of the provider's process show up as an exception
            // here instead of affecting this process.
            clientBehavior = contentResolver.acquireUnstableContentProviderClient(uri);
            if (clientBehavior != null) {
                Bundle callMethod = new Bundle();
                callMethod.putString("packageName", packageName);
                callMethod.putBoolean("autoCheck", autoCheck);
                callMethod.putString("sdkVersion", String.valueOf(BuildConfig.versionCode));
                callMethod.putInt("KEY_UPDATE_TYPE", updateType);
                callMethod.putLong("KEY_REQ_DIRECTED_VERSION", directedVersion);
                callMethod.putBoolean("KEY_SHOW_AGREEMENT", withAgreement);
                // A RequestCallbackBinder holding this checker and activity is attached only when
                // withAgreement is true.
                if (withAgreement) {
                    callMethod.putBinder("KEY_REQUEST_CALLBACK", new RequestCallbackBinder(updateChecker, activity));
                }
                originBundle = clientBehavior.call("queryAppUpdateInfo", "", callMethod);
            }
        } catch (Throwable e) {
            SystemUtils2.logInfo("checkDirectedVersion error " + e.getMessage());
            originBundle = null;
        } finally {
            if (clientBehavior != null) {
                clientBehavior.close();
            }
        }
        // errorCode stays -1 unless a bundle arrives, and -1 is also the default when the bundle
        // lacks resultCode.
        int errorCode = -1;
        ResultBean resultBean = null;
        if (callback != null) {
            Bundle result = originBundle;
            // A null bundle posts a null ResultBean, and a nonzero code posts a bean holding only
            // that code. Only code 0 fills in the version, size and description, plus the force
            // and needUpdate flags, each of which is true only for the exact string Y.
            if (result == null) {
                SystemUtils2.logWarn("result bundle is null");
            } else {
                int resultCode = result.getInt("resultCode", -1);
                SystemUtils2.logInfo("result code=" + resultCode);
                if (resultCode == 0) {
                    String versionCode = result.getString("versionCode");
                    String versionName = result.getString("versionName");
                    long apkSize = result.getLong("apkSize");
                    String desc = result.getString("desc");
                    boolean isForceUpdate = "Y".equals(result.getString("force"));
                    boolean isFindNewVersion = "Y".equals(result.getString("needUpdate"));
                    resultBean = new ResultBean(resultCode, versionCode, versionName, apkSize, desc, isForceUpdate, isFindNewVersion);
                } else {
                    resultBean = new ResultBean(resultCode);
                }
            }
            Handler mainHandler;
            // The class-wide lock keeps two concurrent checks from each creating a handler.
            synchronized (UpdateChecker.class) {
                if (updateChecker.handler == null) {
                    updateChecker.handler = new Handler(Looper.getMainLooper());
                }
                mainHandler = updateChecker.handler;
            }
            // The callback always runs later on the main looper and never inside this call, even
            // when checkUpdate itself runs on the main thread.
            mainHandler.post(new PictureImageTask(callback, resultBean, 2));
        }
        if (originBundle != null) {
            errorCode = originBundle.getInt("resultCode", -1);
            SystemUtils2.logInfo("handleCheckUpdate result code=" + errorCode);
        } else {
            SystemUtils2.logWarn("handleCheckUpdate result bundle is null");
        }
        // Automatic checks stop here unless the provider returned code 0. Manual checks continue
        // even after a failure or no result: for example, autoCheck false with code -1 still
        // reaches the launch.
        if (autoCheck && errorCode != 0) {
            return;
        }
        try {
            // The reminder screen opens only for a live, non-finishing activity. The intent
            // targets a fixed package and carries the raw result bundle, which may be null.
            if (activity != null) {
                if (!activity.isFinishing()) {
                    Uri uri2 = Uri.parse(activity.getApplicationContext().getString(R.string.sys_updater_remind_uri_string));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    intent.setPackage("com.hihonor.systemappsupdater");
                    intent.putExtra("packageName", packageName);
                    intent.putExtra("autoCheck", autoCheck);
                    intent.putExtra("event", 3);
                    intent.putExtra("sdkVersion", String.valueOf(BuildConfig.versionCode));
                    intent.putExtra("resultData", originBundle);
                    intent.putExtra("KEY_SHOW_AGREEMENT", withAgreement);
                    activity.startActivity(intent);
                    return;
                }
            }
            SystemUtils2.logError("activity is null or finishing");
        } catch (Throwable e) {
            SystemUtils2.logError("showUpdateView error");
        }
    }
}
