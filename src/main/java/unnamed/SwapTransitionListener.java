/*
 * Listens to a ChangeBounds transition while the search view swaps back. At the start it shows the
 * content view, starts the host's custom animation on it and calls the host's keyboard toggle with
 * false. At the end it adjusts the search view's layout for RTL, marks search as visible, removes
 * itself and reports "close" to the host's keyword callback. A cancel sets the same flag and
 * removes the listener but sends no keyword callback. Removing the listener on end or cancel keeps
 * one use of the listener from reacting to a later run of the same transition.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import com.hihonor.servicecardcenter.widget.searchview.view.SearchView;
import com.hihonor.servicecore.utils.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwapTransitionListener implements Transition.TransitionListener {
    public final View contentView;
    public final SearchViewModel host;
    public final Activity activity;
    public final SearchView searchView;
    /**
     * The transition this listener is attached to, kept so the listener can remove itself.
     */
    public final ChangeBounds transitionManager;

    public SwapTransitionListener(View contentView, SearchViewModel host, Activity activity, SearchView searchView, ChangeBounds transitionManager) {
        this.contentView = contentView;
        this.host = host;
        this.activity = activity;
        this.searchView = searchView;
        this.transitionManager = transitionManager;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        // The content view is made visible before the animation starts, so it is on screen while
        // it animates.
        this.contentView.setVisibility(View.VISIBLE);
        float a = 0.0f;
        float b = 1.0f;
        // Two step durations of 200 ms and 150 ms, with start and end values 0 and 1, are handed
        // to the host's animation.
        this.host.startCustomAnimation(this.contentView, 0, CollectionsKt.arrayListOf(200L, 150L), CollectionsKt.arrayListOf(a, b));
        this.host.toggleKeyboard(this.activity, this.searchView, false);
        Logger.Companion.d("mySwapTransition: back onTransitionStart");
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.host.adjustRtlLayout(this.searchView);
        // The flag is set before the keyword callback so the callback sees search as visible.
        this.host.isSearchVisible = true;
        this.transitionManager.removeListener(this);
        Function1 cb = this.host.onKeywordChange;
        if (cb != null) {
            // Sends the literal "close" when a keyword callback is set; a null callback is
            // skipped.
            cb.invoke("close");
        }
        Logger.Companion.d("mySwapTransition: back onTransitionEnd");
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // A cancel leaves the same flag and listener state as an end but skips the RTL adjustment
        // and the keyword callback.
        this.host.isSearchVisible = true;
        this.transitionManager.removeListener(this);
        Logger.Companion.d("mySwapTransition: back onTransitionCancel");
    }

    @Override
    public void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Logger.Companion.d("mySwapTransition: back onTransitionPause");
    }

    @Override
    public void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Logger.Companion.d("mySwapTransition: back onTransitionResume");
    }
}
