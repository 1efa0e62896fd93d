/*
 * Stateless helpers for launcher card actions and event reporting, plus an OkHttp Authenticator
 * that never answers a challenge. One helper asks the launcher settings content provider to open
 * its add-card flow and then sends the calling activity to the background. Others normalise ids,
 * map event types and action states to reporting names, and rewrite a JSON code field. The methods
 * do not call each other and share nothing but the singleton.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.hihonor.servicecore.utils.LogUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@NBSInstrumented
public final class LauncherCardHelper implements okhttp3.Authenticator {

    public static final LauncherCardHelper INSTANCE = new LauncherCardHelper();

    /**
     * Parameters travel to the provider in a Bundle under their own names. The reply Bundle, which
     * may be null, is returned as is, and only its int "result" is logged.
     */
    public static Bundle startLauncherHome(String jumpType, String action, String cardId, String fromSource, Activity activity) {
        LogUtils.Companion companion = LogUtils.Companion;
        StringBuilder sb = new StringBuilder("startLauncherHome jumpType ");
        sb.append(jumpType);
        sb.append(" cardId ");
        sb.append(cardId);
        companion.i(sb.toString());
        Bundle bundle = new Bundle();
        bundle.putString("jumpType", jumpType);
        bundle.putString("action", action);
        bundle.putString("cardId", cardId);
        bundle.putString("fromSource", fromSource);
        Bundle bundle2 = ContentProviderHelper.INSTANCE.call(AppContext.getContext(),
                "content://com.hihonor.android.launcher.settings/cardstyle/", "jumpToAddCard", "", bundle);
        // A null activity skips moving the task back; the provider call has been made either way.
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
        companion.i("startLauncherHome bundle " + (bundle2 != null ? Integer.valueOf(bundle2.getInt("result")) : null));
        return bundle2;
    }

    /**
     * Example: null, a blank string or "0" becomes the current epoch milliseconds as text, while
     * "42" is returned unchanged. The result is therefore never blank.
     */
    public static String ensureValidId(String id) {
        if (id == null) {
            id = "";
        }
        if (!StringsKt.isBlank(id) && !Intrinsics.areEqual(id, "0")) {
            return id;
        }
        return String.valueOf(System.currentTimeMillis());
    }

    public static String resolveEventName(String type, String actionState) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        // type is dereferenced without a null check, unlike actionState. Each hash case confirms
        // with equals, so a colliding but different string, or any unlisted type, yields an empty
        // string.
        switch (type.hashCode()) {
            case -1024459776:
                if (!type.equals("PULL_EVENT")) {
                    return "";
                }
                // PULL_EVENT and CALL_DEEPLINK_RESULT break out to the shared deep-link result at
                // the end.
                break;
            case -271943078:
                if (!type.equals("DO_COMMON_EVENT")) {
                    return "";
                }
                return "commons";
            case -195473483:
                if (!type.equals("CALL_DEEPLINK_RESULT")) {
                    return "";
                }
                break;
            case -13783229:
                if (!type.equals("DO_APP_RECALL")) {
                    return "";
                }
                // Example: DO_APP_RECALL with state "2" gives recallAndOpenAppSuccess; a state
                // other than "0", "1" or "2" gives an empty string.
                switch (actionState.hashCode()) {
                    case 48:
                        if (actionState.equals("0")) {
                            return "preinstallRecallSuccess";
                        }
                        return "";
                    case 49:
                        if (actionState.equals("1")) {
                            return "preinstallRecallFail";
                        }
                        return "";
                    case 50:
                        if (actionState.equals("2")) {
                            return "recallAndOpenAppSuccess";
                        }
                        return "";
                    default:
                        return "";
                }
            case 2003959:
                if (!type.equals("DO_DIALOG_EVENT")) {
                    return "";
                }
                return "commons";
            case 448115593:
                if (!type.equals("DO_APP_INSTALL")) {
                    return "";
                }
                if (Intrinsics.areEqual(actionState, "0")) {
                    return "installSuccess";
                }
                if (Intrinsics.areEqual(actionState, "1")) {
                    return "commons";
                }
                return "";
            case 1400095027:
                if (!type.equals("DO_EVENT_ON_ADDED_CARD_BTN")) {
                    return "";
                }
                return "cardSelectClick";
            case 1605589373:
                if (!type.equals("ADD_CARD_TO_HOST_APP")) {
                    return "";
                }
                return "cardAppend";
            case 1879373882:
                if (!type.equals("DO_APP_DOWNLOAD")) {
                    return "";
                }
                switch (actionState.hashCode()) {
                    case 48:
                        if (!actionState.equals("0")) {
                            return "";
                        }
                        return "downloadSuccess";
                    case 49:
                        if (!actionState.equals("1")) {
                            return "";
                        }
                        return "commons";
                    // Every state whose hash differs from those of "0" and "1" lands here, so only
                    // "-1" yields downloadStarts.
                    default:
                        if (!actionState.equals("-1")) {
                            return "";
                        }
                        return "downloadStarts";
                }
            case 2143503000:
                if (!type.equals("OPEN_CARD_SELECT_PAGE")) {
                    return "";
                }
                return "openCardSelect";
            default:
                return "";
        }
        // Example: PULL_EVENT with state "0" gives dpSuccess, while a state such as "1" gives
        // dpFail.
        return Intrinsics.areEqual(actionState, "0") ? "dpSuccess" : "dpFail";
    }

    /**
     * Null or blank input returns an empty string. A code of "1" is replaced by "10000"; other
     * codes, and JSON without a code, are re-serialised without that change.
     */
    public static String replaceExtraCode(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return "";
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("code") && Intrinsics.areEqual(jSONObject.optString("code"), "1")) {
                jSONObject.put("code", "10000");
            }
            String jSONObject2 = NBSJSONObjectInstrumentation.toString(jSONObject);
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "{\n            val extraJ…   }.toString()\n        }");
            return jSONObject2;
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder("replaceExtraCode error: ");
            sb.append(e);
            String msg = sb.toString();
            Object[] objArr = new Object[0];
            LogUtils4.Companion.error("hos_manager_" + msg, Arrays.copyOf(objArr, objArr.length));
            return str;
        }
    }

    @Override
    public final okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }
}
