/*
 * Static Android helpers: a setup-completion check built on home-activity queries, an
 * application-context fallback, and a window flag setter for immersive mode.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class MiscAppUtils {

    /**
     * Returns false only when all three hold: device_provisioned reads 1, neither startup guide
     * package has a home activity, and the setup wizard package resolves at least one. For
     * example, provisioned 1, no guides and one wizard activity give false. Any other combination
     * returns true, including a missing setting, which reads as 0.
     */
    public static final boolean isSetupCompleted(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        if ((Settings.Global.getInt(contentResolver, "device_provisioned", 0) == 1)
                && !hasHomeActivity(context, "com.hihonor.hwstartupguide") && !hasHomeActivity(context, "com.hihonor.hnstartupguide")) {
            Intent wizardIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addCategory("android.intent.category.DEFAULT").setPackage("com.google.android.setupwizard");
            Intrinsics.checkNotNullExpressionValue(wizardIntent, "Intent(Intent.ACTION_MAI\u2026age(SETUP_WIZARD_PACKAGE)");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(wizardIntent, 0);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026tivities(wizardIntent, 0)");
            return queryIntentActivities.size() == 0;
        }
        return true;
    }

    /**
     * Falls back to the given context when it has no application context, so a non-null argument
     * gives a non-null result.
     */
    public static Context toApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext == null ? context : applicationContext;
    }

    /**
     * Null windows are ignored. The flags are ORed in, so bits already set are kept, and the
     * attributes are written back with setAttributes so the window applies them.
     */
    public static final void applyImmersiveFlags(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attributes, "window.getAttributes()");
        // hide the navigation bar, lay out behind the system bars, sticky immersive
        attributes.systemUiVisibility |= 0x1602;
        window.setAttributes(attributes);
    }

    /**
     * True when at least one activity in packageName answers a MAIN intent with the HOME and
     * DEFAULT categories. An unknown package resolves none and gives false.
     */
    @SuppressLint({"QueryPermissionsNeeded"})
    public static final boolean hasHomeActivity(Context context, String packageName) {
        Intent startUpIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addCategory("android.intent.category.DEFAULT").setPackage(packageName);
        Intrinsics.checkNotNullExpressionValue(startUpIntent, "Intent(Intent.ACTION_MAI\u2026 .setPackage(packageName)");
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(startUpIntent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "context.packageManager.q\u2026ivities(startUpIntent, 0)");
        return queryIntentActivities.size() > 0;
    }
}
