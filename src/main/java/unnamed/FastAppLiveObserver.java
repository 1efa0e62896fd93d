/*
 * Serves as one LiveData observer for three screens, picking its behaviour by the mode given at
 * construction and casting target to match. Mode 0 tracks network connectivity for
 * FastAppEditActivity and reloads its list on reconnect. Mode 1 forwards each value to a
 * Function1. Any other mode rebuilds FastServiceFragment's search hints from a list of SearchWord.
 * A mode paired with the wrong target type fails with ClassCastException on the first change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FastAppLiveObserver implements Observer {
    public final int mode;
    public final Object target;

    /**
     * 构造方法
     *
     * @param param1 参数
     * @param index  标识位
     */
    public FastAppLiveObserver(Object param1, int index) {
        this.mode = index;
        this.target = param1;
    }

    /**
     * 数据变化回调
     *
     * @param o 对象
     */
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                FastAppEditActivity fastAppEditActivity = (FastAppEditActivity) target;
                Boolean isConnected = (Boolean) o;
                final KProperty<Object>[] kPropertyArr = FastAppEditActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fastAppEditActivity, "this$0");
                // A refresh fires only on a change from disconnected to connected. For example, a
                // stored flag of false with a true emission refreshes, while a stored true with a
                // true emission does nothing.
                if (Intrinsics.areEqual(isConnected, Boolean.TRUE) && !fastAppEditActivity.isNetworkConnected) {
                    Logger.Companion.i("FastAppEditActivity", "refreshAsNetworkConnect");
                    Integer value = fastAppEditActivity.pageState.getValue();
                    // A page state of exactly 2 selects the edit-list refresh; a null or any other
                    // value refreshes the normal list.
                    if (value == null || value != 2) {
                        fastAppEditActivity.getViewModel().refreshList();
                    } else {
                        fastAppEditActivity.getViewModel().refreshEditList();
                    }
                }
                // The flag is stored after the check, so the next emission is compared with this
                // one; a null emission fails here with NullPointerException.
                Intrinsics.checkNotNullExpressionValue(isConnected, "it");
                fastAppEditActivity.isNetworkConnected = isConnected;
                return;
            }
            case 1: {
                Function1 function1 = (Function1) target;
                final int i = FastAppRankListFragment.$stable;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(o);
                return;
            }
            default: {
                FastServiceFragment fastServiceFragment = (FastServiceFragment) target;
                List<SearchWord> list = (List<SearchWord>) o;
                Intrinsics.checkNotNullParameter(fastServiceFragment, "this$0");
                Logger.Companion.d("FastServiceFragment", "SearchDefaultWord changed");
                // The hints are cleared before rebuilding, so values from an earlier emission
                // never mix with the new ones.
                fastServiceFragment.searchHints.clear();
                boolean z = true;

                if (list != null && !list.isEmpty()) {
                    z = false;
                }

                if (!z) {
                    int size = list.size();
                    for (int i = 0; i < size; ++i) {
                        SearchWord searchWord = list.get(i);
                        // Each SearchWord becomes one SearchHint in list order, copying content,
                        // type, id and extra.
                        fastServiceFragment.searchHints.add(new SearchHint(searchWord.content,
                                searchWord.type, searchWord.id, searchWord.extra));
                    }
                } else if (fastServiceFragment.searchHints.isEmpty()) {
                    // Since the clear above has emptied the list, a null or empty emission always
                    // leaves the hints holding DefaultSearchHints.HINTS.
                    fastServiceFragment.searchHints.addAll(DefaultSearchHints.HINTS);
                }
                // The search view is refreshed on every path of this mode, including the
                // default-hint path.
                fastServiceFragment.refreshSearchView();
                return;
            }
        }
    }
}
