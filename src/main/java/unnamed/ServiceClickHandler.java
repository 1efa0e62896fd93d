/*
 * Click callback for a batch-change button. It copies the first service id shown in the owner's
 * games list onto the category model, then reports an analytics event with the model's category
 * and the controller's report parameters a and b.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceClickHandler extends Lambda implements Function1 {
    public final HorizontalGamesViewHolder owner;
    public final ChangeListCategoryModel holder;
    public final VerticalBatchDelegate controller;

    @Override
    public final Object invoke(Object view) {
        // The id is read when the click happens, not when the handler is created, so it reflects
        // the list as shown at that moment.
        String firstServiceId = this.owner.gamesRecycler.getFirstServiceId();
        ChangeListCategoryModel holder = this.holder;
        holder.firstServiceId = firstServiceId;
        // The report parameters are fetched twice, once for each value.
        Analytics.INSTANCE.reportChangeBatchBtnTrackEvent(holder.categoryServiceFitModel.getCategory(), this.controller.getReportParams().a, this.controller.getReportParams().b);
        return Unit.INSTANCE;
    }

    public ServiceClickHandler(HorizontalGamesViewHolder horizontalGamesViewHolder, ChangeListCategoryModel changeListCategoryModel, VerticalBatchDelegate verticalBatchDelegate) {
        super(1);
        this.owner = horizontalGamesViewHolder;
        this.holder = changeListCategoryModel;
        this.controller = verticalBatchDelegate;
    }
}
