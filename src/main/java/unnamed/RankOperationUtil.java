/*
 * Reports ranking-resource events. Two methods build a Bundle holding an actionName and JSON
 * actionData and hand it to an OperationResource's recordSpecialEvent. The third method sends a
 * key-value event through TrackManagerImpl under a fixed event id. Checked exceptions raised while
 * building the JSON are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 榜单资源信息上报
 */
public final class RankOperationUtil {
    public static final RankOperationUtil instance = new RankOperationUtil();

    public final LinkedHashMap<String, List<RankServiceModel.OperationResourceGroup>> memoryCache = new LinkedHashMap<>();

    /**
     * operationList must be non-null, since size() is called on it without a check. Every element,
     * and its base info, must also be non-null, or the loop throws.
     */
    public final void uploadHaDataTracker(final List<? extends OperationResource> operationList, SpaceInfo spaceInfo, String originNodeId) {
        try {
            Intrinsics.checkNotNullParameter(spaceInfo, "spaceInfo");
            Logger.Companion.d("rankOperationUtilTAG->", " -> uploadHaDataTracker " + spaceInfo.getSpaceCode() + " nodeId is " + originNodeId);
            Bundle bundle = new Bundle();
            JSONObject obj = new JSONObject();
            bundle.putString("actionName", "HA_DATA_LINK_TRACK");
            String nodeId = originNodeId;
            boolean empty = false;
            // Both a null and an empty node id leave nodeId out of the JSON, so a receiver sees no
            // key rather than an empty string.
            if (nodeId == null || nodeId.length() == 0) {
                empty = true;
            }

            // If nodeId has value, put it to json
            if (!empty) {
                obj.put("nodeId", originNodeId);
            }

            obj.put("spaceCode", spaceInfo.getSpaceCode());
            // The count is written as a string, for example "3" for three resources.
            obj.put("resourceCount", String.valueOf(operationList.size()));
            ArrayList<Object> resourceIds = new ArrayList<>(CollectionUtils.sizeOf(operationList));

            for (Object cardInfo : operationList) {
                resourceIds.add(((OperationResource) cardInfo).getBaseInfo().getUniqueId());
            }

            // The ids are joined by ArrayList.toString, for example "[a, b]", so the JSON holds
            // one string rather than an array.
            obj.put("resourceIds", resourceIds.toString());
            bundle.putString("actionData", obj.toString());
            Logger.Companion.d("rankOperationUtilTAG->", " uploadHaDataTracker bundle is " + bundle);
            Unit invoke;
            // The event is recorded only through the first resource. An empty list or a null first
            // element skips recording and logs an error instead.
            OperationResource it = CollectionsKt.getOrNull(operationList, 0);
            if (it != null) {
                it.recordSpecialEvent(bundle);
                invoke = Unit.INSTANCE;
            } else {
                invoke = null;
            }
            if (invoke == null) {
                Logger.Companion.e("rankOperationUtilTAG->", " uploadHaDataTracker failure,first element is null");
            }
        } catch (Throwable thrown) {
            // Any failure, including the spaceInfo null check, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * cardInfo must be non-null. The error code goes into the JSON under "code"; a null errorExtra
     * makes JSONObject.put remove that key, which leaves {}.
     */
    public final void uploadNoDisplayReasonTracker(OperationResource cardInfo, String errorExtra) {
        try {
            Intrinsics.checkNotNullParameter(cardInfo, "res");
            Logger.Companion companion = Logger.Companion;
            companion.d("rankOperationUtilTAG->", " -> uploadNoDisplayReasonTracker errorCode " + errorExtra);
            Bundle exposureBundle = new Bundle();
            JSONObject obj = new JSONObject();
            obj.put("code", errorExtra);
            exposureBundle.putString("actionName", "FAILED_EXPOSURE");
            exposureBundle.putString("actionData", obj.toString());
            companion.d("rankOperationUtilTAG->", " uploadNoDisplayReasonTracker errorCode = " + errorExtra + "  bundle = " + exposureBundle);
            cardInfo.recordSpecialEvent(exposureBundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void trackNotRequestSpaceCode(String errorCase, Rank rank, SpaceInfo spaceInfo) {
        Logger.Companion.d("rankOperationUtilTAG->", " -> trackerNotRequestSpaceCode spaceInfo " + spaceInfo);
        // LinkedHashMap keeps the keys in insertion order for the tracker.
        LinkedHashMap<String, String> event = new LinkedHashMap<>();
        event.put("area_code", "3");
        event.put("error_code", errorCase);
        String rankId = "";
        // A null rank and a null rank id both give an empty extra.
        if (rank != null) {
            String rankId2 = rank.getRankId();
            rankId = rankId2 == null ? "" : rankId2;
        }
        event.put("extra", rankId);
        // Without spaceInfo, the space_code and position keys are left out entirely.
        if (spaceInfo != null) {
            event.put("space_code", spaceInfo.getSpaceCode());
            LocInfo locInfo = spaceInfo.getLocInfo();
            // A null locInfo makes String.valueOf produce the text "null" rather than dropping the
            // key.
            event.put("position", String.valueOf(locInfo != null ? locInfo.getLocIndex() : null));
        }
        TrackManagerImpl.instance.trackEvent(0, "880601129", event);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable propagates
        // unwrapped. The RuntimeException return type only lets callers write throw; the method
        // never returns.
        throw (T) thrown;
    }
}
