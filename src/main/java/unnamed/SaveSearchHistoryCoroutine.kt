package unnamed

class SaveSearchHistoryCoroutine(
    private val viewModel: SearchResultViewModel,
    private val keyword: String
) {
    /**
     * Stores the keyword as search history through the view model's repository.
     */
    suspend fun run() {
        viewModel.repository.value.searchRepository.insertSearchHistoryWithWord(keyword)
    }
}
