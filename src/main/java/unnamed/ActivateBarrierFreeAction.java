/*
 * Kotlin one-argument function that adds an accessibility action with id 16 to the node it is
 * given, labelled with a string resource read through the held view's resources, and always
 * returns Unit.
 */
package unnamed;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivateBarrierFreeAction extends Lambda implements Function1 {
    public final View view;

    @Override
    public final Object invoke(Object node) {
        AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) node;
        String string = this.view.getResources().getString(com.hihonor.servicecenter.R.string.str_barrier_free_activate);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   …ate\n                    )");
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
        // A null node gets no action, though the label has already been resolved by this point.
        if (info != null) {
            info.addAction(action);
        }
        return Unit.INSTANCE;
    }

    public ActivateBarrierFreeAction(View view) {
        // Arity 1 matches the single node argument that invoke takes.
        super(1);
        this.view = view;
    }
}
