/*
 * Dialog button listener that closes the dialog's host activity and shows a toast confirming the
 * add to recent services. The toast appears only when the dialog's introduce flag is set.
 */
package unnamed

import android.content.DialogInterface
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.ToastUtils

internal class AddRecentDialogClickListener(private val owner: IntroduceDialog) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface, which: Int) {
		owner.hostActivity.finish()
		if (owner.introduceFlag) {
			val context = owner.hostActivity
			ToastUtils.showMessage(context, context.resources.getString(R.string.add_to_recent_service_success))
		}
	}
}
