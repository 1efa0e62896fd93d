/*
 * Handles a JS bridge request by parsing its JSON parameters into a JumpInfo and branching on its
 * jump type. Type 1 opens a deeplink through the stored ActivityResultLauncher with fixed tracking
 * extras, and type 2 asks LauncherCardHelper to start the launcher home with the target's fields.
 * Any other type, a missing type or null parameters sends FAILURE with an empty JSON object. Only
 * that failure path sends a response here. The callback is also kept in a field. resultLauncher
 * must be assigned before a type 1 request, or that request does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.JumpInfo;
import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.JumpTarget;
import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class JumpToPageHandler implements JsApiHandler {

    public final Activity activity;
    public ActivityResultLauncher<Intent> resultLauncher;
    public JsCallback callback;

    public JumpToPageHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleRequest(Context context, String parameters, JsCallback callback) throws JSONException {
        final JSONObject response = new JSONObject();
        // Stored before parsing, so it is replaced on every request, including failing ones.
        this.callback = callback;

        // Null parameters give a null JumpInfo, which falls through to the FAILURE response.
        final JumpInfo jumpInfo =
                parameters != null
                        ? (JumpInfo) MoshiUtils.INSTANCE.fromJson(parameters, JumpInfo.class)
                        : null;

        final Integer jumpType = jumpInfo != null ? jumpInfo.getJumpType() : null;
        if (jumpType != null && jumpType == 1) {
            Intent intent = null;
            final Uri uri;

            final String deeplink = jumpInfo.getDeeplink();
            boolean isExpressLink = deeplink != null && StringsKt.startsWith(deeplink, "express://com.hihonor.servicecenter/bind", false);
            if (isExpressLink && HiboardUtils.INSTANCE.isSupportHiboardExpress()) {
                Logger.Companion.d("JumpToPageHandler", "use hiboard express");
                // The replacement URI has no query, so the from_tag read below is null whenever
                // this branch is taken.
                uri = Uri.parse("express://com.hihonor.hiboard/bind");
            } else {
                uri = Uri.parse(jumpInfo.getDeeplink());
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("sp_name", "web_page");
            intent.putExtra("sp_id", "SB2");
            intent.putExtra("from_tag", uri.getQueryParameter("from_tag"));
            intent.putExtra("card_detail_jump_source", "TaskRewardsH5");
            intent.putExtra("jump_source", "TaskRewardsH5");

            // With no launcher set, the intent is built and dropped, and no response is sent.
            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            }
        } else if (jumpType != null && jumpType == 2) {
            final JumpTarget jumpTarget = jumpInfo.getJumpTarget();

            // Each field falls back to an empty string when the target or that value is null, so
            // the launcher helper never gets null strings.
            final String jumpType2 = (jumpTarget != null && jumpTarget.getJumpType() != null) ? jumpTarget.getJumpType() : "";
            final String action = (jumpTarget != null && jumpTarget.getAction() != null) ? jumpTarget.getAction() : "";
            final String cardId = (jumpTarget != null && jumpTarget.getCardId() != null) ? jumpTarget.getCardId() : "";
            final String fromSource = (jumpTarget != null && jumpTarget.getFromSource() != null) ? jumpTarget.getFromSource() : "";

            LauncherCardHelper.startLauncherHome(jumpType2, action, cardId, fromSource, activity);
        } else {
            // A null callback is passed straight through to the response helper.
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.FAILURE, response, callback);
        }
    }
}
