/*
 * Holds one mutable page index that starts at 0 and survives with the ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class PageIndexViewModel extends ViewModel {
    public int index;
}
