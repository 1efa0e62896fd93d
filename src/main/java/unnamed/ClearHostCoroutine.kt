/*
 * Deletes all agreements through the view model's privacyDelete, and does nothing when it is null.
 */
package unnamed

internal class ClearHostCoroutine(private val viewModel: AboutViewModel) {

     suspend operator fun invoke() {
        viewModel.privacyDelete?.deleteAllAgreement()
    }
}
