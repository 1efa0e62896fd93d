package unnamed;

import com.hihonor.servicecore.utils.DeviceUtils;

public final class LandscapeCheck extends LambdaBase implements Func0 {
    public static final LandscapeCheck INSTANCE = new LandscapeCheck();

    public LandscapeCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The device check is boxed because invoke returns Object.
        return Boolean.valueOf(DeviceUtils.INSTANCE.isLandScapeDevice());
    }
}
