package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The listener for card scrolling.
 *
 * @see RecyclerView.OnScrollListener
 */
public final class CardScrollTracker extends RecyclerView.OnScrollListener {
	public final CardServiceView serviceView;

	/**
	 * Instantiates a new Card scroll tracker.
	 *
	 * @param cardServiceView The Card service view
	 */
	public CardScrollTracker(CardServiceView cardServiceView) {
		super();
		this.serviceView = cardServiceView;

	}


	/**
	 * On scrolled.
	 *
	 * @param recyclerView The RecyclerView
	 * @param dx           the increment in the scroll direction
	 * @param dy           the increment in the scroll direction
	 */
	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		super.onScrolled(recyclerView, dx, dy);
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		Integer valueOf = null;
		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
			// Only a GridLayoutManager is handled; with any other layout manager neither
			// visibleCount nor pageIndex is updated.
			this.serviceView.visibleCount = gridLayoutManager.findFirstVisibleItemPosition();
			// No attached view at that position gives null here, e.g. for -1 when nothing is
			// visible.
			View childAt = gridLayoutManager.findViewByPosition(this.serviceView.visibleCount);
			if (childAt != null) {
				valueOf = Integer.valueOf(childAt.getTop());
			}
			CardServiceView cardServiceView = this.serviceView;
			Integer valueOf2 = valueOf;
			// pageIndex keeps its previous value unless a real top offset in pixels was read.
			if (valueOf2 != null) {
				cardServiceView.pageIndex = valueOf;
			}
		}
	}
}
