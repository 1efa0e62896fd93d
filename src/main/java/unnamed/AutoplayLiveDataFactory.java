/*
 * Shared no-argument function that creates a fresh, empty MutableLiveData on each call;
 * VideoAutoplaySettingViewModel passes it to a lazy holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AutoplayLiveDataFactory extends Lambda implements Function0 {
    public static final AutoplayLiveDataFactory INSTANCE = new AutoplayLiveDataFactory();

    public AutoplayLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }
}
