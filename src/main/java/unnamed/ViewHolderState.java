/*
 * Per-holder record of view type, adapter position, an optional ViewModel and a sparse cache keyed
 * by int. The one-argument constructor starts at position 0 with no ViewModel.
 */
package unnamed;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

public final class ViewHolderState {
    public final SparseArray<Object> cache;
    public int position;
    public ViewModel viewModel;
    public int viewType;

    public ViewHolderState(int viewType) {
        this(viewType, 0, null);
    }

    public ViewHolderState(int viewType, int i, ViewModel viewModel) {
        this.viewType = viewType;
        this.position = i;
        this.viewModel = viewModel;
        this.cache = new SparseArray<>();
    }
}
