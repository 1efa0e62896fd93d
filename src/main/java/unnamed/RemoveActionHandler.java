/*
 * A one-argument Kotlin lambda used with FastAppEditActivity. Given an accessibility node, it adds
 * an action labelled with the activity's localised remove string, so assistive services can
 * present that label. A null node is ignored.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveActionHandler extends Lambda implements Function1 {

    public final FastAppEditActivity activity;

    public RemoveActionHandler(FastAppEditActivity fastAppEditActivity) {
        super(1);
        this.activity = fastAppEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AccessibilityNodeInfoCompat accessibilityNodeInfo2 = (AccessibilityNodeInfoCompat) obj;
        if (accessibilityNodeInfo2 != null) {
            String string = this.activity.getResources().getString(com.hihonor.servicecenter.R.string.str_barrier_free_remove);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026ove\n                    )");
            // The action is added with id 16 and the remove label, and the node is changed in
            // place. Unit is returned whether or not a node was given.
            accessibilityNodeInfo2.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string));
        }
        return Unit.INSTANCE;
    }
}
