/*
 * A one-argument function, shared through a single instance, that takes a dependency-injection
 * binding receiver and returns the file path of its Android context's package resource.
 */
package unnamed;

import android.content.Context;
import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackagePathExtractor extends Lambda implements Function1 {
    public static final PackagePathExtractor INSTANCE = new PackagePathExtractor();

    public PackagePathExtractor() {
        // The value 1 passed to the Lambda constructor is the function's arity.
        super(1);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Any argument that is not a NoArgBindingDI fails here with ClassCastException.
        NoArgBindingDI receiver = (NoArgBindingDI) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The receiver's context is cast to Context, so a context of any other type throws
        // ClassCastException here.
        String packageResourcePath = ((Context) receiver.getContext()).getPackageResourcePath();
        Intrinsics.checkNotNullExpressionValue(packageResourcePath, "context.packageResourcePath");
        return packageResourcePath;
    }
}
