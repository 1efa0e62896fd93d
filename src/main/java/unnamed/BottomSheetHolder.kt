package unnamed

import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet

/**
 * The launcher's card-dialog sheet: the sheet view in use (set when the dialog is built) and
 * whether it is showing.
 */
object BottomSheetHolder {
    @JvmField var sheet: HwBottomSheet? = null
    @JvmField var showing = false
}
