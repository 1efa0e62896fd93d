package unnamed;

import android.content.Context;

/**
 * Maps a context receiver to its package resource path; INSTANCE can be shared because the class
 * keeps no state.
 */
public final class PackagePathExtractor extends FunctionBase implements UnaryFunction {
    public static final PackagePathExtractor INSTANCE = new PackagePathExtractor();

    public PackagePathExtractor() {
        super(1);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // Any argument that is not a ContextReceiver fails here with ClassCastException.
        ContextReceiver receiver = (ContextReceiver) obj;
        RuntimeChecks.checkParameterNotNull(receiver, "$receiver");
        String packageResourcePath = ((Context) receiver.getContext()).getPackageResourcePath();
        RuntimeChecks.checkValueNotNull(packageResourcePath, "context.packageResourcePath");
        return packageResourcePath;
    }
}
