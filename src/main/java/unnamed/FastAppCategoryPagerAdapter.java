/*
 * Pager adapter whose pages are the category fragment's serviceFragments list, read live on each
 * call, so the page count and items track that list. getItemPosition reports the current index of
 * a fragment still in the list and otherwise defers to the base class, so the pager can keep or
 * drop pages after the list changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentStatePagerAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppCategoryPagerAdapter extends HwFragmentStatePagerAdapter {
    public final FastAppCategoryFragment categoryFragment;

    @Override
    public final int getCount() {
        return this.categoryFragment.serviceFragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) this.categoryFragment.serviceFragments.get(i);
    }

    @Override
    public final int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        if (obj instanceof Fragment) {
            FastAppCategoryFragment fastAppCategoryFragment = this.categoryFragment;
            // The loop only confirms membership; indexOf then returns the first index holding an
            // equal element, so a fragment listed twice resolves to its first position.
            for (FastAppCategoryServiceFragment next : (ArrayList<FastAppCategoryServiceFragment>) fastAppCategoryFragment.serviceFragments) {
                if (Intrinsics.areEqual(obj, next)) {
                    return fastAppCategoryFragment.serviceFragments.indexOf(next);
                }
            }
        }
        // Reached for non-fragment objects and for fragments no longer in the list.
        return super.getItemPosition(obj);
    }

    public FastAppCategoryPagerAdapter(FastAppCategoryFragment fastAppCategoryFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.categoryFragment = fastAppCategoryFragment;
    }
}
