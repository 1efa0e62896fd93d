package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupExtensions {

    /**
     * Each call to iterator creates a new ViewGroupIterator, so the sequence can be walked more
     * than once.
     */
    public static final Sequence<View> children(final ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "$this$children");
        return new Sequence<View>() {
            @Override
            public final Iterator<View> iterator() {
                ViewGroup group = viewGroup;
                Intrinsics.checkParameterIsNotNull(group, "$this$iterator");
                return new ViewGroupIterator(group);
            }
        };
    }
}
