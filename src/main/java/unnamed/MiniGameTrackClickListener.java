/*
 * Click handler for a mini-game track item. It passes the clicked view's context, the captured
 * track model and its position to the stored three-argument click function.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MiniGameTrackClickListener implements View.OnClickListener {
    public final Function3 click;
    public final int position;
    public final MiniGameTrackModel trackModel;

    public MiniGameTrackClickListener(Function3 click, MiniGameTrackModel trackModel, int position) {
        this.click = click;
        this.trackModel = trackModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function3 click = this.click;
        MiniGameTrackModel trackModel = this.trackModel;
        int position = this.position;
        // These checks throw if the captured function or model is null, before any context is
        // read.
        Intrinsics.checkNotNullParameter(click, "$click");
        Intrinsics.checkNotNullParameter(trackModel, "$trackModel");
        // The context comes from the clicked view on each click, not from anything stored in the
        // listener.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        click.invoke(context, trackModel, position);
    }
}
