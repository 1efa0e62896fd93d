package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ViewGroupExtensions {

    /**
     * Each call to iterator creates a new iterator over the children, so the sequence can be walked more
     * than once.
     */
    public static final Sequence<View> children(final ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "$this$children");
        return new Sequence<View>() {
            @Override
            public final Iterator<View> iterator() {
                ViewGroup group = viewGroup;
                Intrinsics.checkParameterIsNotNull(group, "$this$iterator");
                return androidx.core.view.ViewGroupKt.iterator(group);
            }
        };
    }
}
