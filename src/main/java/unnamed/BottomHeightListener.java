package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.Logger;

public final class BottomHeightListener extends ArityLambda implements OneArgFunction {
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
        return UnitValue.INSTANCE;
    }
}
