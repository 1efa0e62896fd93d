/*
 * Coroutine body that answers whether any card of type 2 among the view model's recommended
 * subjects shows a given package name. invokeSuspend returns true at once for one fixed package
 * name. Otherwise it walks each subject: types 1 and 3 are scanned through their service card
 * list, type 2 through the service list of each sub-subject, and a null or other type is skipped.
 * The first card whose type, as a string, is "2" and whose show package name matches returns true.
 * False comes only after every subject is scanned, and the body has no suspension points, so it
 * finishes in one call.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.Card;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.subject.presentation.ui.viewModel.RecommendListViewModel$isContainerCardByPackageName$2", f = "SubjectViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContainerCardCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String packageName;
    public final SubjectViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any of the body runs.
        kotlin.ResultKt.throwOnFailure(obj);
        if (Intrinsics.areEqual(this.packageName, "com.hihonor.quickengine")) {
            return Boolean.TRUE;
        }
        // The loop runs over a list built by toList, not over recommendSubjects itself.
        Iterable iterable = CollectionsKt.toList(this.viewModel.recommendSubjects);
        String packageName = this.packageName;
        for (RecommendSubject subject : (Iterable<RecommendSubject>) iterable) {
            Integer subjectType = subject.getSubjectType();
            // Subject types 1 and 3 hold cards directly; type 2 holds them in sub-subjects.
            if ((subjectType != null && subjectType.intValue() == 1)
                    || (subjectType != null && subjectType.intValue() == 3)) {
                SubjectDetail subjectDetail = subject.getSubjectDetail();
                int cardIndex;
                // A break out of this labeled block leaves cardIndex at the match position.
                // Falling out of it, including when the detail or the list is null, sets it to -1.
                cardSearch: {
                    if (subjectDetail != null) {
                        List<ServiceCard> serviceCardList = subjectDetail.getServiceCardList();
                        if (serviceCardList != null) {
                            cardIndex = 0;
                            for (ServiceCard serviceCard : serviceCardList) {
                                Card card = serviceCard.getCard();
                                Integer type;
                                String cardType;
                                if (card != null && (type = card.getType()) != null) {
                                    cardType = type.toString();
                                } else {
                                    cardType = null;
                                }
                                // The second test runs only after the type equals "2", which needs
                                // a non-null card. So the second getCard() call is made only for a
                                // card whose first call returned non-null.
                                if (Intrinsics.areEqual(cardType, "2")
                                        && Intrinsics.areEqual(packageName, serviceCard.getCard().getShowPackageName())) {
                                    break cardSearch;
                                }
                                cardIndex++;
                            }
                        }
                    }
                    cardIndex = -1;
                }
                if (cardIndex != -1) {
                    return Boolean.TRUE;
                }
                // A type 1 or 3 subject with no match goes on to the next subject and never
                // reaches the type 2 check below.
                continue;
            }
            if (subjectType == null || subjectType.intValue() != 2) {
                continue;
            }
            SubjectDetail subjectDetail = subject.getSubjectDetail();
            int subSubjectIndex;
            subSubjectSearch: {
                if (subjectDetail != null) {
                    List<SubSubject> subSubjectList = subjectDetail.getSubSubjectList();
                    if (subSubjectList != null) {
                        subSubjectIndex = 0;
                        for (SubSubject subSubject : subSubjectList) {
                            List<ServiceCard> serviceList = subSubject.getServiceList();
                            int serviceIndex;
                            // The same search as for types 1 and 3, applied to one sub-subject's
                            // service list. A match breaks out to the outer block with
                            // subSubjectIndex left at that sub-subject.
                            serviceSearch: {
                                if (serviceList != null) {
                                    serviceIndex = 0;
                                    for (ServiceCard serviceCard : serviceList) {
                                        Card card = serviceCard.getCard();
                                        Integer type;
                                        String cardType;
                                        if (card != null && (type = card.getType()) != null) {
                                            cardType = type.toString();
                                        } else {
                                            cardType = null;
                                        }
                                        if (Intrinsics.areEqual(cardType, "2")
                                                && Intrinsics.areEqual(packageName, serviceCard.getCard().getShowPackageName())) {
                                            break serviceSearch;
                                        }
                                        serviceIndex++;
                                    }
                                }
                                serviceIndex = -1;
                            }
                            if (serviceIndex != -1) {
                                break subSubjectSearch;
                            }
                            subSubjectIndex++;
                        }
                    }
                }
                subSubjectIndex = -1;
            }
            // Example: with sub-subjects A and B, where B's first service card has type 2 and the
            // searched package, serviceIndex ends at 0. The outer break then leaves
            // subSubjectIndex at 1, and true is returned.
            if (subSubjectIndex != -1) {
                return Boolean.TRUE;
            }
        }
        // Reached when the fixed package name did not match and no subject, including ones with
        // null or empty lists, held a matching card.
        return Boolean.FALSE;
    }

    public ContainerCardCheckContinuation(String packageName, SubjectViewModel viewModel, Continuation<? super ContainerCardCheckContinuation> continuation) {
        // Arity 2 matches the scope and the continuation passed to invoke.
        super(2, (Continuation) continuation);
        this.packageName = packageName;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same package name and view model for each new start of
        // the coroutine.
        return (Continuation<Unit>) (Continuation) new ContainerCardCheckContinuation(this.packageName, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates an instance for the given continuation and runs its body at once, with Unit as
        // the initial result.
        return ((ContainerCardCheckContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
