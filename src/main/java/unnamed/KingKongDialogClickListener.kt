/*
 * Turns any press on a selection dialog's button into the callback's cancellation, passing the
 * dialog along.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * 选择弹窗按钮回调监听
 *
 * @param callback 回调
 */
class KingKongDialogClickListener(private val callback: OnKingKongCallback) :
        DialogInterface.OnClickListener {

    /**
     * The button index is ignored, so every button given this listener reports a cancel.
     */
    override fun onClick(dialogInterface: DialogInterface?,
                         integer: Int
    ) {
        // 点击取消按钮
        callback.onOpenActivityCancelled(dialogInterface as AlertDialog)
    }
}
