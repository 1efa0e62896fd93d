/*
 * Handles one exposure event from a recommendation list. If the hidden flag z is true, or the
 * bound object is not a RecommendSubject, nothing is reported. Otherwise the subject exposure is
 * always reported through the fragment, and the mode string decides which card exposures follow.
 * Mode "1" reports at most one card, chosen by the subject type. Mode "2" reports up to one card
 * from each of the first two sub-subjects. Any other mode reports the subject alone.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.SubjectDetail;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.fragment.RecommendListFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

public final class RecommendExposureCallback implements ExposureBinder<Object> {
    /**
     * The fragment that sends every subject and card exposure report.
     */
    public final RecommendListFragment fragment;

    @Override
    public final void onExposure(Object obj, String str, int i, boolean z, String str2, Integer num) {
        Intrinsics.checkNotNullParameter(obj, "bindExposureData");
        if (!z) {
            ServiceCard serviceCard = null;
            RecommendSubject subject;
            if (obj instanceof RecommendSubject) {
                subject = (RecommendSubject) obj;
            } else {
                subject = null;
            }
            if (subject != null) {
                RecommendListFragment fragment = this.fragment;
                // Intrinsics.areEqual treats null safely, so a null str matches neither "1" nor
                // "2" and ends in the subject-only branch.
                if (Intrinsics.areEqual(str, "1")) {
                    KProperty<Object>[] mqs = RecommendListFragment.delegatedProperties;
                    fragment.reportSubjectExposure(subject, str2);
                    Integer subjectType = subject.getSubjectType();
                    List<ServiceCard> serviceList;
                    // In this branch the type is null or not 1. Only type 2 selects a card: the
                    // first card of the first sub-subject. A null type or any other value leaves
                    // serviceCard null.
                    if (subjectType == null || subjectType.intValue() != 1) {
                        if (subjectType != null && subjectType.intValue() == 2) {
                            SubjectDetail subjectDetail = subject.getSubjectDetail();
                            if (subjectDetail != null) {
                                List<SubSubject> subSubjectList = subjectDetail.getSubSubjectList();
                                if (subSubjectList != null) {
                                    // getOrNull returns null for an empty list or a missing index.
                                    // Any absent level therefore just skips the card report and
                                    // throws nothing.
                                    SubSubject subSubject = CollectionsKt.getOrNull(subSubjectList, 0);
                                    if (subSubject != null) {
                                        serviceList = subSubject.getServiceList();
                                        if (serviceList != null) {
                                            serviceCard = CollectionsKt.getOrNull(serviceList, 0);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Type 1 takes the first entry of the detail's own serviceCardList.
                        SubjectDetail subjectDetail2 = subject.getSubjectDetail();
                        if (subjectDetail2 != null) {
                            serviceList = subjectDetail2.getServiceCardList();
                            if (serviceList != null) {
                                serviceCard = CollectionsKt.getOrNull(serviceList, 0);
                            }
                        }
                    }
                    // At most one card report is made in mode "1", and only if a card was found.
                    if (serviceCard != null) {
                        fragment.reportCardExposure(subject, str2, serviceCard);
                    }
                } else if (Intrinsics.areEqual(str, "2")) {
                    KProperty<Object>[] mqs3 = RecommendListFragment.delegatedProperties;
                    fragment.reportSubjectExposure(subject, str2);
                    SubjectDetail subjectDetail3 = subject.getSubjectDetail();
                    if (subjectDetail3 != null) {
                        List<SubSubject> subSubjectList3 = subjectDetail3.getSubSubjectList();
                        if (subSubjectList3 != null) {
                            SubSubject subSubject2 = CollectionsKt.getOrNull(subSubjectList3, 0);
                            if (subSubject2 != null) {
                                List<ServiceCard> serviceList4 = subSubject2.getServiceList();
                                if (serviceList4 != null) {
                                    ServiceCard serviceCard4 = CollectionsKt.getOrNull(serviceList4, 0);
                                    if (serviceCard4 != null) {
                                        fragment.reportCardExposure(subject, str2, serviceCard4);
                                    }
                                }
                            }
                            // The second sub-subject is checked whether or not the first one
                            // produced a card.
                            SubSubject subSubject3 = CollectionsKt.getOrNull(subSubjectList3, 1);
                            if (subSubject3 != null) {
                                List<ServiceCard> serviceList2 = subSubject3.getServiceList();
                                if (serviceList2 != null) {
                                    ServiceCard serviceCard5 = CollectionsKt.getOrNull(serviceList2, 0);
                                    if (serviceCard5 != null) {
                                        fragment.reportCardExposure(subject, str2, serviceCard5);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    KProperty<Object>[] mqs5 = RecommendListFragment.delegatedProperties;
                    fragment.reportSubjectExposure(subject, str2);
                }
            }
        }
    }

    public RecommendExposureCallback(RecommendListFragment fragment) {
        this.fragment = fragment;
    }
}
