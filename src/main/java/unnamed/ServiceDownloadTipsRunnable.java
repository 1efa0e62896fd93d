/*
 * Runnable that, when run, caps the service download tips text in the captured activity's view
 * binding at two lines.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.databinding.ActivityServiceCardBinding;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDownloadTipsRunnable implements Runnable {
    public final ServiceCardActivity activity;

    public ServiceDownloadTipsRunnable(ServiceCardActivity serviceCardActivity) {
        this.activity = serviceCardActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceCardActivity serviceCardActivity = this.activity;
        int i = ServiceCardActivity.DEFAULT_INDEX;
        // getBinding() is cast to ActivityServiceCardBinding, so run throws ClassCastException for
        // any other binding type. A null activity fails this check first.
        Intrinsics.checkNotNullParameter(serviceCardActivity, "");
        ((ActivityServiceCardBinding) serviceCardActivity.getBinding()).serviceDownloadAppTips.setMaxLines(2);
    }
}
