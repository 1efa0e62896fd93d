package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for a callback function to LiveData Observer
 *
 * @param callback Function to invoke when data changes
 */
public final class LiveDataObserverAdapter implements Observer {
	public final Function1 $callback;

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object p0) {
		Function1 function1 = this.$callback;
		RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
		Intrinsics.checkNotNullParameter(function1, "");
		function1.invoke(p0);
	}

	public LiveDataObserverAdapter(Function1 function1) {
		this.$callback = function1;
	}
}
