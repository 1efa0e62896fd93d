/*
 * Pager adapter that serves fragments from the host's fragmentMap, keyed by position. The page
 * count is the map size, items and ids are looked up by position, and getItemPosition maps a
 * fragment back to its key so the pager keeps it at that page.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * FragmentPagerAdapter
 */
public final class FragmentListPagerAdapter extends HwFragmentPagerAdapter {
    public final PagerHostFragment host;

    public FragmentListPagerAdapter(PagerHostFragment host, FragmentManager manager) {
        super(manager);
        this.host = host;
    }

    @Override
    public final int getCount() {
        return host.fragmentMap.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Object fragment = host.fragmentMap.get(position);
        // A position with no fragment throws here instead of returning null to the pager.
        Intrinsics.checkNotNull(fragment);
        return (Fragment) fragment;
    }

    @Override
    public final long getItemId(int position) {
        Object fragment = host.fragmentMap.get(position);
        // The id is the fragment's hashCode, or 0 when no fragment is mapped at that position.
        return fragment != null ? fragment.hashCode() : 0;
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "p0");
        if (object instanceof Fragment) {
            // Linear scan over the entries; the key of the first entry whose value equals the
            // object is returned. Objects that are not fragments, and fragments absent from the
            // map, fall through to the base implementation.
            for (Object item : host.fragmentMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (Intrinsics.areEqual(object, entry.getValue())) {
                    return ((Number) entry.getKey()).intValue();
                }
            }
        }
        return super.getItemPosition(object);
    }
}
