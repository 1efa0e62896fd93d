/*
 * Runs as a coroutine body that filters operation resources through a remote frequency-control
 * check. Each resource that carries frequency-control entries is sent as a parameter keyed by its
 * hashCode. The response names the keys that triggered, and each matching resource is passed to
 * the callback and then dropped. When nothing needs checking, the call fails, or nothing
 * triggered, the input list is returned unchanged. create copies the captured use case, resources,
 * callback and tag into a fresh instance, and invoke runs it.
 */
package unnamed;

import com.hihonor.hos.api.common.HosCallClient;
import com.hihonor.hos.api.common.HosRequest;
import com.hihonor.hos.api.common.model.HosResponse;
import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrFilterParam;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FrequencyCtrlInfo;
import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.RequestFreControlInfo;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.squareup.moshi.Types;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.domain.usecase.FastAppFreqCtrlUseCase$freqCtrlFilter$2", f = "FastAppFreqCtrlUseCase.kt", l = {}, m = "invokeSuspend")
public final class FastAppFreqCtrlFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // This may be null. When it is set, it gets the resource, the frequency-control id, the flag
    // and the tag for each resource that is removed.
    public final Function4<OperationResource, String, String, String, Unit> callback;
    public final List<OperationResource> resources;
    public final String tag;
    public final FreqCtrlUseCase useCase;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        List<OperationResource> resources = this.resources;
        List list;
        List list2;
        FreqCtrlUseCase freqCtrlUseCase = this.useCase;
        // Throws NullPointerException at once if no use case was captured, because its client is
        // needed further down.
        Objects.requireNonNull(freqCtrlUseCase);
        ArrayList<FreqCtrFilterParam> arrayList = new ArrayList<>();
        Iterator<OperationResource> it = resources.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            OperationResource server = it.next();
            List<FrequencyCtrlInfo> frequencyCtrlInfoList;
            // A null resource yields a null list and so is never sent.
            if (server == null) {
                frequencyCtrlInfoList = null;
            } else {
                OperationResource.ILaunchInfo launchInfo = server.getLaunchInfo();
                List<FrequencyCtrlInfoModel> frequencyCtrlInfoList2 = launchInfo == null ? null : launchInfo.getFrequencyCtrlInfoList();
                if (frequencyCtrlInfoList2 == null) {
                    frequencyCtrlInfoList = null;
                } else {
                    // collectionSizeOrDefault presizes the list to the source size, with 10 for a
                    // non-collection iterable.
                    frequencyCtrlInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frequencyCtrlInfoList2, 10));
                    Iterator<FrequencyCtrlInfoModel> it2 = frequencyCtrlInfoList2.iterator();
                    while (true) {
                        boolean hasNext2 = it2.hasNext();
                        if (!hasNext2) {
                            break;
                        }
                        FrequencyCtrlInfoModel model = it2.next();
                        frequencyCtrlInfoList.add(new FrequencyCtrlInfo(model.getFrequencyCtrlId(), model.getFrequencyCtrlFlag()));
                    }
                }
            }
            // A resource with no launch info or an empty entry list is left out. For example, with
            // three resources where only one has entries, a single parameter is built.
            boolean z = frequencyCtrlInfoList == null || frequencyCtrlInfoList.isEmpty();
            if (!z) {
                // The key is the resource's hashCode as a decimal string. The response is matched
                // back on that same string, so resources with equal hash codes share one key.
                arrayList.add(new FreqCtrFilterParam(String.valueOf(server.hashCode()), frequencyCtrlInfoList));
            }
        }
        // With nothing to check, every resource is kept and no request is made.
        if (arrayList.isEmpty()) {
            Logger.Companion.d("FastAppFreqCtrlUseCase", "freqCtrlFilter freqCtrFilterParams.isEmpty()");
            list = resources;
        } else {
            String jSONString = MoshiUtilsKtKt.toJson(new RequestFreControlInfo(arrayList), RequestFreControlInfo.class);
            // The use case's client sends a "remoteReachFreqCtrl" request whose parameters are the
            // parameter list serialized to JSON.
            HosResponse execute = ((HosCallClient) freqCtrlUseCase.client.getValue()).newCall(new HosRequest.Builder().setMethod("remoteReachFreqCtrl").setParams(jSONString).build()).execute();
            Logger.Companion logger2 = Logger.Companion;
            logger2.d("FastAppFreqCtrlUseCase", "freqCtrlFilter response = " + execute);
            // On a failed response the whole input is returned, so no resource is hidden.
            if (!execute.isSuccess()) {
                logger2.d("FastAppFreqCtrlUseCase", "freqCtrlFilter request failure, msg = " + execute.getMessage() + " , code = " + execute.getCode());
                list = resources;
            } else {
                try {
                    String data = execute.getData();
                    List list4;
                    // Null data becomes an empty list, and a parse that yields null also becomes
                    // an empty list.
                    if (data != null) {
                        list4 = (List) MoshiUtils.INSTANCE.fromJson(data, Types.newParameterizedType(List.class, FreqCtrlTriggerResult.class));
                        if (list4 == null) {
                            list4 = new ArrayList();
                        }
                    } else {
                        list4 = EmptyList.INSTANCE;
                    }
                    list2 = new ArrayList();
                    for (Object object : list4) {
                        // Only entries whose trigger is exactly TRUE are kept, so a null or false
                        // trigger counts as not triggered.
                        if (Intrinsics.areEqual(((FreqCtrlTriggerResult) object).getTrigger(), Boolean.TRUE)) {
                            list2.add(object);
                        }
                    }
                } catch (Exception e) {
                    Logger.Companion.e("FastAppFreqCtrlUseCase", e, "triggerFreqCtrlIdentifies to object failure");
                    list2 = EmptyList.INSTANCE;
                }
                if (!list2.isEmpty()) {
                    // Builds a new list in the input's order and keeps each resource that has no
                    // triggered match.
                    List<OperationResource> resourceList = this.resources;
                    Function4<OperationResource, String, String, String, Unit> freqCtrlCallback = this.callback;
                    String str = this.tag;
                    ArrayList<OperationResource> arrayList2 = new ArrayList<>();
                    Iterator<OperationResource> it3 = resourceList.iterator();
                    while (true) {
                        boolean hasNext3 = it3.hasNext();
                        if (!hasNext3) {
                            break;
                        }
                        OperationResource next = it3.next();
                        Object matched;
                        Iterator it4 = list2.iterator();
                        while (true) {
                            boolean hasNext4 = it4.hasNext();
                            if (!hasNext4) {
                                matched = null;
                                break;
                            }
                            matched = it4.next();
                            String identifies = ((FreqCtrlTriggerResult) matched).getIdentifies();
                            // String.valueOf of a null Integer gives "null", so a null resource
                            // matches only a result whose identifies is "null".
                            Integer resourceHash = next != null ? Integer.valueOf(next.hashCode()) : null;
                            // Stops at the first matching result, so the callback runs at most
                            // once for each resource.
                            if (Intrinsics.areEqual(identifies, String.valueOf(resourceHash))) {
                                break;
                            }
                        }
                        FreqCtrlTriggerResult freqCtrlTriggerResult = (FreqCtrlTriggerResult) matched;
                        boolean keep;
                        if (freqCtrlTriggerResult == null) {
                            keep = true;
                        } else {
                            // Example: resources A (hash 11) and B (hash 22) with a trigger on
                            // "22". The callback runs for B, and the result is [A].
                            if (freqCtrlCallback != null) {
                                freqCtrlCallback.invoke(next, freqCtrlTriggerResult.getFrequencyCtrlId(), freqCtrlTriggerResult.getFrequencyCtrlFlag(), str);
                            }
                            keep = false;
                        }
                        if (keep) {
                            arrayList2.add(next);
                        }
                    }
                    list = arrayList2;
                } else {
                    list = resources;
                    logger2.d("FastAppFreqCtrlUseCase", "freqCtrlFilter All did not trigger frequency control");
                }
            }
        }
        return list;
    }

    public FastAppFreqCtrlFilterContinuation(FreqCtrlUseCase freqCtrlUseCase, List<? extends OperationResource> list, Function4<? super OperationResource, ? super String, ? super String, ? super String, Unit> frequencyCtrlCallback, String str, Continuation<? super FastAppFreqCtrlFilterContinuation> continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) continuation);
        this.useCase = freqCtrlUseCase;
        this.resources = (List<OperationResource>) list;
        this.callback = (Function4<OperationResource, String, String, String, Unit>) frequencyCtrlCallback;
        this.tag = str;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // The scope argument is not stored. Only the captured values are carried into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new FastAppFreqCtrlFilterContinuation(this.useCase, this.resources, this.callback, this.tag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Starts the body with Unit as the first resume value, which throwOnFailure lets pass.
        return ((FastAppFreqCtrlFilterContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
