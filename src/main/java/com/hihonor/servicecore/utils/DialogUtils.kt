/*
 * Builds and shows AlertDialogs for an activity, with a vendor theme wrapper chosen in
 * alertDialogBuilder on low-version devices. Only the first showConfirmDialog overload registers
 * its dialog in dialogList, where a wrapping dismiss listener removes the entry again.
 * dismissDialog detaches those listeners and dismisses every registered dialog at once. The other
 * builders also skip show() when the activity is finishing but return the dialog anyway. Two of
 * them return null when a resource lookup throws NotFoundException.
 */
package com.hihonor.servicecore.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager

/**
 * Dialog相关工具类
 * 1.确认弹窗
 * 2.yes_no自定义文案弹窗
 */
public object DialogUtils {
    private val TAG = this::class.java.name
    /**
     * Holds dialogs shown by the first showConfirmDialog overload until they are dismissed or
     * dismissDialog empties the list.
     */
    private val dialogList = mutableListOf<Dialog>()
    /**
     * Package, theme name and resource type that alertDialogBuilder passes to getIdentifier.
     */
    private const val STYLE_THEME_PKG_HW: String = "androidhwext"
    private const val STYLE_THEME_VALUE_HW_NAME_PREFIX: String = "Theme.Emui"
    private const val STYLE: String = "style"
    private fun addToDialogManager(dialog: Dialog, onDismissedListener: DialogInterface.OnDismissListener?) {
        dialogList?.add(dialog)
        // Wraps the caller's listener so the list entry is removed before the caller is notified;
        // a later setOnDismissListener on this dialog would replace the wrapper and leave the
        // dialog in the list.
        dialog.setOnDismissListener { dialoginterface ->
            if (dialoginterface is Dialog) {
                dialogList?.remove(dialoginterface)
            }
            onDismissedListener?.onDismiss(dialoginterface)
        }
    }

    /**
     * 弹窗Builer
     *
     * @param context context
     * @return AlertDialog.Builder
     */
    public fun alertDialogBuilder(context: Activity): AlertDialog.Builder {
        // On low versions the style id is looked up by name, and getIdentifier returns 0 when no
        // such style exists.
        return if (DeviceUtils.isLowMagicVersion()) {
            val style: Int = getThemeStyleIdentifier(context,
                STYLE_THEME_VALUE_HW_NAME_PREFIX, STYLE_THEME_PKG_HW)
            val contextThemeWrapper = ContextThemeWrapper(context, style)
            AlertDialog.Builder(contextThemeWrapper)
        } else {
            AlertDialog.Builder(context)
        }
    }

    /**
     * 获取主题样式资源id
     *
     * @param context context
     * @param name    样式名
     * @param pkg     样式所在包名
     * @return 样式资源id
     */
    public fun getThemeStyleIdentifier(context: Context, name: String, pkg: String): Int {
        return context.resources.getIdentifier(name, STYLE, pkg)
    }

