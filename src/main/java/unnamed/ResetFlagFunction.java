/*
 * One-argument Kotlin lambda that casts its argument to String, then invokes the owner adapter's
 * image-load-complete callback with false if one is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagFunction extends Lambda implements Function1 {
    public final RecommendContentAdapter owner;

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Function1 onReset = this.owner.getImageLoadCompleteCallback();
        if (onReset != null) {
            onReset.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public ResetFlagFunction(RecommendContentAdapter recommendcontentadapter) {
        super(1);
        this.owner = recommendcontentadapter;
    }
}
