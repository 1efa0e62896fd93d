/*
 * Receives bottom-view height changes as a one-argument Kotlin function. It logs each height and
 * publishes it to the live data held by BottomViewHeightProvider, so that observers of that live
 * data see the latest height.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomHeightListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final BottomHeightListener INSTANCE = new BottomHeightListener();
    
    public BottomHeightListener() {
        super(1);
    }
    
    @Override
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        Logger.Companion.d("LauncherFragmentManager->", "bottomView HeightChangedListener height = " + intValue);
        BottomViewHeightProvider provider = BottomViewHeightProvider.INSTANCE;
        // setValue, unlike postValue, must be called on the main thread and notifies active
        // observers synchronously, so this callback has to arrive on the main thread.
        provider.getBottomViewHeightLiveData()
                .setValue(intValue);
        return Unit.INSTANCE;
    }
}
