/*
 * Contract for any object that can hand back a root View.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider {
       View getRoot();
}
