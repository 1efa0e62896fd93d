/*
 * Holds the suspended state of SearchDefaultViewModel.fetchHotRankCategories between suspension
 * points; the fields keep that function's locals alive while it waits. On resumption,
 * invokeSuspend stores the delivered result, sets the sign bit of resultFlags and calls
 * fetchHotRankCategories again with this object.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchCategoryListEntity;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * 获取热搜排行的分类
 */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchDefaultViewModel", f = "SearchDefaultViewModel.kt", l = {356, 385, 390}, m = "getHotRankCategoryData")
/* compiled from: SearchDefaultViewModel.kt */
public final class SearchHotRankCategoryContinuation extends ContinuationImpl {
    public List categories;
    public SearchCategoryListEntity categoryEntity;
    public final SearchDefaultViewModel outerViewModel;
    public Object result;
    public int resultFlags;
    public SearchDefaultViewModel secondViewModel;
    public Object state;
    public SearchDefaultViewModel viewModel;

    public SearchHotRankCategoryContinuation(SearchDefaultViewModel viewModel, Continuation<? super SearchHotRankCategoryContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchHotRankCategories that it is being resumed with this
        // continuation rather than called afresh, so it continues from the saved point instead of
        // starting over.
        this.resultFlags = this.resultFlags | Integer.MIN_VALUE;
        return this.outerViewModel.fetchHotRankCategories(this);
    }
}
