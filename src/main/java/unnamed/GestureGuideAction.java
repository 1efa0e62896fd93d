/*
 * Function0 bound to a fragment that records a gesture-guide button event and then shows the
 * fragment's fast app manager on its host activity. If the fragment has no activity, nothing is
 * tracked or shown. It always returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureGuideAction extends Lambda implements Function0 {

    public final RecommendCategoryFragment fragment;

    public GestureGuideAction(RecommendCategoryFragment recommendCategoryFragment) {
        super(0);
        this.fragment = recommendCategoryFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity returns null while the fragment is not attached, which is the case that
        // skips everything.
        if (activity != null) {
            RecommendCategoryFragment recommendCategoryFragment = this.fragment;
            // LinkedHashMap keeps the four parameters in insertion order.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("tp_id", "SB7");
            params.put("tp_name", "home_new_page");
            params.put("btn_name", "gesture_guide_btn");
            params.put("btn_event", "8");
            // The event is tracked before show is called, so it is recorded even if showing fails.
            TrackManagerImpl.instance.trackEvent(0, "880601118", params);
            recommendCategoryFragment.getFastAppManager().show(activity);
        }
        return Unit.INSTANCE;
    }
}
