package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.GameHorizontalAnimationLayout;

/**
 * Always consumes the long press, even when no listener is set, so nothing else on the view reacts
 * to it.
 */
public final class GameLayoutLongClickListener implements View.OnLongClickListener {
    public final GameHorizontalAnimationLayout layout;

    public GameLayoutLongClickListener(GameHorizontalAnimationLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onLongClick(View view) {
        GameHorizontalAnimationLayout layout = this.layout;
        int defaultState = GameHorizontalAnimationLayout.defaultState;
        id3.g(layout, "this$0");
        bf2<ct7> longClickListener = layout.longClickListener;
        if (longClickListener != null) {
            longClickListener.invoke();
        }
        return true;
    }
}
