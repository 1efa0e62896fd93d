/*
 * Holds the suspended state of a RecommendListViewModel.fillSubjects call: the resumption result,
 * the progress label and the locals (view model, iterator, subject list) kept across a suspension
 * point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.subject.presentation.ui.viewModel.RecommendListViewModel", f = "RecommendListViewModel.kt", l = {195}, m = "filterSubjectList")
public final class FilterSubjectListContinuation extends BaseContinuation {
    public final RecommendListViewModel viewModel;
    public Object result;
    public int label;
    public RecommendListViewModel savedViewModel;
    public Iterator iterator;
    public ArrayList subjectList;

    public FilterSubjectListContinuation(RecommendListViewModel viewModel, Continuation<? super FilterSubjectListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells fillSubjects that it is being resumed with this object rather
        // than called fresh, so it reuses the saved fields.
        this.label |= Integer.MIN_VALUE;
        return RecommendListViewModel.fillSubjects(this.viewModel, null, this);
    }
}
