/*
 * Routes item actions from a vertical change-batch list to the listener in the recycle view's
 * itemEventListener field. The field is looked up on every call rather than cached, so a listener
 * attached later is still used. Without a listener, progress and click calls are logged as errors
 * with the view's getLogTAG tag, and a click returns false. dismiss is a no-op.
 */
package com.hihonor.servicecardcenter.commonui.category.widget;

import android.view.View;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecore.utils.Logger;

import java.util.Map;

import unnamed.EventParams;
import unnamed.UiServiceActionHandler;

public final class VerticalChangeBatchActionHandler implements UiServiceActionHandler {
    public final VerticalChangeBatchRecycleView recycleView;

    public VerticalChangeBatchActionHandler(VerticalChangeBatchRecycleView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public EventParams getActionState(UiService uiService) {
        UiServiceActionHandler listener = recycleView.itemEventListener;
        if (listener != null) {
            EventParams eventParams = listener.getActionState(uiService);
            if (eventParams != null) {
                // A null result from the listener is treated like no listener and gets the
                // placeholder below.
                return eventParams;
            }
        }

        // Without an item event listener, exposure events are only logged as failures
        return new EventParams() {
            @Override
            public Object getData() {
                // The placeholder returns null for both data and params, so callers must handle
                // nulls.
                return null;
            }

            @Override
            public Map<String, Object> getParams() {
                return null;
            }

            @Override
            public void putCount(String tag, Integer integer) {
                // Each count the placeholder receives is dropped, and an error is logged instead.
                Logger.Companion.e(recycleView.getLogTAG(),
                        "handle createExposureEvent failure,not set itemEventListener");
            }
        };
    }

    @Override
    public void updateProgress(UiService uiService, int progress) {
        UiServiceActionHandler listener = recycleView.itemEventListener;
        if (listener != null) {
            listener.updateProgress(uiService, progress);
        } else {
            // The progress update is lost when no listener is set.
            Logger.Companion.e(recycleView.getLogTAG(),
                    "handle itemClickListener failure,not set itemEventListener");
        }

    }

    @Override
    public boolean handleClick(UiService uiService, View view) {
        UiServiceActionHandler listener = recycleView.itemEventListener;
        boolean handled;
        if (listener != null) {
            handled = listener.handleClick(uiService, view);
        } else {
            Logger.Companion.e(recycleView.getLogTAG(),
                    "handle itemLongClickListener failure,not set itemEventListener");
            // false reports the click as not handled when no listener exists.
            handled = false;
        }

        return handled;
    }

    /**
     * Empty, so dismiss calls are never passed on, even when a listener is set.
     */
    @Override
    public void dismiss(UiService uiService) {
    }
}
