/*
 * Holds the suspended state of FastAppCategoryViewModel.loadLocalCategoryList between resumptions.
 * label records where to continue, and result holds the value it resumes with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastAppCategoryViewModel", f = "FastAppCategoryViewModel.kt", l = {72, 78, 83, 91}, m = "getLocalCategoryList")
public final class GetLocalCategoryListContinuation extends ContinuationImpl {
    public Object L$3;
    public Object L$6;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FastAppCategoryViewModel viewModel;

    public GetLocalCategoryListContinuation(FastAppCategoryViewModel fastAppCategoryViewModel, Continuation<? super GetLocalCategoryListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = fastAppCategoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label. The
        // same method is then called again with this object and a fixed false argument to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadLocalCategoryList(false, this);
    }
}
