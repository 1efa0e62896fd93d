/*
 * Handles a click in the web activity: it stores the current network state on the data model,
 * reports the dialog action, and then either opens the given URL or opens the app permission
 * screen for the given permissions.
 */
package unnamed;

import android.view.View;

import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.servicecore.utils.NetworkUtils;

import java.util.List;

public final class WebActivityClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final boolean openUrl;
    public final String url;
    public final List permissions;

    public WebActivityClickListener(WebActivity parentReference, boolean openUrl, String url, List permissions) {
        this.activity = parentReference;
        this.openUrl = openUrl;
        this.url = url;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        WebActivity parentReference = this.activity;
        boolean openUrl = this.openUrl;
        String url = this.url;
        List permissions = this.permissions;
        int flag = WebActivity.DEFAULT_STATE;
        // netStatus is refreshed before the report, so the reported model carries the state at
        // click time.
        parentReference.dataModel.netStatus = NetworkUtils.INSTANCE.isNetworkConnected(parentReference);
        DialogTrackUtils.reportDialogActionEvent(parentReference.dataModel, "4");
        if (openUrl) {
            // In open-URL mode a null URL does nothing more, and the permission branch is not
            // tried.
            if (url != null) {
                OpenUrlAction openUrlAction = new OpenUrlAction(url, parentReference);
                try {
                    openUrlAction.invoke();
                    return;
                } catch (Exception e) {
                    LogUtils4.Companion.error(e, "toDoActionSafely->%s->", "startUrlActivitySafely");
                    return;
                }
            }
            return;
        }
        // With no permissions list, the click ends after the report.
        if (permissions != null) {
            HmAppPermissionUtils.INSTANCE.startAppPermissionActivity(parentReference, permissions);
        }
    }
}
