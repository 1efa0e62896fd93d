/*
 * Result callback for a download-or-recall request that only logs the returned code and ignores
 * both strings.
 */
package unnamed;

import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback;
import com.hihonor.servicecore.utils.Logger;

public final class PermissionCallback implements IDownOrRecallCallback {

    @Override
    public final void onResult(Integer num, String str, String str2) {
        Logger.Companion.d("openAppPermission runs and code = " + num);
    }
}
