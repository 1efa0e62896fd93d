/*
 * Handles actions on a UiService: dismissing it, reading its action state, handling a click on a
 * view and updating its progress.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;

public interface UiServiceActionHandler {
    void dismiss(UiService uiService);

    EventParams getActionState(UiService uiService);

    boolean handleClick(UiService uiService, View view);

    void updateProgress(UiService uiService, int i);
}
