package unnamed

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity

/** A link in the agreement text: index 1 opens the user agreement, 2 the privacy statement. */
class AgreementClickableSpan(private val index: Int, private val intent: Intent) : ClickableSpan() {
    override fun onClick(widget: View) {
        val target = if (index == 1) UserAgreementActivity::class.java else PrivacyActivity::class.java
        widget.context.startActivity(Intent(intent).setClass(widget.context, target))
    }
}
