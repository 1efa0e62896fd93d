/*
 * Shows the R.string.ebook_category_filter_toast text as a toast, using the view model's app as
 * context.
 */
package unnamed

import com.hihonor.servicecenter.feature_ebook.R
import com.hihonor.servicecore.utils.ToastUtils

class ShowToastCoroutine(private val viewModel: EBookShelfViewModel) {

    operator fun invoke() {
        val message = viewModel.app.getString(R.string.ebook_category_filter_toast)
        ToastUtils.showMessage(viewModel.app, message)
    }
}
