/*
 * Click handler that opens the defaultAction deeplink as a VIEW intent in a new task and returns a
 * success result carrying that action and its package. If starting the activity fails, the click
 * is handed to the fallback handler when one is set. Otherwise it returns a failure result.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppAction2 extends ClickHandler {

    @Override
    public final ClickResult performClick(
            Context context,
            String rpkResult,
            boolean isCollection,
            List<DeepLinkInfo> exceptAct,
            Boolean enableAnimation) {
        String resultSafe;
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils.Companion.d("log_express->" + ("start in FastAppAction isFastApp " + isCollection), new Object[0]);

        // A null or empty rpkResult becomes "" for the success result and the fallback call. The
        // failure results below still carry the original value, which may be null.
        resultSafe = (rpkResult == null || rpkResult.length() == 0) ? "" : rpkResult;

        try {
            // 记录尝试启动的 deeplink
            LogUtils.Companion.d("log_express->fastAppAction deeplink %s ", new Object[]{defaultAction.getDeeplink()});

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(defaultAction.getDeeplink()));
            // A new task is required because the context need not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // A slide transition is applied only for an Activity context, a non-collection click,
            // and enableAnimation not TRUE. A null enableAnimation counts as not TRUE.
            boolean shouldAnimate =
                    (context instanceof Activity) && !isCollection && !Intrinsics.areEqual(enableAnimation, Boolean.TRUE);
            if (shouldAnimate) {
                ((Activity) context).overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                );
            }

            // The success result uses code 0; both failure paths below use 1.
            return new ClickResult(0, resultSafe, defaultAction, defaultAction.getPkgName());

        } catch (ActivityNotFoundException e3) {
            LogUtils.Companion.e("log_express->" + "No Activity Found to Handle Intent", new Object[0]);
        } catch (Throwable th) {
            LogUtils.Companion.e("log_express->" + ("RPKActionClick error:" + th), new Object[0]);
        }

        ClickHandler fallback = this.fallback;
        if (fallback != null) {
            ClickResult result = ClickHandler.performClickWithDefaults(
                    fallback, context, resultSafe, isCollection, null, null, 24, null);
            // A null result from the fallback is replaced by the same failure result as when no
            // fallback exists.
            return result != null ? result : new ClickResult(1, rpkResult, 12);
        } else {
            LogUtils.Companion.d("log_express->action is invalid,end in FastAppAction %s", new Object[]{defaultAction});
            return new ClickResult(1, rpkResult, 12);
        }
    }

    public FastAppAction2(DeepLinkInfo defaultAction) {
        this.defaultAction = defaultAction;
    }
}
