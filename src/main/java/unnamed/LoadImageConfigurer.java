/*
 * Function1 that takes an IconCallbacks receiver, sets its iconCallback and textCallback to new
 * lambdas bound to the stored adapter, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadImageConfigurer extends Lambda implements Function1 {
    public final RecommendContentAdapter loader;

    public LoadImageConfigurer(RecommendContentAdapter recommendContentAdapter) {
        super(1);
        this.loader = recommendContentAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an IconCallbacks throws ClassCastException. Each call installs
        // fresh callback objects.
        IconCallbacks loadImage = (IconCallbacks) o;
        Intrinsics.checkNotNullParameter(loadImage, "$this$loadImage");
        loadImage.iconCallback = new DrawableCallbackLambda(loader);
        loadImage.textCallback = new ResetFlagFunction(loader);
        return Unit.INSTANCE;
    }
}
