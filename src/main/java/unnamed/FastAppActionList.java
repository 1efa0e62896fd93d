package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns deep-link entries into click handlers linked as a fallback chain, in list order.
 */
public final class FastAppActionList {
    public ArrayList<ClickHandler> actions = new ArrayList<>();

    public FastAppActionList(ArrayList<DeepLinkInfo2> actionList) {
        Intrinsics.checkNotNullParameter(actionList, "list");
        for (DeepLinkInfo2 deepLinkInfo2 : actionList) {
            Intrinsics.checkNotNullExpressionValue(deepLinkInfo2, "action");
            ClickHandler action = null;
            // Type codes "1" to "4" select the handler. A null or any other type gives no handler,
            // so that entry is logged and skipped.
            if (deepLinkInfo2.type != null) {
                if (!"1".equals(deepLinkInfo2.type)) {
                    if (!"2".equals(deepLinkInfo2.type)) {
                        if (!"3".equals(deepLinkInfo2.type)) {
                            if ("4".equals(deepLinkInfo2.type)) {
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

    // Chains the new action behind the previously added one
    public final void addAction(ClickHandler action) {
        // The new action becomes the fallback of the current last one. Adding A, B, C gives A→B→C,
        // and the first action added links to nothing.
        int size = this.actions.size();
        if (size != 0) {
            this.actions.get(size - 1).fallback = action;
        }
        this.actions.add(action);
    }
}
