/*
 * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each change to the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver8 implements Observer {
    public final Function1 function;

    public FunctionObserver8(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        int i = BaseShelfCategoryMoreServicesActivity.CLASS_INIT_FLAG;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // Each emitted value, including null, goes to the function unchanged.
        function1.invoke(obj);
    }
}
