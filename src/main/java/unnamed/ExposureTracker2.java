/*
 * Adds an exposure count to views that are EventParams. When z is false, putCount records str2
 * with num. When z is true, or the view has any other type, nothing happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 曝光上报适配器
 */
public final class ExposureTracker2 implements ExposureBinder<Object>{
    @Override
    public final void bindExposure(Object view, String str, int i, boolean z, String str2, Integer num) {
        Intrinsics.checkNotNullParameter(view, "bindExposureData");
        if (!z) {
            if (view instanceof EventParams) {
                ((EventParams) view).putCount(str2, num);
            }
        }
    }
}
