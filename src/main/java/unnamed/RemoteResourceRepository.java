/*
 * Sends a remote resource request through a Retrofit service that is created once in the static
 * initializer and shared by every call. fetchRemoteResource gathers the space codes and the device
 * mode into a small JSON object and serializes it into a net_param header. It adds an
 * x-request-nonce header, then passes the headers, the entity and the continuation to the
 * service's fetch.
 */
package unnamed;

import com.hihonor.hosmananger.recall.data.bean.DeviceInfo;
import com.hihonor.hosmananger.recall.data.bean.ParamEntity;
import com.hihonor.hosmananger.recall.data.bean.RequestResourceEntity;
import com.hihonor.hosmananger.recall.data.bean.SpaceEntity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

@NBSInstrumented
public final class RemoteResourceRepository {
    public static final RemoteResourceService apiService;
    public static final RemoteResourceRepository INSTANCE = null;

    public static final Object fetchRemoteResource(RequestResourceEntity entity, String requestId, Continuation vq) {
        Iterable spaceInfo;
        Object spaceCodes;
        ParamEntity paramInfo = entity.paramInfo;
        // A missing paramInfo or spaceInfo gives an empty list, so the s key is still present.
        if (paramInfo != null && (spaceInfo = paramInfo.spaceInfo) != null) {
            ArrayList arraList = new ArrayList(CollectionUtils.sizeOf(spaceInfo));
            Iterator iterator = spaceInfo.iterator();
            while (iterator.hasNext()) {
                arraList.add(((SpaceEntity) iterator.next()).spaceCode);
            }
            spaceCodes = arraList;
        } else {
            spaceCodes = EmptyList.INSTANCE;
        }
        JSONObject netParam = new JSONObject();
        try {
            netParam.put("s", spaceCodes);
            DeviceInfo deviceInfo = entity.deviceInfo;
            // With a null deviceInfo, null is put, and org.json removes the m key for a null
            // value.
            netParam.put("m", deviceInfo != null ? deviceInfo.deviceMode : null);
        } catch (Exception exception) {
            String remoteResourceData = SystemUtils2.appendException(exception, RecallUtils.newStringBuilder("remoteResourceData "));
            Object[] upstream = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + remoteResourceData, Arrays.copyOf(upstream, 0));
        }
        Pair[] pairArr = new Pair[2];
        String net = NBSJSONObjectInstrumentation.toString(netParam);
        pairArr[0] = new Pair<>("net_param", net);
        // A null requestId is sent as an empty header value.
        String safeRequestId = requestId == null ? "" : requestId;
        pairArr[1] = new Pair<>("x-request-nonce", safeRequestId);
        // The pairs are copied into a mutable HashMap before being handed to the service.
        HashMap headers = new HashMap(MapsKt.mapOf(pairArr));
        return apiService.fetch(headers, entity, vq);
    }

    static {
        HosApiClient client = HosApiClient.INSTANCE;
        // This runs at class load; a null service fails checkNotNullExpressionValue and with it
        // the class initialization.
        Object service = HosApiClient.retrofit.create(RemoteResourceService.class);
        Intrinsics.checkNotNullExpressionValue(service, "RetrofitUtils.getRetrofi\u2026rofitService::class.java)");
        apiService = (RemoteResourceService) service;
    }
}
