/*
 * Refreshes accessibility text for a bottom navigation bar. It first configures the owner's view
 * pager for accessibility when one exists. It then gives each child view of the navigation view a
 * content description built from its tab title, its one-based position and the tab count passed
 * in.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.weiget.EventBadgeBottomNavigationView;
import com.hihonor.servicecardcenter.widget.NoScrollHwViewPager;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabContentDescriptionUpdater extends Lambda<Unit> implements Function0<Unit> {

    public final LauncherFragmentManager owner;
    public final EventBadgeBottomNavigationView navigationView;
    public final int tabCount;

    public TabContentDescriptionUpdater(LauncherFragmentManager owner,
                       EventBadgeBottomNavigationView navigationView, int tabCount) {
        super(0);
        this.owner = owner;
        this.navigationView = navigationView;
        this.tabCount = tabCount;
    }

    @Override
    public Unit invoke() {
        NoScrollHwViewPager viewPager2 = owner.viewPager;
        if (viewPager2 != null) {
            AccessibilityHelper.INSTANCE.configure(viewPager2);
        }
        Iterator it = ViewGroupExtensions.children(navigationView).iterator();
        int i = 0;
        while (it.hasNext()) {
            View view = (View) it.next();
            int i2 = i + 1;
            // Guards against the running index overflowing past Integer.MAX_VALUE.
            if (i < 0) {
                CloudAccountHelper.throwIndexOverflow();
                throw null;
            }
            View view2 = view;
            // The title is looked up by the zero-based index i, while the description uses the
            // one-based i2.
            String tabTitle = owner.getTabTitle(view2.getResources(), i);
            // Example: the second of four tabs gets its title, 2 and 4 as the format arguments.
            String string = view2.getResources().getString(com.hihonor.servicecenter.R.string.str_barrier_free_tab, tabTitle, String.valueOf(i2), String.valueOf(tabCount));
            Intrinsics.checkNotNullExpressionValue(string, "view.resources.getString…g()\n                    )");
            view2.setContentDescription(string);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
