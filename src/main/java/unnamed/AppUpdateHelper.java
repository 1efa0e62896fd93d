/*
 * Reports the result of an app-update check back to the UI: the callback holds its activity
 * weakly, shows a no-update toast when the result calls for one, and on every path posts
 * APP_UPDATE_EVENT_FINISH on the APP_UPDATE_EVENT bus channel exactly once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.hihonor.servicecenter.feature_appupdate.R;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ToastUtils;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateHelper {

    public static final class AppUpdateCallback implements CheckUpdateCallback {
        /**
         * Weak so a pending check does not keep a finished activity alive; once the activity is
         * collected, dispatch skips the toast but still posts the finish event.
         */
        public final WeakReference<Activity> activityRef;

        public AppUpdateCallback(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.activityRef = new WeakReference<>(context);
        }

        @Override
        public final void dispatch(ResultBean resultBean) {
            LogUtils.Companion.i("onCall");
            Context apiActivity = this.activityRef != null && this.activityRef.get() != null
                    ? (Activity) this.activityRef.get() : null;
            if (apiActivity != null) {
                // Entered when the bean is null or reports needUpdate; a bean with needUpdate
                // false skips straight to the toast. Inside, resultCode 0 posts finish and returns
                // without a toast, while any other code or a null bean is logged and falls through
                // to the toast.
                if (!(resultBean != null && !resultBean.needUpdate)) {
                    if (resultBean != null && resultBean.resultCode == 0) {
                        LiveEventBus.INSTANCE.get("APP_UPDATE_EVENT", String.class)
                                .post("APP_UPDATE_EVENT_FINISH");
                        return;
                    }

                    LogUtils.Companion.e("onCall resultCode: " + (resultBean
                            != null ?
                            resultBean.resultCode : null) + ", rtnMessage: %s",
                            resultBean);
                }

                ToastUtils toastUtils = ToastUtils.INSTANCE;
                String message = apiActivity.getResources()
                        .getString(R.string.appupdate_toast_no_update);
                Intrinsics.checkNotNullExpressionValue(message,
                        "apiActivity.resources.ge…ppupdate_toast_no_update)");
                toastUtils.showMessage(apiActivity, message, 0);

            }
            LiveEventBus.INSTANCE.get("APP_UPDATE_EVENT", String.class)
                    .post("APP_UPDATE_EVENT_FINISH");
        }
    }

}
