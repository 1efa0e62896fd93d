/*
 * Coroutine body that returns a filtered copy of a recommended subject, keeping only cards that
 * the view model's filterSupportedCards accepts. Subjects of type 1 or 3 have their service card
 * list filtered directly; type 2 subjects keep only sub-subjects with at least one supported
 * service. Any other type, including a null type, gets the original instance back. A subject left
 * with nothing is culled and the result is null, as it also is when the copy or its detail is
 * null. invoke builds a fresh instance through create and runs invokeSuspend on it.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.subject.presentation.ui.viewModel.RecommendListViewModel$filterSubject$2", f = "SubjectViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterSubjectSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SubjectViewModel filter;
    public final RecommendSubject subject;

    public FilterSubjectSuspend(RecommendSubject recommendSubject, SubjectViewModel recommendListViewModel, Continuation<? super FilterSubjectSuspend> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.subject = recommendSubject;
        this.filter = recommendListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same subject and view model, so no coroutine
        // state is shared between runs.
        return (Continuation<Unit>) (Continuation) new FilterSubjectSuspend(this.subject, this.filter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterSubjectSuspend) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Any failure carried in the resumed result is rethrown before the work starts.
            kotlin.ResultKt.throwOnFailure(obj);
            // Filters a JSON copy so the original subject stays unchanged.
            String json = MoshiUtilsKtKt.toJson(this.subject);
            RecommendSubject recommendSubject2 = (RecommendSubject) MoshiUtils.INSTANCE.getMoshiBuild().adapter(new RecommendSubjectTypeToken().getType()).fromJson(json);
            RecommendSubject result = null;
            if (recommendSubject2 != null) {
                SubjectDetail subjectDetail = recommendSubject2.getSubjectDetail();
                if (subjectDetail != null) {
                    SubjectViewModel recommendListViewModel = this.filter;
                    RecommendSubject original = this.subject;
                    Integer subjectType = recommendSubject2.getSubjectType();
                    // A null type fails this test and the next one, so it ends in the branch that
                    // returns the original.
                    if ((subjectType != null && subjectType.intValue() == 1) || (subjectType != null && subjectType.intValue() == 3)) {
                        List list = recommendListViewModel.filterSupportedCards(subjectDetail.getServiceCardList());
                        if (!list.isEmpty()) {
                            LogUtils.Companion.d(recommendSubject2.getSubjectTitle() + " id = " + recommendSubject2.getId() + " cardList is changed SINGLE_SERVICE");
                            // The copy's list is replaced by the filtered one; e.g. three cards of
                            // which one is supported leave a list of one.
                            subjectDetail.setServiceCardList(list);
                        } else {
                            LogUtils.Companion.d(recommendSubject2.getSubjectTitle() + " id = " + recommendSubject2.getId() + " is culled SINGLE_SERVICE");
                            // A null result tells the caller this subject has no supported cards
                            // left.
                            recommendSubject2 = null;
                        }
                    } else if (!(subjectType != null && subjectType.intValue() == 2)) {
                        // The original instance is returned here, not the parsed copy, so the
                        // caller receives the very object it passed in.
                        recommendSubject2 = original;
                    } else {
                        Iterable subSubjectList = subjectDetail.getSubSubjectList();
                        ArrayList arrayList;
                        // A null sub-subject list yields null, which is then treated the same as
                        // an empty filtered list.
                        if (subSubjectList != null) {
                            arrayList = new ArrayList();
                            for (Object subSubject : subSubjectList) {
                                // A sub-subject stays when at least one of its services passes the
                                // filter.
                                if (!recommendListViewModel.filterSupportedCards(((SubSubject) subSubject).getServiceList()).isEmpty()) {
                                    arrayList.add(subSubject);
                                }
                            }
                        } else {
                            arrayList = null;
                        }
                        if (arrayList != null && !arrayList.isEmpty()) {
                            subjectDetail.setSubSubjectList(arrayList);
                            LogUtils.Companion.d(recommendSubject2.getSubjectTitle() + " id = " + recommendSubject2.getId() + " cardList is changed MULTI_SERVICE");
                        } else {
                            LogUtils.Companion.d(recommendSubject2.getSubjectTitle() + " id = " + recommendSubject2.getId() + " is culled MULTI_SERVICE");
                            recommendSubject2 = null;
                        }
                    }
                    // result stays null when the subject detail is null.
                    result = recommendSubject2;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw only marks the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception propagates unwrapped and checked
        // exceptions need no declaration.
        throw (T) thrown;
    }
}
