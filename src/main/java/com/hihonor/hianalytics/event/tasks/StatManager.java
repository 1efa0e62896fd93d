/*
 * Keeps one shared set of statistics groups in memory, stores each group as a JSON string under
 * its own key in an SpStore, and returns them all as a map. Most public methods queue a task on
 * TaskScheduler. The task checks ConfigSwitch, loads the stored stats once through loadFromSp,
 * changes one or two groups, and writes each changed group back under its key. While the switch is
 * off, finishEvent and setRstEnabled only bump in-memory counters, and the first load adds these
 * to the event and report groups. getStatsMap runs on the caller's thread.
 */
package com.hihonor.hianalytics.event.tasks;

import android.os.SystemClock;

import com.hihonor.hianalytics.report.HaSettings;
import com.hihonor.hianalytics.report.HiLog2;
import com.hihonor.hianalytics.report.TaskRunnable;
import com.hihonor.hianalytics.report.TaskScheduler;
import com.hihonor.hianalytics.util.ConfigSwitch;
import com.hihonor.hianalytics.util.SpStore;
import com.hihonor.hianalytics.util.StoreFactory;

import java.util.LinkedHashMap;

public class StatManager {
    private static final String TAG = "HaStatManager";
    /**
     * Layout version for the stored groups. A stored "nv" below this makes loadFromSp call
     * onFlush(nv, STORE_NV) on each group, and the store is then stamped with this value.
     */
    private static final int STORE_NV = 2;

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static StatManager instance;
    // Counts recorded while the switch is off; merged into the stored stats on load.
    private int estCounter = 0;
    /**
     * Incremented by setRstEnabled while the switch is off, under the lock on this instance, the
     * same lock loadFromSp holds while it reads and zeroes it.
     */
    private int rstCounter = 0;
    /**
     * Public and mutated from scheduler tasks and from getStatsMap's load, so readers share the
     * live group objects.
     */
    public final StatisticsHolder stats = new StatisticsHolder();
    /**
     * Stays null until loadFromSp completes. It doubles as the "loaded" flag, and volatile lets
     * the unlocked check in loadFromSp see the assignment made inside the lock.
     */
    private volatile SpStore store;

    private StatManager() {
    }

