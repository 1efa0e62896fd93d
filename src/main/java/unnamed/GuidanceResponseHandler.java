/*
 * Handles a ResponseTemplate callback. A response with code "1" and non-null data launches
 * AmsRecordQueryContinuation as a coroutine on a scope built from AppConstants.handler, passing
 * the view model and the response. Any other response marks the view model's guidance status with
 * update(true), if one exists, and logs that guidance may need a notification.
 */
package unnamed;

import com.hihonor.servicecardcenter.base.data.ResponseTemplate;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GuidanceResponseHandler extends Lambda implements Function1 {
    public final PrivacySignManager viewModel;

    public GuidanceResponseHandler(PrivacySignManager manager) {
      super(1);
      this.viewModel = manager;
    }

    @Override
    public final Object invoke(Object obj) {
      ResponseTemplate resp = (ResponseTemplate) obj;
      // A null response counts as a failure, because its null code never equals "1".
      if (Intrinsics.areEqual(resp != null ? resp.getCode() : null, "1") && resp.getData() != null) {
        // launch returns at once; the record query runs asynchronously, and invoke still returns
        // Unit right away.
        BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmsRecordQueryContinuation(this.viewModel, resp, null));
      } else {
        GuidanceStatus status = this.viewModel.getStateHolder();
        if (status != null) {
          status.update(true);
        }

        LogUtils.Companion.d("If guidance is needed, send a notification");
      }
      return Unit.INSTANCE;
    }
}
