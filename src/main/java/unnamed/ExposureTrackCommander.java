/*
 * Handles an exposure-tracking request by checking the command's params, parsing non-blank params
 * as JSON into a TrackResource, and reporting an exposure event built from its show id and state.
 * The result code depends only on whether params are blank. The CallResult is then handed back
 * through the same RequestCommand under the name exeExposureTrack.
 */
package unnamed;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.CallResult;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.track.domain.model.ExposureResource;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExposureTrackCommander extends BaseCommander {
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int i, RequestCommand requestCommand) {
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        String params = requestCommand.getParams();
        CallResult callResult = new CallResult(null, null, null, false);
        boolean paramsBlank = false;
        // Null and whitespace-only params are both treated as blank, so "  " gets code 288 and
        // nothing is parsed or reported.
        if (params == null || StringsKt.isBlank(params)) {
            paramsBlank = true;
        }
        if (paramsBlank) {
            callResult.setCode(288);
        } else {
            // The code is set to 200 before parsing, so malformed JSON still answers 200; only the
            // error log records the parse failure.
            callResult.setCode(200);
            String message = ServiceCenterUtils.combine("track: ExposureCommander: ", params);
            Object[] args = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + message, Arrays.copyOf(args, 0));
            TrackResource trackResource = null;
            String noState = null;
            if (!(params == null || StringsKt.isBlank(params))) {
                try {
                    // A parse exception is caught and logged, leaving trackResource null, so no
                    // event is reported but the result is still sent below.
                    trackResource = (TrackResource) MoshiUtils.INSTANCE.fromJson(params, TrackResource.class);
                } catch (Exception e) {
                    String error = SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: analyzingResource data parser error "));
                    Object[] errorArgs = new Object[0];
                    LogUtils4.Companion.error("hos_manager_" + error, Arrays.copyOf(errorArgs, 0));
                }
            }
            if (trackResource != null) {
                ExposureResource exposureResource = trackResource.getExposure();
                String showId;
                // A missing exposure block or a null show id becomes an empty string, so the
                // reporter never receives a null id.
                if (exposureResource == null || (showId = exposureResource.getShowId()) == null) {
                    showId = "";
                }
                // The state is passed as text; without an exposure block String.valueOf turns the
                // null into the four-character string "null".
                TrackEventReporter.reportExposureEvent(requestPkgName, showId, String.valueOf(exposureResource != null ? exposureResource.getState() : noState), trackResource);
            }
        }
        // Reached on both the blank and the non-blank path, so the caller gets a reply even when
        // parsing failed.
        requestCommand.onRemoteResult("exeExposureTrack", callResult, requestPkgName);
    }
}
