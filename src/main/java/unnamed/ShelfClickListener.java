/*
 * Forwards a click on a shelf item to the handler's updateProgress, passing the shelf service and
 * the holder's current layout position; with a null handler the click does nothing.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfClickListener implements View.OnClickListener {

    public final UiServiceActionHandler listener;

    public final UiService.ShelfService shelfService;

    public final ServiceViewHolder holder;

    public ShelfClickListener(UiServiceActionHandler listener, UiService.ShelfService trackModel, ServiceViewHolder holder) {
        this.listener = listener;
        this.shelfService = trackModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UiServiceActionHandler actionListener = this.listener;
        UiService.ShelfService model = this.shelfService;
        ServiceViewHolder viewHolder = this.holder;

        // These checks run at click time, so a null model or holder fails only when the view is
        // clicked.
        Intrinsics.checkNotNullParameter(model, "$trackModel");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        
        if (actionListener != null) {
            int position = viewHolder.getLayoutPosition();
            actionListener.updateProgress(model, position);
        }
    }
}
