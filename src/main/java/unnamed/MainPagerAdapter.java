/*
 * Pager adapter whose pages and page count come from the launcher fragment manager's tab fragment
 * map.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends HwFragmentPagerAdapter {

    public final LauncherFragmentManager this$0;

    public MainPagerAdapter(FragmentManager fm, LauncherFragmentManager launcherFragmentManager) {
        super(fm);
        this.this$0 = launcherFragmentManager;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions are used as map keys, so the map needs a fragment for every key from 0 to size
        // minus 1. A gap makes checkNotNull throw NullPointerException.
        Object organize = this.this$0.getTabFragmentMap().get(position);
        Intrinsics.checkNotNull(organize);
        return (Fragment) organize;
    }

    @Override
    public final int getCount() {
        return this.this$0.getTabFragmentMap().size();
    }
}
