/*
 * Handles the end of a page resume by turning the resumed page's trace into a page record tied to
 * the current user action. Before the record is stored, the current action is replaced with a
 * placeholder if pages are already grouped under its name. The new record then goes both into the
 * harvest page list and into PageDataManager under the action's name.
 */
package com.networkbench.agent.impl.data.measure;

import com.networkbench.agent.impl.data.action.ActionRecorder;
import com.networkbench.agent.impl.data.page.ActionData;
import com.networkbench.agent.impl.data.page.PageData;
import com.networkbench.agent.impl.data.page.PageDataManager;
import com.networkbench.agent.impl.harvest.HarvestData;
import com.networkbench.agent.impl.util.AgentSettings;

public class PageResumeTracker extends BaseAction {

    private String pageName;

    @Override
    public TraceStack getPageTrace() {
        // With page tracking disabled, the superclass trace is never fetched and callers get null.
        if (!AgentSettings.getInstance().isPageTrackingEnabled()) {
            return null;
        }
        TraceStack trace = super.getPageTrace();
        if (trace != null) {
            // This has to run before the page is stored: the record is then filed under the
            // placeholder action and not appended to an action that already has pages.
            resetUncaughtAction(ActionRecorder.currentAction.getName());
            PageData pageData = buildPageData(trace);
            // Only a record not yet sent is attached to the action and stored in both places; the
            // trace is still returned either way.
            if (!pageData.isSent()) {
                ActionRecorder.currentAction.setPageName(pageName);
                // Publishing the action here lets PageDataManager.getFirstVisualVc look up the
                // page group of this action.
                PageData.currentAction = ActionRecorder.currentAction;
                BaseAction.log.debug("pageOnResumeEndIns:" + PageData.currentAction.asJson());
                HarvestData.getPageDatas().add(pageData);
                PageDataManager.addPageData(pageData, ActionRecorder.currentAction.getName());
            }
        }

        return trace;
    }

    private PageData buildPageData(TraceStack pageTrace) {
        // Built as page type 0 from the name kept by setPageName, so setPageName must be called
        // before getPageTrace for the record to carry a name.
        PageData page = new PageData(0, pageName, pageTrace);
        return page;
    }

    // starts a fresh placeholder action when pages are already recorded under the current one
    private void resetUncaughtAction(String action) {
        if (PageDataManager.hasPage(action)) {
            ActionRecorder.currentAction = new ActionData();
            // Every replacement uses the same placeholder name, so later pages reset while that
            // name already has pages all share one group.
            ActionRecorder.currentAction.setName("No_Catched_Action");
            ActionRecorder.currentAction.setDetail("");
        }
    }

    @Override
    public void setPageName(String name) {
        super.setPageName(name);
        // Kept locally because buildPageData reads the name from this field.
        pageName = name;
    }


}
