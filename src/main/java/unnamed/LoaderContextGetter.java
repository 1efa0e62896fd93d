/*
 * Stateless two-argument lambda, shared through INSTANCE, that returns the Context of the given
 * Loader.
 */
package unnamed;

import android.content.Loader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderContextGetter extends Lambda implements Function2 {
    public static final LoaderContextGetter INSTANCE = new LoaderContextGetter();

    public LoaderContextGetter() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        SearchListener2 listener = (SearchListener2) receiver;
        Loader loader = (Loader) it;
        // Both arguments must be non-null, though only the loader feeds the result.
        Intrinsics.checkNotNullParameter(listener, "$receiver");
        Intrinsics.checkNotNullParameter(loader, "it");
        return loader.getContext();
    }
}