    // Loads the stored statistics once, migrating them when the stored version is older.
    private void loadFromSp() {
        if (this.store != null) {
            return;
        }
        // Holding this lock also blocks the counter increments in finishEvent and setRstEnabled,
        // so no count can land between reading a counter and zeroing it.
        synchronized (this) {
            if (this.store != null) {
                return;
            }
            long startTime = SystemClock.elapsedRealtime();
            SpStore sp = StoreFactory.getStore();
            // A store with no "nv" is treated as version 1, so it is migrated. For example, nv=1
            // gives 2 > 1, so onFlush(1, 2) is called for every group, and a group is rewritten
            // only if that returns true.
            int nv = sp.getInt("nv", 1);
            stats.eventStat.fromJsonString(sp.getString("est"));
            // Pending counts are folded in on either branch. They are written without a migration
            // when any exist: with nv=2 and estCounter=3, the else branch calls flushCount(3) and
            // saves "est".
            if (STORE_NV > nv && stats.eventStat.onFlush(nv, STORE_NV)) {
                stats.eventStat.flushCount(estCounter);
                sp.putString("est", stats.eventStat.toJsonString());
            } else if (estCounter > 0) {
                stats.eventStat.flushCount(estCounter);
                sp.putString("est", stats.eventStat.toJsonString());
            }
            // Zeroed so the pending count is applied once. Later increments happen only while the
            // switch is off, and nothing merges them again because store is already set.
            estCounter = 0;

            stats.reportStat.fromJsonString(sp.getString("rst"));
            if (STORE_NV > nv && stats.reportStat.onFlush(nv, STORE_NV)) {
                stats.reportStat.addCount(rstCounter);
                sp.putString("rst", stats.reportStat.toJsonString());
            } else if (rstCounter > 0) {
                stats.reportStat.addCount(rstCounter);
                sp.putString("rst", stats.reportStat.toJsonString());
            }
            rstCounter = 0;

            // The remaining groups have no pending counters and are rewritten only when onFlush
            // reports a migration.
            stats.backupStat.fromJsonString(sp.getString("bst"));
            if (STORE_NV > nv && stats.backupStat.onFlush(nv, STORE_NV)) {
                sp.putString("bst", stats.backupStat.toJsonString());
            }

            stats.netSendStat.fromJsonString(sp.getString("nst"));
            if (STORE_NV > nv && stats.netSendStat.onFlush(nv, STORE_NV)) {
                sp.putString("nst", stats.netSendStat.toJsonString());
            }

            stats.otherStat.fromJsonString(sp.getString("ost"));
            if (STORE_NV > nv && stats.otherStat.onFlush(nv, STORE_NV)) {
                sp.putString("ost", stats.otherStat.toJsonString());
            }

            stats.eventSortStat.fromJsonString(sp.getString("esst"));
            if (STORE_NV > nv && stats.eventSortStat.onFlush(nv, STORE_NV)) {
                sp.putString("esst", stats.eventSortStat.toJsonString());
            }

            stats.tagTypeStat.fromJsonString(sp.getString("ttst"));
            if (STORE_NV > nv && stats.tagTypeStat.onFlush(nv, STORE_NV)) {
                sp.putString("ttst", stats.tagTypeStat.toJsonString());
            }

            // Also rewrites a stored version above 2 down to 2, and in that case no group's
            // onFlush runs, because STORE_NV > nv is false.
            if (STORE_NV != nv) {
                sp.putInt("nv", STORE_NV);
            }
            // Assigned last so other threads pass the fast path only after every group is loaded.
            // If anything above throws, store stays null and the next call retries the whole load.
            store = sp;
            // elapsedRealtime is monotonic, so the logged duration in milliseconds is not affected
            // by wall-clock changes.
            HiLog2.info(TAG, "checkToLoadFromSp realStartWithTime="
                    + (SystemClock.elapsedRealtime() - startTime));
        }
    }

    public static StatManager getInstance() {
        // Reads the field into a local so the fast path reads it only once.
        StatManager inst = instance;
        if (inst != null) {
            return inst;
        }
        synchronized (StatManager.class) {
            inst = instance;
            if (inst != null) {
                return inst;
            }
            inst = new StatManager();
            instance = inst;
            return inst;
        }
    }

