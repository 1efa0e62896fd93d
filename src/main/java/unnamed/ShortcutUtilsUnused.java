// Copy of androidx ShortcutManagerCompat members (createShortcutResultIntent, getPinnedShortcuts, isRequestPinShortcutSupported, requestPinShortcut) that were merged into ShortcutUtils; callers now use androidx.core.content.pm.ShortcutManagerCompat. Moved here verbatim; this file stays out of the build.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShortcutUtilsUnused {
    /**
     * On API 26+ the system builds the result intent. Below that, or if it returns null, a plain
     * Intent is used. Shortcut extras are added in both cases.
     */
    public static Intent createShortcutResultIntent(Context context, ShortcutInfoCompat shortcut) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = context.getSystemService(ShortcutManager.class).createShortcutResultIntent(shortcut.toShortcutInfo());
        } else {
            intent = null;
        }
        if (intent == null) {
            intent = new Intent();
        }
        shortcut.addToIntent(intent);
        return intent;
    }

    public static List getPinnedShortcuts(Context context) {
        // API 25 to 29 use getPinnedShortcuts. Below 25 there is no ShortcutManager, so the list
        // is empty.
        if (Build.VERSION.SDK_INT >= 30) {
            // 4 matches pinned shortcuts
            return ShortcutInfoCompat.fromShortcuts(context, context.getSystemService(ShortcutManager.class).getShortcuts(4));
        } else if (Build.VERSION.SDK_INT >= 25) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            ArrayList<ShortcutInfo> arrayList = new ArrayList<>();
            arrayList.addAll(shortcutManager.getPinnedShortcuts());
            return ShortcutInfoCompat.fromShortcuts(context, arrayList);
        } else {
            return Collections.emptyList();
        }
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
        }
        // Before API 26, support needs the launcher install permission plus a receiver for the
        // install broadcast.
        if (ContextCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT") != 0) {
            return false;
        }
        List<ResolveInfo> queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(new Intent("com.android.launcher.action.INSTALL_SHORTCUT"), 0);
        for (ResolveInfo resolveInfo : queryBroadcastReceivers) {
            String str = resolveInfo.activityInfo.permission;
            // A receiver qualifies if it requires no permission or only the install-shortcut
            // permission.
            if (TextUtils.isEmpty(str) || "com.android.launcher.permission.INSTALL_SHORTCUT".equals(str)) {
                return true;
            }
        }
        return false;
    }

    public static boolean requestPinShortcut(final Context context, ShortcutInfoCompat shortcut, final IntentSender intentSender) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.toShortcutInfo(), intentSender);
        } else if (!isRequestPinShortcutSupported(context)) {
            return false;
        } else {
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            shortcut.addToIntent(intent);
            // Without a callback sender, a plain broadcast suffices and true is returned at once.
            if (intentSender == null) {
                context.sendBroadcast(intent);
                return true;
            }
            // The ordered broadcast's final receiver fires intentSender after the other receivers.
            // A failed send is ignored.
            context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    try {
                        intentSender.sendIntent(context, 0, null, null, null);
                    } catch (IntentSender.SendIntentException unused) {
                    }
                }
            }, null, -1, null, null);
            // True means the broadcast was sent, not that the shortcut was pinned.
            return true;
        }
    }
}
