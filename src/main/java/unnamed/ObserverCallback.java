/*
 * Adapts a Kotlin Function1 to an androidx lifecycle Observer, passing each changed value on to
 * the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;
import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Observer {

    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        int i = EBookMorePageFragment.DEFAULT_TYPE;
        // Hands the value over uncast, so the function must accept whatever type the observed data
        // emits.
        function1.invoke(obj);
    }

    public ObserverCallback(Function1 function1) {
        this.function = function1;
    }
}
