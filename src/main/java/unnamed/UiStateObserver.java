/*
 * Maps view model refresh states onto the edit activity. Each known state writes an int code to
 * the refresh-state LiveData and sets the visibility of the select subheader. Loading, success and
 * error write 1, 2 and 4 and hide the subheader. Idle writes 0 and shows it, and any other state
 * is only logged.
 */
package unnamed;

import android.view.View;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class UiStateObserver extends Lambda implements Function1 {

    public final FastAppEditActivity activity;

    public UiStateObserver(FastAppEditActivity fastAppEditActivity) {
        super(1);
        this.activity = fastAppEditActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes only RefreshState values are passed; any other type throws
        // ClassCastException.
        FastAppEditViewModel.RefreshState refreshState2 = (FastAppEditViewModel.RefreshState) o;
        final FastAppEditActivity fastAppEditActivity = this.activity;
        // A null state fails this check before anything is logged or changed.
        Intrinsics.checkNotNullExpressionValue(refreshState2, "");
        Objects.requireNonNull(fastAppEditActivity);
        Logger.Companion companion = Logger.Companion;
        // Every state is logged here, so an unmatched state is logged twice: here and in the last
        // branch.
        companion.i("FastAppEditActivity", "handleUIStateChanged  uiState = " + refreshState2);
        if (refreshState2 instanceof FastAppEditViewModel.RefreshState.LoadingState) {
            fastAppEditActivity.getRefreshStateMutable().setValue(1);
            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).subHeadSelect.setVisibility(View.GONE);
        } else if (refreshState2 instanceof FastAppEditViewModel.RefreshState.SuccessState) {
            fastAppEditActivity.getRefreshStateMutable().setValue(2);
            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).subHeadSelect.setVisibility(View.GONE);
        } else if (refreshState2 instanceof FastAppEditViewModel.RefreshState.ErrorState) {
            // Error writes 4; no branch here writes 3.
            fastAppEditActivity.getRefreshStateMutable().setValue(4);
            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).subHeadSelect.setVisibility(View.GONE);
        } else if (refreshState2 instanceof FastAppEditViewModel.RefreshState.IdleState) {
            // Idle is the only state that makes the subheader visible.
            fastAppEditActivity.getRefreshStateMutable().setValue(0);
            ((ActivityFastappEditBinding) fastAppEditActivity.getBinding()).subHeadSelect.setVisibility(View.VISIBLE);
        } else {
            companion.i("FastAppEditActivity", "handleUIStateChanged  uiState = " + refreshState2);
        }
        return Unit.INSTANCE;
    }
}
