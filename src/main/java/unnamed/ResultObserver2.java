/*
 * Observer whose kind, set at construction, decides how a changed value is handled. Kinds 0 to 2
 * invoke the target as a Function1 with the value. Any other kind treats the target as a
 * GameRankTabFragment and the value as a List of categories.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ResultObserver2 implements Observer {

    public final  int kind;
    public final  Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
            ((Function1) this.target).invoke(obj);
            break;
            case 1:
            ((Function1) this.target).invoke(obj);
            break;
            case 2:
            ((Function1) this.target).invoke(obj);
            break;
            default:
            GameRankTabFragment fragment = (GameRankTabFragment) this.target;
            List list = (List) obj;
            // The fragment's list is replaced wholesale with clear and then addAll before
            // updateCategories runs, and a null value throws in addAll.
            fragment.categories.clear();
            fragment.categories.addAll(list);
            fragment.updateCategories();
            break;
        }
    }


    public ResultObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

}
