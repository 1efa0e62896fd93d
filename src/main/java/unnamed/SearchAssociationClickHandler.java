/*
 * Three-argument callback for a tap on a search association entry, taking a position, a keyword
 * and a match name. It passes the chosen text to the fragment's session helper, if there is one,
 * and sends a tracking event with id 880603020004 and tp_id S82 whose fields depend on which
 * branch ran.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SearchAssociationClickHandler extends Lambda<Unit> implements Function3<Integer, String, String, Unit> {
    public final SearchMatchingFragment viewModel;

    public SearchAssociationClickHandler(SearchMatchingFragment searchMatchingFragment) {
        super(3);
        this.viewModel = searchMatchingFragment;
    }

    @Override
    public final Unit invoke(Integer num, String str, String str2) {
        int intValue = ((Number) num).intValue();
        String str3 = str;
        String str4 = str2;
        // A null or empty match name selects the keyword itself, and the event carries btn_name
        // search_page_association_more instead of match and position data.
        if (str4 == null || str4.length() == 0) {
            if (str3 != null) {
                SearchSessionHelper searchSessionHelper = this.viewModel.getSessionHelper();
                if (searchSessionHelper != null) {
                    searchSessionHelper.onKeywordSelected(str3);
                }
            }
            SearchMatchingFragment searchMatchingFragment = this.viewModel;
            Objects.requireNonNull(searchMatchingFragment);
            LinkedHashMap map = new LinkedHashMap();
            map.put("tp_id", "S82");
            map.put("btn_name", "search_page_association_more");
            map.put("event_type", "1");
            // A null keyword is sent as an empty string, so the map never holds null.
            map.put("name", str3 == null ? "" : str3);
            TrackManagerImpl.instance.trackWithCallbacks("3", null, new TrackEventData("880603020004", map), null);
        } else {
            SearchSessionHelper searchSessionHelper2 = this.viewModel.getSessionHelper();
            if (searchSessionHelper2 != null) {
                searchSessionHelper2.onKeywordSelected(str4);
            }
            Objects.requireNonNull(this.viewModel);
            LinkedHashMap map = new LinkedHashMap();
            map.put("tp_id", "S82");
            map.put("event_type", "1");
            map.put("name", str3 == null ? "" : str3);
            map.put("match_name", str4);
            // The position is sent as decimal text, so 2 becomes "2"; the algo fields are always
            // sent empty.
            map.put("position", String.valueOf(intValue));
            map.put("algo_id", "");
            map.put("algo_trace_id", "");
            map.put("algo_group_id", "");
            TrackManagerImpl.instance.trackWithCallbacks("3", null, new TrackEventData("880603020004", map), null);
        }
        return Unit.INSTANCE;
    }
}
