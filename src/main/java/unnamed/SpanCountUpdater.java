/*
 * Callback that rebuilds the all-services grid whenever it receives a value. It uses two columns
 * only for the value 2 on a pad, and one column otherwise. It stores a new GridLayoutManager on
 * the activity, attaches it to the recycler view, and then installs a span size lookup built from
 * the activity and that manager's span count.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import com.hihonor.servicecore.utils.DeviceUtils;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpanCountUpdater extends Lambda implements Function1 {
    public final AllServicePageActivity $activity;

    public SpanCountUpdater(AllServicePageActivity allServicePageActivity) {
        super(1);
        this.$activity = allServicePageActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        AllServicePageActivity $this$update = this.$activity;
        // A null value, any value other than 2, or a device that is not a pad gives one column;
        // for example, 3 on a pad gives 1.
        int columns = (num != null && num.intValue() == 2 && DeviceUtils.INSTANCE.isPad()) ? 2 : 1;
        Objects.requireNonNull($this$update);
        $this$update.gridLayoutManager = new GridLayoutManager($this$update, columns);
        ((AllServicePageLayoutBinding) $this$update.getBinding()).allServiceRecyclerview.setLayoutManager($this$update.gridLayoutManager);
        // The lookup takes its span count from the manager just created, so it always matches the
        // chosen number of columns.
        GridLayoutManager gridLayoutManager = $this$update.gridLayoutManager;
        if (gridLayoutManager != null) {
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager gridLayoutManager2 = $this$update.gridLayoutManager;
            if (gridLayoutManager2 != null) {
                gridLayoutManager2.setSpanSizeLookup(new AllServiceSpanSizeLookup($this$update, spanCount));
            }
        }
        return Unit.INSTANCE;
    }
}