    public void clearOst() {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                // When the switch is off the call is dropped, with no pending counter kept, unlike
                // finishEvent and setRstEnabled.
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.otherStat.pause();
                // store is non-null here because loadFromSp returned normally.
                store.putString("ost", stats.otherStat.toJsonString());
            }
        });
    }

    public void addNstCount(int count) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // reset runs before addCount, so this call's count is not added on top of the
                // previous call's value through addCount alone.
                stats.netSendStat.reset();
                stats.netSendStat.addCount(count);
                store.putString("nst", stats.netSendStat.toJsonString());
            }
        });
    }

    public void recordEvent(String eventId, int count) {
        // Converts the count to a key with StoreFactory.keyFor and passes eventId as finishEvent's
        // tag and the key as its eventId.
        finishEvent(eventId, StoreFactory.keyFor(count));
    }

    public void recordEventWithLabel(String eventId, int count, String tag) {
        // Same mapping into recordExtraEvent, so a null or empty tag drops the call before
        // anything is queued.
        recordExtraEvent(eventId, StoreFactory.keyFor(count), tag);
    }

    public void recordTimedEvent(final String tag, final String eventId, final int count) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // The count goes both to the event group total and, with the current wall-clock
                // time, to the tag-type entry for (tag, eventId). Each group is saved separately.
                stats.eventStat.addCount(count);
                store.putString("est", stats.eventStat.toJsonString());
                stats.tagTypeStat.getOrCreate(tag, eventId).recordTime(count,
                        System.currentTimeMillis());
                store.putString("ttst", stats.tagTypeStat.toJsonString());
            }
        });
    }

    public void recordExtraEvent(final String eventId, final String id, final String label) {
        // Checked on the caller's thread, so a missing label queues no task at all.
        if (label == null || label.isEmpty()) {
            return;
        }
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.otherStat.clearTiming();
                store.putString("ost", stats.otherStat.toJsonString());
                // Entries are keyed by (eventId, id, label), and getOrCreate adds one the first
                // time a triple is seen.
                stats.eventSortStat.getOrCreate(eventId, id, label).markRecorded();
                store.putString("esst", stats.eventSortStat.toJsonString());
            }
        });
    }

    public void setEventFlag(final String tag, final String eventId, final boolean flag) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.eventStat.setEnabled(flag);
                store.putString("est", stats.eventStat.toJsonString());
                stats.tagTypeStat.getOrCreate(tag, eventId).setEnabled(flag);
                store.putString("ttst", stats.tagTypeStat.toJsonString());
            }
        });
    }

    public void setBstEnabled(final boolean flag) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                if (flag) {
                    stats.backupStat.enable();
                } else {
                    stats.backupStat.disable();
                }
                // Saved whichever branch ran, so both enable and disable persist.
                store.putString("bst", stats.backupStat.toJsonString());
            }
        });
    }

    public void setBst(final boolean f0, final boolean f1) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Resets first. With f0 true only the reset is kept. Otherwise f1 picks the bulk
                // state: f0=false, f1=true gives reset then enableAll.
                stats.backupStat.reset();
                if (!f0) {
                    if (f1) {
                        stats.backupStat.enableAll();
                    } else {
                        stats.backupStat.disableAll();
                    }
                }
                store.putString("bst", stats.backupStat.toJsonString());
            }
        });
    }

    public void setBstFlags(final boolean f0, final boolean f1, final boolean f2, final boolean f3) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Only enable calls, with no reset, so a false argument leaves that flag as it was
                // stored.
                if (f0) {
                    stats.backupStat.enableA();
                }
                if (f1) {
                    stats.backupStat.enableB();
                }
                if (f2) {
                    stats.backupStat.enableC();
                }
                if (f3) {
                    stats.backupStat.enableD();
                }
                store.putString("bst", stats.backupStat.toJsonString());
            }
        });
    }

    public void recordEventEnd(final String eventId, final String id, final String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.otherStat.clearTiming();
                store.putString("ost", stats.otherStat.toJsonString());
                stats.eventSortStat.getOrCreate(eventId, id, label).markEnded();
                store.putString("esst", stats.eventSortStat.toJsonString());
            }
        });
    }

    public void setRstEnabled(final boolean flag) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    // Counted whatever flag is, and added to the report group through addCount on
                    // the first load after the switch turns on.
                    synchronized (StatManager.this) {
                        rstCounter++;
                    }
                    return;
                }
                loadFromSp();
                if (flag) {
                    stats.reportStat.start();
                } else {
                    stats.reportStat.cancel();
                }
                store.putString("rst", stats.reportStat.toJsonString());
            }
        });
    }

    public void setNstFlags(final boolean f0, final boolean f1, final boolean f2, final boolean f3) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // reset runs before the enable calls, unlike setBstFlags, so the saved flags come
                // from this call's arguments applied after reset.
                stats.netSendStat.reset();
                if (f0) {
                    stats.netSendStat.enableA();
                }
                if (f1) {
                    stats.netSendStat.enableB();
                }
                if (f2) {
                    stats.netSendStat.enableC();
                }
                if (f3) {
                    stats.netSendStat.enableD();
                }
                store.putString("nst", stats.netSendStat.toJsonString());
            }
        });
    }

    public void finishOst() {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // clearTiming runs before finishTiming on each call.
                stats.otherStat.clearTiming();
                stats.otherStat.finishTiming();
                store.putString("ost", stats.otherStat.toJsonString());
            }
        });
    }

    public void endEvent(final String tag, final String eventId) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Pauses the event group and marks the (tag, eventId) entry ended, saving each
                // group in turn.
                stats.eventStat.pause();
                store.putString("est", stats.eventStat.toJsonString());
                stats.tagTypeStat.getOrCreate(tag, eventId).markEnded();
                store.putString("ttst", stats.tagTypeStat.toJsonString());
            }
        });
    }

    public void endExtraEvent(final String eventId, final String extraId, final String eventTag) {
        if (eventTag == null || eventTag.isEmpty()) {
            return;
        }
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.otherStat.clearTiming();
                store.putString("ost", stats.otherStat.toJsonString());
                // Same pattern as recordEventEnd, but the entry gets markExtraEnded.
                stats.eventSortStat.getOrCreate(eventId, extraId, eventTag).markExtraEnded();
                store.putString("esst", stats.eventSortStat.toJsonString());
            }
        });
    }

    public void pauseOst() {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                stats.otherStat.clearTiming();
                // clearTiming runs before pauseTiming, the same order finishOst uses with
                // finishTiming.
                stats.otherStat.pauseTiming();
                store.putString("ost", stats.otherStat.toJsonString());
            }
        });
    }

    public void endEsst(final String tag, final String eventId, final String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Calls startTiming where the recordExtraEvent and recordEventEnd paths call
                // clearTiming.
                stats.otherStat.startTiming();
                store.putString("ost", stats.otherStat.toJsonString());
                stats.eventSortStat.getOrCreate(tag, eventId, label).markSortEnded();
                store.putString("esst", stats.eventSortStat.toJsonString());
            }
        });
    }

    public void finishEvent(final String tag, final String eventId) {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    // Pending event count, added to the event group with flushCount on the first
                    // load.
                    synchronized (StatManager.this) {
                        estCounter++;
                    }
                    return;
                }
                loadFromSp();
                // stop runs before resume on each call.
                stats.eventStat.stop();
                stats.eventStat.resume();
                store.putString("est", stats.eventStat.toJsonString());
                stats.tagTypeStat.getOrCreate(tag, eventId).markFinished();
                store.putString("ttst", stats.tagTypeStat.toJsonString());
            }
        });
    }

    public void endEventWithLabel(final String tag, final String eventId, final String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Mirrors endEsst but marks the entry with markLabelEnded.
                stats.otherStat.startTiming();
                store.putString("ost", stats.otherStat.toJsonString());
                stats.eventSortStat.getOrCreate(tag, eventId, label).markLabelEnded();
                store.putString("esst", stats.eventSortStat.toJsonString());
            }
        });
    }

    public void clearOstTiming() {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // startTiming runs directly before stopTiming in one task.
                stats.otherStat.startTiming();
                stats.otherStat.stopTiming();
                store.putString("ost", stats.otherStat.toJsonString());
            }
        });
    }

    public void stopEst() {
        TaskScheduler.execute(new TaskRunnable() {
            @Override
            public void run() {
                if (!ConfigSwitch.getInstance().checkSwitch()) {
                    return;
                }
                loadFromSp();
                // Only the event group changes, and only it is saved.
                stats.eventStat.finish();
                store.putString("est", stats.eventStat.toJsonString());
            }
        });
    }

    public LinkedHashMap<String, String> getStatsMap() {
        // Runs on the caller's thread, so the first call after start may do the whole store load
        // synchronously. With the switch off it returns only the common parameters and skips the
        // load.
        LinkedHashMap<String, String> m = HaOwnDataManager.getInstance().buildCommonParams();
        if (!ConfigSwitch.getInstance().checkSwitch()) {
            return m;
        }
        loadFromSp();
        // True if new mode is either enabled or supported.
        m.put("isNewMode",
                String.valueOf(HaSettings.isNewModeEnabled()
                        || HaSettings.isNewModeSupported()));
        // Reports the constant, which matches what loadFromSp stamped into the store.
        m.put("nv", String.valueOf(STORE_NV));
        m.put("est", stats.eventStat.toJsonString());
        m.put("rst", stats.reportStat.toJsonString());
        m.put("bst", stats.backupStat.toJsonString());
        m.put("nst", stats.netSendStat.toJsonString());
        m.put("ost", stats.otherStat.toJsonString());
        m.put("esst", stats.eventSortStat.toJsonString());
        m.put("ttst", stats.tagTypeStat.toJsonString());
        return m;
    }
}
