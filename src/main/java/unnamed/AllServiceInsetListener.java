/*
 * Reacts to keyboard height changes on the all-services page. It subtracts the height of the
 * page's top view from the keyboard height and pushes the result to the search fragment as its top
 * offset and to the view model as its top padding.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.fragment.AllServiceSearchMatchingFragment;
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;

public final class AllServiceInsetListener implements KeyboardHeightObserver.OnKeyboardHeightListener{

    public final AllServicePageActivity activity;

    public AllServiceInsetListener(AllServicePageActivity allServicePageActivity) {
        this.activity = allServicePageActivity;
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
        // Example: keyboard height 800 with a top view 120 tall gives 680; the result is negative
        // when the keyboard is shorter than the top view.
        int height = i - ((AllServicePageLayoutBinding) this.activity.getBinding()).lpTopView.getHeight();
        SearchViewModel viewModel = this.activity.getBinding().getViewModel();
        // With no view model bound, neither the fragment nor the padding is updated.
        if (viewModel != null) {
            AllServiceSearchMatchingFragment searchFragment = viewModel.searchFragment;
            if (searchFragment != null) {
                searchFragment.setTopOffset(height);
            }
            if (viewModel.topPadding != height) {
                viewModel.topPadding = height;
            }
        }
    }
}
