/*
 * Clickable text span that opens one of four pages, chosen by jumpType, through a PrivacyJump
 * resolved from the application's Kodein container. It draws its text bold in the functional blue
 * without an underline.
 */
package unnamed

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.hihonor.servicecenter.R
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class PrivacyClickableSpan2(private val jumpType: Int) : ClickableSpan(), DIAware {
    /**
     * The container is resolved lazily on first use; appContext must implement DIAware or this
     * cast throws.
     */
    override val di: DI by lazy {
        (appContext as DIAware).di
    }

    /**
     * The safe calls in onClick make a click do nothing when this resolves to null.
     */
    private val privacyCtrl: PrivacyJump? by instance()

    override fun onClick(widget: View) {
        val intent = Intent().apply {
            // Every jump carries allow_check_account set to false.
            putExtra("allow_check_account", false)
        }

        // 1 opens ExtendActivity, 2 UserAgreementActivity, 3 PermissionActivity and 4
        // PrivacyActivity; any other value does nothing.
        when (jumpType) {
            4 -> {
                privacyCtrl?.jump("PrivacyActivity", intent = intent)
            }

            2 -> {
                privacyCtrl?.jump("UserAgreementActivity", intent = intent)
            }

            3 -> {
                privacyCtrl?.jump("PermissionActivity", intent = intent)
            }

            1 -> {
                privacyCtrl?.jump("ExtendActivity", intent = intent)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base call sets the link color and underline, so these assignments must come after it
        // to override them.
        ds.color = appContext.getColor(R.color.magic_functional_blue)
        ds.isFakeBoldText = true
        ds.isUnderlineText = false
    }
}
