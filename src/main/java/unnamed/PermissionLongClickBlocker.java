/*
 * Shared long-click listener that reports every long press as handled and does nothing else, so
 * views using it get no default long-press behavior.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.BasePermissionActivity;

public final class PermissionLongClickBlocker implements View.OnLongClickListener {
    public static final PermissionLongClickBlocker INSTANCE = new PermissionLongClickBlocker();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BasePermissionActivity.Companion companion = BasePermissionActivity.Companion;
        return true;
    }
}
