/*
 * Declares two suspend-style fetches keyed by a string. One yields a PushDirectServiceObsBean and
 * the other an ObsMessageInfo, each delivered through a Kotlin Continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.push.business.data.model.ObsMessageInfo;
import com.hihonor.servicecardcenter.feature.push.business.presentation.model.PushDirectServiceObsBean;

import kotlin.coroutines.Continuation;

public interface ObsMessageService {
    Object fetchDirectServiceObs(String str, Continuation<? super PushDirectServiceObsBean> continuation);

    Object fetchObsMessage(String str, Continuation<? super ObsMessageInfo> continuation);
}
