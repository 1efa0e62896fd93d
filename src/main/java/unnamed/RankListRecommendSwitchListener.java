/*
 * Callback that takes a switch-state string, logs it and, when the fragment has a category,
 * fetches that category's rank list again.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Listener for recommendation switch changes
 *
 * @param fragment FastAppRankListFragment
 */
public final class RankListRecommendSwitchListener extends Lambda implements Function1 {
	public final FastAppRankListFragment this$0;

	@Override
	public final Object invoke(Object p1) {
		// A non-String argument throws ClassCastException.
		String it = (String) p1;
		Logger.Companion.d("FastAppRankListFragment", "RECOMMEND_SWITCH_CHANGE " + it);
		FastAppRankListFragment fastAppRankListFragment = this.this$0;
		Category category = fastAppRankListFragment.getCategory();
		if (category != null) {
			// Any value but "off", null included, passes true as the first argument.
			this.this$0.getViewModel().fetchRankList(!Intrinsics.areEqual(it, "off"), category, false);
		}
		return Unit.INSTANCE;
	}

	public RankListRecommendSwitchListener(FastAppRankListFragment fastAppRankListFragment) {
		super(1);
		this.this$0 = fastAppRankListFragment;
	}
}
