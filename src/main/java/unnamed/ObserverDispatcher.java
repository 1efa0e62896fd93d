/*
 * Observer whose behaviour is picked by kind. Kinds 0 and 1 forward each value to the Function1
 * held in target; any other kind treats target as a WebActivity. For a WebActivity, a value of
 * true sets the network notice view to state 1 and loads the model's h5Url in the web view. A
 * download-type model then refreshes its download tips whatever the value is.
 */
package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.hihonor.hosmananger.appinstall.activity.WebActivity;
import com.hihonor.hosmananger.noticeview.NoticeView;
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // The type of target must match kind; a mismatch fails with ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0: {
                Function1 function1 = (Function1)this.target;
                int flag = BaseShelfCategoryMoreServicesActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                break;
            }
            case 1: {
                Function1 function = (Function1)this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            }
            default: {
                WebActivity activity = (WebActivity)this.target;
                Boolean bool = (Boolean)value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // areEqual treats null and false alike, so only an explicit true reloads the page.
                if (Intrinsics.areEqual(bool, true)) {
                    NoticeView noticeView = activity.networkNoticeView;
                    if (noticeView == null) {
                        // throwUninitializedPropertyAccessException always throws, so a view that
                        // is not yet set stops the handler before anything loads.
                        Intrinsics.throwUninitializedPropertyAccessException("networkNoticeView");
                        throw null;
                    }

                    noticeView.setState(1);
                    WebView webView = activity.mWebView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }

                    String h5Url = activity.dataModel.h5Url;
                    // A null h5Url loads the empty string instead.
                    if (h5Url == null) {
                        h5Url = "";
                    }

                    webView.loadUrl(h5Url);
                }

                // This check runs for true, false and null values alike.
                if (RecallModelTransfer.isDownloadType(activity.dataModel)) {
                    activity.refreshDownTips();
                }
            }
        }

    }
}
