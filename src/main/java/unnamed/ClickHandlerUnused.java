// Holds the R8-merged click listener (ad SDK, WebPermissionsActivity, WebActivity branches) that stood in ClickHandler.java; nothing constructs it (ClickHandler is the express click-chain base); stays out of the build.
package unnamed;

import android.content.Intent;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.web.WebPermissionsActivity;
import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.servicecore.utils.ActivityUtilsKt;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which handler receives the click.
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // target's runtime type must match kind, because each branch casts it. A mismatched pair
        // throws ClassCastException.
        switch (i) {
            case 0:
                com.hihonor.adsdk.base.q.b.e((BaseAd) obj, view);
                return;
            case 1:
                com.hihonor.adsdk.base.v.b.d.b((com.hihonor.adsdk.base.v.b.d) obj, view);
                return;
            case 2:
                WebPermissionsActivity.c((WebPermissionsActivity) obj, view);
                return;
            // Every kind other than 0 to 2 is treated as a WebActivity.
            default:
                WebActivity this$0 = (WebActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String str = this$0.h.l;
                if (str != null) {
                    try {
                        Intent launchIntentForPackage = this$0.getPackageManager().getLaunchIntentForPackage(str);
                        // The launch and its dialog event are skipped when no launch intent exists
                        // for the package. Exceptions are logged and not rethrown.
                        if (launchIntentForPackage != null) {
                            ActivityUtilsKt.startActivitySafely(this$0, launchIntentForPackage);
                            DialogTrackUtils.reportDialogActionEvent(this$0.h, "7");
                        }
                    } catch (Exception e) {
                        String message = SystemUtils2.appendException(e, StringBuilderUtils.create(" WebActivity ->startAppAfterInstalled e:"));
                        Object[] args = new Object[0];
                        LogUtils4.Companion.error(ServiceCenterUtils.combine("hos_manager_", message), Arrays.copyOf(args, 0));
                    }
                }
                // This warning is logged on every click, including after a successful launch and
                // when the package name is null.
                String message = StringBuilderUtils.create(" WebActivity ->startAppAfterInstalled :").append(this$0.h.l).toString();
                Object[] args = new Object[0];
                LogUtils4.Companion.warn(ServiceCenterUtils.combine("hos_manager_", message), Arrays.copyOf(args, 0));
                return;
        }

    }

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
