/*
 * Pins a launcher shortcut for a service item and checks whether a particular shortcut is already
 * pinned. createShortcut builds a VIEW intent whose target activity and URI depend on whether the
 * item type is "0", and packs the item's fields into extras. It then wraps the intent in a
 * ShortcutInfoCompat keyed by serviceId and asks ShortcutUtils to pin it with a broadcast
 * PendingIntent for the result. The outcome goes to the optional listener as a boolean.
 * hasCreatedShortcut looks among the pinned shortcuts for one fixed id.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeskShortcutManager {
    /**
     * The class holds no state, so both shared instances behave identically.
     */
    public static final DeskShortcutManager instance = new DeskShortcutManager();
    public static final DeskShortcutManager fallbackInstance = new DeskShortcutManager();

    /**
     * Reports to stateListener when the request is made, when it fails in the try block, or when
     * pinning is unsupported; a null listener is simply skipped.
     */
    public void createShortcut(DeskMenuItem data, Context context, VisibilityListener stateListener) {
        ShortcutInfoCompat shortcutInfo;
        Intrinsics.checkNotNullParameter(context, "context");
        if (ShortcutUtils.isRequestPinShortcutSupported(context)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // areEqual is null-safe, so a null type, like any value other than "0", takes the
            // ShortcutEmptyActivity branch.
            if (Intrinsics.areEqual(data.type, "0")) {
                intent.setData(Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?jump_source=46"));
                intent.setComponent(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutDesktopActivity"));
                intent.putExtra("is_from_external_jump", true);
            } else {
                intent.setData(Uri.parse("servicecardcenter://com.hihonor.servicecenter/shortcut?jump_source=46"));
                intent.setComponent(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutEmptyActivity"));
            }
            // The launcher starts this intent outside any task of this app, so it needs a task of
            // its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // These extras let the target activity know which service and type the shortcut stands
            // for.
            intent.putExtra("shortcutFromType", data.type);
            intent.putExtra("originalJsonString", data.extra);
            intent.putExtra("service_id", data.serviceId);
            intent.putExtra("service_name", data.serviceName);
            if (Intrinsics.areEqual(data.type, "0")) {
                String cardKey2 = data.serviceId;
                // The shortcut id is serviceId, so repeated requests for the same service refer to
                // one shortcut.
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, cardKey2);
                builder.setActivity(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutDesktopActivity"));
                builder.setLongLabel(data.serviceName);
                builder.setShortLabel(data.serviceName);
                Bitmap bitmap = data.icon;
                if (bitmap != null) {
                    builder.setIcon(IconCompat.createWithBitmap(bitmap));
                    builder.setIntents(new Intent[]{intent});
                } else {
                    // A missing icon throws before the try block, so the listener is not told and
                    // the exception reaches the caller; the same holds for the label and intent
                    // checks below.
                    throw new IllegalArgumentException("Bitmap must not be null.");
                }
                // The label comes from serviceName, so a null or empty name aborts with
                // IllegalArgumentException.
                // build() itself refuses an empty label or no intent with these same messages.
                shortcutInfo = builder.build();
                if (TextUtils.isEmpty(shortcutInfo.getShortLabel())) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                Intent[] intentArr = shortcutInfo.getIntents();
                if (intentArr == null || intentArr.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            } else {
                String cardKey3 = data.serviceId;
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, cardKey3);
                builder.setActivity(new ComponentName(context.getPackageName(), "com.hihonor.servicecardcenter.activity.ShortcutEmptyActivity"));
                builder.setLongLabel(data.serviceName);
                builder.setShortLabel(data.serviceName);
                Bitmap bitmap2 = data.icon;
                if (bitmap2 != null) {
                    builder.setIcon(IconCompat.createWithBitmap(bitmap2));
                    builder.setIntents(new Intent[]{intent});
                } else {
                    throw new IllegalArgumentException("Bitmap must not be null.");
                }
                // build() itself refuses an empty label or no intent with these same messages.
                shortcutInfo = builder.build();
                if (TextUtils.isEmpty(shortcutInfo.getShortLabel())) {
                    throw new IllegalArgumentException("Shortcut must have a non-empty label");
                }
                Intent[] intentArr2 = shortcutInfo.getIntents();
                if (intentArr2 == null || intentArr2.length == 0) {
                    throw new IllegalArgumentException("Shortcut must have an intent");
                }
            }
            // Only IllegalArgumentException and IllegalStateException from building the result
            // intent or requesting the pin are caught here.
            try {
                Intent resultIntent = ShortcutUtils.createShortcutResultIntent(context, shortcutInfo);
                // From API 31 a PendingIntent must state its mutability, so it is immutable there;
                // request code 0 makes every call share one PendingIntent slot.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE)
                        : PendingIntent.getBroadcast(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The flag is set before the request, so it stays set even when the request
                // returns false or throws.
                ShortcutUtils.isTriggerDeskTop = true;
                boolean requested = ShortcutUtils.requestPinShortcut(context, shortcutInfo, pendingIntent.getIntentSender());
                if (stateListener != null) {
                    stateListener.onStateChanged(requested);
                }
            } catch (IllegalArgumentException e6) {
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
                LogUtils.Companion.e("ShortcutManager->", "createShortCut error " + e6);
            } catch (IllegalStateException e7) {
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
                LogUtils.Companion.e("ShortcutManager->", "createShortCut error " + e7);
            }
            // Logged after both a completed request and a caught failure.
            LogUtils.Companion.d("ShortcutManager->", "createShortCut");
        } else {
            if (stateListener != null) {
                stateListener.onStateChanged(false);
            }
            LogUtils.Companion.i("ShortcutManager->", "createShortCut,is not supported shortcut!");
        }
    }

    /**
     * True only when a pinned shortcut's id equals the fixed id ignoring case. That id is not the
     * serviceId used by createShortcut, so shortcuts made there match only if their serviceId
     * equals it. An empty list or IllegalStateException gives false.
     */
    public boolean hasCreatedShortcut(Context context) {
        try {
            List shortcuts = ShortcutUtils.getPinnedShortcuts(context);
            Intrinsics.checkNotNullExpressionValue(shortcuts, "getShortcuts(\n          …ATCH_PINNED\n            )");
            // An empty list is turned into null so it returns false before the search.
            if (shortcuts.isEmpty()) {
                shortcuts = null;
            }
            if (shortcuts == null) {
                return false;
            }
            ShortcutInfoCompat found = null;
            Iterator it = shortcuts.iterator();
            while (it.hasNext()) {
                ShortcutInfoCompat next = (ShortcutInfoCompat) it.next();
                if (kotlin.text.StringsKt.equals(next.getId(), "com.hihonor.servicecenter.appshortcut", true)) {
                    found = next;
                    break;
                }
            }
            return found != null;
        } catch (IllegalStateException e) {
            LogUtils.Companion.e("ShortcutManager->", "hasCreateShortcut error " + e);
            return false;
        }
    }
}
