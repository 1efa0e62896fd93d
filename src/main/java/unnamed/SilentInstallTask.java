/*
 * Follows one install request through the update check, the market-info lookup and download state
 * changes, and collects failure details in one FailResultParam. Each failure path goes through
 * notifyFailureAndCleanup, which attaches the current market info, calls the caller's onFailed if
 * a callback is set and deletes any downloaded APK. On status 3 with the market installed, it
 * registers the callback under a download key, stores the market info under that key and runs
 * MarketInstallHelper.
 */
package unnamed;

import android.content.Context;

import com.huawei.appgallery.marketinstallerservice.api.FailResultParam;
import com.huawei.appgallery.marketinstallerservice.api.InstallCallback;
import com.huawei.appgallery.marketinstallerservice.api.InstallParamSpec;
import com.huawei.appgallery.marketinstallerservice.api.MarketInfo;

import java.io.File;

public final class SilentInstallTask implements DownloadCallbacks.DownloadListener2, MarketInstallHelper.MarketInstallListener {
    public Context context;
    public InstallParamSpec paramSpec;
    public InstallCallback callback;
    /**
     * Replaced by the key from InstallCallbackRegistry.register on status 3, and used to remove
     * the session and callback after a failed check.
     */
    public String downloadKey = "";
    /**
     * One object collects the response code, return code, result and reason across callbacks, so a
     * later failure report includes the codes set earlier.
     */
    public FailResultParam failResult = new FailResultParam();

    public SilentInstallTask(Context context, InstallParamSpec paramSpec, InstallCallback callback) {
        this.context = context;
        this.paramSpec = paramSpec;
        this.callback = callback;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void onCheckFinished(boolean isNeedUpdate) {
        if (!isNeedUpdate) {
            failResult.setResult(-2);
            failResult.setReason(-10001);
            notifyFailureAndCleanup();
            // The session entry is removed only for a non-null key, but unregister is called with
            // the key in either case.
            if (downloadKey != null) {
                InstallCallbackRegistry.sessions.remove(downloadKey);
            }
            InstallCallbackRegistry.unregister(downloadKey);
        }
    }

    @Override
    public final void onMarketInfoReceived(MarketInfo marketInfo, int i, int i2) {
        this.failResult.setResponseCode(i);
        this.failResult.setRtnCode(i2);
        // The market info is stored even when null, so every failure report carries whatever was
        // received.
        this.paramSpec.setMarketInfo(marketInfo);
        if (marketInfo == null) {
            this.failResult.setResult(-4);
            notifyFailureAndCleanup();
        }
    }

    @Override
    public final void onStateChanged(int status, int errorCode) {
        if (status == 3) {
            if (!MarketInstallHelper.isMarketInstalled(context)) {
                this.failResult.setResult(-2);
                notifyFailureAndCleanup();
                return;
            }
            // register may return null. Then no session is stored, but the helper still runs with
            // the null key.
            downloadKey = InstallCallbackRegistry.register(callback);
            MarketInfo marketInfo = this.paramSpec.getMarketInfo();
            if (downloadKey != null) {
                InstallCallbackRegistry.sessions.put(downloadKey, marketInfo);
            }
            new MarketInstallHelper(this, paramSpec, downloadKey).execute(new Void[0]);
        } else if (status == 2 || status == 4) {
            failResult.setResult(-3);
            notifyFailureAndCleanup();
        } else if (status == 5) {
            // Only records the failure; no callback is fired here
            failResult.setReason(-10002);
            failResult.setResult(-3);
        }
    }

    public final void notifyFailureAndCleanup() {
        failResult.setMarketInfo(paramSpec.getMarketInfo());
        if (callback != null) {
            callback.onFailed(failResult);
        }
        File downloadedFile = new File(MarketInstallPaths.getApkPath(context));
        // A failed delete is only logged; the failure callback has already run.
        if (downloadedFile.exists() && !downloadedFile.delete()) {
            InstallLog.logInfo("SilentDownloadManager", "delete DownloadFile failed");
        }
    }
}
