/*
 * Deletes the stored search history through the view model's search repository, suspending until
 * the repository call returns.
 */
package unnamed

class DeleteSearchHistoryCoroutine(
    private val viewModel: SearchDefaultViewModel,
) {
    suspend fun execute() {
        viewModel.repository.searchRepository.deleteSearchHistory()
    }
}
