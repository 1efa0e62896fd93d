/*
 * Feeds a view pager from the owning tab fragment's category list and fragment cache. The page
 * count is the number of categories, and each page is the cached fragment stored under that
 * category's code, so the cache and the list must stay in step. getItemPosition works backwards:
 * it finds a fragment's cache key, then finds that code's index in the category list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GameRankPagerAdapter extends HwFragmentPagerAdapter {
    public final GameRankTabFragment fragment;

    public GameRankPagerAdapter(GameRankTabFragment gameRankTabFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = gameRankTabFragment;
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions, so a page is identified by its index rather than by its
        // category.
        return i;
    }

    @Override
    public int getCount() {
        return this.fragment.categories.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragment.fragmentCache.get(((Category) this.fragment.categories.get(i)).getCategoryCode());
    }

    // Position of the category owning the given fragment, or 0 when that category is no longer listed
    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        if (obj instanceof Fragment) {
            Iterator it = this.fragment.fragmentCache.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (Intrinsics.areEqual(obj, entry.getValue())) {
                    // Linear search for the category whose code equals the cache key; with codes
                    // [A, B, C] and key B, the loop ends with i2 at 1.
                    Iterator it2 = this.fragment.categories.iterator();
                    int i = 0;
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (!Intrinsics.areEqual(((Category) it2.next()).getCategoryCode(), entry.getKey())) {
                            i2++;
                        } else {
                            break;
                        }
                    }
                    if (i2 < 0) {
                        i2 = i;
                    }
                    return i2;
                }
            }
        }
        // Objects that are not fragments, and fragments absent from the cache, get the
        // superclass's answer.
        return super.getItemPosition(obj);
    }
}