    /**
     * 删除dialog
     */
    public fun dismissDialog() {
        // Clears each listener before dismissing, so neither the removal wrapper nor the caller's
        // dismiss listener runs; clear() then empties the list in one step.
        dialogList?.forEach { dialog ->
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
        dialogList?.clear()
    }

    /**
     * 展示确认弹窗,兼容第三方和其他ui的实现
     *
     * @param context   context
     * @param title     弹窗标题
     * @param msg       弹窗信息
     * @param view      自定义布局
     * @param positive  正按钮字符串
     * @param negative  负按钮字符串
     * @param cancelable 是否可点击dialog之外区域, 物理按键键盘返回键是否生效
     * @param okClick        正按钮监听
     * @param cancelClick    负按钮监听
     * @param dismissListener    dialog消失监听
     *
     * @return dialog实例
     */
    public fun showConfirmDialog(context: Activity, title: String?, msg: String?, view: View?,
                                 positive: String?, negative: String?, cancelable: Boolean,
                                 okClick: DialogInterface.OnClickListener?,
                                 cancelClick: DialogInterface.OnClickListener?,
                                 dismissListener: DialogInterface.OnDismissListener?): AlertDialog {

        // A null or empty title or message is left unset, so a dialog with neither shows only its
        // view and buttons; null button text goes straight to the builder.
        val builder: AlertDialog.Builder = alertDialogBuilder(context)
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        if (!msg.isNullOrEmpty()) {
            builder.setMessage(msg)
        }
        if (view != null) {
            builder.setView(view)
        }
        builder.setPositiveButton(positive, okClick)
        builder.setNegativeButton(negative, cancelClick)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(cancelable)
        // The dialog is registered only when the activity is not finishing and the dialog is
        // shown.
        // A finishing activity gets an unshown dialog back instead of a show on a dying window.
        if (!context.isFinishing) {
            addToDialogManager(dialog, dismissListener)
            dialog.show()
        } else {
            // The caller's listener is still attached, so it fires if the returned dialog is
            // dismissed later, but the dialog never enters dialogList.
            dialog.setOnDismissListener(dismissListener)
        }
        return dialog
    }

    /**
     * Single-button variant: only a positive button, which calls performClick. The dialog is not
     * added to dialogList, so dismissDialog does not close it. The view is set on the created
     * dialog rather than the builder.
     */
    public fun showConfirmDialog(context: Activity, title: String?, view: View?, rightButtonTextRes: Int,
                                 listener: DialogListener.ConfirmDialogClickListener?,
                                 cancelable: Boolean = true): AlertDialog {
        val builder = alertDialogBuilder(context)
            .setTitle(title)
        val dialog = builder.setPositiveButton(rightButtonTextRes) { dialog, _ ->
            listener?.performClick()
        }.create()
        if (view != null) {
            dialog.setView(view)
        }
        dialog.setCancelable(cancelable)
        if (!context.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 展示确认弹窗,兼容第三方和其他ui的实现
     *
     * @param title   标题布局资源id
     * @param leftButtonTextRes   左按钮资源id
     * @param rightButtonTextRes  右按钮资源id
     * @param rightButtonTextColorRes   右按钮字体颜色
     * @param listener  按钮点击监听

     *
     * @return dialog实例
     */
    public fun showCostomTitleYesNoDialog(context: Activity, title: Int, leftButtonTextRes: Int, rightButtonTextRes: Int, rightButtonTextColorRes: Int, listener: DialogListener.YesNoDialogClickListener?): AlertDialog? {
        // Inflates the layout id passed as title as the whole dialog content; this runs before the
        // try, so a missing layout is not caught by the handler below.
        val contentView: View = View.inflate(context, title, null)
        try {
            val dialog = alertDialogBuilder(context).setView(contentView)
                .setPositiveButton(rightButtonTextRes) { _, _ ->
                    listener?.performClick()
                }
                .setNegativeButton(leftButtonTextRes) { _, _ ->
                    listener?.performCancel()
                }
                .create()
            // 0 keeps the default color; otherwise the color is applied in an on-show listener,
            // since getButton only returns the button once the dialog has been shown.
            if (rightButtonTextColorRes != 0) {
                dialog.setOnShowListener { _ ->
                    val leftButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    leftButton?.setTextColor(rightButtonTextColorRes)
                }
            }
            if (!context.isFinishing) {
                dialog.show()
            }
            return dialog
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("dialog error ResourcesNotFoundException")
        }
        return null
    }

    /**
     * 展示确认弹窗,兼容第三方和其他ui的实现
     *
     * @param context   context
     * @param title     弹窗标题
     * @param message   弹窗信息
     * @param leftButtonTextRes   左按钮资源id
     * @param rightButtonTextRes  右按钮资源id
     * @param rightButtonTextColorRes   右按钮字体颜色
     * @param listener  按钮点击监听

     *
     * @return dialog实例
     */
    public fun showYesNoDialog(context: Activity, title: String?, message: String?, leftButtonTextRes: Int, rightButtonTextRes: Int, rightButtonTextColorRes: Int, listener: DialogListener.YesNoDialogClickListener?): AlertDialog? {
        var title = title
        var message = message
        // A lone title becomes the message: title "Delete?" with an empty message shows "Delete?"
        // as body text and no title.
        if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
            message = title
            title = null
        }
        try {
            val builder = alertDialogBuilder(context)
            if (!title.isNullOrEmpty()) {
                builder.setTitle(title)
            }
            // Positive calls performClick and negative calls performCancel; dismissing by other
            // means calls neither.
            val dialog = builder.setMessage(message)
                .setPositiveButton(rightButtonTextRes) { _, _ ->
                    listener?.performClick()
                }
                .setNegativeButton(leftButtonTextRes) { _, _ ->
                    listener?.performCancel()
                }
                .create()
            if (rightButtonTextColorRes != 0) {
                dialog.setOnShowListener { _ ->
                    val leftButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    leftButton?.setTextColor(rightButtonTextColorRes)
                }
            }
            if (!context.isFinishing) {
                dialog.show()
            }
            return dialog
        } catch (e: Resources.NotFoundException) {
            LogUtils.e("dialog error ResourcesNotFoundException")
        }
        return null
    }

    /**
     * Shows only a non-null dialog that is not already showing; BadTokenException, thrown when the
     * window token is no longer valid, is logged at debug level and dropped.
     */
    public fun showDialog(dialog: Dialog?) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show()
            }
        } catch (e: WindowManager.BadTokenException) {
            LogUtils.d(TAG, e)
        }
    }

    public fun showEmphasizeButtonDialog(context: Context?,
                                  title: String?,
                                  content: String,
                                  buttonText: String,
                                  listener: DialogInterface.OnClickListener?,
                                  dismissListener: DialogInterface.OnDismissListener?): AlertDialog {
        // Uses the fixed theme id given to the builder, skips alertDialogBuilder, and gives both
        // buttons the same click listener, which must tell them apart by its which argument.
        val dialog = AlertDialog.Builder(context, 33948078)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(buttonText, listener)
            .setNegativeButton(android.R.string.cancel, listener)
            .setOnDismissListener(dismissListener)
            .create()
        showDialog(dialog)
        return dialog
    }
}
