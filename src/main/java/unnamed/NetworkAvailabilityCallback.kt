package unnamed

/**
 * The first report only clears isFirst, as the page fetches on its own at start; a later report
 * of an available network shows loading and fetches the category again.
 */
class NetworkAvailabilityCallback(
    private val viewModel: CardListViewModel,
    private val isFirst: BooleanHolder,
    private val categoryCode: String,
    private val spaceCode: String?
) : (Boolean?) -> Unit {
    override fun invoke(available: Boolean?) {
        if (isFirst.value) {
            isFirst.value = false
            return
        }
        if (available == true) {
            viewModel.dispatch(CardListViewModel.ViewAction.Loading)
            viewModel.getRemoteData(categoryCode, spaceCode)
        }
    }
}
