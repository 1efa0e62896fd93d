/*
 * Builds the confirmation AlertDialog shown before an app download or recall. createDialog picks
 * one content view from the arguments, fills it through inflateDownLayout or inflateRecallLayout,
 * and sets the title and button texts from dialogData. The positive button hands the dialog to
 * callback.onShow, and the negative button goes through DialogOnClickListener with code 2. The
 * object holds no state; each call reads only its context, dialogData and callback.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.isZh
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

object DownloadRecallDialog {
    /**
     * Creates the download or recall confirmation dialog.
     * @param context Activity
     * @param dialogData DownloadDialogData
     * @param callback DialogCallback
     * @param layoutId Int? optional layout whose traffic_content shows the content text
     * @return AlertDialog
     */
    fun createDialog(
        context: Activity,
        dialogData: DownloadDialogData,
        callback: DialogCallback,
        layoutId: Int?
    ): AlertDialog {
        // The content view is chosen in a fixed order: a non-null layoutId wins whatever the
        // style, otherwise style "1" picks the download layout and any other value picks the
        // recall layout.
        val inflaterView =
            if (layoutId != null) {
                val view = LayoutInflater.from(context).inflate(layoutId, null)
                // The caller's layout must contain an HwTextView with id traffic_content; only
                // that text is filled, so no icon, name or link setup runs on this path.
                val textView = view.findViewById<HwTextView>(R.id.traffic_content)
                textView.text = dialogData.content
                view
            } else if (dialogData.style == "1") {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.hos_layout_down_app_dialog, null)
                inflateDownLayout(context, view, dialogData)
                view
            } else {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.hos_layout_down_recall_app_dialog, null)
                inflateRecallLayout(context, view, dialogData)
                view
            }
        // 33948078 is the dialog theme resource id
        val dialog =
            AlertDialog.Builder(context, 33948078)
                .setTitle(dialogData.title)
                .setView(inflaterView)
                .setPositiveButton(
                    dialogData.positiveText,
                    { d, _ -> callback.onShow(d as AlertDialog) }
                )
                .setNegativeButton(
                    dialogData.negativeText,
                    DialogOnClickListener(callback, 2)
                )
                .create()
        // Back is consumed on key-up: the dialog is dismissed if it is still showing and true is
        // returned; every other key, and Back's key-down event, returns false.
        dialog.setOnKeyListener(
            object : DialogInterface.OnKeyListener {
                override fun onKey(
                    dialog: DialogInterface,
                    keyCode: Int,
                    event: KeyEvent
                ): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        if ((dialog as AlertDialog).isShowing) {
                            dialog.dismiss()
                        }
                        return true
                    }
                    return false
                }
            }
        )
        // Touches outside the window do not close the dialog, so the user has to press a button or
        // Back.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun inflateRecallLayout(
        context: Activity,
        view: View,
        dialogData: DownloadDialogData
    ) {
        // The icon view is optional in the recall layout; when it is present it is loaded with a
        // null URL and only the default icon.
        val icon = view.findViewById<RoundedImageView>(R.id.app_icon_dialog)
        if (icon != null) {
            loadAppIcon(context, icon, null, dialogData.defaultIcon)
        }
        val dialogContent = view.findViewById<HwTextView>(R.id.dialog_content)
        // dialog_content must exist in the recall layout; its text is replaced only for dialog
        // types 101 and 102, and other types keep the text from the layout.
        if (dialogData.dialogType == 102 || dialogData.dialogType == 101) {
            dialogContent.text = dialogData.content
        }
    }

    private fun inflateDownLayout(
        context: Activity,
        contentView: View,
        dialogData: DownloadDialogData
    ) {
        // The icon size grows with the system font scale
        val fontScale = context.resources.configuration.fontScale
        // The size rises linearly with font scale: 0.85 gives 52 dp, 1.0 gives (0.15 / 0.6) * 10 +
        // 52 = 54.5 dp, and 1.45 gives 62 dp. The value is in dp and is converted with
        // DensityUtils.dp2px below.
        val iconViewSize = (fontScale - 0.85f) / 0.6f * 10.0f + 52.0f
        val warnningLog = "Hm_down_recall inflateDownLayout, font:$fontScale, size:$iconViewSize"
        LogUtils4.debug("hos_manager_$warnningLog")

        val appIconImg = contentView.findViewById<RoundedImageView>(R.id.down_app_icon)
        if (appIconImg != null) {
            // The icon's layout params must be MarginLayoutParams or the cast throws; setting them
            // back afterwards applies the new width and height.
            val iconViewLayoutParams = appIconImg.getLayoutParams()
            (iconViewLayoutParams as ViewGroup.MarginLayoutParams).run {
                width = DensityUtils.dp2px(iconViewSize)
                height = DensityUtils.dp2px(iconViewSize)
            }
            appIconImg.setLayoutParams(iconViewLayoutParams)
            // Passes the downApp icon URL together with defaultIcon; both values are null-safe
            // reads, so a missing appInfo passes a null URL.
            loadAppIcon(
                context,
                appIconImg,
                dialogData.appInfo?.downApp?.appIcon,
                dialogData.defaultIcon
            )
        }
        // app名
        contentView.findViewById<HwTextView>(R.id.down_app_name).setText(dialogData.appInfo?.appName)

        // The developer-name and version rows are optional in the layout; each is hidden when its
        // value is null or empty and shown with the value otherwise.
        contentView.findViewById<HwTextView>(R.id.down_developer_name)?.let {
            LogUtils4.info(
                "hos_manager_Hm_down_recall inflateDownLayout-> developerName:${dialogData.appInfo?.developerName}"
            )
            if (dialogData.appInfo?.developerName.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = dialogData.appInfo?.developerName
            }
        }

        contentView.findViewById<HwTextView>(R.id.down_apk_version)?.let {
            LogUtils4.info(
                "hos_manager_Hm_down_recall inflateDownLayout-> apkVersion:${dialogData.appInfo?.apkVersion}"
            )
            if (dialogData.appInfo?.apkVersion.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // The version is inserted into the download_apk_version format string rather than
                // shown raw.
                it.text = String.format(
                    context.getString(R.string.download_apk_version),
                    dialogData.appInfo?.apkVersion
                )
            }
        }
        val tipsTextView = contentView.findViewById<HwTextView>(R.id.down_tips)
        // A network type reported as "WIFI" shows a fixed string; any other reported type shows
        // the consume_data_traffic text filled with the download size from RecallDownloadManager.
        val tips =
            if (NetworkUtils.getNetworkType(context) == "WIFI") {
                context.getString(R.string.experience_card_service_icon)
            } else {
                // 流量弹窗
                val size = dialogData.appInfo?.let { RecallDownloadManager.INSTANCE.getDownloadSizeText(it, null) }
                String.format(context.getString(R.string.consume_data_traffic), size)
            }
        tipsTextView.text = tips
        // The link row goes into a container chosen by language: Chinese uses ll_tips_zh, and
        // other languages use ll_tips_zh_reverse, which is made visible and lets the tips text
        // wrap to two lines.
        val tipsView =
            if (isZh()) {
                val linearLayout = contentView.findViewById<LinearLayout>(R.id.ll_tips_zh)
                val tipsView =
                    LayoutInflater.from(context).inflate(R.layout.hos_layout_down_tips3_zh, null)
                linearLayout.addView(tipsView)
                tipsView
            } else {
                val linearLayout =
                    contentView.findViewById<LinearLayout>(R.id.ll_tips_zh_reverse)
                val tipsView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.hos_layout_down_tips3_zh_reverse, null)
                linearLayout.addView(tipsView)
                linearLayout.visibility = View.VISIBLE
                tipsTextView.setSingleLine(false)
                tipsTextView.setMaxLines(2)
                tipsView
            }
        // Each link is shown only when its target checks out: permissions need an HTTP URL or a
        // list accepted by isContainsPermission, and privacy and intro each need an HTTP URL.
        val permissionIsNotNull =
            HmAppPermissionUtils.isHttpUrl(dialogData.appInfo?.permissionsUrl) ||
                HmAppPermissionUtils.isContainsPermission(dialogData.appInfo?.permissions)
        val privacyIsNotNull = HmAppPermissionUtils.isHttpUrl(dialogData.appInfo?.privacyPageUrl)
        val introUrlIsNotNull = HmAppPermissionUtils.isHttpUrl(dialogData.appInfo?.introUrl)

        LogUtils4.debug(
            "hos_manager_Hm_down_recall inflateDownLayout-> " +
                "permissionIsNotNull:$permissionIsNotNull, " +
                "privacyIsNotNull:$privacyIsNotNull, " +
                "introUrlIsNotNull:$introUrlIsNotNull"
        )
        // Privacy and intro share PrivacyClickListener and differ only in the last argument (2 and
        // 1); permissions use RecallDialogClickListener with the whole dialogData.
        tipsView.findViewById<HwTextView>(R.id.down_privacy)?.let {
            if (privacyIsNotNull) {
                it.visibility = View.VISIBLE
                it.setOnClickListener(PrivacyClickListener(dialogData.appInfo, context, 2))
            } else {
                it.visibility = View.GONE
            }
        }
        tipsView.findViewById<HwTextView>(R.id.down_permissions)?.let {
            if (permissionIsNotNull) {
                it.visibility = View.VISIBLE
                it.setOnClickListener(RecallDialogClickListener(dialogData, dialogData.appInfo, context))
            } else {
                it.visibility = View.GONE
            }
        }
        tipsView.findViewById<HwTextView>(R.id.down_intro)?.let {
            if (introUrlIsNotNull) {
                it.visibility = View.VISIBLE
                it.setOnClickListener(PrivacyClickListener(dialogData.appInfo, context, 1))
            } else {
                it.visibility = View.GONE
            }
        }

        // Only the non-Chinese container is collapsed when all three links are hidden; the Chinese
        // container keeps its visibility either way.
        if (!isZh()) {
            if (!permissionIsNotNull && !privacyIsNotNull && !introUrlIsNotNull) {
                contentView.findViewById<LinearLayout>(R.id.ll_tips_zh_reverse).visibility =
                    View.GONE
            }
        }
    }
}
