package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentNameLambda extends Lambda implements TwoArgFunction {
    public static final FragmentNameLambda INSTANCE = new FragmentNameLambda();

    public FragmentNameLambda() {
        super(2);
    }

    /**
     * Both arguments must be non-null. The receiver is only checked, and the result comes from the
     * fragment's requireActivity().
     */
    @Override
    public final Object invoke(Object searchListener2, Object obj2) {
        SearchListener2 receiver = (SearchListener2) searchListener2;
        Fragment fragment = (Fragment) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(fragment, "it");
        return fragment.requireActivity();
    }
}
