/*
 * Base for observable shelf cards that keep the card info, stored in both data and dataSource, and
 * the widget info given at construction. Subclasses supply the view type and item count. The
 * adapter position and size setters are final and ignore their input.
 */
package unnamed;

import androidx.databinding.BaseObservable;

public abstract class BaseShelfItem extends BaseObservable
        implements CardItem {

    public final Object data;
    public final RecommendCardInfo dataSource;
    public final RecommendWidgetInfo listener;

    public BaseShelfItem(RecommendCardInfo info, RecommendWidgetInfo recommendWidgetInfo) {
        data = info;
        dataSource = info;
        listener = recommendWidgetInfo;
    }

    public abstract int getViewType();

    public abstract int getItemCount();

    @Override
    public final void setAdapterPosition(int n) {
    }

    @Override
    public final void setAdapterSize(int n) {
    }
}
