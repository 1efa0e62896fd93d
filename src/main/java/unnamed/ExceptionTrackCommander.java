/*
 * Turns an exception-tracking command into an analytics event. The JSON params are parsed into a
 * track resource, and on success an event is reported with the requesting package name, the
 * exception name and the extra text. Blank or unparsable params only produce log lines. A null
 * name or extra becomes an empty string, so the event map holds no nulls.
 */
package unnamed;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

public final class ExceptionTrackCommander extends BaseCommander {
    @Override
    public final void executeCmd(String str, String str2, int i2, RequestCommand requestCommand) {
        Intrinsics.checkNotNullParameter(str, "requestPkgName");
        Intrinsics.checkNotNullParameter(str2, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        String params = requestCommand.getParams();
        String message = ServiceCenterUtils.combine("track: ExceptionCommander: ", params);
        Object[] args = new Object[0];
        // Every log line in this method gets the hos_manager_ prefix.
        LogUtils4.Companion.verbose("hos_manager_" + message, Arrays.copyOf(args, 0));
        TrackResource trackResource = null;
        // Null or whitespace-only params skip parsing, so the resource stays null and nothing is
        // reported.
        if (!(params == null || StringsKt.isBlank(params))) {
            // Any parse exception is logged and swallowed, leaving the resource null.
            try {
                trackResource = (TrackResource) MoshiUtils.INSTANCE.fromJson(params, TrackResource.class);
            } catch (Exception e2) {
                String error = SystemUtils2.appendException(e2, RecallUtils.newStringBuilder("track: analyzingResource data parser error "));
                Object[] errorArgs = new Object[0];
                LogUtils4.Companion.debug("hos_manager_" + error, Arrays.copyOf(errorArgs, 0));
            }
        }
        if (trackResource != null) {
            String str3 = trackResource.getExceptionName();
            if (str3 == null) {
                str3 = "";
            }
            String str4 = trackResource.getExtra();
            String nameMessage = ServiceCenterUtils.combine("track: doExceptionEvent name: ", str3);
            Object[] nameArgs = new Object[0];
            LogUtils4.Companion.verbose("hos_manager_" + nameMessage, Arrays.copyOf(nameArgs, 0));
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>("media_app_id", str);
            pairs[1] = new Pair<>("exceptionName", str3);
            pairs[2] = new Pair<>("extra", str4 == null ? "" : str4);
            // The linked map keeps keys in insertion order: media_app_id, exceptionName, extra.
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            // Sent with type 1, a fixed event id and an empty third argument.
            HaTrackManager.INSTANCE.trackEvent(1, "882102100", "", map);
        }
    }
}
