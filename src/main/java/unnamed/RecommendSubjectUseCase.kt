/*
 * Wraps the subject repository and turns its raw answers into sealed result types for callers. The
 * repository is created lazily, on first use. Loading recommendations is capped by a timeout, and
 * any failure collapses into one generic error. The two detail queries share one validation order:
 * missing data gives -2, an ineffective subject gives -1, a type outside 1–3 gives -3, and
 * anything else succeeds.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubjectData
import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.withTimeout

class RecommendSubjectUseCase {
  val repository: RecommendSubjectRepository by lazy(RecommendSubjectRepositoryFactory())

  suspend fun getRecommendSubjectData(userCode: String?, subjectType: Int, remainSubjectIds: MutableList<RemainSubjectId>?):
      RecommendSubjectDataResult {
    return try {
      // Exceeding 15000 ms throws a timeout exception, and the catch below turns it into the same
      // error as a null answer.
      withTimeout(15000) {
        repository.getServiceRecommendSubject(userCode, subjectType, remainSubjectIds)?.run {
          RecommendSubjectDataResult.RecommendSubjectSuccess(this)
        } ?: RecommendSubjectDataResult.Error(Throwable("data is null error"))
      }
    } catch (e: Exception) {
      LogUtils.e(e)
      RecommendSubjectDataResult.Error(Throwable("data is null error"))
    }
  }

  suspend fun querySubject4Local(subjectId: String?): RecommendSubjectDetailResult {
    val data = repository.querySubjectDetail4Local(subjectId)

    if (data == null) {
      LogUtils.d("querySubject4Local failure")
      return RecommendSubjectDetailResult.Failure(-2)
    }

    if (!data.isEffect()) {
      return RecommendSubjectDetailResult.Failure(-1)
    }

    // Example: an effective subject with type 4 falls through the when and yields -3.
    when (data.subjectType) {
      1, 2, 3 -> {
        return RecommendSubjectDetailResult.Success(data)
      }
    }

    return RecommendSubjectDetailResult.Failure(-3)
  }

  suspend fun querySubjectDetail(subjectId: String?): RecommendSubjectDetailResult {
    try {
      val data = repository.querySubjectDetail(subjectId)

      if (data.isEmpty()) {
        return RecommendSubjectDetailResult.Failure(-2)
      }

      // Only the first element of the list is checked; any further items are ignored.
      val item = data[0]
      if (!item.isEffect()) {
        return RecommendSubjectDetailResult.Failure(-1)
      }

      when(item.subjectType) {
        1,2,3 -> {
          return RecommendSubjectDetailResult.Success(item)
        }
      }
      return RecommendSubjectDetailResult.Failure(-3)

    } catch (e: Exception) {
      // Unlike querySubject4Local, repository exceptions here are caught and returned as Error,
      // carrying the original exception.
      LogUtils.e(e, "querySubjectDetail failure")
      return RecommendSubjectDetailResult.Error(e)
    }
  }

  sealed class RecommendSubjectDataResult {
    data class RecommendSubjectSuccess(val data: RecommendSubjectData) : RecommendSubjectDataResult()

    data class Error(val error: Throwable) : RecommendSubjectDataResult()
  }

  sealed class RecommendSubjectDetailResult {
    data class Success(val data: RecommendSubject) : RecommendSubjectDetailResult()

    data class Failure(val errorCode: Int) : RecommendSubjectDetailResult()

    data class Error(val error: Throwable) : RecommendSubjectDetailResult()
  }
}
