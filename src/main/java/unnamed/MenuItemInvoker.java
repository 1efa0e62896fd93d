/*
 * Callbacks for before and during a menu item's invocation, each receiving the menu and the item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemInvoker {
    public void onItemPreInvoke(MenuBuilder menu, MenuItem menuItem);

    public void onItemInvoke(MenuBuilder menu, MenuItem menuItem);
}
