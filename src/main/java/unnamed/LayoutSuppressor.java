package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class LayoutSuppressor {

    // Cleared once the call is found missing below API 29, so it is not tried again.
    public static boolean canSuppressLayout = true;

    public static void suppressLayout(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
            return;
        }
        if (canSuppressLayout) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError unused) {
                canSuppressLayout = false;
            }
        }
    }
}
