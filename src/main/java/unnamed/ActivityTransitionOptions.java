/*
 * Wraps the platform's scene-transition ActivityOptions behind a small base type, so callers can
 * get a launch Bundle without handling ActivityOptions themselves. makeSceneTransition converts
 * the shared-element pairs, builds the platform options and returns them inside
 * SceneTransitionOptions, whose toBundle forwards to the wrapped options.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

public class ActivityTransitionOptions {

    public static ActivityTransitionOptions makeSceneTransition(Activity a,
                                                                androidx.core.util.Pair<View, String>... sharedElements) {
        // Stays null when no shared elements are given, and that null is then passed on to the
        // platform call.
        Pair<View, String>[] pairs = null;
        if (sharedElements != null) {
            pairs = new Pair[sharedElements.length];
            for (int i = 0; i < sharedElements.length; i++) {
                // Copied field by field because the AndroidX Pair and the platform Pair are
                // unrelated types; the array keeps the caller's order.
                pairs[i] = Pair.create(sharedElements[i].first, sharedElements[i].second);
            }
        }
        return new SceneTransitionOptions(
                ActivityOptions.makeSceneTransitionAnimation(a, pairs));
    }

    public Bundle toBundle() {
        throw null;
    }

    public static final class SceneTransitionOptions extends ActivityTransitionOptions {
        public final ActivityOptions options;

        public SceneTransitionOptions(ActivityOptions options) {
            this.options = options;
        }

        @Override
        public final Bundle toBundle() {
            return options.toBundle();
        }
    }
}
