/*
 * Delegates to the view model to reload DIY and category data remotely.
 */
package unnamed

private suspend fun refreshDiyCategory(viewModel: FastAppEditViewModel) {
    viewModel.refreshDiyAndCategoryFromRemote()
}
