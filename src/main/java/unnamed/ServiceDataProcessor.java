/*
 * FieldAccessorBase subclass with two uses: createValue builds a VisionModuleInitializer from a
 * ServiceDataInput, and createAnimation wraps the base class's data in a GradientEvaluator.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDataProcessor extends FieldAccessorBase {
    public ServiceDataProcessor() {
        super(3);
    }

    public ServiceDataProcessor(List list) {
        super(list, 0);
    }

    /**
     * The returned value depends only on the input's name and on the FeatureAnnotation singleton,
     * which supplies both the context and the InstanceIdProvider service.
     */
    @Override
    public Object createValue(Object configData) {
        ServiceDataInput input = (ServiceDataInput) configData;
        Object optionalModules = VisionModuleInitializer.OPTIONAL_MODULES;
        FeatureAnnotation instance = FeatureAnnotation.getInstance();
        Context context = FeatureAnnotation.getInstance().getContext();
        ArrayList initializers = new ArrayList();
        if (input.isEnabled()) {
            initializers.add(new JsonConfigInitializer(context));
        }
        String appName = input.getName();
        Context serviceContext = instance.getContext();
        InstanceIdProvider instanceIdProvider = instance.getService(InstanceIdProvider.class);
        return new VisionModuleInitializer(serviceContext, instanceIdProvider, appName);
    }

    /**
     * data is cast to List, so any other type throws ClassCastException.
     */
    @Override
    public KeyframeAnimation createAnimation() {
        return new GradientEvaluator((List) data);
    }
}
