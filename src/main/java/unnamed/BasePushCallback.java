/*
 * Base for push message handlers. match parses a message's JSON content, runs the handleMessage
 * hook and accepts only messages whose source is "directServicePush". trackErrorEvent and
 * trackLinkEvent log their arguments and send them as ordered key-value maps to TrackManagerImpl
 * under two fixed event codes. The notification channel helper is created lazily through
 * TrackerFactory on the first getChannelLazy call.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.push.business.base.BasePushMessageBean;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePushCallback implements PushMessageHandler {
    /**
     * Kotlin's lazy calls TrackerFactory.instance on the first getValue and returns that same
     * object afterwards; despite the field name, it holds a NotificationChannelHelper.
     */
    public final Lazy eventTracker$delegate = (Lazy) LazyKt.lazy(TrackerFactory.instance);

    // A hook run on every match; the direct-service handler adds nothing to it.
    public void handleMessage() {
    }

    /** The notification-channel helper behind the lazy (the Kotlin property channelLazy). */
    public final NotificationChannelHelper getChannelLazy() {
        return (NotificationChannelHelper) eventTracker$delegate.getValue();
    }

    /**
     * errorCode is not null-checked, so a null code is stored in the map as given.
     */
    public final void trackErrorEvent(String batchId, String msgId, String errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Logger.Companion.d("BasePushCallback", "trackErrorEvent batchId: " + batchId + ",msgId: " + msgId + ",errorCode: " + errorCode + ",errorMsg: " + errorMsg);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("batch_id", batchId);
        linkedHashMap.put("msg_id", msgId);
        linkedHashMap.put("error_code", errorCode);
        // The double negation reduces to errorMsg.length() > 0, so an empty message leaves the
        // error_msg key out.
        if (!(true ^ (errorMsg.length() > 0))) {
            linkedHashMap.put("error_msg", errorMsg);
        }
        TrackManagerImpl.instance.trackEvent(0, "880603010013", linkedHashMap);
    }

    public final void trackLinkEvent(String batchId, String msgId, String stage, String message) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Logger.Companion.d("BasePushCallback", "trackLinkEvent batchId: " + batchId + ",msgId: " + msgId + ",stage: " + stage + ",message:" + message);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("batch_id", batchId);
        linkedHashMap.put("msg_id", msgId);
        linkedHashMap.put("stage", stage);
        // push_message is added only for a non-null, non-empty message; stage, like errorCode
        // above, may be null.
        if (!(message == null || message.length() == 0)) {
            linkedHashMap.put("push_message", message);
        }
        TrackManagerImpl.instance.trackEvent(0, "880603010012", linkedHashMap);
    }

    @Override
    public final boolean match(long msgId, String content) {
        BasePushMessageBean bean;
        Logger.Companion.d("BasePushCallback", "match msgId: " + msgId + ", content: " + content);
        // Malformed JSON is caught and logged here, so bad content does not escape from parsing as
        // an exception.
        try {
            bean = (BasePushMessageBean) MoshiUtils.INSTANCE.fromJson(content, BasePushMessageBean.class);
        } catch (Exception e) {
            Logger.Companion.e("BasePushCallback", "parse push data error: " + e.getMessage());
            bean = null;
        }
        handleMessage();
        // A parse failure leaves bean null, which compares unequal to "directServicePush" and
        // makes match return false.
        return Intrinsics.areEqual("directServicePush", bean == null
    ? null
     : bean.getMessageSource());
    }
}
