package unnamed

import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet

object BottomSheetListeners {
    @JvmField val closeTempListener = HwBottomSheet.CloseTempListener {
        Logger.d("LauncherCardDialogManager", "bottom sheet closeTemp")
    }
}
