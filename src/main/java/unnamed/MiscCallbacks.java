/*
 * Two shared callback instances plus string and logging helpers. As a ListenerSet.Event, invoke
 * casts its argument to Player.Listener and calls onRenderedFirstFrame, so any other argument type
 * fails with ClassCastException.
 */
package unnamed;

import com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.google.android.exoplayer2.Player;

public final class MiscCallbacks implements ListenerSet.Event, HwBottomSheet.CloseTempListener {
    public static final MiscCallbacks INSTANCE = new MiscCallbacks();
    public static final MiscCallbacks SECOND_INSTANCE = new MiscCallbacks();

    /**
     * Appends to the caller's builder and returns its whole contents, including anything it held
     * before.
     */
    public static String concatFour(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * The Throwable is joined through its toString, so no stack trace is logged.
     */
    public static void logError(String message, Throwable e) {
        com.networkbench.agent.impl.logging.LogHelper.warn(message + e);
    }

    @Override
    public void onCloseTemp() {
        MagicFullDialogManager magicFullDialogManager = MagicFullDialogManager.INSTANCE;
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
