package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface QuickClickHandler2 {
    /**
     * Callers that go through QuickClickDefaults always pass isEphemeralShortcut false and
     * callerOnWatch true.
     */
    ClickHandler.ClickResult quickClick(ArrayList<DeepLinkInfo> deepLinkInfos, Context packageContext, boolean isEphemeralShortcut, boolean callerOnWatch);

    /**
     * Calls {@code quickClick} with the flags fixed to {@code false} and {@code true}; the passed
     * flags and the trailing arguments are ignored.
     */
    final class QuickClickDefaults {
        public static ClickHandler.ClickResult quickClick(QuickClickHandler2 _this, ArrayList deepLinkInfo, Context packageContext, boolean isEphemeralShortcut, boolean callerOnWatch, int flag, Object ignore) {
            return _this.quickClick(deepLinkInfo, packageContext, false, true);
        }
    }
}
