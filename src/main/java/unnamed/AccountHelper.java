/*
 * Helpers for an account service: opening its settings screen when some component handles the
 * settings action, reading a service address from a bundled JSON asset, wiping stored preferences
 * under a name, and passing silent sign-in on. Each method that needs a Context takes it from
 * AppContext. Most failures are logged rather than thrown. The exception is a JSON error in
 * getServiceAddress, which is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.SPUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccountHelper {
    public static final AccountHelper INSTANCE = new AccountHelper();
    public static final HashSet<AccountBroadcastListener> pendingKeys = new HashSet<>();

    public static void openAccountSettings(Activity activity) {
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = new Intent("com.hihonor.id.ACTION_MAIN_SETTINGS");
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, as the check message shows. Both
            // activities and services are queried, and the launch goes ahead if either list is
            // non-empty.
            List queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
            List queryIntentServices = packageManager.queryIntentServices(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(queryIntentServices, "packageManager.queryInte…nager.MATCH_DEFAULT_ONLY)");
            boolean z = false;
            if (queryIntentActivities.size() > 0 || queryIntentServices.size() > 0) {
                z = true;
            }
            if (z) {
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("com.hihonor.id.ACTION_MAIN_SETTINGS");
                    Objects.requireNonNull(activity);
                    // The launch intent is pinned to one package while the query was not. A match
                    // found elsewhere still reaches startActivity, where ActivityNotFoundException
                    // is caught and logged.
                    intent2.setPackage("com.hihonor.id");
                    intent2.putExtra("channel", ConfigKeys.INSTANCE.getLoginChannel());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    activity.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    LogUtils.Companion.e(e);
                }
            }
        }
    }

    /**
     * Reads the whole asset into a string, then returns the value stored under the given key. If
     * the context is null, constructing the reader throws. The catch-all branch logs that and
     * leaves the text empty, so parsing then fails with a JSONException.
     */
    public static String getServiceAddress(String str) {
        String str2 = "";
        Context context = AppContext.getContext();
        AssetManager assets = context != null ? context.getAssets() : null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(assets != null ? assets.open("hihonor/account_scope_address.json") : null);
            try {
                str2 = kotlin.io.TextStreamsKt.readText(inputStreamReader);
            } catch (Throwable th) {
                // closeFinally closes the reader and attaches any close failure to th as
                // suppressed, mirroring try-with-resources.
                kotlin.io.CloseableKt.closeFinally(inputStreamReader, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(inputStreamReader, null);
        } catch (IOException e) {
            LogUtils.Companion.d(e);
        } catch (Throwable th4) {
            LogUtils.Companion.e(th4);
        }
        try {
            JSONObject jSONObject = new JSONObject(str2);
            // getString throws JSONException when the key is absent or the value is null. That
            // exception leaves the method unchecked via sneakyThrow, so callers need no throws
            // clause.
            String string = jSONObject.getString(str);
            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(serviceName)");
            return string;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes every entry SPUtils holds under the given name. A null context makes this a no-op,
     * and any exception is only logged.
     */
    public static void clearServiceData(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        LogUtils.Companion.i("clear");
        try {
            Context context = AppContext.getContext();
            if (context != null) {
                SPUtils.INSTANCE.deleteAll(context, str);
            }
        } catch (Exception e) {
            LogUtils.Companion.e(e);
        }
    }

    /**
     * Passes the app's package name along with the bundle and listener. Anything thrown by the
     * call is logged, not propagated.
     */
    public static void silentSignIn(Bundle bundle, AccountLoginListener accountLoginListener) {
        try {
            LogUtils.Companion.d("silentSignIn bundle = %s ", bundle);
            Context context = AppContext.getContext();
            CloudAccountHelper.silentSignIn(context, context != null ? context.getPackageName() : null, bundle, accountLoginListener);
        } catch (Throwable th) {
            LogUtils.Companion.e(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
