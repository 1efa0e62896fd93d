package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Span sizes of the kingkong card shelf grid, in the order of the list given to the card adapter:
 * a small ("S") card takes one span, any other card two (as RecentCardSpanSizeLookup does for the
 * recent cards). Positions past the list take no span.
 */
public final class ServiceCardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ArrayList<ServiceCard> items = new ArrayList<>();

    public ServiceCardSpanSizeLookup(List<ServiceCard> list) {
        this.items.addAll(list);
    }

    @Override
    public final int getSpanSize(int position) {
        if (position >= this.items.size()) {
            return 0;
        }
        return "S".equals(this.items.get(position).getSize()) ? 1 : 2;
    }
}
