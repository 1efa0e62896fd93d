package unnamed

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard

/**
 * Tells whether an installed or removed package concerns the view model's requested subject: true
 * when one of its service cards, directly or in a sub-subject, shows that package or recalls it.
 */
internal class PackageFilterCoroutine(
    private val packageName: String,
    private val viewModel: RecommendDetailViewModel
) {
    operator fun invoke(): Boolean {
        val detail = viewModel.requestedSubject?.subjectDetail ?: return false
        val cards = ArrayList<ServiceCard?>()
        detail.serviceCardList?.let { cards.addAll(it) }
        detail.subSubjectList?.forEach { sub -> sub?.serviceList?.let { cards.addAll(it) } }
        return cards.any {
            it?.card?.showPackageName == packageName || it?.recallAppInfo?.packageName == packageName
        }
    }
}
