/*
 * Serves as one LiveData observer class for three screens, choosing its behavior from mode. Modes
 * 0 and 1 pass each new value straight to a Function1 held in target. Any other mode treats target
 * as a FastAppEditActivity and the value as a search-state string. Those strings only act while
 * the activity's view model reports searching, and each recognized string moves the search bar
 * through a step: starting the transition, ending it, hiding the bar, or restoring it when search
 * is left. Several of these steps are skipped or take another path when
 * DeviceUtils.isOpenTahitiOrPad is true.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.RecentMoreServicesActivity;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchStateObserver implements Observer {
    /**
     * A mode of 0 or 1 means target is a Function1; any other value means target is a
     * FastAppEditActivity.
     */
    public final int mode;
    public final Object target;

    public SearchStateObserver(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Function1 searchCallback = (Function1) this.target;
                int marker = FastAppSearchActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(searchCallback, "$tmp0");
                searchCallback.invoke(obj);
                return;
            case 1:
                Function1 servicesCallback = (Function1) this.target;
                KProperty<Object>[] delegatedProperties = RecentMoreServicesActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(servicesCallback, "$tmp0");
                servicesCallback.invoke(obj);
                return;
            default:
                final FastAppEditActivity fastAppEditActivity = (FastAppEditActivity) this.target;
                // The value is cast to String; a null value is logged and then ignored.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(fastAppEditActivity, "this$0");
                // Events that arrive while the view model is not searching are dropped without
                // logging.
                if (fastAppEditActivity.getViewModel().isSearching()) {
                    Logger.Companion.i("FastAppEditActivity", "configSearchObserver : " + str);
                    if (str == null) {
                        return;
                    }
                    // Branches on the string's hash and then confirms with equals, so only the six
                    // exact strings act and any other value does nothing.
                    switch (str.hashCode()) {
                        case -1296750425:
                            // Ends the search transition only on devices where isOpenTahitiOrPad
                            // is false.
                            if (!str.equals("fast_app_search_transition_end") || DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                                return;
                            }
                            fastAppEditActivity.onSearchTransitionEnd(true);
                            return;
                        case -1192540643:
                            // Leaving search clears the searching flag first. When
                            // isOpenTahitiOrPad is false, the bar is made visible and restored,
                            // then faded in from alpha 0 to 1 over 500 ms unless isSearchShown
                            // says it is already showing. When it is true, the root and content
                            // layout have their translations reset to zero and a relayout is
                            // requested.
                            if (!str.equals("fast_app_search_back")) {
                                return;
                            }
                            fastAppEditActivity.getViewModel().setSearching(false);
                            if (!DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                                ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).relativeSearch.setVisibility(0);
                                FastAppEditActivity.restoreSearchBar(fastAppEditActivity);
                                final Logger.Companion companion = Logger.Companion;
                                companion.i("FastAppEditActivity", "alphaAnimator ShowSearch: " + fastAppEditActivity.isSearchShown);
                                if (!fastAppEditActivity.isSearchShown) {
                                    ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).relativeSearch, "alpha", 0.0f, 1.0f);
                                    animator.setDuration(500);
                                    animator.start();
                                    return;
                                }
                                return;
                            }
                            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).getRoot().setTranslationX(0.0f);
                            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).getRoot().setTranslationY(0.0f);
                            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).contentLayout.clearAnimation();
                            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).contentLayout.setTranslationY(0.0f);
                            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).contentLayout.setTranslationX(0.0f);
                            fastAppEditActivity.getBinding().getRoot().requestLayout();
                            return;
                        case -1192015560:
                            // Hides the bar with INVISIBLE, so it keeps its space, and clears
                            // isSearchShown. This happens only after a transition has started and
                            // only when isOpenTahitiOrPad is false.
                            if (str.equals("fast_app_search_stop") && Intrinsics.areEqual(((FastAppEditViewModel) fastAppEditActivity.getViewModel()).startedTransition.getValue(), Boolean.TRUE) && !DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                                ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).relativeSearch.setVisibility(4);
                                fastAppEditActivity.isSearchShown = false;
                                return;
                            }
                            return;
                        case -623533778:
                            // Both this string and fast_app_search_phone start the transition, but
                            // only this one is skipped when isOpenTahitiOrPad is true.
                            if (!str.equals("fast_app_search_transition_start") || DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
                                return;
                            }
                            fastAppEditActivity.startSearchTransition();
                            return;
                        case 987753133:
                            // Restores the bar without changing the searching flag.
                            if (!str.equals("fast_app_search_openTahitiOrPad")) {
                                return;
                            }
                            FastAppEditActivity.restoreSearchBar(fastAppEditActivity);
                            return;
                        case 1699095288:
                            if (!str.equals("fast_app_search_phone")) {
                                return;
                            }
                            fastAppEditActivity.startSearchTransition();
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
