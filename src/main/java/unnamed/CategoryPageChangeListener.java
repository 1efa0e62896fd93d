package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener of a category card's pager. A newly selected page brings other cards into
 * view, so the list's exposure is recorded again for them.
 */
public final class CategoryPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CategoryCardHolder holder;

    public CategoryPageChangeListener(CategoryCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // The holder's exposure helper may be unset when the adapter was never attached to one.
        if (holder.viewModel != null) {
            holder.viewModel.scheduleExposureRecord();
        }
    }
}
