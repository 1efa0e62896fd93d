/*
 * Forwards a bottom sheet slide event, passing the view and offset unchanged to the given
 * listener.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet;

public final class BottomSheetSlideDispatcher {
    public static void dispatchSheetSlide(HwBottomSheet.SheetSlideListener listener, View view, float slideOffset) {
        listener.onSheetSlide(view, slideOffset);
    }
}
