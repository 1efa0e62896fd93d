/*
 * Reports whether the app may post notifications. On API 24 and later it asks the notification
 * service. On older releases it queries the app-ops service through reflection, and treats a
 * failed lookup as enabled.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {
    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
    }

    public final boolean isNotificationEnabled() {
        // From API 24 the platform exposes the setting directly, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 24) {  // Build.VERSION_CODES.N
            return notificationManager.areNotificationsEnabled();
        }

        final String CHECK_OP_NO_THROW = "checkOpNoThrow";
        final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        // The app-ops service, the app's uid and its package name are gathered first, because all
        // three go into the reflective call below.
        AppOpsManager mAppOps =
                (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        boolean isOpen = true;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod =
                    appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);

            // The op code is a static field, so the argument passed to get is ignored. That code,
            // the uid and the package are then passed to checkOpNoThrow.
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            int value = (int) opPostNotificationValue.get(Integer.class);
            int result = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
            // Only MODE_ALLOWED counts as enabled; every other mode returned gives false.
            isOpen = (result == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
            // reflection failed: keep treating notifications as enabled
        }
        return isOpen;
    }
}
