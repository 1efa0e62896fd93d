package unnamed;

import com.hihonor.servicecore.utils.DeviceUtils;

public final class PadCheck extends LambdaBase implements Func0 {
    public static final PadCheck INSTANCE = new PadCheck();

    public PadCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The pad check is boxed as a Boolean because invoke returns Object.
        return Boolean.valueOf(DeviceUtils.INSTANCE.isPad());
    }
}
