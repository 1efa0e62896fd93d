/*
 * One LiveData observer class serves two uses, chosen by kind. With kind 0 the target is a
 * Function1 that receives each value. With any other kind the target is a LauncherScrollHandler
 * whose agreementTag is replaced by each String value after it is logged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingObserver implements Observer {
    public final Object target;
    public final int kind;

    public ForwardingObserver(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) target;
                int i = BaseShelfCategoryMoreServicesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                break;
            default:
                // A target of the wrong type for its kind fails with a ClassCastException on the
                // first change.
                LauncherScrollHandler launcherScrollHandler = (LauncherScrollHandler) target;
                String s = (String) value;
                Intrinsics.checkNotNullParameter(launcherScrollHandler, "this$0");
                LoggerHelper.logConcat("fromTagObserver fromTag:", s, Logger.Companion, "LauncherScrollCallback");
                // A null value fails here after it has been logged, so this path never stores null
                // in agreementTag.
                Intrinsics.checkNotNullExpressionValue(s, "it");
                launcherScrollHandler.agreementTag = s;
                break;
        }
    }
}
