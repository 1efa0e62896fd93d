/*
 * Receives the result of a download or recall request for a banner resource. It logs the code,
 * message and data, builds an ordered map of tracking fields from the resource's base info, and
 * sends it as event 880601140 through TrackManagerImpl.instance.
 */
package unnamed;

import com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRecallCallback implements IDownOrRecallCallback {

    public final BannerPagerAdapter adapter;
    public final OperationResource resource;

    public DownloadRecallCallback(BannerPagerAdapter bannerPagerAdapter, OperationResource operationResource) {
        this.adapter = bannerPagerAdapter;
        this.resource = operationResource;
    }

    @Override // com.hihonor.hos.api.appdownload.callback.IDownOrRecallCallback
    public final void onResult(Integer num, String str, String str2) {
        LogUtils.Companion.i("onResult: code = " + num + ", msg = " + str + ", and data = " + str2);
        BannerPagerAdapter controller = this.adapter;
        OperationResource res = this.resource;
        Objects.requireNonNull(controller);
        Intrinsics.checkNotNullParameter(res, "res");
        // LinkedHashMap keeps the fields in the order they are put below.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("space_code", res.getBaseInfo().getBoothId());
        StringBuilder file = new StringBuilder();
        // Appending to an empty string turns the code into text; a null code becomes the text
        // "null".
        file.append("");
        file.append(num);
        params.put("code", file.toString());
        params.put("sdk_source_type", res.getBaseInfo().getResourceSource());
        params.put("sdk_resource_type", res.getBaseInfo().getResourceType());
        // Missing data is sent as an empty value instead of null.
        if (str2 == null) {
            str2 = "";
        }
        params.put("action_data", str2);
        params.put("recall_types", HosUtils.INSTANCE.getRecallType(res));
        // tp_id and area_code carry the same fixed values, SA5 and 0, for every result.
        params.put("tp_id", "SA5");
        params.put("banner_uid", res.getBaseInfo().getBannerUid());
        params.put("area_code", "0");
        TrackManagerImpl.instance.trackEvent(0, "880601140", params);
    }
}
