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
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortcutUtils {
    /** Set while a desktop shortcut is being added; pages skip exposure and lazy loads meanwhile. */
    public static boolean isTriggerDeskTop;

    // The shortcut helpers below are androidx ShortcutManagerCompat's; its copy that was merged in
    // here is kept in ShortcutUtilsUnused.java.
    public static Intent createShortcutResultIntent(Context context, ShortcutInfoCompat shortcut) {
        return ShortcutManagerCompat.createShortcutResultIntent(context, shortcut);
    }

    public static List getPinnedShortcuts(Context context) {
        return ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED);
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    public static boolean requestPinShortcut(final Context context, ShortcutInfoCompat shortcut, final IntentSender intentSender) {
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut, intentSender);
    }
}
