/*
 * Collects page-load timings per region in a lazily created map of RegionLoadInfo and reports them
 * once as a tracking event. The mark and record methods each create the region's entry on first
 * use. markPageStart and markPageEnd set the start and end times once, while the record methods
 * store elapsed milliseconds as strings and overwrite them on each call. reportLoadTime needs both
 * times, sends the event only for a cost from 0 up to under 5000 ms, and then resets the region's
 * entry.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.NumberUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.Lazy;

public final class StartupStatsRecorder {
    public static final StartupStatsRecorder INSTANCE = new StartupStatsRecorder();

    /**
     * 以region为key的统计信息映射
     */
    public static final Lazy regionStatsLazy = LazyKt.lazy(StatsMapFactory.INSTANCE);

    /**
     * 获取区域统计信息Map
     */
    public final HashMap<String, RegionLoadInfo> getRegionStatsMap() {
        // The first call runs StatsMapFactory, and later calls return the same HashMap.
        return (HashMap) regionStatsLazy.getValue();
    }

    /**
     * 标记页面开始
     */
    public final void markPageStart(String region) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        // A startTime of 0 means unset, so only the first call after a reset records the time.
        if (loadInfo != null && loadInfo.startTime == 0L) {
            loadInfo.startTime = System.currentTimeMillis();
        }

    }

    /**
     * 标记页面结束
     */
    public final void markPageEnd(String region) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        if (loadInfo != null && loadInfo.endTime == 0L) {
            // fragmentOnCreateTime holds a duration string; its parsed value is added to the end
            // time, and when toLongSafely returns null nothing is added.
            Long onCreateTime = NumberUtils.INSTANCE.toLongSafely(loadInfo.fragmentOnCreateTime);
            long offset;
            if (onCreateTime != null) {
                offset = onCreateTime;
            } else {
                offset = 0L;
            }

            // Example: now 10000 and an onCreate cost of "300" give endTime 10300.
            loadInfo.endTime = System.currentTimeMillis() + offset;
        }
    }

    /**
     * 记录加载耗时
     */
    public final void recordTabLazyloadTime(String region, long timeInMillis) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        if (loadInfo != null) {
            // timeInMillis is a start timestamp and the stored value is the time since then, for
            // example now 5200 and start 5000 store "200".
            loadInfo.tabFragmentLazyloadTime =
                    String.valueOf(System.currentTimeMillis() - timeInMillis);
        }

    }

    /**
     * 记录OnCreate耗时
     */
    public final void recordOnCreateTime(String region, long timeInMillis) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        if (loadInfo != null) {
            // The onCreate and onResume values are stored as decimal strings; markPageEnd reads
            // the onCreate one back as a long.
            loadInfo.fragmentOnCreateTime =
                    String.valueOf(System.currentTimeMillis() - timeInMillis);
        }

    }

    /**
     * 记录OnResume耗时
     */
    public final void recordOnResumeTime(String region, long timeInMillis) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        if (loadInfo != null) {
            loadInfo.fragmentOnResumeTime =
                    String.valueOf(System.currentTimeMillis() - timeInMillis);
        }

    }

    /**
     * 记录数据请求耗时
     */
    public final void recordDataRequestCost(String region, long timeInMillis) {
        if (!getRegionStatsMap().containsKey(region)) {
            getRegionStatsMap().put(region, new RegionLoadInfo(region));
        }

        RegionLoadInfo loadInfo = (RegionLoadInfo) getRegionStatsMap().get(region);
        if (loadInfo != null) {
            String costTime = String.valueOf(System.currentTimeMillis() - timeInMillis);
            loadInfo.dataReqCostTime = costTime;
            Logger.Companion.i("StatsOfFragmentLoad", "recordDataReqCostTime:%s",
                    costTime);
        }

    }

    /**
     * 清除某个region的统计信息
     */
    public final void clearRegion(String region) {
        // Replaces rather than removes the entry, so the region still counts as present for
        // reportLoadTime afterwards.
        getRegionStatsMap().put(region, new RegionLoadInfo(region));
        Logger.Companion.i("StatsOfFragmentLoad", "clearPageLoadInfo for region:%s", region);
    }

    /**
     * 上报加载耗时
     */
    public final void reportLoadTime(String region) {
        if (!getRegionStatsMap().containsKey(region)) {
            Logger.Companion.d("StatsOfFragmentLoad", "No Fragment for this region");
        } else {
            RegionLoadInfo regionStats = (RegionLoadInfo) getRegionStatsMap().get(region);
            long start;
            long end;
            if (regionStats != null) {
                start = regionStats.startTime;
                end = regionStats.endTime;
            } else {
                start = 0L;
                end = 0L;
            }

            // A missing start or end leaves the entry in place so a later call can still report
            // it.
            if (start == 0L || end == 0L) {
                Logger.Companion.d("StatsOfFragmentLoad", "startUpInfo is uploading");
                return;
            }

            long costTime = end - start;
            // Example: start 1000 and end 3500 give 2500, which is reported; a cost of 6000 or a
            // negative cost is dropped and the entry reset.
            if (costTime >= 0L && costTime < 5000L) {
                RegionLoadInfo loadInfo = (RegionLoadInfo) this.getRegionStatsMap().get(region);
                if (loadInfo != null) {
                    // A LinkedHashMap keeps the parameters in insertion order.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("region", region);
                    params.put("costTime", String.valueOf(costTime));
                    params.put("tabFragmentLazyloadTime", loadInfo.tabFragmentLazyloadTime);
                    params.put("fragmentLazyloadTime", loadInfo.fragmentLazyloadTime);
                    params.put("dataReqCostTime", loadInfo.dataReqCostTime);
                    params.put("fragmentOnCreateTime", loadInfo.fragmentOnCreateTime);
                    params.put("fragmentOnResumeTime", loadInfo.fragmentOnResumeTime);
                    params.put("id", "100000021");
                    params.put("p", "servicecenter");
                    params.put("s", "servicecenter");
                    // The timestamp comes from TrackerUtils, separate from the times used to
                    // compute costTime.
                    params.put("t",
                            String.valueOf(TrackerUtils.INSTANCE.getTimestamp()));
                    TrackManagerImpl.instance.trackEvent(1, "880602105", params);
                    Logger.Companion.i("StatsOfFragmentLoad", "success, region:%s, costTime:%s",
                            region, costTime);
                    // Resetting after a send stops the same timings from being reported again.
                    INSTANCE.clearRegion(region);
                }
            } else {
                Logger.Companion.d("StatsOfFragmentLoad",
                        "startUpInfo startTime is 0 or costTime invalid");
                this.clearRegion(region);
            }

        }
    }
}
