package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BottomHeightListener extends Lambda implements Function1 {
    public static final BottomHeightListener INSTANCE = new BottomHeightListener();
    
    public BottomHeightListener() {
        super(1);
    }
    
    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. The height is logged and then posted to the shared
        // LiveData; setValue requires the main thread.
        int intValue = ((Number) obj).intValue();
        ArgChecks.log("bottomView HeightChangedListener height = ", intValue,
                Logger.Companion, "LauncherFragmentManager->");
        BottomViewHeightProvider provider = BottomViewHeightProvider.INSTANCE;
        ((MutableLiveData) BottomViewHeightProvider.heightLiveData.getValue())
                .setValue(intValue);
        return Unit.INSTANCE;
    }
}
