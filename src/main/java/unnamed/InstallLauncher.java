/*
 * Starts an app install through the market installer service API, either from an Activity with an
 * InstallParamSpec or from any Context with a BaseParamSpec, and reports to an InstallCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.huawei.appgallery.marketinstallerservice.api.BaseParamSpec;
import com.huawei.appgallery.marketinstallerservice.api.InstallCallback;
import com.huawei.appgallery.marketinstallerservice.api.InstallParamSpec;

public interface InstallLauncher {
    void startInstall(Activity activity, InstallParamSpec installParamSpec, InstallCallback installCallback);

    void startInstallFromContext(Context context, BaseParamSpec baseParamSpec, InstallCallback installCallback);
}
