package unnamed;

import androidx.lifecycle.Observer;

/**
 * Adapter for a callback function to LiveData Observer
 *
 * @param callback Function to invoke when data changes
 */
public final class LiveDataObserverAdapter implements Observer {
	public final ef2 $callback;

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object p0) {
		ef2 function1 = this.$callback;
		RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
		id3.g(function1, "");
		function1.invoke(p0);
	}

	public LiveDataObserverAdapter(ef2 function1) {
		this.$callback = function1;
	}
}
