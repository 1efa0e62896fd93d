package unnamed

class HotSearchUseCase(private val searchRepository: SearchRepository) {
    suspend fun getHotSearchList(): Result<List<HotSearchEntity>> {
        // Any exception from the repository becomes a failed Result instead of propagating to the
        // caller.
        return runCatching {
            searchRepository.remoteSearchRecommendList()
        }
    }
}
