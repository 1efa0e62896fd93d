package unnamed;

import android.content.Context;

public final class ViewAssetsProvider extends bw3 implements ef2 {
    public static final ViewAssetsProvider INSTANCE = new ViewAssetsProvider();

    public ViewAssetsProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ViewContextReceiver, otherwise the cast throws
        // ClassCastException.
        ContextReceiver receiver = (ViewContextReceiver) o;
        return ((Context) receiver.getContext()).getAssets();
    }
}
