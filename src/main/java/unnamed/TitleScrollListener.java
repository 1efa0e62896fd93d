/*
 * Keeps the action bar title of a BasePermissionActivity in step with scrolling. Past the
 * activity's threshold, the title becomes the web view's page title, with fixed string resources
 * for two agreement pages; otherwise the title is cleared. A threshold of -1 always takes the
 * clearing branch, so no title is ever shown.
 */
package unnamed;

import android.app.ActionBar;
import android.view.View;

import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.ActivityShowPrivacyBinding;
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.BasePermissionActivity;
import com.hihonor.servicecenter.feature_privacy_protocol.R;
import kotlin.text.StringsKt;

public final class TitleScrollListener implements View.OnScrollChangeListener {
    public final BasePermissionActivity activity;

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BasePermissionActivity activity = this.activity;
        // Show the page title only once the page is scrolled past the threshold.
        if (activity.getTitleScrollThreshold() != -1 && scrollY > activity.getTitleScrollThreshold()) {
            // The title is read again on every scroll event past the threshold, so it follows
            // whichever page the web view currently shows.
            String title = ((ActivityShowPrivacyBinding) activity.getBinding()).webView.getTitle();
            if (title != null) {
                if (!StringsKt.startsWith(title, "https://", false)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (actionBar != null) {
                        actionBar.setTitle(title);
                    }
                }
                // Titles containing "agrNo=1053" override what was set above: pages with
                // "summary.html" get privacy_summary_title, and all others get
                // rom_about_servicecenter_privacy_statement.
                if (StringsKt.contains(title, "agrNo=1053", false)) {
                    ActionBar actionBar;
                    int titleRes;
                    if (StringsKt.contains(title, "summary.html", false)) {
                        actionBar = activity.getActionBar();
                        if (actionBar == null) {
                            return;
                        }
                        titleRes = R.string.privacy_summary_title;
                    } else {
                        actionBar = activity.getActionBar();
                        if (actionBar == null) {
                            return;
                        }
                        titleRes = R.string.rom_about_servicecenter_privacy_statement;
                    }
                    actionBar.setTitle(activity.getString(titleRes));
                }
            }
        } else {
            // Example: with a threshold of 200, a scrollY of 150 lands here and clears the title,
            // while 250 shows it.
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
            }
        }
    }

    public TitleScrollListener(BasePermissionActivity basePermissionActivity) {
        this.activity = basePermissionActivity;
    }
}
