/*
 * Shows a toast message naming the service of the held model. The message is built from a string
 * resource template that takes the service name as its only argument.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecore.utils.ToastUtils;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowJumpSuccessToast extends Lambda implements Function0 {
    public final UniformModel $model;

    public ShowJumpSuccessToast(UniformModel uniformModel) {
        super(0);
        $model = uniformModel;
    }

    @Override
    public final Object invoke() {
        ToastUtils utils = ToastUtils.INSTANCE;
        Context context = AppContext.getContext();
        String template = AppContext.getContext().getString(com.hihonor.servicecenter.R.string.toast_service_name_jump_success);
        // Throws at once if getString returned null, instead of passing null on to the formatter.
        Intrinsics.checkNotNullExpressionValue(template, "globalContext.getString(…ervice_name_jump_success)");
        // Arrays.copyOf with length 1 yields a one-element argument array, so the template
        // receives exactly one value: the service name.
        String message = String.format(template, Arrays.copyOf(new Object[]{UniformModelEtxKt.getServiceName($model)}, 1));
        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
        utils.showMessage(context, message, 0);
        return Unit.INSTANCE;
    }
}
