/*
 * Base for menu wrappers that cache one wrapper per support menu item and one per support submenu.
 * Repeated requests for the same object therefore return the same wrapper. Both caches are created
 * lazily and keyed by the wrapped object, and plain items and submenus pass through unwrapped.
 * Subclasses supply invalidateMenu and resetMenu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapperCache {
    /**
     * Held as an Object and cast to Context each time a wrapper is created.
     */
    public Object context; // Context
    /**
     * A SimpleArrayMap from each support menu item to its wrapper; it stays null until the first
     * support item is wrapped.
     */
    public Object wrappedMenuItems;
    public Object wrappedSubMenus;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    public abstract void invalidateMenu();

    /**
     * Returns the cached wrapper when one exists; otherwise it builds one and stores it. Wrapping
     * the same item twice thus yields the identical object.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            if (((SimpleArrayMap) this.wrappedMenuItems) == null) {
                this.wrappedMenuItems = new SimpleArrayMap<>();
            }
            // SimpleArrayMap finds keys through their equals and hashCode methods.
            MenuItem wrapper = (MenuItem) ((SimpleArrayMap) this.wrappedMenuItems).get(menuItem);
            if (wrapper == null) {
                wrapper = new MenuItemWrapperICS((Context) this.context, supportMenuItem);
                ((SimpleArrayMap) this.wrappedMenuItems).put(supportMenuItem, wrapper);
            }
            return wrapper;
        }
        return menuItem;
    }

    /**
     * Uses the same lazy caching as wrapMenuItem, with a separate map for submenus.
     */
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (((SimpleArrayMap) this.wrappedSubMenus) == null) {
                this.wrappedSubMenus = new SimpleArrayMap<>();
            }
            SubMenu wrapper = (SubMenu) ((SimpleArrayMap) this.wrappedSubMenus).get(supportSubMenu);
            if (wrapper == null) {
                wrapper = new SubMenuWrapper((Context) this.context, supportSubMenu);
                ((SimpleArrayMap) this.wrappedSubMenus).put(supportSubMenu, wrapper);
            }
            return wrapper;
        }
        return subMenu;
    }

    public abstract void resetMenu();
}
