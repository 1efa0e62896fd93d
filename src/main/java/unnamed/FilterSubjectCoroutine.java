/*
 * Suspend block that returns a filtered copy of a recommended subject, or null when nothing is
 * left to show. It deep-copies the subject by serialising it to JSON with Moshi and parsing it
 * back, so filtering edits the copy and not the subject held by the caller. Types 1 and 3 filter
 * the subject's service cards. Type 2 filters its sub-subjects by their service lists. Any other
 * type returns the original subject unchanged.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.subject.presentation.ui.viewModel.RecommendDetailViewModel$filterSubject$2", f = "RecommendDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterSubjectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecommendSubject subject;
    public final RecommendDetailViewModel filter;

    public FilterSubjectCoroutine(RecommendSubject recommendSubject, RecommendDetailViewModel recommendDetailViewModel, Continuation<? super FilterSubjectCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.subject = recommendSubject;
        this.filter = recommendDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each invocation gets a fresh instance carrying the same subject and view model, so the
        // state machine is not shared between runs.
        return (Continuation<Unit>) (Continuation) new FilterSubjectCoroutine(this.subject, this.filter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((FilterSubjectCoroutine) (Object) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed previous result is rethrown here before any work starts.
            kotlin.ResultKt.throwOnFailure(result);
            String recommendDetailJson = MoshiUtilsKtKt.toJson(this.subject);
            int i = 1;
            // The parse creates a separate object from the original. If it returns null, that null
            // is returned as the result.
            RecommendSubject recommendSubject = (RecommendSubject) MoshiUtils.INSTANCE.getMoshiBuild().adapter(new RecommendSubjectTypeToken().getType()).fromJson(recommendDetailJson);
            if (recommendSubject != null) {
                SubjectDetail subjectDetail = recommendSubject.getSubjectDetail();
                if (subjectDetail != null) {
                    RecommendSubject recommendSubject2 = this.subject;
                    RecommendDetailViewModel recommendDetailViewModel = this.filter;
                    Integer subjectType = recommendSubject.getSubjectType();
                    // Example: type 3 with cards [a, b], where only b survives filterServiceCards,
                    // keeps [b] in the copy. If none survive, the whole subject is culled and null
                    // is returned.
                    if ((subjectType != null && subjectType.intValue() == 1) || (subjectType != null && subjectType.intValue() == 3)) {
                        List filterServiceCards = recommendDetailViewModel.filterServiceCards(subjectDetail.getServiceCardList());
                        if (!filterServiceCards.isEmpty()) {
                            LogUtils.Companion.d(recommendSubject.getSubjectTitle() + " cardList is changed");
                            subjectDetail.setServiceCardList(filterServiceCards);
                        } else {
                            LogUtils.Companion.d(recommendSubject.getSubjectTitle() + " is culled");
                            recommendSubject = null;
                        }
                    } else if (subjectType == null || subjectType.intValue() != 2) {
                        recommendSubject = recommendSubject2;
                    } else {
                        // Type 2 keeps only the sub-subjects whose service list still has a card
                        // after filtering; each kept sub-subject's own list is not replaced.
                        Iterable subSubjectList = subjectDetail.getSubSubjectList();
                        ArrayList arrayList;
                        if (subSubjectList != null) {
                            arrayList = new ArrayList();
                            for (Object obj : subSubjectList) {
                                if (!recommendDetailViewModel.filterServiceCards(((SubSubject) obj).getServiceList()).isEmpty()) {
                                    arrayList.add(obj);
                                }
                            }
                        } else {
                            arrayList = null;
                        }
                        // i starts at 1 and is cleared only when at least one sub-subject
                        // survives, so a null list or an empty result both cull the subject.
                        if (arrayList != null && !arrayList.isEmpty()) {
                            i = 0;
                        }
                        if (i == 0) {
                            subjectDetail.setSubSubjectList(arrayList);
                            LogUtils.Companion.d(recommendSubject.getSubjectTitle() + " cardList is changed");
                        } else {
                            LogUtils.Companion.d(recommendSubject.getSubjectTitle() + " is culled");
                            recommendSubject = null;
                        }
                    }
                } else {
                    // A copy without detail is dropped rather than returned as is.
                    recommendSubject = null;
                }
            }
            return recommendSubject;
        } catch (Throwable thrown) {
            // Any throwable, including checked JSON parsing errors, propagates unchanged to the
            // caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
