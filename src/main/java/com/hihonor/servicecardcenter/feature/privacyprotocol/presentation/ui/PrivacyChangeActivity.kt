/*
 * Shows a dialog that announces changes to a user agreement, a privacy statement or both, taken as
 * parcelable notices from the launching intent. onCreate first builds a JSON tracking string from
 * the notices and the "dialog_param" bundle and stores it before calling super.onCreate. It then
 * picks the title, summary, list of change items and a conclusion sentence from each notice's
 * agrType. In the conclusion, the term names are clickable ProtocolSpans. When there is no notice,
 * or no title can be chosen, it writes true to the MMKV key "ams_agreement_confirm" and finishes
 * without showing anything. The dialog is kept in a field so onDestroy can dismiss it, and its
 * buttons and dismiss listener are handed this activity.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.activity.DialogTrackEventActivity
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoBean
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.tencent.mmkv.MMKV
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.PrivacyCancelListener
import unnamed.PrivacyChangeAdapter
import unnamed.PrivacyChangeClickListener
import unnamed.PrivacyChangeDiffCallback
import unnamed.PrivacyChangeDismissListener
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump as PrivacyJump
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol as PrivacyProtocol
import unnamed.PrivacyUnderstoodListener
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin as PrivacyWithoutLogin
import unnamed.AccountInfoManager
import unnamed.TrackManagerImpl

/**
 * Non-cancelable notice dialog hosted by a DialogTrackEventActivity, with no layout of its own.
 */
class PrivacyChangeActivity : DialogTrackEventActivity() {

    /**
     * Resolved lazily from the Kodein container. This is the jumper that every ProtocolSpan built
     * here receives.
     */
    private val privacyCtrl: PrivacyJump by instance()
    private val privacyProtocol: PrivacyProtocol by instance()
    val privacyNoUserProtocol: PrivacyWithoutLogin by instance()

    /**
     * Fixed name and id returned to the DialogTrackEventActivity base for this dialog.
     */
    override fun getDialogName(): String = "notice_change"

    override fun getDialogId(): String = "6"

    /**
     * All visible views come from the AlertDialog built in onCreate, so there is no layout to set.
     */
    override fun initLayout() {
        LogUtils.d("don't need layout")
    }

    /**
     * Link span for one term in the conclusion text. When tapped, it opens a protocol page through
     * the jumper and passes privacyVersion as the "intent_flag_privacy_version" extra.
     */
    class ProtocolSpan(
        private val jumper: PrivacyJump?,
        private val noticeType: Int?,
        private val privacyVersion: String?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent().apply {
                putExtra("intent_flag_privacy_version", privacyVersion)
            }
            // Only types 1052 and 1053 have a target page. Any other type, including null or the
            // recommend types 1063 and 1064, returns before jumping, so tapping such a term does
            // nothing. A null jumper is also a no-op.
            val className = when (noticeType) {
                1052 -> "UserAgreementActivity"
                1053 -> "PrivacyActivity"
                else -> return
            }
            jumper?.privacyJumpByName(className, AppContext.getContext(), intent)
        }

        /**
         * Keeps the link colour set by ClickableSpan but removes the underline and fake bold, so
         * the term reads like the surrounding text.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isFakeBoldText = false
            ds.isUnderlineText = false
        }
    }

    /**
     * Notice from extra "tag_change_user_agreement". It stays null if the extra is missing or
     * reading the intent throws.
     */
    @JvmField
    var userAgreementNotice: AMSNoticeInfoBean? = null

    /** "1" once the change is agreed to or acknowledged, "0" when cancelled. */
    @JvmField
    var confirmFlag: String? = null
    /**
     * Notice from extra "tag_change_privacy_statement". Null is handled in the same way.
     */
    private var privacyStatementNotice: AMSNoticeInfoBean? = null
    private var dialog: AlertDialog? = null
    private var title: String? = null
    private var content: String? = null
    /**
     * Spanned sentence built by buildNoticeText, with clickable term names.
     */
    private var conclusion: CharSequence? = null
    /**
     * Rows for the change list. Each included notice adds a heading string followed by its
     * chgNotice entries.
     */
    private val followItems = ArrayList<String>()

