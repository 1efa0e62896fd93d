/*
 * Reads a per-user JSON value from Settings.Global and answers whether the recommend state is
 * open. The key is a fixed prefix plus the current user id; a missing, empty or unparseable value
 * yields an empty JSONObject.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.hihonor.android.os.UserHandleEx;

import org.json.JSONObject;

public final class SettingGlobalUtil {
    public Context context;

    public final JSONObject getAssistantSettings() {
        JSONObject jSONObject = new JSONObject();
        String str = StringBuilderFactory.create("yoyoassistantsettings_").append(UserHandleEx.myUserId()).toString();
        try {
            String string = Settings.Global.getString(this.context.getContentResolver(), str);
            CardLogger.debug("CSM_SettingGlobalUtil", "assistant settings  key=" + str + " str:" + string);
            if (!TextUtils.isEmpty(string)) {
                jSONObject = new JSONObject(string);
            }
        } catch (Exception e) {
            CardLogger.error("CSM_SettingGlobalUtil", "parse setting err");
        }
        return jSONObject;
    }

    public SettingGlobalUtil(Context context) {
        this.context = context;
    }

    public final boolean isRecommendStateOpen() {
        // A missing or non-numeric status_agreement falls back to 1, so only a stored value other
        // than 1 reports closed.
        int optInt = getAssistantSettings().optInt("status_agreement", 1);
        CardLogger.debug("CSM_SettingGlobalUtil", "isRecommendStateOpen recommendState:" + optInt);
        return optInt == 1;
    }
}
