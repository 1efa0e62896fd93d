/*
 * A zero-argument Kotlin function that makes a new StateData on every call; ResettableStateHolder
 * passes its INSTANCE to a lazy delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda<StateData> implements Function0<StateData> {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    public StateData invoke() {
        return new StateData();
    }
}
