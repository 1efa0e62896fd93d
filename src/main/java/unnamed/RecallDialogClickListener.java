/*
 * Handles a click in the recall download dialog. It takes a permissions URL from the config's
 * recall info. If the URL passes the HTTP check, the page is opened. Otherwise the app's
 * permissions screen is shown from the separate recallInfo field. Both paths first report dialog
 * action "4" when recallInfo is present.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.hihonor.hosmananger.recall.data.bean.AppInfoForUpdaterInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecallDialogClickListener implements View.OnClickListener {
    public final DownloadDialogData config;
    public final DialogRecallInfo recallInfo;
    public final Activity activity;

    public RecallDialogClickListener(DownloadDialogData downloadDialogData, DialogRecallInfo dialogRecallInfo, Activity activity) {
        this.config = downloadDialogData;
        this.recallInfo = dialogRecallInfo;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadDialogData downloadDialogData = this.config;
        DialogRecallInfo dialogRecallInfo = this.recallInfo;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(downloadDialogData, "$config");
        Intrinsics.checkNotNullParameter(activity, "$context");
        // The URL comes from the config's own recall info, while tracking and the permission list
        // use the recallInfo field.
        DialogRecallInfo dialogRecallInfo2 = downloadDialogData.recallInfo;
        String str = null;
        if ((dialogRecallInfo2 != null ? dialogRecallInfo2.downApp : null) != null) {
            AppInfoForUpdaterInfo appInfoForUpdaterInfo = dialogRecallInfo2.downApp;
            if (appInfoForUpdaterInfo != null) {
                str = appInfoForUpdaterInfo.getPermissionsUrl();
            }
        }
        // The result of the URL check decides between opening the web page and opening the in-app
        // permissions screen.
        if (true == HmAppPermissionUtils.INSTANCE.isHttpUrl(str)) {
            if (dialogRecallInfo != null) {
                DialogTrackUtils.reportDialogActionEvent(dialogRecallInfo, "4");
            }
            if (str != null) {
                OpenUrlAction openUrlAction = new OpenUrlAction(str, activity);
                // Any exception from opening the URL is caught and logged, so a failed launch does
                // not crash the click handler. The debug log still runs afterwards.
                try {
                    openUrlAction.invoke();
                } catch (Exception e) {
                    LogUtils4.Companion.error(e, "toDoActionSafely->%s->", "startUrlActivitySafely");
                }
                LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall inflateDownLayout -> startAppPermissionUrl", new Object[0]);
            }
        } else {
            if (dialogRecallInfo != null) {
                DialogTrackUtils.reportDialogActionEvent(dialogRecallInfo, "4");
            }
            if (dialogRecallInfo != null) {
                List<String> list = dialogRecallInfo.permissions;
                // Without a permission list, the permissions screen is not opened.
                if (list == null) {
                    return;
                }
                HmAppPermissionUtils.INSTANCE.startAppPermissionActivity(activity, list);
                LogUtils4.Companion.debug("hos_manager_" + "Hm_down_recall inflateDownLayout -> startAppPermissionActivity", new Object[0]);
            }
        }
    }
}
