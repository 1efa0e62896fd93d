/*
 * Handles the reply to a remote resource-group request. It logs the reply's code and message and
 * whether data came back. It then either delivers parsed resources to the listener held by the
 * loader's builder or reports one failure code through loader.notifyFailure. result records
 * whether some branch already handled the reply, so a fallback failure is reported only when none
 * did. A completion line is logged on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.hos.api.operation.model.GroupResourceModel;
import com.hihonor.hos.api.operation.model.RemoteResponse;
import com.hihonor.hos.api.operation.model.ResourceGroupListModel;
import com.hihonor.hos.utils.HosJsonUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GroupResourceLoadCallback extends Lambda implements Function2 {
    public final ResourceLoaderInf loader;

    public GroupResourceLoadCallback(ResourceLoaderInf loader) {
        super(2);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = (String) obj;
        CallbackResult callback = (CallbackResult) obj2;
        StringBuilder builder = new StringBuilder("GroupResourceLoader->loadResource->LoadRemoteBoothCallBack->code:");
        List<ResourceGroupListModel> groupList = null;
        Object result = null;
        builder.append(callback != null ? callback.code : null);
        builder.append(",message:");
        builder.append(callback != null ? callback.message : null);
        builder.append(",data is ");
        builder.append((callback != null ? callback.data : null) != null ? "not empty" : "empty");
        Logger.Companion.d("log_hos_sdk->" + builder.toString());
        ResourceLoaderInf loader = this.loader;
        // Throws a NullPointerException before any reply handling if no loader was given.
        Objects.requireNonNull(loader);
        // Success needs both a non-null callback and isSuccess(); every other case goes to the
        // failure branch.
        if (callback != null && callback.isSuccess()) {
            Logger.Companion.d("log_hos_sdk->GroupResourceLoader->analysisDataToCallback result is success");
            String data = callback.data;
            if (data != null) {
                try {
                    HosJsonUtils utils = HosJsonUtils.INSTANCE;
                    // A null response leaves groupList null, and that null list is still passed on
                    // for conversion.
                    RemoteResponse response = utils.doJsonToObj(data);
                    if (response != null) {
                        groupList = response.getSpaceResourceGroupList();
                        result = groupList;
                    }
                    List<GroupResourceModel> resources = utils.response2GroupResources(groupList);
                    loader.builder.getResourceLoadedListener().onResourceLoaded(resources);
                } catch (Exception e) {
                    Object[] args = {"LoadRemoteBoothCallBack"};
                    LogUtils4.Companion.error(e, "log_hos_sdk->" + "toDoActionSafely->%s->", new Object[]{args});
                    loader.notifyFailure(256);
                }
                result = Unit.INSTANCE;
            }
            if (result == null) {
                // success reported without any data
                loader.notifyFailure(1024);
            }
        } else {
            // A null callback, or one without a code, falls through to the 256 fallback below.
            if (callback != null) {
                Number code = callback.code;
                if (code != null) {
                    int resultCode = code.intValue();
                    Logger.Companion.d("log_hos_sdk->GroupResourceLoader->analysisDataToCallback result is fail");
                    // map the remote result code to the SDK error code
                    int errCode;
                    // Five remote codes get their own values: for example, 1002 becomes 274 and
                    // 6006 becomes 258, while any other code, say 500, is reported unchanged.
                    if (resultCode == 6003) {
                        errCode = 257;
                    } else if (resultCode == 6006) {
                        errCode = 258;
                    } else {
                        switch (resultCode) {
                            case 1001:
                                errCode = 273;
                                break;
                            case 1002:
                                errCode = 274;
                                break;
                            case 1003:
                                errCode = 275;
                                break;
                            default:
                                errCode = resultCode;
                                break;
                        }
                    }
                    // Both the remote code and the mapped code are logged before the failure is
                    // reported, so the mapping can be checked in the logs.
                    Logger.Companion.d("log_hos_sdk->ErrCodeMapper", "resultCode2ErrCode->resultCode:%s,errCode:%s", resultCode, errCode);
                    loader.notifyFailure(errCode);
                    result = Unit.INSTANCE;
                }
            }
            if (result == null) {
                loader.notifyFailure(256);
            }
        }
        Object[] empty = new Object[0];
        LogUtils4.Companion.info("log_hos_sdk->" + "GroupResourceLoader->loadResource->LoadRemoteBoothCallBack->complete", Arrays.copyOf(empty, empty.length));
        return Unit.INSTANCE;
    }
}
