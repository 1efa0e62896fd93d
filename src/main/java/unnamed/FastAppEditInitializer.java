/*
 * Runs once as a no-argument callback to set up accessibility on the fast-app edit screen. It
 * queues a content-description update for the permanent app list. It then installs a delegate on
 * the given view that passes the view's node info to a RemoveActionHandler.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FastAppEditInitializer extends Lambda implements Function0 {
    public final FastAppEditActivity activity;
    public final View view;

    public FastAppEditInitializer(FastAppEditActivity fastAppEditActivity, View view) {
        super(0);
        this.activity = fastAppEditActivity;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        RecyclerView permanentAppList = ((ActivityFastappEditBinding) this.activity.getBinding()).permanentAppList;
        // Posting defers the update to the list's message queue, so it runs after this call
        // returns instead of inside it.
        permanentAppList.post(new FastAppContentDescriptionUpdater(this.activity, permanentAppList));
        // The item's node gets the remove label on its click action each time it is described.
        final RemoveActionHandler removeAction = new RemoveActionHandler(this.activity);
        // Replaces any delegate the view had before.
        ViewCompat.setAccessibilityDelegate(this.view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // The default node info is filled in first, so the handler works on a node that
                // already holds the defaults.
                super.onInitializeAccessibilityNodeInfo(host, info);
                removeAction.invoke(info);
            }
        });
        return Unit.INSTANCE;
    }
}
