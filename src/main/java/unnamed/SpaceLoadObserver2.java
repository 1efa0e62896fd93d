/*
 * A LiveData observer used in two places, selected by kind. With kind 0 it clears the loading flag
 * of an ExtraServiceViewModel on every value. With any other kind it logs for MineFragment and,
 * only when the value is SPACE_LOAD_SUCCESS, launches a background coroutine in the fragment view
 * model's scope to initialise its space data.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpaceLoadObserver2 implements Observer {
    public final int kind;

    public final Object target;

    public SpaceLoadObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ExtraServiceViewModel extraServiceViewModel = (ExtraServiceViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(extraServiceViewModel, "this$0");
                // postValue lets the flag be cleared from any thread. The incoming string is not
                // read.
                extraServiceViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                MineFragment mineFragment = (MineFragment) this.target;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Logger.Companion.i("MineFragment->", "mBoothDataObserver, update data for booth");
                // Only the exact SPACE_LOAD_SUCCESS value starts the reload. Any other string is
                // only logged.
                if (str2.equals("SPACE_LOAD_SUCCESS")) {
                    KProperty<Object>[] kPropertyArr = MineFragment.$$delegatedProperties;
                    MineViewModel viewModel = mineFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, CoroutineStart.DEFAULT, new InitSpaceDataCoroutine(true, viewModel, null));
                }
                return;
            }
        }
    }
}
