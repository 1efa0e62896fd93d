package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;

/**
 * kind only selects which screen's class is touched. Every branch forwards the value unchanged to
 * function. Any kind other than 0 or 1 takes the default branch.
 */
public final class LiveDataObserver7 implements Observer {
    public final int kind;

    public LiveDataObserver7(ef2 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ef2 function1 = this.function;
                GameCardMoreListActivity.Companion companion = GameCardMoreListActivity.companion;
                id3.g(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                ef2 function12 = this.function;
                int defaultPosition = GameSortFragment.DEFAULT_POSITION;
                id3.g(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                ef2 function13 = this.function;
                mq3<Object>[] kPropertyArr = SmallGameFragment.delegatedProperties;
                id3.g(function13, "$tmp0");
                function13.invoke(obj);
                return;
        }
    }

    public final ef2 function;
}
