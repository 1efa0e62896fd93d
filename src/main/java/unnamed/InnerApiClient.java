/*
 * ApiClient that connects to an app store service through a GmsConnector it creates. connect adds
 * a reference, marks the connector as connecting and hands over the callbacks. It then resolves
 * the target package: from the context's signature when there is no ConnectConfig, otherwise from
 * a verified intent built with the config's action, certificate chain and fingerprint. A missing
 * package, a failed lookup, or metadata where sdk_install_issupport is not 1 reports failure to
 * the listener with a guide PendingIntent. Otherwise connect binds, and a failed bind schedules a
 * retry. disconnect drops the reference and unbinds.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.IInterface;
import android.text.TextUtils;

import com.huawei.appgallery.coreservice.api.ApiClient;
import com.huawei.appgallery.coreservice.api.ConnectConfig;
import com.huawei.appgallery.coreservice.internal.service.installhiapp.GuideInstallAppGallery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class InnerApiClient implements ApiClient {

    /**
     * Filled from the constructor's set; each connect call adds all of these to the connector's
     * callbacks.
     */
    public final HashSet pendingCallbacks = new HashSet();

    public GmsConnector connectionManager;

    public Context context;

    @Override // ApiClient
    public final void connect() {
        GmsConnector manager = connectionManager;
        HashSet callbacks = pendingCallbacks;
        // Throws a NullPointerException at once if connectionManager is null.
        manager.getClass();

        CloudAccountHelper.logInfoCore("InnerApiClientImpl", "connect()");
        // Each connect adds one reference and each disconnect removes one, so the two calls are
        // paired.
        manager.refCount.incrementAndGet();
        manager.connecting = true;
        manager.callbacks.addAll(callbacks);

        boolean proceed;
        String packageName = "";
        ConnectionResult2 connectionResult2 = null;
        // With no ConnectConfig, the package name comes from getSignature on the context; with
        // one, it comes from the intent builder.
        if (manager.connectConfig == null) {
            packageName = GmsConnector.getSignature(manager.context);
        } else {
            Context context = manager.context;
            try {
                Intent intent = new Intent(manager.connectConfig.getConnectServiceAction());
                ConnectIntentBuilder connectIntentBuilder = new ConnectIntentBuilder();
                connectIntentBuilder.context = context.getApplicationContext();
                connectIntentBuilder.setIntent(intent);
                String appSignCertchain = manager.connectConfig.getAppSignCertchain();
                // An empty chain or fingerprint is only logged and left unset; build() still runs.
                if (!TextUtils.isEmpty(appSignCertchain)) {
                    connectIntentBuilder.signCertChain = appSignCertchain;
                } else {
                    LogHolder.logger.warn("ServiceVerifyKit", "error input chain key");
                }
                String appFingerprintSignature = manager.connectConfig.getAppFingerprintSignature();
                if (!TextUtils.isEmpty(appFingerprintSignature)) {
                    connectIntentBuilder.appFingerprintSignature = appFingerprintSignature;
                } else {
                    LogHolder.logger.warn("ServiceVerifyKit", "error input signer key");
                }
                packageName = connectIntentBuilder.build();
            } catch (RuntimeException e) {
                CloudAccountHelper.logError("InnerApiClientImpl", "get market pkg RuntimeException!");
            } catch (Exception e2) {
                CloudAccountHelper.logError("InnerApiClientImpl", "get market pkg Exception!");
            }
        }

        manager.packageName = packageName;
        // First failure path: no package was resolved. connecting is cleared, and the listener
        // gets result code 4 with a guide intent (variant b when there is a config, a when there
        // is none). proceed then skips every later step.
        if (TextUtils.isEmpty(manager.packageName)) {
            CloudAccountHelper.logError("InnerApiClientImpl", "can not found AppGallery or invalid sign");
            manager.connecting = false;
            ConnectConfig config = manager.connectConfig;
            PendingIntent guideIntent = config != null
                    ? GuideInstallAppGallery.b(manager.context, config, manager.packageName)
                    : GuideInstallAppGallery.a(manager.context);
            connectionResult2 = new ConnectionResult2(4, guideIntent);
            manager.listener.onConnectionFailed(connectionResult2);

            proceed = false;
        } else {
            proceed = true;
        }

        if (proceed) {
            PackageInfo packageInfo = null;
            try {
                // Flag 128 asks the package manager for the application metadata that the support
                // check below reads.
                packageInfo = manager.context.getPackageManager().getPackageInfo(
                        manager.packageName, 128);
            } catch (PackageManager.NameNotFoundException | RuntimeException e3) {
                CloudAccountHelper.logError("InnerApiClientImpl", "can not found AppGallery");
                manager.connecting = false;

                ConnectConfig config = manager.connectConfig;
                PendingIntent guideIntent = config != null
                        ? GuideInstallAppGallery.b(manager.context, config, manager.packageName)
                        : GuideInstallAppGallery.a(manager.context);
                connectionResult2 = new ConnectionResult2(4, guideIntent);
                manager.listener.onConnectionFailed(connectionResult2);

                proceed = false;
            }
            if (proceed) {
                int installSupport = 0;
                if (packageInfo != null) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // If any piece is missing (package info, application info, metadata or the
                        // key), installSupport stays 0.
                        if (metaData != null && metaData.containsKey("sdk_install_issupport")) {
                            try {
                                // A read error is logged and counted as 0.
                                installSupport = metaData.getInt("sdk_install_issupport", 0);
                            } catch (Throwable e) {
                                SafeBundleLog.error("SafeBundle", StringBuilderFactory.of("getInt exception: ")
                                        .append(e.getMessage()).toString());
                                installSupport = 0;
                            }
                        }
                    }
                }
                // Only exactly 1 counts as supported. For example, 0 and 2 both take the third
                // failure path, which reports result code 7.
                boolean isCompatible = installSupport == 1;
                if (!isCompatible) {
                    CloudAccountHelper.logError("InnerApiClientImpl", "unsupport agd");
                    manager.connecting = false;

                    ConnectConfig config = manager.connectConfig;
                    PendingIntent guideIntent = config != null
                            ? GuideInstallAppGallery.b(manager.context, config, manager.packageName)
                            : GuideInstallAppGallery.a(manager.context);
                    connectionResult2 = new ConnectionResult2(7, guideIntent);
                    manager.listener.onConnectionFailed(connectionResult2);

                    proceed = false;
                }
            }
        }

        boolean connected;
        if (proceed) {
            try {
                // A SecurityException from bind is logged and counted as not connected.
                connected = manager.bind();
            } catch (SecurityException e4) {
                CloudAccountHelper.logException("InnerApiClientImpl", "bind Execption", e4);
                connected = false;
            }
            if (connected) {
                CloudAccountHelper.logInfoCore("InnerApiClientImpl", "bind success!");
            } else {
                // On a failed bind, a RetryTask with argument 2 runs once after 200 ms on the
                // shared executor; connecting stays true in the meantime.
                GmsConnector.RetryTask retryTask = new GmsConnector.RetryTask(manager, 2);
                CoreThreadPool.EXECUTOR.schedule(retryTask, 200L, TimeUnit.MILLISECONDS);
            }
        }
    }

    @Override // ApiClient
    public final void disconnect() {
        GmsConnector manager = connectionManager;
        manager.getClass();

        CloudAccountHelper.logInfoCore("InnerApiClientImpl", "disconnect()");
        // Undoes the count that connect added, then unbinds.
        manager.refCount.decrementAndGet();
        manager.unbind();
    }

    @Override // ApiClient
    public final ApiClient getDelegate() {
        // There is no wrapped client, so this is always null.
        return null;
    }

    @Override // ApiClient
    public final boolean isConnected() {
        IInterface service = connectionManager.service;

        // Connected only when the connector holds a service whose binder is still alive; a dead
        // remote process reads as false.
        return service != null
                && service.asBinder().isBinderAlive();
    }

    @Override // ApiClient
    public final boolean isConnecting() {
        // True from connect until a failure path clears it; a successful bind does not change it
        // here.
        return connectionManager.connecting;
    }

    public InnerApiClient(Context context, Set<ApiClient.ConnectionCallback> pendingCallbacks,
            ConnectConfig connectConfig) {

        // Keeps the application context, but the connector below is built from the context as
        // passed.
        this.context = context.getApplicationContext();
        // Copies the set, so later changes to the caller's set are not seen.
        this.pendingCallbacks.addAll(pendingCallbacks);
        this.connectionManager = new GmsConnector(context);
        // May be null; connect checks this to choose how to find the package.
        this.connectionManager.connectConfig = connectConfig;
    }

    @Override // ApiClient
    public final Context getContext() {
        return context;
    }
}
