/*
 * Shows a modal dialog asking the user to accept the current user agreement and privacy statement;
 * the activity sets no layout of its own. onCreate posts "2" on the card dialog event bus, then
 * inflates a custom title and content view. It fills in an account-dependent heading and an
 * agreement sentence whose two document names are clickable spans. Cancel, confirm and checkbox
 * handlers are attached, and then the dialog is shown. onDestroy dismisses the dialog if it is
 * still showing, so it never outlives the activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.hihonor.servicecardcenter.activity.DialogTrackEventActivity
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.AccountInfoManager
import unnamed.PrivacyClickableSpan
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import unnamed.SignCheckChangeListener
import unnamed.SignConfirmClickListener
import unnamed.SignDialogKeyListener
import org.kodein.di.Instance
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class PrivacySignActivity : DialogTrackEventActivity() {
    /**
     * Resolved lazily from Kodein by its type token.
     */
    private val privacyProtocol by Instance(
        typeToken(object : TypeReference<IPrivacyProtocol>() {}.superType) as TypeToken<IPrivacyProtocol>
    )

    val protocol by Instance(
        typeToken(object : TypeReference<IPrivacyWithoutLogin>() {}.superType) as TypeToken<IPrivacyWithoutLogin>
    )

    /**
     * Created in onCreate and dismissed in onDestroy; it stays null until the builder creates it.
     */
    private var signDialog: AlertDialog? = null

    override fun getDialogName(): String {
        return "resign"
    }

    override fun getDialogId(): String {
        return "5"
    }

    /**
     * Only logs, because all visible UI lives in the AlertDialog built in onCreate rather than in
     * the activity's content view.
     */
    override fun initLayout() {
        LogUtils.d("don't need layout")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features can only be requested before content is added, so this must come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        LiveEventBus.get("event_card_dialog", String::class.java).post("2")
        // Both views are inflated with no parent because the AlertDialog attaches them as its
        // custom title and body.
        val dialogTitle = LayoutInflater.from(this).inflate(
            R.layout.privacy_change_dialog_title, null
        )
        val contentView = LayoutInflater.from(this).inflate(
            R.layout.privacy_sign_content_layout, null
        )

        val realNameContentTitleTV: TextView = contentView.findViewById<HwTextView>(R.id.content_title)
        val agreeUserTV: TextView = contentView.findViewById<HwTextView>(R.id.agree_user_tv)
        val userCheckBox: HwCheckBox = contentView.findViewById(R.id.user_check)
        val oneKeySignButton: HwButton = contentView.findViewById(R.id.conform_btn)
        val cancelButton: View = contentView.findViewById<HwButton>(R.id.cancel_btn)
        // Without this movement method, taps on the ClickableSpans set below would not reach them.
        agreeUserTV.movementMethod = PrivacyClickableSpan.LinkTouchMovement()
        //当前是否已登陆
        val accountName = AccountInfoManager.getAccountInfo()?.displayName ?: ""
        realNameContentTitleTV.text = if (accountName.isEmpty()) {
            getString(R.string.privacy_sign_dialog_content_title_has_no_acocunt_name)
        } else {
            val contentTitle = getString(
                R.string.privacy_sign_dialog_content_title_has_acocunt_name_new
            )
            // The resource string is used as a format pattern, with the display name as its only
            // argument.
            String.format(contentTitle, accountName)
        }

        // The agreement span gets 1 and the privacy statement span gets 2.
        val columnIndexes = arrayOf(1, 2)
        val userAgreement = getString(R.string.rom_about_servicecenter_user_agreement_protocol)
        val pp = getString(R.string.rom_about_servicecenter_privacy_statement)
        val agreeContentFormat = getString(R.string.rom_privacy_sign_dialog_content_about_user_new)
        val stringArgs = arrayOf(userAgreement, pp)
        // Argument order matters: the agreement name fills the first slot and the statement name
        // fills the second.
        val agreeContent = String.format(agreeContentFormat, *stringArgs)
        val agreeContentSpan = SpannableString(agreeContent)

        // Starts checked, so the default state is agreement.
        userCheckBox.isChecked = true

        // One intent is shared by both spans and asks for the "latest" protocol version.
        val intent = Intent().apply {
            putExtra("intent_flag_privacy_version", "latest")
        }

        val up = userAgreement
        val pps = pp

        // A span is added only when the name is found, using its first occurrence. For example,
        // with the text "Agree to A and B" and up = "A", index is 9 and the span covers 9 to 10.
        var index = agreeContent.indexOf(up)
        if (index >= 0) {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the link, while
            // text inserted at its end does not.
            agreeContentSpan.setSpan(
                PrivacyClickableSpan(columnIndexes.get(0), intent),
                index, agreeContent.indexOf(up) + up.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        index = agreeContent.indexOf(pps)
        if (index >= 0) {
            agreeContentSpan.setSpan(
                PrivacyClickableSpan(columnIndexes.get(1), intent),
                index, index + pps.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        agreeUserTV.text = agreeContentSpan

        val realNameTitle: TextView = dialogTitle.findViewById<HwTextView>(R.id.cn_title)
        val head = getString(R.string.rom_privacy_sign_dialog_title)
        realNameTitle.text = head

        val builder = AlertDialog.Builder(this)
        builder.setCustomTitle(dialogTitle)
        builder.setView(contentView)
        signDialog = builder.create()
        // Finishing the activity ends the flow; onDestroy then dismisses the dialog.
        cancelButton.setOnClickListener{
            LogUtils.d("cancelButton onClick")
            finish()
        }

        oneKeySignButton.setOnClickListener(SignConfirmClickListener(this, userCheckBox))

        userCheckBox.setOnCheckedChangeListener(SignCheckChangeListener(oneKeySignButton))

        // Touches outside the dialog cannot close it, and key events go to SignDialogKeyListener
        // instead.
        if (signDialog != null) {
            signDialog!!.setCanceledOnTouchOutside(false)
            signDialog!!.setOnKeyListener(SignDialogKeyListener())
        }

        DialogUtils.showDialog(signDialog)
    }

    override fun onDestroy() {
        val alertDialog = signDialog
        // Dismissal happens before super.onDestroy and only while the dialog is showing, so its
        // window is not left attached to a destroyed activity.
        if (alertDialog != null && alertDialog.isShowing) {
            signDialog?.dismiss()
        }
        super.onDestroy()
    }
}
