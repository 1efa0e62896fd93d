/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each changed value to the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver4 implements Observer {
    
    public final Function1 function;
    
    public FunctionObserver4(Function1 function1) {
        super();
        this.function = function1;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        EBookShelfActivity.Companion companion = EBookShelfActivity.Companion;

        // Throws when the wrapped function is null, so a null passed to the constructor shows up
        // at the first change, not at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");

        function.invoke(value);
    }
}
