package unnamed

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import com.hihonor.servicecenter.feature_privacy_protocol.R

/**
 * The consent sentence of the agreement screens: the user agreement and privacy statement names
 * put into the terms text, each a link to its page.
 */
val Context.agreementString: CharSequence
    get() {
        val userAgreement = getString(R.string.about_servicecenter_user_agreement_protocol)
        val privacy = getString(R.string.about_servicecenter_privacy_statement)
        val text = getString(R.string.txt_hisuggestion_terms_user, userAgreement, privacy)
        val span = SpannableString(text)
        val intent = Intent().putExtra("intent_flag_privacy_version", "latest")
        for ((index, name) in listOf(1 to userAgreement, 2 to privacy)) {
            val start = text.indexOf(name)
            if (start >= 0) {
                span.setSpan(PrivacyClickableSpan(index, intent), start, start + name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }
