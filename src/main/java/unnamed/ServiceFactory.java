/*
 * Factory whose create turns a ConfigValue2 into an EventLogger. It supplies the context and an
 * InstanceIdProvider from FeatureAnnotation, a TransportRegistry built for that config, and the
 * config's name.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory extends FieldAccessorBase {
    public ServiceFactory() {
        super(3);
    }

    @Override
    public final Object create(Object obj) {
        ConfigValue2 configValue2 = (ConfigValue2) obj;
        Object shared = EventLogger.SHARED;
        FeatureAnnotation featureAnnotation = FeatureAnnotation.getInstance();
        TransportRegistry transportRegistry = new TransportRegistry(FeatureAnnotation.getInstance().getContext(), configValue2);
        String name = configValue2.getName();
        Context context = featureAnnotation.getContext();
        return new EventLogger(context, featureAnnotation.get(InstanceIdProvider.class), transportRegistry, name);
    }
}
