/*
 * Handles a boolean signal for the search screen by reading the integer state held in the error
 * view model's result holder. If the result list is non-empty and the state is 8, it sets the
 * loading flag to the opposite of the signal. It then reruns the full search for the current
 * keyword when the state is 2 and the signal is true, or when it is 5 and the signal is false. A
 * missing view model, LiveData or value anywhere in a chain counts as no match instead of
 * throwing.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateChangeHandler extends Lambda implements Function1 {

    public final SearchScreenHolder viewModel;

    public StateChangeHandler(SearchScreenHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing makes a null argument throw NullPointerException.
        boolean booleanValue = (Boolean) obj;
        SearchFullTextViewModel searchMatchingViewModel2 = this.viewModel.errorViewModel;
        MutableLiveData<Boolean> mutableLiveData = null;
        LiveData listLiveData;
        Collection collection;
        // A missing view model, LiveData or list value leaves collection null, which skips the
        // state-8 branch.
        if (searchMatchingViewModel2 != null && (listLiveData = searchMatchingViewModel2.listLiveData) != null) {
            collection = (List) listLiveData.getValue();
        } else {
            collection = null;
        }
        if (collection != null && !collection.isEmpty()) {
            SearchNoticeViewModel searchErrorViewModel2 = this.viewModel.errorViewModel;
            HomeViewModel homeViewModel;
            LiveData countLiveData;
            Integer count;
            boolean isState8 = searchErrorViewModel2 != null && (homeViewModel = searchErrorViewModel2.resultHolder) != null
                    && (countLiveData = homeViewModel.countLiveData) != null
                    && (count = (Integer) countLiveData.getValue()) != null && count.intValue() == 8;
            if (isState8) {
                SearchNoticeViewModel searchErrorViewModel22 = this.viewModel.errorViewModel;
                if (searchErrorViewModel22 != null) {
                    mutableLiveData = searchErrorViewModel22.loadingLiveData;
                }
                if (mutableLiveData != null) {
                    // For example, with state 8 and a non-empty list, a true signal writes false
                    // to loadingLiveData.
                    mutableLiveData.setValue(!booleanValue);
                }
            }
        }
        SearchNoticeViewModel searchErrorViewModel23 = this.viewModel.errorViewModel;
        HomeViewModel homeViewModel2;
        LiveData countLiveData2;
        Integer count2;
        boolean isState5 = searchErrorViewModel23 != null && (homeViewModel2 = searchErrorViewModel23.resultHolder) != null
                && (countLiveData2 = homeViewModel2.countLiveData) != null
                && (count2 = (Integer) countLiveData2.getValue()) != null && count2.intValue() == 5;
        // For example, state 5 with a false signal sets this, so the search below runs even though
        // the state-2 test fails.
        boolean searchOnHide = isState5 && !booleanValue;
        boolean isState2 = false;
        SearchNoticeViewModel searchErrorViewModel24 = this.viewModel.errorViewModel;
        if (searchErrorViewModel24 != null) {
            HomeViewModel homeViewModel3 = searchErrorViewModel24.resultHolder;
            if (homeViewModel3 != null) {
                LiveData countLiveData3 = homeViewModel3.countLiveData;
                if (countLiveData3 != null) {
                    Integer count3 = (Integer) countLiveData3.getValue();
                    if (count3 != null && count3.intValue() == 2) {
                        isState2 = true;
                    }
                }
            }
        }
        // && binds tighter than ||, so this means (state 2 and signal true) or state 5 with a
        // false signal.
        if (isState2 && booleanValue || searchOnHide) {
            SearchViewModel searchViewModel = this.viewModel.searchViewModel;
            if (searchViewModel != null) {
                searchViewModel.searchAll(String.valueOf(searchViewModel.keyword), EmptyList.INSTANCE, 100);
            }
        }
        return Unit.INSTANCE;
    }
}
