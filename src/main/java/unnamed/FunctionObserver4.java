package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;

public final class FunctionObserver4 implements Observer {
    
    public final ef2 function;
    
    public FunctionObserver4(ef2 function1) {
        super();
        this.function = function1;
    }

    /**
     * Every observed value, including null, is passed straight to the wrapped function.
     */
    @Override
    public final void onChanged(Object value) {
        ef2 function = this.function;
        EBookShelfActivity.Companion companion = EBookShelfActivity.Companion;

        id3.g(function, "$tmp0");

        function.invoke(value);
    }
}
