/*
 * Exposure callback for a SearchDefaultFragment. It adds the fragment's subtitle and tracking
 * value to the exposure data and hands that data back to the fragment for reporting.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索卡片曝光回调
 */
public final class SearchExposureListener implements ExposureCallback<Object> {
    public final SearchDefaultFragment fragment;

    public SearchExposureListener(SearchDefaultFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onExposure(Object dataHolder, String visibleRate, int indexPos, boolean hasLeft, String packageName, Integer extra) {
        Intrinsics.checkNotNullParameter(dataHolder, "bindExposureData");
        // Reports only exposures that are not leaving and whose payload is a LinkedHashMap; all
        // other calls are ignored.
        if (!hasLeft) {
            LinkedHashMap dataMapRaw = dataHolder instanceof LinkedHashMap ? (LinkedHashMap) dataHolder : null;
            if (dataMapRaw != null) {
                SearchDefaultFragment parentFragment = fragment;
                PageInfo3 pageInfoVal = parentFragment.searchInfo;
                String pageTitle = pageInfoVal == null ? null : pageInfoVal.subtitle;
                // A missing searchInfo or subtitle becomes an empty string, so a null title is
                // never stored.
                if (pageTitle == null) {
                    pageTitle = "";
                }
                dataMapRaw.put("", pageTitle);
                dataMapRaw.put("", parentFragment.trackInfo.value);
                // The map is changed in place, so the caller's payload object keeps the added
                // entries after this call.
                parentFragment.reportExposureMap(dataMapRaw);
            }
        }
    }
}
