/*
 * Callback that takes a Boolean marking the end of an over-scroll. It logs the value and stores it
 * in the bubble manager's isEndOverScroll field. Only when the value is true does it ask the
 * manager to show its introduce bubble in the given activity.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentBubbleOverScrollCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final RecentBubbleManager bubbleManager;

    public RecentBubbleOverScrollCallback(RecentBubbleManager recentBubbleManager, Activity activity) {
        super(1);
        this.bubbleManager = recentBubbleManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws a NullPointerException if null is passed.
        boolean booleanValue = (Boolean) o;
        Logger.Companion.d("RecentBubbleManager->", "introduce bubble : onOverScrollEnd : " + booleanValue);
        RecentBubbleManager recentBubbleManager = this.bubbleManager;
        // Stored for both values, so false resets a true left by an earlier call.
        recentBubbleManager.isEndOverScroll = booleanValue;
        if (booleanValue) {
            recentBubbleManager.showIntroduceBubble(this.activity);
        }
        return Unit.INSTANCE;
    }
}
