/*
 * Function object building a fresh repository implementation per call, serving as a lazy
 * initializer.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.subject.data.RecommendSubjectRepositoryImpl

internal class RecommendSubjectRepositoryFactory : () -> RecommendSubjectRepository {
  override fun invoke(): RecommendSubjectRepository {
    return RecommendSubjectRepositoryImpl()
  }
}
