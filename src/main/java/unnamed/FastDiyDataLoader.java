/*
 * Zero-argument function that applies a GetFastAppUseCase result to the view model: a Success is
 * filtered through filterAvailableApps and published to getFastAppList, an Error publishes an
 * empty list, and any other result leaves the list untouched.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FastDiyDataLoader extends Lambda implements Function0 {
    public final GetFastAppUseCase.FastAppResult state;
    public final FastAppEditViewModel viewModel;

    public FastDiyDataLoader(GetFastAppUseCase.FastAppResult state, FastAppEditViewModel viewModel) {
        super(0);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (state instanceof GetFastAppUseCase.FastAppResult.Success) {
            Logger.Companion companion = Logger.Companion;
            companion.d("FastAppEditViewModel",
                    "getFastDiyAppData " + ((GetFastAppUseCase.FastAppResult.Success) (state)).getData());
            // Only apps that pass the view model's filter are published; the raw data is logged
            // first so the two can be compared.
            List filterDiyGuestData = viewModel.filterAvailableApps(((GetFastAppUseCase.FastAppResult.Success) state).getData());
            companion.d("FastAppEditViewModel",
                    "filterDiyData " + filterDiyGuestData);
            viewModel.getFastAppList().setValue(filterDiyGuestData);
        } else if (state instanceof GetFastAppUseCase.FastAppResult.Error) {
            // An error replaces the list with an empty one instead of keeping earlier entries.
            viewModel.getFastAppList().setValue(new ArrayList());
        }

        return Unit.INSTANCE;
    }
}
