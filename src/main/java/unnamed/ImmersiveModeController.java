/*
 * Contract for switching an activity between normal, immersive and full-screen display and
 * reporting the current state.
 */
package unnamed;

import android.app.Activity;

public interface ImmersiveModeController {
    void applyMode(Activity activity, boolean enabled);

    void enterFullScreen(Activity activity);

    boolean isFullScreen();

    boolean isImmersive();

    void setImmersive(boolean immersive);

    void setNavigationHidden(boolean hidden);
}
