/*
 * A click handler that opens the deep link of its inherited defaultAction as a new-task VIEW
 * activity. A result with code 0 carries the request string, the action and its package name.
 * Launch errors are logged, and the click is then handed to the fallback handler, whose result is
 * returned when it is non-null.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkUriAction extends ClickHandler {

    public DeepLinkUriAction(DeepLinkInfo deepLinkInfo2) {
        this.defaultAction = deepLinkInfo2;
    }

    /**
     * Opens defaultAction.getDeeplink() with a VIEW intent. If that fails, the fallback handler is tried.
     * Without a fallback, a result with code 1 is returned.
     */
    @Override
    public final ClickResult performClick(Context context, String str, boolean z, List<DeepLinkInfo> list, Boolean bool) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str2 = "start in uriAction isFastApp " + z;
        Object[] objArr = new Object[0];
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("log_express->" + str2, Arrays.copyOf(objArr, 0));
        // A null request string becomes "", so every ClickResult returned here holds a non-null
        // string.
        if (str == null || str.length() == 0) {
            str = "";
        }
        try {
            companion.d("log_express->uriAction deeplink %s ", Arrays.copyOf(new Object[]{defaultAction.getDeeplink()}, 1));
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(defaultAction.getDeeplink()));
            // NEW_TASK is set because the context may be a non-Activity context, and starting an
            // activity from one requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // The slide transition runs only for an Activity context that is not a fast app, and
            // only when bool is not TRUE. A null bool counts as not TRUE.
            if ((context instanceof Activity) && !z && !Intrinsics.areEqual(bool, Boolean.TRUE)) {
                ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
            return new ClickResult(0, str, defaultAction, defaultAction.getPkgName());
        } catch (ActivityNotFoundException unused) {
            LogUtils.Companion.e("log_express->No Activity Found to Handle Intent", Arrays.copyOf(new Object[0], 0));
        } catch (Throwable th) {
            String str3 = "WEBActionClick error:" + th;
            Object[] objArr2 = new Object[0];
            LogUtils.Companion companion2 = LogUtils.Companion;
            companion2.e("log_express->" + str3, Arrays.copyOf(objArr2, 0));
        }
        ClickHandler clickHandler = this.fallback;
        ClickResult result;
        if (clickHandler != null) {
            // The fallback receives the same context, request string and fast-app flag. Its list
            // and Boolean arguments are passed as null.
            result = ClickHandler.performClickWithDefaults(clickHandler, context, str, z, null, null, 24, null);
            // A null result from the fallback becomes the same code 1 result used when no fallback
            // exists.
            if (result == null) {
                result = new ClickResult(1, str, 12);
            }
        } else {
            LogUtils.Companion.d("log_express->action is invalid,end in uriAction %s", Arrays.copyOf(new Object[]{defaultAction}, 1));
            result = new ClickResult(1, str, 12);
        }
        return result;
    }
}
