/*
 * Click handler that closes a bottom sheet through LauncherCardDialogManager and then reports a
 * dialog event with code "0" and an empty second argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecardcenter.databinding.BottomSheetConfigBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetClickListener implements View.OnClickListener {

    public final BottomSheetConfigBinding bottomSheetBinding;
    public final ViewGroup container;

    @Override
    public final void onClick(View view) {
        BottomSheetConfigBinding binding = this.bottomSheetBinding;
        ViewGroup group = this.container;
        // Fails with an exception on a null binding before anything is dismissed; the container is
        // not checked here.
        Intrinsics.checkNotNullParameter(binding, "$bottomSheetBinding");
        LauncherCardDialogManager manager = LauncherCardDialogManager.INSTANCE;
        manager.dismissBottomSheet(binding, group);
        // Reporting comes after the dismiss, so an exception thrown by the dismiss skips the
        // report.
        manager.reportDialogEvent("0", "");
    }

    public BottomSheetClickListener(BottomSheetConfigBinding bottomSheetConfigBinding, ViewGroup viewGroup) {
        this.bottomSheetBinding = bottomSheetConfigBinding;
        this.container = viewGroup;
    }
}
