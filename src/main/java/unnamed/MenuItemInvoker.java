package unnamed;

import android.view.MenuItem;

/**
 * Two hooks that take the same menu and item arguments.
 */
public interface MenuItemInvoker {
    public void onItemPreInvoke(androidx.appcompat.view.menu.e menu, MenuItem menuItem);

    public void onItemInvoke(androidx.appcompat.view.menu.e menu, MenuItem menuItem);
}
