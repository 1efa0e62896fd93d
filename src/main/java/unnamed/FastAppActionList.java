/*
 * Builds an ordered chain of click handlers from deep link entries and starts a click at its head.
 * The constructor picks a handler for each entry by its action type and appends it through
 * addAction, which makes each new handler the fallback of the one added before it. startClick
 * calls only the first handler; going further along the chain is left to the handlers and their
 * fallback fields.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FastAppActionList {
    /**
     * Insertion order is chain order, and index 0 is the head that startClick uses.
     */
    public ArrayList<ClickHandler> actions = new ArrayList<>();

    public FastAppActionList(ArrayList<DeepLinkInfo> actionList) {
        Intrinsics.checkNotNullParameter(actionList, "list");
        // Entries with a null or unrecognised type get no handler and are only logged; for
        // example, types "1", "5", "4" give a two-handler chain of DeepLinkUriAction followed by
        // SdkActionClickHandler.
        for (DeepLinkInfo deepLinkInfo2 : actionList) {
            Intrinsics.checkNotNullExpressionValue(deepLinkInfo2, "action");
            ClickHandler action = null;
            if (deepLinkInfo2.getActionType() != null) {
                if (!"1".equals(deepLinkInfo2.getActionType())) {
                    if (!"2".equals(deepLinkInfo2.getActionType())) {
                        if (!"3".equals(deepLinkInfo2.getActionType())) {
                            if ("4".equals(deepLinkInfo2.getActionType())) {
                                action = new SdkActionClickHandler(deepLinkInfo2);
                            }
                        } else {
                            action = new FastAppAction2(deepLinkInfo2);
                        }
                    } else {
                        action = new AppActionHandler(deepLinkInfo2);
                    }
                } else {
                    action = new DeepLinkUriAction(deepLinkInfo2);
                }
            }
            if (action != null) {
                addAction(action);
            } else {
                Object[] objArr = {deepLinkInfo2};
                LogUtils.Companion.d("log_express->addFastAppAction clickAction is error : %s", Arrays.copyOf(objArr, 1));
            }
        }
    }

    // Runs the chain from its first action; an empty chain fails with code 1.
    public final ClickHandler.ClickResult startClick(Context context, boolean isFastApp, List<DeepLinkInfo> list, Boolean notOverrideTransition) {
        if (this.actions.isEmpty()) {
            LogUtils.Companion.d("log_express->please add action", new Object[0]);
            return new ClickHandler.ClickResult(1);
        }
        return this.actions.get(0).performClick(context, null, isFastApp, list, notOverrideTransition);
    }

    // Chains the new action behind the previously added one
    public final void addAction(ClickHandler action) {
        int size = this.actions.size();
        // The size check stops the first action from reading index -1, since it has no predecessor
        // to link.
        if (size != 0) {
            this.actions.get(size - 1).fallback = action;
        }
        this.actions.add(action);
    }
}
