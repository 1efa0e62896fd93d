/*
 * Holds two text fields and builds an exposure helper for an HwRecyclerView; the helper reports
 * item exposures through ExposureConfigBinder.
 */
package unnamed;

import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public final class ExposureConfig {
    public String emptyText = "";
    public String subtitle = "";

    public final RecyclerViewExposureHelper3<Object> createExposureHelper(HwRecyclerView hwRecyclerView) {
        return new RecyclerViewExposureHelper3<>(hwRecyclerView, 50, new ExposureConfigBinder(), null, false, java.util.Collections.emptyList());
    }
}
