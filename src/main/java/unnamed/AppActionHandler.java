/*
 * Launches a default action's deep link when an item is clicked and returns a ClickResult with
 * code 0 once the activity is started. One package gets special handling: its to-do deep link is
 * rewritten into a router URL that carries the whole DeepLinkInfo list as URL-encoded JSON. Other
 * links open as given, except links with the express service-center prefix, which gain the
 * caller's packageName as a query parameter. If starting the activity throws, the fallback handler
 * runs with the same tag and no list when one is set; otherwise code 1 is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.express.utils.click.ClickActionJson;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppActionHandler extends ClickHandler {

    public AppActionHandler(DeepLinkInfo defaultAction) {
        this.defaultAction = defaultAction;
    }

    @Override
    public final ClickResult performClick(
            Context context,
            String tag,
            boolean isFastApp,
            List<DeepLinkInfo> list,
            Boolean clearTask
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        LogUtils4.log("start in appAction isFastApp " + isFastApp);
        // A null or empty tag falls back to the default action's app name, and the resolved value
        // goes into every result, success or failure.
        if (tag == null || tag.length() == 0) {
            tag = defaultAction.getAppName();
        }
        String resolvedTag = tag;
        try {
            String deepLink;
            // The rewrite happens only for this package, and only when its deep link equals the
            // to-do link exactly (ignoreCase is false). Any other link of this package takes the
            // general path below.
            if (Intrinsics.areEqual(defaultAction.getPkgName(), "com.hihonor.notepad")) {
                deepLink = defaultAction.getDeeplink();
                String json = null;
                if (StringsKt.equals(deepLink, "hnnotepad://notepad-app.com/todo_new", false)) {
                    LogUtils4.log("moduleJump notepad");
                    StringBuilder sb = new StringBuilder();
                    sb.append("fastapp://com.hihonor.hiboard/router?fastappAction=");
                    if (list != null) {
                        // Each DeepLinkInfo becomes one ClickActionJson, kept in list order, and
                        // the whole list is serialized as a single JSON array.
                        List items = new ArrayList(CollectionUtils.sizeOf(list));
                        for (DeepLinkInfo deepLinkInfo : list) {
                            items.add(new ClickActionJson(deepLinkInfo.getActionType(), deepLinkInfo.getDeeplink(), deepLinkInfo.getPkgName(), deepLinkInfo.getAppName(), deepLinkInfo.getSdkAction()));
                        }
                        json = MoshiUtilsKtKt.toJson(items);
                    }
                    // Encoding stops the JSON's quotes, braces and commas from breaking the
                    // fastappAction query value.
                    sb.append(Uri.encode(json));
                    deepLink = sb.toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                    // FLAG_ACTIVITY_CLEAR_TASK is added only when clearTask is TRUE.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Intrinsics.areEqual(clearTask, Boolean.TRUE)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    String packageName = defaultAction.getPkgName();
                    // The intent is pinned to the target package only when a package is given and
                    // it is not the special-cased one, so that package's link resolves through the
                    // system.
                    if (!((packageName == null || packageName.length() == 0) || Intrinsics.areEqual(defaultAction.getPkgName(), "com.hihonor.notepad"))) {
                        intent.setPackage(defaultAction.getPkgName());
                    }
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        // The slide transition is used only for an Activity context, outside fast
                        // apps, for other packages, and when the task is not cleared.
                        if (!(isFastApp || Intrinsics.areEqual(defaultAction.getPkgName(), "com.hihonor.notepad") || Intrinsics.areEqual(clearTask, Boolean.TRUE))) {
                            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        }
                    }
                    return new ClickResult(0, resolvedTag, defaultAction, defaultAction.getPkgName());
                }
            }
            String deepLink2 = defaultAction.getDeeplink();
            // For the express prefix, the caller's package is appended after ? or after &,
            // depending on whether a query already exists. For example, a link ending in /open
            // becomes /open?packageName=<caller>, and /open?id=3 becomes
            // /open?id=3&packageName=<caller>.
            if (!(deepLink2 != null && StringsKt.startsWith(deepLink2, "express://com.hihonor.servicecenter", false))) {
                LogUtils4.log("appAction deeplink %s ", defaultAction.getDeeplink());
                deepLink = defaultAction.getDeeplink();
            } else {
                LogUtils4.log("appAction deeplink %s ", defaultAction.getDeeplink());
                deepLink = defaultAction.getDeeplink() + (deepLink2.contains("?") ? "&" : "?") + "packageName=" + context.getPackageName();
            }
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Intrinsics.areEqual(clearTask, Boolean.TRUE)) {
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            String packageName2 = defaultAction.getPkgName();
            if (!((packageName2 == null || packageName2.length() == 0) || Intrinsics.areEqual(defaultAction.getPkgName(), "com.hihonor.notepad"))) {
                intent2.setPackage(defaultAction.getPkgName());
            }
            context.startActivity(intent2);
            if (context instanceof Activity) {
                if (!(isFastApp || Intrinsics.areEqual(defaultAction.getPkgName(), "com.hihonor.notepad") || Intrinsics.areEqual(clearTask, Boolean.TRUE))) {
                    ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            }
            return new ClickResult(0, resolvedTag, defaultAction, defaultAction.getPkgName());
        } catch (ActivityNotFoundException e) {
            LogUtils.Companion.e("log_express->No Activity Found to Handle Intent", new Object[0]);
        } catch (Throwable e) {
            String message = "APKActionClick error:" + e;
            LogUtils.Companion.e("log_express->" + message, new Object[0]);
        }
        // On failure the fallback is tried without the list. A null result from it, or having no
        // fallback at all, yields code 1.
        ClickHandler clickHandler = this.fallback;
        if (clickHandler != null) {
            ClickResult clickResult = ClickHandler.performClickWithDefaults(clickHandler, context, resolvedTag, isFastApp, null, clearTask, 8, null);
            return clickResult != null ? clickResult : new ClickResult(1, resolvedTag, 12);
        } else {
            LogUtils.Companion.d("log_express->action is invalid,end in appAction %s", new Object[]{defaultAction});
            return new ClickResult(1, resolvedTag, 12);
        }
    }
}
