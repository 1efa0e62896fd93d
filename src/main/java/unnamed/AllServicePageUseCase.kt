/*
 * Loads one page of compare services and wraps it in PageResult. Empty or null data and thrown
 * failures become Error, and real data becomes Success; `== true` counts a null end-page flag as
 * false.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class AllServicePageUseCase(
    private val repository: CompareServiceSource
) {
    suspend fun getCompareAllServices(page: Int): PageResult {
        return try {
            val data = repository.getCompareAllServices(page)
            if (data.isNullOrEmpty()) {
                PageResult.Error(Throwable("Empty data"), repository.isEndPage() == true)
            } else {
                PageResult.Success(data, repository.isEndPage() == true)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // Error result.
            throw e
        } catch (e: Throwable) {
            // A thrown failure always reports isEndPage false, without asking the repository.
            PageResult.Error(e, false)
        }
    }

    sealed class PageResult {
        data class Success(val data: List<AllServiceInfo>, val isEndPage: Boolean) : PageResult()
        data class Error(val error: Throwable, val isEndPage: Boolean) : PageResult()
    }
}
