/*
 * Runs one analysis pass over the given package names with two host strategies, mode-based and
 * name-based, trying the one chosen by modeAnalysisFirst first and falling back to the other when
 * it returns nothing. A non-empty result is registered with the host's task manager as a whole,
 * and then each item is handed to the host's handler tagged as coming from analysis.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class AnalysisTask implements Runnable {
    public final AnalysisHost host;
    public final String[] pkgNames;

    @Override
    public final void run() {
        AnalysisHost host = this.host;
        String[] pkgNames = this.pkgNames;
        boolean modeFirst = host.modeAnalysisFirst;
        List pkgList = Arrays.asList(pkgNames);
        AnalysisMode mode = host.mode;

        List result;
        if (modeFirst) {
            // 先按模式分析
            List modeResult = host.analyzeWithMode(mode, pkgList);
            // Null and empty both count as no result here, so either one triggers the name-based
            // fallback.
            if (modeResult != null && modeResult.size() != 0) {
                result = modeResult;
            } else {
                // 没有结果, 改用包名分析
                result = host.analyzeByPackageNames(pkgList);
            }
        } else {
            // 先按包名分析
            List pkgResult = host.analyzeByPackageNames(pkgList);
            if (pkgResult.size() == 0) {
                result = host.analyzeWithMode(mode, pkgList);
            } else {
                result = pkgResult;
            }
        }

        // 有分析结果时提交, 并逐个处理
        if (result != null && result.size() > 0) {
            SyncTask2Manager manager = host.taskManager;
            // The whole list is registered with the manager before any single item is handled.
            manager.addTasks(result);
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Every item must be a DnsRecord; any other type throws ClassCastException and
                // stops the loop partway through the list.
                DnsRecord syncTask2 = (DnsRecord) item;
                host.handleTask(ResourceSource.ANALYSIS, syncTask2);
            }
        }

    }

    public AnalysisTask(AnalysisHost host, String[] pkgNames) {
        this.host = host;
        this.pkgNames = pkgNames;
    }
}