    /**
     * The window feature is requested before the base onCreate sets up content, as Android
     * requires, and overridePendingTransition(0, 0) turns off the entry animation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        overridePendingTransition(0, 0)
        try {
            userAgreementNotice = intent.getParcelableExtra("tag_change_user_agreement") as AMSNoticeInfoBean?
            privacyStatementNotice = intent.getParcelableExtra("tag_change_privacy_statement") as AMSNoticeInfoBean?

            val dialogParamMap = intent.getBundleExtra("dialog_param")
            // Tracking parameters. They are serialised and assigned to dialogParam before
            // super.onCreate, so the base class already has them when its onCreate runs.
            val dialogParam = mutableMapOf<String, String>()
            // "0" when there is no account or its id is null or blank, otherwise "1".
            dialogParam["type"] = if (AccountInfoManager.getAccountInfo()?.accountId.isNullOrBlank()) "0" else "1"
            val preVersion = mutableListOf<String>()
            val curVersion = mutableListOf<String>()
            if (userAgreementNotice != null) {
                // Bundle.getLong gives 0 when the key is missing, so a missing previous version
                // shows as "0", and as "" only when there is no bundle at all. The order is always
                // agreement first, then statement.
                preVersion.add(dialogParamMap?.getLong("termsPreVersion")?.toString() ?: "")
                curVersion.add(userAgreementNotice?.version?.toString() ?: "")
            }
            if (privacyStatementNotice != null) {
                preVersion.add(dialogParamMap?.getLong("privacyPreVersion")?.toString() ?: "")
                curVersion.add(privacyStatementNotice?.version?.toString() ?: "")
            }
            if (preVersion.isNotEmpty()) {
                // A list in a string template renders like "[3, 5]". For example, previous
                // versions 3 and 5 for both notices give preVersion "[3, 5]".
                dialogParam["preVersion"] = "$preVersion"
            }
            dialogParamMap?.getString("preStatus")?.let {
                dialogParam["preStatus"] = it
            }
            if (curVersion.isNotEmpty()) {
                dialogParam["curVersion"] = "$curVersion"
            }
            // -1 means no notice, 2 means both, 1 means agreement only and 0 means statement only.
            dialogParam["protocolType"] = if (userAgreementNotice == null && privacyStatementNotice == null) {
                "-1"
            } else if (userAgreementNotice != null && privacyStatementNotice != null) {
                "2"
            } else if (userAgreementNotice != null) {
                "1"
            } else {
                "0"
            }

            // If serialisation fails, the value falls back to an empty string instead of aborting
            // onCreate.
            val dialogParamStr = try {
                MoshiUtils.getAdapter<MutableMap<*, *>>(MutableMap::class.java).toJson(dialogParam).orEmpty()
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            this.dialogParam = dialogParamStr
        } catch (e: Exception) {
            // Any failure while reading extras leaves the notices as far as they were read and
            // dialogParam unassigned. Creation still continues.
            LogUtils.e("intent get data error:$e")
        }

        super.onCreate(savedInstanceState)
        hideStatusBar()

        LogUtils.d("initData userAgreementNotice: %s privacyStatementNotice: %s", userAgreementNotice, privacyStatementNotice)
        // Nothing to announce, so the change is marked as confirmed and the activity closes
        // without a dialog.
        if (userAgreementNotice == null && privacyStatementNotice == null) {
            MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
            finish()
            return
        }
        followItems.clear()
        // Local copies of the mutable fields, so the null checks below smart-cast.
        val agreementNotice = userAgreementNotice
        val statementNotice = privacyStatementNotice

        var agreementTerm: String
        val privacyTerm: String
        var message: String

        val agreementNoticeType: Int?
        val privacyNoticeType: Int?

        if (agreementNotice != null && statementNotice != null) {
            //用户协议变更 + 隐私声明变更
            title = getString(R.string.protocol_change_title)
            // With both notices present, only the agreement's agrType picks the wording, and the
            // statement's type is not checked. For any other type the title is still set, but
            // content, terms and message stay empty, so the dialog shows with a blank conclusion.
            when (agreementNotice.agrType) {
                1052 -> {
                    content = getString(R.string.protocol_change_content)
                    followItems.add(getString(R.string.agreement_change_follows))
                    agreementNotice.chgNotice?.let {
                        followItems.addAll(it)
                    }
                    followItems.add(getString(R.string.privacy_statement_change_follows))
                    statementNotice.chgNotice?.let {
                        followItems.addAll(it)
                    }
                    agreementTerm = getString(R.string.rom_txt_hisuggestion_terms_user)
                    privacyTerm = getString(R.string.rom_txt_hisuggestion_terms_new)
                    message = getString(R.string.protocol_change_information)
                }
                1063 -> {
                    // 推荐服务协议变更
                    content = getString(R.string.recommend_protocol_change_content)
                    followItems.add(getString(R.string.recommend_agreement_follows))
                    agreementNotice.chgNotice?.let {
                        followItems.addAll(it)
                    }
                    followItems.add(getString(R.string.recommend_privacy_statement_follows))
                    statementNotice.chgNotice?.let {
                        followItems.addAll(it)
                    }
                    agreementTerm = getString(R.string.rom_about_servicecenter_recomend_service_protocol)
                    privacyTerm = getString(R.string.rom_about_servicecenter_recommend_privacy_statement)
                    message = getString(R.string.recommend_protocol_change_information)
                }
                else -> {
                    content = ""
                    agreementTerm = ""
                    privacyTerm = ""
                    message = ""
                }
            }
            // The raw agrTypes go to the spans. Only 1052 and 1053 lead anywhere when tapped.
            agreementNoticeType = agreementNotice.agrType
            privacyNoticeType = statementNotice.agrType
        } else {
            // Exactly one notice is non-null from here on, because the both-null case already
            // returned.
            if (agreementNotice != null) {
                when (agreementNotice.agrType) {
                    1052 -> {
                        // 用户协议变更
                        title = getString(R.string.user_agreement_change_title)
                        content = getString(R.string.user_agreement_change_content)
                        followItems.add(getString(R.string.agreement_change_follows))
                        agreementNotice.chgNotice?.let {
                            followItems.addAll(it)
                        }
                        agreementTerm = getString(R.string.rom_txt_hisuggestion_terms_user)
                        message = getString(R.string.user_agreement_change_information)
                    }
                    1063 -> {
                        // 推荐服务协议变更
                        title = getString(R.string.recommend_user_agreement_change_title)
                        content = getString(R.string.recommend_user_agreement_change_content)
                        followItems.add(getString(R.string.recommend_agreement_follows))
                        agreementNotice.chgNotice?.let {
                            followItems.addAll(it)
                        }
                        agreementTerm = getString(R.string.rom_about_servicecenter_recomend_service_protocol)
                        message = getString(R.string.recommend_user_agreement_change_information)
                    }
                    else -> {
                        title = ""
                        content = ""
                        agreementTerm = ""
                        message = ""
                    }
                }
            } else {
                // Blank defaults so the statement branch below starts from empty terms when there
                // is no agreement notice.
                agreementTerm = ""
                message = ""
            }

            if (statementNotice != null) {
                when (statementNotice.agrType) {
                    1053 -> {
                        // 隐私声明变更
                        title = getString(R.string.privacy_statement_change_title)
                        content = getString(R.string.privacy_statement_change_content)
                        followItems.add(getString(R.string.privacy_statement_change_follows))
                        statementNotice.chgNotice?.let {
                            followItems.addAll(it)
                        }
                        // 只有一份协议时，其名称作为唯一可点击的条款
                        agreementTerm = getString(R.string.rom_txt_hisuggestion_terms_new)
                        message = getString(R.string.privacy_statement_change_information)
                    }
                    1064 -> {
                        // 推荐隐私声明变更
                        title = getString(R.string.recommend_privacy_statement_change_title)
                        content = getString(R.string.recommend_privacy_statement_change_content)
                        followItems.add(getString(R.string.recommend_privacy_statement_follows))
                        statementNotice.chgNotice?.let {
                            followItems.addAll(it)
                        }
                        agreementTerm = getString(R.string.rom_about_servicecenter_recommend_privacy_statement)
                        message = getString(R.string.recommend_privacy_statement_change_information)
                    }
                    else -> {
                        // An unknown statement type clears the title. This leads to the early exit
                        // after buildNoticeText.
                        title = ""
                        content = ""
                    }
                }
            }
            // A single notice never has a second term, so buildNoticeText formats the message with
            // one argument.
            privacyTerm = ""
            // Both span types take the single notice's agrType. For example, a lone statement of
            // type 1053 makes its term open PrivacyActivity.
            privacyNoticeType = statementNotice?.agrType ?: agreementNotice?.agrType
            agreementNoticeType = privacyNoticeType
        }

        conclusion = buildNoticeText(agreementTerm, privacyTerm, message, agreementNoticeType, privacyNoticeType)
        // A blank title happens only in the single-notice path with an unknown agrType, and it is
        // handled like having no notice.
        if (title.isNullOrBlank()) {
            MMKV.defaultMMKV().encode("ams_agreement_confirm", true)
            finish()
            return
        }
        // Posts "2" on the "event_card_dialog" bus before the dialog is built and shown.
        LiveEventBus.get("event_card_dialog", String::class.java).post("2")
        val dialogTitleView = LayoutInflater.from(this).inflate(com.hihonor.servicecenter.feature_privacy_protocol.R.layout.privacy_change_dialog_title, null)
        val titleTv = dialogTitleView.findViewById<HwTextView>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.cn_title)
        titleTv.text = title
        val dialogContentView = LayoutInflater.from(this).inflate(com.hihonor.servicecenter.feature_privacy_protocol.R.layout.privacy_change_dialog_content, null)
        val contentTvArea = dialogContentView.findViewById<HwTextView>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.change_notice_content_abstract)
        contentTvArea.text = content
        val contentTvConclusion = dialogContentView.findViewById<HwTextView>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.change_notice_content_conclusion)
        contentTvConclusion.text = conclusion
        // LinkMovementMethod makes the spans react to taps.
        contentTvConclusion.movementMethod = LinkMovementMethod.getInstance()
        // These are reset after the movement method is set, because setting it makes the TextView
        // focusable and clickable as a whole. Taps on the spans still reach them through the
        // movement method.
        contentTvConclusion.isFocusable = false
        contentTvConclusion.isClickable = false
        contentTvConclusion.isLongClickable = false
        // The change rows are handed to the list adapter, which is given a diff callback.
        val adapter = PrivacyChangeAdapter(this, PrivacyChangeDiffCallback())
        adapter.submitList(followItems)
        val recyclerView =
            dialogContentView.findViewById<HwRecyclerView>(com.hihonor.servicecenter.feature_privacy_protocol.R.id.change_notice_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The custom title view is what gets displayed. setTitle only supplies the same text as a
        // plain title.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
            .setCustomTitle(dialogTitleView)
            .setView(dialogContentView)
            .setCancelable(false)
            //消失监听
            .setOnDismissListener(PrivacyChangeDismissListener(this))
        // A statement-only change gets one "understood" button. Any case that includes the
        // agreement needs agree or cancel.
        if (userAgreementNotice == null && privacyStatementNotice != null) {
            builder.setPositiveButton(R.string.understood, PrivacyUnderstoodListener(this))
        } else {
            builder.setPositiveButton(R.string.agree, PrivacyChangeClickListener(this))
                .setNegativeButton(R.string.cancel, PrivacyCancelListener(this))
        }
        // Kept in a field so onDestroy can dismiss it.
        val createdDialog = builder.create()
        dialog = createdDialog
        DialogUtils.showDialog(createdDialog)
    }

    //拼装【内】文本
    private fun buildNoticeText(
        agreementTerm: String,
        privacyTerm: String,
        message: String,
        agreementNoticeType: Int?,
        privacyNoticeType: Int?
    ): CharSequence {
        // Both terms are blank for unknown agrTypes, so the conclusion is empty and has no spans.
        if (agreementTerm.isBlank() && privacyTerm.isBlank()) {
            return ""
        }
        // The message is a format string taking one or two terms. For example, a message like "See
        // %s and %s" with two terms yields both names inline, ready to be found and spanned.
        val spanConclusionStr =
            if (privacyTerm.isBlank()) String.format(message, agreementTerm) else String.format(
                message,
                agreementTerm,
                privacyTerm
            )
        val spanConclusion = SpannableString(spanConclusionStr)
        val spanConclusionStrTmp = spanConclusion.toString()
        // Only the first occurrence of the term gets a span, and a term the message does not
        // contain (index -1) gets none.
        var index = spanConclusionStrTmp.indexOf(agreementTerm, 0)
        if (index >= 0) {
            // This version comes from the agreement notice when present, otherwise from the
            // statement notice.
            spanConclusion.setSpan(
                ProtocolSpan(
                    privacyCtrl,
                    agreementNoticeType,
                    (userAgreementNotice ?: privacyStatementNotice)?.version.toString()
                ),
                index,
                index + agreementTerm.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // 隐私声明部分
        if (!privacyTerm.isBlank()) {
            // The second term uses the statement notice's version and type. It is searched from
            // the start of the text again, like the first term.
            val privacyVersion = privacyStatementNotice?.version.toString()
            val spanConclusionStrTmp = spanConclusion.toString()
            index = spanConclusionStrTmp.indexOf(privacyTerm, 0)
            if (index >= 0) {
                spanConclusion.setSpan(
                    ProtocolSpan(privacyCtrl, privacyNoticeType, privacyVersion),
                    index,
                    index + privacyTerm.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanConclusion
    }

    /**
     * The dialog is dismissed before super.onDestroy, so its window is not left attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        dialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        super.onDestroy()
        // Only the recommend types 1063 and 1064 reach this branch, and all it does is log.
        if (userAgreementNotice?.agrType == 1063 || privacyStatementNotice?.agrType == 1064) {
            LogUtils.d("If guidance is needed, send a notification")
        }
    }

    /**
     * Reports a switch state with fixed tracking ids. "on" maps to "1" and any other value to "0".
     */
    fun reportSwitchStatus(status: String) {
        val params = mutableMapOf(
            "tp_id" to "S10",
            "tp_name" to "personal_center",
            "switch_type" to "0",
            "switch_status" to if (status == "on") "1" else "0"
        )
        // The LinkedHashMap copy keeps the parameters in insertion order.
        TrackManagerImpl.INSTANCE.trackEvent(
            0,
            "880602100",
            LinkedHashMap(params)
        )
    }
}
