/*
 * Static helpers that start Android activities and read one query parameter from an Intent. Most
 * start methods first tag the intent with "from_id" and "from_tag" extras naming the calling page.
 * They then pick task flags and call startActivity. Failures are caught and logged through
 * LogUtils with a "log_express->" prefix instead of being thrown. startPageWithFrom builds an
 * explicit intent and passes it to startWithFrom, and startIntent passes its intent to
 * startClearTask with empty page values. The class keeps no state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher2 {
    /**
     * The class has no instance fields and its methods are static, so a call through this
     * instance, as in startIntent, acts the same as a direct static call.
     */
    public static final ActivityLauncher2 INSTANCE = new ActivityLauncher2();

    public static String queryParamOrDefault(Intent intent, String key, String defaultValue) {
        if (intent != null) {
            try {
                Uri data = intent.getData();
                if (data != null) {
                    String queryParameter = data.getQueryParameter(key);
                    if (queryParameter != null) {
                        defaultValue = queryParameter;
                    }
                }
            } catch (Throwable unused) {
                // Any throwable is logged and swallowed, so the caller still gets the default.
                // This includes the UnsupportedOperationException that Uri throws for opaque URIs.
                LogUtils.Companion.e("log_express->getQueryParameter Failure", new Object[0]);
            }
        }
        return defaultValue;
    }

    /**
     * Sends an implicit action intent to the tips package, carrying the caller's package name and
     * a fixed feature id. With a null context the intent is still built, but nothing is started
     * and the caller extra is null. A missing target or a denied permission is only logged.
     */
    public static void openTipsFeature(Context context) {
        Intent intent = new Intent("com.hihonor.android.tips.ACTION_FEATURE_ID").setPackage("com.hihonor.tips").putExtra("caller", context != null ? context.getPackageName() : null).putExtra("featureId", "SF-10104442_f010");
        // This Kotlin null check cannot fail here, because the Intent builder calls return the
        // intent itself.
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(MANUAL_ACTION_S).\u2026(\"featureId\", FEATURE_ID)");
        // setFlags replaces any earlier flags. NEW_TASK lets a non-Activity context start the
        // target. CLEAR_TOP finishes the activities above an existing instance of the target in
        // its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                LogUtils.Companion companion = LogUtils.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("log_express->");
                sb.append("ActivityNotFound exception");
                companion.e(sb.toString(), new Object[0]);
            } catch (SecurityException unused2) {
                LogUtils.Companion companion2 = LogUtils.Companion;
                StringBuilder sb3 = new StringBuilder();
                sb3.append("log_express->");
                sb3.append("Security exception");
                companion2.e(sb3.toString(), new Object[0]);
            }
        }
    }

    /**
     * Writes the from extras and starts the intent. An Activity context starts it in the current
     * task. Any other non-null context adds NEW_TASK first, and a null context starts nothing. The
     * parameter checks sit outside the try, so a null page id or name throws to the caller.
     * Exceptions inside the try, such as a null intent, are logged with their message.
     */
    public static void startWithFrom(Context context, Intent intent, String fromPageId, String fromPageName) {
        Intrinsics.checkNotNullParameter(fromPageId, "fromPageId");
        Intrinsics.checkNotNullParameter(fromPageName, "fromPageName");
        try {
            intent.putExtra("from_id", fromPageId);
            intent.putExtra("from_tag", fromPageName);
            if (context instanceof Activity) {
                ((Activity) context).startActivity(intent);
                return;
            }
            // Starting from a context that is not an Activity throws without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            LogUtils.Companion companion = LogUtils.Companion;
            Object[] copyOf = Arrays.copyOf(new Object[]{e.getMessage()}, 1);
            companion.e("log_express->startActivity->e:%s", copyOf);
        }
    }

    /**
     * Builds an explicit intent for cls and hands it to startWithFrom, so the same context and
     * flag rules apply.
     */
    public static void startPageWithFrom(Context context, Class<?> cls, String fromPageId, String fromPageName) {
        Intrinsics.checkNotNullParameter(fromPageId, "fromPageId");
        Intrinsics.checkNotNullParameter(fromPageName, "fromPageName");
        startWithFrom(context, new Intent(context, cls), fromPageId, fromPageName);
    }

    /**
     * Starts the intent in a fresh, cleared task, with empty strings as the from values.
     */
    public static void startIntent(Context context, Intent intent) {
        INSTANCE.startClearTask(context, intent, "", "");
    }

    /**
     * Writes the from extras, adds CLEAR_TASK and NEW_TASK, and starts the intent. A null context
     * does nothing. A null intent skips the extras and flags but is still passed to startActivity.
     * Any exception is logged rather than thrown.
     */
    public static void startClearTask(Context context, Intent intent, String fromPageId, String fromPageName) {
        Intrinsics.checkNotNullParameter(fromPageId, "fromPageId");
        Intrinsics.checkNotNullParameter(fromPageName, "fromPageName");
        if (context != null) {
            try {
                if (intent != null) {
                    intent.putExtra("from_id", fromPageId);
                }
                if (intent != null) {
                    intent.putExtra("from_tag", fromPageName);
                }
                if (intent != null) {
                    // It empties the target task before the start and only takes effect together
                    // with NEW_TASK, added next.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtils.Companion companion = LogUtils.Companion;
                StringBuilder sb = new StringBuilder();
                sb.append("log_express->");
                sb.append("startActivityClearTask->e:%s");
                Object[] copyOf = Arrays.copyOf(new Object[]{e.getMessage()}, 1);
                companion.e(sb.toString(), copyOf);
            }
        }
    }

    /**
     * Acts like startClearTask, but builds the explicit intent inside the try, so a failure while
     * building it is logged as well.
     */
    public static void startClearTaskPage(Context context, Class<?> cls, String fromPageId, String fromPageName) {
        Intrinsics.checkNotNullParameter(fromPageId, "fromPageId");
        Intrinsics.checkNotNullParameter(fromPageName, "fromPageName");
        if (context != null) {
            try {
                Intent intent = new Intent(context, cls);
                intent.putExtra("from_id", fromPageId);
                intent.putExtra("from_tag", fromPageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                LogUtils.Companion companion = LogUtils.Companion;
                Object[] copyOf = Arrays.copyOf(new Object[]{e.getMessage()}, 1);
                companion.e("log_express->startActivityClearTask->e:%s", copyOf);
            }
        }
    }
}
