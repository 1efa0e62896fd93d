/*
 * Keeps the bottom navigation bar in step with swipes in the view pager. When a page is selected
 * whose index differs from the fragment manager's showBottomPosition, it logs both values and
 * checks the navigation item at that index. The scroll callbacks do nothing.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

/**
 * ViewPager页面切换监听器，更新底部导航选中状态
 */
public final class TabPageChangeListener implements HwViewPager.OnPageChangeListener {
    public final LauncherFragmentManager fragment;

    public TabPageChangeListener(LauncherFragmentManager launcherFragmentManager) {
        this.fragment = launcherFragmentManager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // A page already matching the shown position is skipped, so its item is not checked again.
        // A null navigation view leaves only the log line.
        if (this.fragment.getShowBottomPosition() != position) {
            Logger.Companion.d("LauncherFragmentManager->", "showTab onPageSelected  showBottomPosition:" + this.fragment.getShowBottomPosition() + ",position:" + position);
            HwBottomNavigationView hwBottomNavigationView = this.fragment.getBottomNavigationView();
            if (hwBottomNavigationView != null) {
                hwBottomNavigationView.setItemChecked(position);
            }
        }
    }
}
