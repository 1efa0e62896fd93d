/*
 * Long-click handler bound to one GameHorizontalAnimationLayout: each long click runs the layout's
 * optional long-click callback and always reports the event as consumed.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameHorizontalAnimationLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GameLayoutLongClickListener implements View.OnLongClickListener {
    public final GameHorizontalAnimationLayout layout;

    public GameLayoutLongClickListener(GameHorizontalAnimationLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onLongClick(View view) {
        GameHorizontalAnimationLayout layout = this.layout;
        int defaultState = GameHorizontalAnimationLayout.defaultState;
        // Fails fast if the stored layout is null, before its callback is fetched.
        Intrinsics.checkNotNullParameter(layout, "this$0");
        Function0<Unit> longClickListener = layout.getLongClickListener();
        // The callback is optional; with none set the long click does nothing but is still
        // consumed.
        if (longClickListener != null) {
            longClickListener.invoke();
        }
        // Returning true even without a callback tells the view the long click was handled, so no
        // click is performed on release.
        return true;
    }
}
