/*
 * Handles a remote request to open a mini program from recall data. It parses the request params
 * JSON into a Resource and picks the first link whose type is 4. From that link's sdk parameters
 * it reads type, appId and path. Failed checks report one code each through onRemoteResult and
 * stop: 20022 for empty params, 20019 for null type, 20020 for a non-numeric type, 20021 for null
 * appId, 202 for any type other than "0". Only a passing request calls
 * WechatUtils.jumpToWechatSimple, and reports 0 when it returns 1 and 1 otherwise.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.servicecore.click.bean.Link;
import com.hihonor.servicecore.click.bean.LinkInfo;
import com.hihonor.servicecore.click.bean.Parameters;
import com.hihonor.servicecore.click.bean.SdkParam;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.text.StringsKt;

@SuppressLint("QueryPermissionsNeeded")
public final class ServicePullCommander extends BaseCommander {

    /**
     * resultCode
     * 0 拉取成功
     * 1 拉取失败
     * 20019 type为null
     * 20020 type非数字
     * 20021 appId为null
     * 20022 参数为空
     * 202 非小程序类型
     */
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int requestId, RequestCommand requestCommand) throws IOException {
        // Shared by every early-exit branch; the jump path reports through a separate result2.
        CallResult result = new CallResult();
        String params = requestCommand.getParams();
        // Empty input is rejected before parsing, so Moshi never receives an empty string.
        if (params == null || params.length() == 0) {
            SystemUtils2.setResult(20022, result, "params is null or empty");
            requestCommand.onRemoteResult("", result, requestPkgName);
            LogUtils4.Companion companion = LogUtils4.Companion;
            companion.info("hos_manager_" + "click: Hm_down_recall ServicePullCommander: params is null or empty", Arrays.copyOf(new Object[0], 0));
            return;
        }

        // fromJson declares IOException, and this method rethrows it, so malformed JSON leaves
        // before any result is reported.
        Resource model = (Resource) MoshiUtils.INSTANCE.getMoshiBuild().adapter(new ResourceTypeToken().getType()).fromJson(params);
        Iterable<Link> linkList;
        LinkInfo linkInfo;
        Link next = null;
        // A null model or null linkInfo leaves linkList and next null, which ends in the 20019
        // branch.
        if (model != null && (linkInfo = model.getLinkInfo()) != null) {
            linkList = linkInfo.getLinkList();
        } else {
            linkList = null;
        }
        if (linkList != null) {
            // Stops at the first link with linkType 4; links with a null type are skipped and
            // later type-4 links are ignored.
            Iterator<Link> it = linkList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Link it2 = it.next();
                Integer linkType = it2.getLinkType();
                if (linkType != null && linkType.intValue() == 4) {
                    next = it2;
                    break;
                }
            }
        }
        SdkParam sdkParam;
        Parameters parameters;
        // type, appId and path each walk the same null chain; a missing sdkParam or parameters
        // makes all three null.
        String type2 = (next == null || (sdkParam = next.getSdkParam()) == null || (parameters = sdkParam.getParameters()) == null) ? null : parameters.getType();
        SdkParam sdkParam2;
        Parameters parameters2;
        String appId = (next == null || (sdkParam2 = next.getSdkParam()) == null || (parameters2 = sdkParam2.getParameters()) == null) ? null : parameters2.getAppId();
        SdkParam sdkParam3;
        Parameters parameters3;
        String path = (next == null || (sdkParam3 = next.getSdkParam()) == null || (parameters3 = sdkParam3.getParameters()) == null) ? null : parameters3.getPath();
        if (type2 == null) {
            SystemUtils2.setResult(20019, result, "sdk type is null");
            requestCommand.onRemoteResult("", result, requestPkgName);
            LogUtils4.Companion companion2 = LogUtils4.Companion;
            companion2.info("hos_manager_" + "click: Hm_down_recall ServicePullCommander: type is null", Arrays.copyOf(new Object[0], 0));
            return;
        }
        // The numeric check precedes the appId check, so type "x" with no appId reports 20020, not
        // 20021.
        if (StringsKt.toIntOrNull(type2) == null) {
            SystemUtils2.setResult(20020, result, "sdk type is not number");
            requestCommand.onRemoteResult("", result, requestPkgName);
            LogUtils4.Companion companion3 = LogUtils4.Companion;
            companion3.info("hos_manager_" + "click: Hm_down_recall ServicePullCommander: type is not number", Arrays.copyOf(new Object[0], 0));
            return;
        }
        if (appId == null) {
            SystemUtils2.setResult(20021, result, "app id is null");
            requestCommand.onRemoteResult("", result, requestPkgName);
            LogUtils4.Companion companion4 = LogUtils4.Companion;
            companion4.info("hos_manager_" + "click: Hm_down_recall ServicePullCommander: appId is null", Arrays.copyOf(new Object[0], 0));
            return;
        }
        LogUtils4.Companion companion5 = LogUtils4.Companion;
        // type is joined into the format text while appId fills the %s placeholder.
        String format5 = "click: Hm_down_recall ServicePullCommander: jumpToWechat, type: " + type2 + ", appId: %s";
        companion5.info("hos_manager_" + format5, Arrays.copyOf(new Object[]{appId}, 1));
        // The match is on the exact string, so "00" passes the numeric check yet still gets 202.
        if (!"0".equals(type2)) {
            SystemUtils2.setResult(202, result, "non-applet type");
            requestCommand.onRemoteResult("", result, requestPkgName);
            return;
        }
        CallResult result2 = new CallResult();
        // path is passed as-is and may be null, since no check covers it.
        Integer jumpResult = WechatUtils.jumpToWechatSimple(AppContext.getContext(), Integer.parseInt("0"), appId, path);
        // Only a returned 1 counts as success; null or any other value reports code 1.
        if (jumpResult != null && jumpResult.intValue() == 1) {
            SystemUtils2.setResult(0, result2, "pull service success");
        } else {
            SystemUtils2.setResult(1, result2, "pull service failure");
        }
        requestCommand.onRemoteResult("", result2, requestPkgName);
        companion5.info("hos_manager_" + "click: Hm_down_recall ServicePullCommander: jumpToWechat result: " + jumpResult, Arrays.copyOf(new Object[0], 0));
    }
}
