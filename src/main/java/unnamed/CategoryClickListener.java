/*
 * Click handler for category items that first forwards the item and its position to a callback,
 * then may send a tracking event. It reads and updates throttle state kept on the shared
 * CategoryAdapter, so clicks that come closer together than its exposureInterval are not reported.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements BinderLazyProvider.OnItemClickListener {
    public final TwoArgFunction<Category, Integer, Unit> listener;
    public final CategoryAdapter tracker;

    @Override
    public final void onItemClick(Object data, int position) {
        Category item = (Category) data;
        Intrinsics.checkNotNullParameter(item, "item");
        this.listener.invoke(item, position);
        CategoryAdapter tracker = this.tracker;
        // While exposed is false, no event is sent. The flag is set to true after every click, so
        // the next click is checked against the throttle.
        if (tracker.exposed) {
            // Clicks that follow each other within the delay are not tracked.
            boolean throttled;
            if (System.currentTimeMillis() - tracker.exposureTime < tracker.exposureInterval) {
                throttled = true;
            } else {
                tracker.exposureTime = System.currentTimeMillis();
                throttled = false;
            }
            if (!throttled) {
                // A null category code or name is sent as an empty string.
                LinkedHashMap sensorParam = new LinkedHashMap();
                String value = item.getCategoryCode();
                if (value == null) {
                    value = "";
                }

                sensorParam.put("head_tab_id", value);
                value = item.getCategoryName();
                if (value == null) {
                    value = "";
                }

                sensorParam.put("head_tab_name", value);
                TrackManagerImpl.INSTANCE.trackEvent(0, "880601112", sensorParam);
            }
        }
        this.tracker.exposed = true;
    }

    public CategoryClickListener(TwoArgFunction<? super Category, ? super Integer, Unit> listener, CategoryAdapter tracker) {
        this.listener = (TwoArgFunction<Category, Integer, Unit>) listener;
        this.tracker = tracker;
    }
}
