/*
 * Menu type with no members beyond those of Android's Menu.
 */
package unnamed;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
