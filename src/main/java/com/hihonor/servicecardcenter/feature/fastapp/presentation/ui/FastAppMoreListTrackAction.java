/*
 * Three-argument callback run after an attempt to open a fast app from the more list. On success
 * it merges the supplied tracking map into trackParams, sends two analytics events and records the
 * app as recently used. On every call it reports the task with the tp_id and service_id from
 * trackParams, and reports a frequency-control event and the deep-link result for the model.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import kotlin.jvm.functions.Function3;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntityKt;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.FastAppMapper;
import unnamed.FastAppEntityMapperKt;
import unnamed.FastAppMoreListViewModel;
import unnamed.FeaturedServiceTracker;

import unnamed.TaskH5ReportManager;
import unnamed.TrackManagerImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppMoreListTrackAction extends Lambda implements Function3 {
    public final FastAppMoreListActivity activity;
    public final FastApp app;
    public final UniformModel model;
    /**
     * Owned by the caller and changed in place: putAll and the policy-code put add entries that
     * stay in that map.
     */
    public final LinkedHashMap<String, String> trackParams;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Object obj4 = obj;
        // The first argument is read as a Boolean success flag and the third as the tracking map;
        // the casts throw if the types differ.
        String str2 = (String) obj2;
        LinkedHashMap<String, String> linkedHashMap = (LinkedHashMap) obj3;
        Intrinsics.checkNotNullParameter(linkedHashMap, "trackMap");
        if (((Boolean) obj4).booleanValue()) {
            // Merged before the policy code is added, so an exp_policy_code entry in the incoming
            // map is overwritten.
            this.trackParams.putAll(linkedHashMap);
            this.trackParams.put("exp_policy_code", this.activity.getPolicyCode());
            TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
            trackManagerImpl.trackEvent(0, "880601114", this.trackParams);
            // Sent at once, while the event above goes through the normal trackEvent path; both
            // read the merged trackParams.
            trackManagerImpl.trackEventNow(0, "880601149", FastAppMapper.toExposureMap(this.trackParams));
            // The FastApp is mapped to an entity and then to its interface form before it is saved
            // as recent.
            this.activity.getRecentService().saveRecentFastApp(FastAppEntityKt.toInterface(FastAppEntityMapperKt.toEntity(this.app)));
        }
        // A missing tp_id or service_id becomes an empty string, so the report call never receives
        // null for them.
        String str3 = this.trackParams.get("tp_id");
        String str4 = "";
        if (str3 == null) {
            str3 = str4;
        }
        String str5 = this.trackParams.get("service_id");
        if (str5 != null) {
            str = str5;
        } else {
            str = str4;
        }
        TaskH5ReportManager.INSTANCE.reportSmallGameOrFastAppTask(str3, str4, str);
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        FastAppMoreListViewModel viewModel = this.activity.getViewModel();
        LaunchInfo launchInfo;
        List<FrequencyCtrlInfo> frequencyCtrlInfoList;
        // The frequency-control list stays null when the model or its launch info is null.
        if (this.model != null && (launchInfo = this.model.getLaunchInfo()) != null) {
            frequencyCtrlInfoList = launchInfo.getFrequencyCtrlInfoList();
        } else {
            frequencyCtrlInfoList = null;
        }
        viewModel.reportFreqCtrlEvent("1", frequencyCtrlInfoList, "");
        // The result code is "0" when the launch succeeded and "1" otherwise.
        FeaturedServiceTracker.INSTANCE.reportDeepLinkResult(this.model, ((Boolean) obj4).booleanValue() ? "0" : "1");
        return Unit.INSTANCE;
    }

    public FastAppMoreListTrackAction(LinkedHashMap<String, String> linkedHashMap, FastAppMoreListActivity fastAppMoreListActivity, FastApp fastApp, UniformModel uniformModel) {
        // Arity 3 matches Function3: invoke receives exactly the success flag, a string and the
        // tracking map.
        super(3);
        this.trackParams = linkedHashMap;
        this.activity = fastAppMoreListActivity;
        this.app = fastApp;
        this.model = uniformModel;
    }
}
