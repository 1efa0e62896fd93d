/*
 * Groups page records by the name of the user action that produced them and merges each group into
 * one page-loading record once it goes quiet. Pages are added per action, grouped by name;
 * harvestPageData picks the groups whose pages are all older than pageTimeout. For each picked
 * group it builds one record that starts at the earliest page and whose trace combines the units
 * of every page's trace. Those units are then re-parented by time nesting. The map and the two
 * synchronized methods are shared static state used from several threads.
 */
package com.networkbench.agent.impl.data.page;

import com.networkbench.agent.impl.data.measure.MeasureType;
import com.networkbench.agent.impl.data.measure.TraceStack;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSUnit;
import com.networkbench.agent.impl.util.AgentSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class PageDataManager {

    /**
     * Time in milliseconds since a page's entry during which its group still counts as active and
     * is not harvested.
     */
    public static int pageTimeout = 8000;
    /**
     * The map is concurrent and each group is a copy-on-write set, so readers can iterate a
     * group while pages are still being added or harvested.
     */
    private static Map<String, Set<PageData>> pageDataMap = new ConcurrentHashMap<String, Set<PageData>>();


    public static void clearPages() {
        pageDataMap.clear();
    }

    private static Set<PageData> wrapInSet(PageData page) {
        Set<PageData> set = new CopyOnWriteArraySet<PageData>();
        set.add(page);
        return set;
    }

    /**
     * Null pages or action names are ignored; an action name seen for the first time gets a new
     * single-page set.
     */
    public static synchronized void addPageData(PageData page, String action) {
        if (page == null || action == null) {
            return;
        }
        if (hasPage(action)) {
            Set<PageData> pages = pageDataMap.get(action);
            // The set's equality rules decide whether a page equal to one already present is added
            // a second time.
            pages.add(page);
        } else {
            pageDataMap.put(action, wrapInSet(page));
        }
    }

    public static boolean hasPage(String action) {

        if (pageDataMap.containsKey(action)) {
            return true;
        }

        return false;
    }

    /**
     * Returns null for an empty set; on equal start times the page met first in the iteration is
     * kept.
     */
    private static PageData findEarliestPage(Set<PageData> pageDatas) {
        PageData first = null;
        if (pageDatas.size() > 0) {
            for (PageData item : pageDatas) {
                if (first == null)
                    first = item;
                if (first.getStartTime() > item.getStartTime())
                    first = item;
            }
        }

        return first;
    }

    private static String getFirstVcName(PageData firstVC) {
        return firstVC.getVcName();
    }

    /**
     * Returns the view name of the earliest-started page recorded under PageData.currentAction, or
     * an empty string when there is no current action, no group, or any error occurs.
     */
    public static String getFirstVisualVc() {

        try {
            AgentSettings.log.debug("11111 pageDataMap size:" + pageDataMap.size());
            if (PageData.currentAction != null && pageDataMap.size() > 0) {
                AgentSettings.log.debug("2222");
                Set<PageData> pages = pageDataMap.get(PageData.currentAction.getName());
                if (pages != null && pages.size() > 0) {
                    AgentSettings.log.debug("33333");
                    PageData firstVC = findEarliestPage(pages);
                    if (firstVC != null) {
                        AgentSettings.log.debug("444444");
                        String firstVC1 = getFirstVcName(firstVC);
                        AgentSettings.log.debug("getFirstVCForVisual firstVC:" + firstVC1);
                        return firstVC1;
                    }
                }
            }
        } catch (Throwable e) {
            AgentSettings.log.error("error getFirstVCForVisual", e);
        }
        return "";

    }

    private static void finishPage(PageData pageData) {
         pageData.markFinished();

    }


    // true when no page of the set was entered within the last pageTimeout milliseconds
    private static boolean isAllExpired(Set<PageData> pageDatas) {

        for (PageData item : pageDatas) {

            // Example: with pageTimeout 8000 and a current time of 20000, entries at 10000 and
            // 15000 give ages 10000 and 5000, so the group is still active. Entry times in the
            // future give a negative age and count as expired, and an empty set is expired.
            if (System.currentTimeMillis() - item.getEntryTime() >= 0 && System.currentTimeMillis() - item.getEntryTime() < pageTimeout) {
                return false;
            }


        }

        return true;
    }

    private static long maxEntryTime(Set<PageData> pageDatas) {
        // Starting at 0 means an empty set, or only non-positive entry times, yields 0.
        long maxEntryTime = 0;
        if (pageDatas.size() > 0) {
            for (PageData item : pageDatas) {
                if (maxEntryTime < item.getEntryTime())
                    maxEntryTime = item.getEntryTime();
            }
        }

        return maxEntryTime;
    }

    private static long maxExitTime(Set<PageData> pageDatas) {
        long maxExitTime = 0;
        if (pageDatas.size() > 0) {
            for (PageData item : pageDatas) {
                if (maxExitTime < item.getExitTime())
                    maxExitTime = item.getExitTime();
            }
        }

        return maxExitTime;
    }

    private static List<TraceStack> toTraceList(Set<PageData> pageDatas) {
        List<TraceStack> traceStacks = new ArrayList<TraceStack>();
        if (pageDatas.size() > 0) {
            for (PageData item : pageDatas) {
                traceStacks.add(item.getTraceStack());
            }
        }

        return traceStacks;
    }

    // combines all pages of one action into a single page starting at the earliest one
    private static PageData createPageData(Set<PageData> pageDatas) {
        PageData pageData2 = null;
        PageData earliestPage = findEarliestPage(pageDatas);


        if (earliestPage != null) {

            // Only the earliest page is marked finished; the other pages of the group are merged
            // without that call.
            finishPage(earliestPage);
            long startTime = earliestPage.getStartTime();
            long eT = maxEntryTime(pageDatas);
            long exT = maxExitTime(pageDatas);
            // When no page has a positive exit time, the end falls back to the latest entry time.
            if (exT == 0)
                exT = eT;


            // Example: a start of 1000, entries 1200 and 1500, and exits 0 and 1800 give an entry
            // offset of 500 and an exit offset of 800 for a type 3 record. Note that the trace
            // call passes the latest exit as endTime and the latest entry as exitTime.
            pageData2 = new PageData(3, eT - startTime, exT - startTime, earliestPage.getPageName(), buildPageTrace(toTraceList(pageDatas), startTime, exT, eT));

        }
        return pageData2;
    }


    /**
     * Synchronized with addPageData so that a group is not merged while a page is being added to
     * it.
     */
    public static synchronized List<HarvestableArray> harvestPageData() {
        List<HarvestableArray> pageArray = new ArrayList<HarvestableArray>();

        ArrayList<String> removeActions=new ArrayList<String>();
        for (Map.Entry<String, Set<PageData>> item : pageDataMap.entrySet()) {
            Set<PageData> entryPages = item.getValue();

            if (isAllExpired(entryPages)) {

                // The group is removed even when the merged record is null or already sent, so
                // each expired group is handled only once.
                removeActions.add(item.getKey().toString());
                PageData entryPage = createPageData(entryPages);
                if ((entryPage != null) && !entryPage.isSent()) {
                    pageArray.add(entryPage);
                }
            }
        }

        // Removal is deferred until the scan is finished so that the map is not changed while its
        // entries are being iterated.
        for (String removeAction: removeActions){
            pageDataMap.remove(removeAction);
        }

        return pageArray;
    }

    private static TraceStack createPageTrace(long entryTime, long endTime, long exitTime) {
        // Creates a completed page-loading trace around a new root unit on the UI thread. The
        // trace spans entryTime to endTime, while the root unit spans entryTime to exitTime.
        TraceStack pageTrace = new TraceStack(new NBSTraceUnit(), MeasureType.Kind.pageLoading);
        pageTrace.complete();
        pageTrace.rootUnit.metricName = "pageLoading";
        pageTrace.rootUnit.setUnitThreadWithUIThread();
        pageTrace.rootUnit.segmentType = 0;
        pageTrace.rootUnit.callType = 1;
        pageTrace.rootUnit.nodeType = 2;
        pageTrace.setStartTime(entryTime);
        pageTrace.setEndTime(endTime);
        pageTrace.rootUnit.entryTimestamp = entryTime;
        pageTrace.rootUnit.exitTimestamp = exitTime;
        return pageTrace;

    }

    private static TraceStack buildPageTrace(List<TraceStack> traceStacks, long entryTime, long endTime, long exitTime) {
        TraceStack pageTrace = createPageTrace(entryTime, endTime, exitTime);
        for (TraceStack item : traceStacks) {
            mergeChildUnits(item, pageTrace);
        }

        // Linking runs after all child units are merged, so nesting is decided across the units of
        // every page in the group.
        linkParentUnits(pageTrace.getUnits(), pageTrace.rootUnit);

        return pageTrace;
    }

    private static void mergeChildUnits(TraceStack childStack, TraceStack pageTrace){
        if (childStack.getUnits() == null)
            return;
        for (Map.Entry<UUID, NBSUnit> unit : childStack.getUnits().entrySet()) {
            // Units without a metric name, and page-loading units such as a child trace's own
            // root, are not copied into the merged trace.
            if (unit.getValue().metricName == null || unit.getValue().metricName.equals("pageLoading"))
                continue;

            // Units hanging directly under the child's root are moved under the merged root. The
            // UUIDs are compared by reference, against the child root's UUID before it is
            // overwritten below.
            if (unit.getValue().parentUUID == childStack.rootUnit.myUUID) {
                unit.getValue().parentUUID = pageTrace.rootUnit.myUUID;
            }

            if (!pageTrace.getUnits().contains(unit.getKey())) {
                pageTrace.getUnits().put(unit.getKey(), unit.getValue());
            }

        }

        // After merging, the child trace's root carries the merged root's UUID.
        childStack.rootUnit.myUUID = pageTrace.rootUnit.myUUID;
    }

    // parents each call unit to the latest-started unit whose time span encloses its entry, else to the root
    public static void linkParentUnits(Map<UUID, NBSUnit> unitMap, NBSUnit rootUnit) {
        NBSUnit tempParentNode;
        // Every value must be an NBSTraceUnit, or the cast below throws ClassCastException.
        Object[] unitArr = unitMap.values().toArray();
        List<NBSUnit> unitTemps = new ArrayList<NBSUnit>();

        for (int i = 0; i < unitArr.length; i++) {
            // Only units with callType 1 are re-parented; all other units keep their parent.
            if (((NBSTraceUnit) unitArr[i]).callType == 1) {
                unitTemps.add((NBSUnit) unitArr[i]);
            }
        }

        for (int i = 0; i < unitTemps.size(); i++) {

            tempParentNode = null;
            for (int j = 0; j < unitTemps.size(); j++) {
                // A candidate parent must have started strictly before this unit and must end
                // strictly after this unit's entry, so a unit never becomes its own parent.
                if (unitTemps.get(i).entryTimestamp > unitTemps.get(j).entryTimestamp && unitTemps.get(i).entryTimestamp < unitTemps.get(j).exitTimestamp) {
                    // The latest-starting candidate wins. Example: with A spanning 100 to 900, B
                    // 200 to 500 and C 300 to 400, C gets B, B gets A, and A gets the root.
                    if (tempParentNode == null || (tempParentNode.entryTimestamp < unitTemps.get(j).entryTimestamp)) {
                        tempParentNode = unitTemps.get(j);
                    }
                }
            }
            if (tempParentNode != null) {
                unitTemps.get(i).parentUUID = tempParentNode.myUUID;
            }

            // A unit with no enclosing candidate is put under the root, even if it already had a
            // parent.
            if (unitTemps.get(i).parentUUID == null || tempParentNode == null) {
                unitTemps.get(i).parentUUID = (rootUnit.myUUID);
            }

        }


    }


}
