/*
 * Connects this app to a remote hos service for app download, direct install and recall. The
 * capability checks each return a numeric status code. They read boolean flags from the service
 * package's manifest metadata, ask the installer SDK's DownloadInstallClient, or test whether a
 * fixed store package is installed. The two action methods wrap their arguments as JSON when the
 * service declares the extended ability, send an InstallRequest through the HosServiceClient
 * instance, and relay the reply to the caller's callback. The query methods send a request the
 * same way, then block the caller for a short window while waiting for the reply's code.
 */
package unnamed;

import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;

import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback;
import com.hihonor.hos.utils.HosMoshiUtilsKt;
import com.hihonor.updater.installsdk.api.DownloadInstallClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HosDownloadUtils {

    public static final boolean isHosAbilitySupported(String ability) {
        Context context = HosGlobal2.companion.getInstance().getContext();

        // Returns false when the context, the service package name or its metadata is missing, and
        // also when the flag is absent; only an explicit true in the metadata gives true.
        if (context == null) {
            String message = ("log_hos_sdk->" + "OperationResUtil->getHosManagerDownOrRecallAbility->context is null");
            Object[] arguments = new Object[0];
            LogUtils4.Tree logger = LogUtils4.forest;
            logger.debug(message, Arrays.copyOf(arguments, 0));
            return false;
        }

        // The second item of the resolved service info is the package whose metadata is read.
        String packageName = HosSdkUtil.resolveServiceInfo(context).getSecond();
        if (kotlin.text.StringsKt.isBlank(packageName)) {
            String message = ("log_hos_sdk->" + "OperationResUtil->getHosManagerDownOrRecallAbility->packageName is null");
            Object[] arguments = new Object[0];
            LogUtils4.Tree logger = LogUtils4.forest;
            logger.debug(message, Arrays.copyOf(arguments, 0));
            return false;
        }

        BaseBundle metaData;
        try {
            // Without GET_META_DATA, metaData would be null.
            metaData = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
        } catch (Exception e) {
            // A lookup failure, such as the package not being installed, is logged and treated as
            // having no metadata.
            String error = new StringBuilder("OperationResUtil->getHosManagerDownOrRecallAbility->").append(e.getMessage()).toString();
            Object[] arguments = new Object[0];
            LogUtils4.Tree logger = LogUtils4.forest;
            logger.error("log_hos_sdk->" + error, Arrays.copyOf(arguments, 0));
            metaData = null;
        }

        boolean result = metaData == null ? false : metaData.getBoolean(ability, false);

        String resultMsg = "OperationResUtil->getHosManagerDownOrRecallAbility->result:" + result;
        Object[] arguments2 = new Object[0];
        LogUtils4.Tree logger = LogUtils4.forest;
        logger.debug("log_hos_sdk->" + resultMsg, Arrays.copyOf(arguments2, 0));
        return result;
    }

    public static final int getDownloadInstallStatus() {
        // Returns 400002 below API 24 or when the version check fails, 200 when download-install
        // is enabled, and 400008 when it is disabled or the check throws.
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < 24) {
            return 400002;
        }
        Context context = HosConfig.INSTANCE.appContext();
        boolean supported = DownloadInstallClient.checkVersionSupport(context);

        String supportMsg = "HOS_DownApp checkVersionSupport-> isSupport: " + supported;
        Object[] arguments = new Object[0];
        LogUtils4.Tree logger = LogUtils4.forest;
        logger.debug("log_hos_sdk->" + supportMsg, Arrays.copyOf(arguments, 0));

        if (!supported) {
            return 400002;
        }

        // enabled starts false, so an exception from isDownloadInstallEnable ends in 400008.
        boolean enabled = false;
        try {
            Context context2 = HosConfig.INSTANCE.appContext();
            enabled = DownloadInstallClient.isDownloadInstallEnable(context2);
            String enableMsg = "HOS_DownApp isDownloadInstallEnable-> installEnable: " + enabled;
            Object[] arguments2 = new Object[0];
            logger.debug("log_hos_sdk->" + enableMsg, Arrays.copyOf(arguments2, 0));
        } catch (Exception e) {
            String errorMsg = new StringBuilder("HOS_DownApp isDownloadInstallEnable-> e: ").append(e.getMessage()).toString();
            Object[] arguments3 = new Object[0];
            logger.error("log_hos_sdk->" + errorMsg, Arrays.copyOf(arguments3, 0));
        }

        return enabled ? 200 : 400008;
    }

    public static final void installAppDirectly(final IDownOrRecallCallback callback, String resource, String extra) {
        String formattedData;
        String hosFunction = "exeSfDirectInstallApp";

        // With the extended ability, the payload becomes a JSON object holding resource and extra,
        // with nulls turned into empty strings. Resource "r" with extra null gives the keys
        // resource "r" and extra "", in HashMap order. Without the ability, resource is sent as
        // is, possibly null, and extra is dropped.
        if (isHosAbilitySupported("support_down_or_recall_app_ext")) {
            Map<String, String> data = new HashMap<>();

            String res = resource == null ? "" : resource;
            data.put("resource", res);

            String ext = extra == null ? "" : extra;
            data.put("extra", ext);

            formattedData = HosMoshiUtilsKt.toJson(data);
        } else {
            formattedData = resource;
        }

        // Adapts the reply to IDownOrRecallCallback. A missing reply object gives code 9002 with a
        // fixed message; otherwise its code, message and data pass through. With a null callback
        // the reply is only logged.
        final class DirectInstallCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object result, Object entity) {
                String code = (String) result;
                CallbackResult callbackResult = (CallbackResult) entity;

                if (callbackResult == null) {
                    if (callback != null) {
                        callback.onResult(9002, "AIDL CALLBACK IS NULL", null);
                    }
                } else if (callback != null) {
                    callback.onResult(callbackResult.code, callbackResult.message, callbackResult.data);
                }

                String logMsg = new StringBuilder("OperationResUtil-> dIA->code:").append(callbackResult == null ? null : callbackResult.code).append(",msg:").append(callbackResult != null ? callbackResult.message : null).toString();
                Object[] arguments = new Object[0];
                LogUtils4.Tree logger = LogUtils4.forest;
                logger.debug("log_hos_sdk->" + logMsg, Arrays.copyOf(arguments, arguments.length));

                return Unit.INSTANCE;
            }

            public DirectInstallCallback() {
                // Passes arity 2 to Kotlin's Lambda, matching Function2.
                super(2);
            }
        }

        // The request carries the hos function name, the payload and the wrapped callback.
        InstallRequest request = new InstallRequest(hosFunction, formattedData, new HosCallbackListener(new DirectInstallCallback()));
        HosServiceClient.holder.getInstance().callRemote(request, true);
    }

    public static final int getAppMarketStatus() {
        int SDK_INT = Build.VERSION.SDK_INT;
        // Returns 200 only on API 24 or above with the fixed store package installed; every other
        // case gives 400009.
        if (SDK_INT < 24) {
            return 400009;
        }
        Context context = HosGlobal2.companion.getInstance().getContext();
        boolean isInstalled = AppInstallUtils.isAppInstalled(context, "com.hihonor.appmarket");
        if (isInstalled) {
            return 200;
        }
        return 400009;
    }

    public static final void openAppDownOrRecallPage(final IDownOrRecallCallback callback, String resource, String extra) {
        String formattedData;
        String hosFunction = "exeSfDownOrRecallApp";

        // Uses the same payload rules as installAppDirectly; only the hos function name differs.
        if (isHosAbilitySupported("support_down_or_recall_app_ext")) {
            Map<String, String> data = new HashMap<>();

            String res = resource == null ? "" : resource;
            data.put("resource", res);

            String ext = extra == null ? "" : extra;
            data.put("extra", ext);

            formattedData = HosMoshiUtilsKt.toJson(data);
        } else {
            formattedData = resource;
        }

        // Handles the reply the same way as installAppDirectly's callback, under its own log text.
        final class OpenPageCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object result, Object entity) {
                String code = (String) result;
                CallbackResult callbackResult = (CallbackResult) entity;

                if (callbackResult == null) {
                    if (callback != null) {
                        callback.onResult(9002, "AIDL CALLBACK IS NULL", null);
                    }
                } else if (callback != null) {
                    callback.onResult(callbackResult.code, callbackResult.message, callbackResult.data);
                }

                String logMsg = new StringBuilder("OperationResUtil-> openAppDownOrRecallPage->code:").append(callbackResult == null ? null : callbackResult.code).append(",msg:").append(callbackResult != null ? callbackResult.message : null).toString();
                Object[] arguments = new Object[0];
                LogUtils4.Tree logger = LogUtils4.forest;
                logger.debug("log_hos_sdk->" + logMsg, Arrays.copyOf(arguments, arguments.length));

                return Unit.INSTANCE;
            }

            public OpenPageCallback() {
                super(2);
            }
        }

        InstallRequest request = new InstallRequest(hosFunction, formattedData, new HosCallbackListener(new OpenPageCallback()));
        HosServiceClient.holder.getInstance().callRemote(request, true);
    }

    /**
     * Asks the hos service whether the recall can run and waits for its code until 200 ms after
     * startTime; no answer in time gives 10000, the caller's default. The function name is a guess.
     */
    public static final int queryRecallAbility(String params, long startTime) {
        return queryRemoteCode("queryRecallAbility", params, startTime, 10000);
    }

    /** As queryRecallAbility, for the "**_**"-joined permissions; no answer gives -1. */
    public static final int queryAppPermission(String kitParams, long startTime) {
        return queryRemoteCode("queryAppPermission", kitParams, startTime, -1);
    }

    private static int queryRemoteCode(String function, String params, long startTime, int fallback) {
        // A one-element array lets the lambda write the result; it starts at the caller's
        // fallback.
        final int[] code = {fallback};
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        Function2<String, CallbackResult, Unit> listener = (requestId, result) -> {
            // A reply without a code leaves the fallback in place but still releases the wait.
            if (result != null && result.code != null) {
                code[0] = result.code;
            }
            latch.countDown();
            return Unit.INSTANCE;
        };
        HosServiceClient.holder.getInstance().callRemote(new InstallRequest(function, params, new HosCallbackListener(listener)), true);
        try {
            // The wait ends at startTime + 200 ms. With startTime 50 ms in the past the caller
            // waits up to 150 ms. If the deadline has already passed, max clamps the wait to 0 and
            // only a reply already delivered counts. If callRemote delivered the reply
            // synchronously, the latch is already open and await returns at once.
            latch.await(Math.max(0L, startTime + 200L - System.currentTimeMillis()), java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever code has been set so far.
            Thread.currentThread().interrupt();
        }
        // The code is read once here, so a reply arriving later does not change what this call
        // returns.
        return code[0];
    }
}
