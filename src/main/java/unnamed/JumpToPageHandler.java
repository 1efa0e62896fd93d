package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.JumpInfo;
import com.hihonor.servicecardcenter.feature.kingkong.nativeplugin.JumpTarget;
import com.hihonor.servicecore.jsbridge.JsResponseCode;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JumpToPageHandler implements JsApiHandler {

    public final Activity activity;
    public ResultCallback3<Intent> resultLauncher;
    public JsCallback callback;

    public JumpToPageHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleRequest(Context context, String parameters, JsCallback callback) throws JSONException {
        final JSONObject response = new JSONObject();
        this.callback = callback;

        final JumpInfo jumpInfo =
                parameters != null
                        ? (JumpInfo) MoshiUtils.INSTANCE.fromJson(parameters, JumpInfo.class)
                        : null;

        final Integer jumpType = jumpInfo != null ? jumpInfo.jumpType : null;
        if (jumpType != null && jumpType == 1) {
            Intent intent = null;
            final Uri uri;

            final String deeplink = jumpInfo.deeplink;
            boolean isExpressLink = deeplink != null && StringUtilsKt.startsWithIgnoring(deeplink, "express://com.hihonor.servicecenter/bind", false);
            if (isExpressLink && HiboardUtils.isSupportHiboardExpress()) {
                Logger.Companion.d("JumpToPageHandler", "use hiboard express");
                uri = Uri.parse("express://com.hihonor.hiboard/bind");
            } else {
                uri = Uri.parse(jumpInfo.deeplink);
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("sp_name", "web_page");
            intent.putExtra("sp_id", "SB2");
            intent.putExtra("from_tag", uri.getQueryParameter("from_tag"));
            intent.putExtra("card_detail_jump_source", "TaskRewardsH5");
            intent.putExtra("jump_source", "TaskRewardsH5");

            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            }
        } else if (jumpType != null && jumpType == 2) {
            final JumpTarget jumpTarget = jumpInfo.jumpTarget;

            final String jumpType2 = (jumpTarget != null && jumpTarget.jumpType != null) ? jumpTarget.jumpType : "";
            final String action = (jumpTarget != null && jumpTarget.action != null) ? jumpTarget.action : "";
            final String cardId = (jumpTarget != null && jumpTarget.cardId != null) ? jumpTarget.cardId : "";
            final String fromSource = (jumpTarget != null && jumpTarget.fromSource != null) ? jumpTarget.fromSource : "";

            LauncherCardHelper.startLauncherHome(jumpType2, action, cardId, fromSource, activity);
        } else {
            JsApiHandler.ResponseHelper.sendResponse(JsResponseCode.FAILURE, response, callback);
        }
    }
}
