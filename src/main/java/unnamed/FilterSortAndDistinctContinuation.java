/*
 * Suspend lambda that computes its whole result inside invokeSuspend, with no suspension point.
 * Services that RecentServiceFilter.isServiceAvailable rejects are dropped. The rest are bucketed
 * by type code and joined in bucket order: custom, then recent services and games, then
 * recommendations. After that, entries with a repeated service ID are removed.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 过滤排序去重
 */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.util.HomePageRecentUtil$filterSortAndDistinct$2", f = "HomePageRecentUtil.kt", l = {}, m = "invokeSuspend")
public final class FilterSortAndDistinctContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final List<HomeRecentService> inputList;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the resume value is not
        // used.
        kotlin.ResultKt.throwOnFailure(obj);
        List<HomeRecentService> inputList = FilterSortAndDistinctContinuation.this.inputList;
        // 一、过滤不可用服务并分类
        // 二、组合排序后的列表
        // 三、对于组合排序后的数据，按照服务ID去重，排除重复应用
        // 过滤不可用的服务返回可用列表
        ArrayList<HomeRecentService> originList = new ArrayList<>();
        for (HomeRecentService service : inputList) {
            if (RecentServiceFilter.INSTANCE.isServiceAvailable(service)) {
                originList.add(service);
            }
        }
        ArrayList listAfterSort = new ArrayList();
        ArrayList CustomservicedList = new ArrayList();
        ArrayList RecentGameList = new ArrayList();
        ArrayList RecentServiceList = new ArrayList();
        ArrayList RecommendServiceList = new ArrayList();
        for (HomeRecentService RecentService : originList) {
            // Codes "1" to "4" pick the custom, recent service, recent game and recommendation
            // buckets. The filter above already rejects null and other codes, which matters
            // because a switch on a null String throws.
            switch (RecentService.getServiceType()) {
                case "1":
                    {
                        CustomservicedList.add(RecentService);
                        break;
                    }
                case "2":
                    {
                        RecentServiceList.add(RecentService);
                        break;
                    }
                case "3":
                    {
                        RecentGameList.add(RecentService);
                        break;
                    }
                case "4":
                    {
                        RecommendServiceList.add(RecentService);
                        break;
                    }
                default:
                    {
                        break;
                    }
            }
        }
        Logger.Companion.d("HomePageRecentUtil", "originList size = " + originList.size() + ", customServiceList size = " + CustomservicedList.size() + ", recentGameServiceList size = " + RecentGameList.size() + ", recentFastServiceList size = " + RecentServiceList.size() + ", recommendServiceList size = " + RecommendServiceList.size());
        // Custom services always lead and keep their input order.
        listAfterSort.addAll(CustomservicedList);
        // 最近使用的应用和游戏按照 clickTime 排序展示
        // 如果有应用无点击时间（老数据），应用按原顺序添加，不参与排序
        boolean z = false;
        // Only recent services, not games, are scanned for a click time that parses to 0. The
        // first such service sets z and ends the scan, and a service with no entity passes null to
        // the parser.
        if (!RecentServiceList.isEmpty()) {
            for (Object item : RecentServiceList) {
                FastServiceEntity entity = ((HomeRecentService) item).getEntity();
                if (DateStringParser.parseToTimestamp(entity != null ? entity.clickTime() : null) == 0L) {
                    z = true;
                    break;
                }
            }
        }
        // If any recent service lacks a click time, recent services keep their original order and
        // recent games follow in their original order.
        if (z) {
            Logger.Companion.d("HomePageRecentUtil", "Recent services have no click time!");
            listAfterSort.addAll(RecentServiceList);
            listAfterSort.addAll(RecentGameList);
        } else {
            // When every recent service has a click time, services and games are merged into one
            // list and sorted by ClickTimeComparator, so games can interleave with services.
            listAfterSort.addAll(CollectionsKt.sortedWith(CollectionsKt.plus(RecentServiceList, RecentGameList), new ClickTimeComparator<>()));
        }
        // Recommendations are always appended last, unsorted.
        listAfterSort.addAll(RecommendServiceList);
        ArrayList listAfterDeduplication = new ArrayList();
        ArrayList serviceIdList = new ArrayList();
        // The first entry seen for each service ID is kept. For example, IDs A (custom), B
        // (recent) and A (recommendation) become [A, B], so the earlier bucket wins. The list
        // lookup makes this quadratic in list size.
        for (Object item : listAfterSort) {
            HomeRecentService recentService = (HomeRecentService) item;
            if (!serviceIdList.contains(recentService.getServiceId())) {
                serviceIdList.add(recentService.getServiceId());
                listAfterDeduplication.add(recentService);
            }
        }
        Logger.Companion.d("HomePageRecentUtil", "originList size = " + inputList.size() + ", listAfterFilter size = " + originList.size() + ", listAfterSort size = " + listAfterSort.size() + ", listAfterDeduplication size = " + listAfterDeduplication.size());
        return listAfterDeduplication;
    }

    // Arity 2 matches invoke's scope and continuation arguments. The input list is stored so that
    // create can build new instances from it.
    public FilterSortAndDistinctContinuation(List<HomeRecentService> list, Continuation<? super FilterSortAndDistinctContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.inputList = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new instance that shares the same input list.
        return (Continuation<Unit>) (Continuation) new FilterSortAndDistinctContinuation(this.inputList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeRef or the cast throws. The new instance is
        // then run at once, with Unit as its resume value.
        return ((FilterSortAndDistinctContinuation) (Object) create((CoroutineScopeRef) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
