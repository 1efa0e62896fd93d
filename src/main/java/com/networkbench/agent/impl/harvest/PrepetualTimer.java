/*
 * Runs the SDK's periodic harvest on a single-thread scheduler. start() schedules run() at a fixed
 * rate of period milliseconds with no initial delay. run() calls tickIfReady(), which calls
 * harvest() only when about one period has passed since lastTickTime. harvest() calls
 * HarvestTask.execute only after SDK init succeeded. tickNow() puts an extra, throttled harvest on
 * the same thread, so it never overlaps a periodic tick, and it leaves lastTickTime alone so the
 * periodic cadence is unchanged.
 */
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.data.harvest.HarvestTask;
import com.networkbench.agent.impl.logging.ErrorFormatter;
import com.networkbench.agent.impl.logging.LogFactory;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.SdkState;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 持续定时器。
 */
public class PrepetualTimer implements Runnable {

    private static final ErrorFormatter log = LogFactory.getLogger();
    /**
     * Fixed-rate runs can land slightly early against the recorded time. With period 60000, a run
     * 59200 ms after the last tick gives 59200 + 1000 >= 60000 and still harvests instead of
     * waiting a whole extra cycle.
     */
    private static final long HARVEST_PERIOD_LEEWAY = 1000L; // 允许误差窗口为 1s
    /**
     * Returned by timeSinceLastTick while lastTickTime is 0, so the first run harvests at once.
     */
    private static final long NEVER_TICKED = -1L; // 从未触发则记为 -1

    /**
     * start() reads this only when scheduling, so a later change alters the readiness check in
     * tickIfReady but not how often run() fires.
     */
    public static long period = 60 * 1000L; // 默认一分钟采样一次

    /**
     * Having a single thread means periodic ticks and tickNow harvests run one at a time.
     */
    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new NBSThreadFactory("Examplecorp-PrepetualTimer")); // 调度器
    /**
     * Non-null marks the timer as started; nothing in this class clears it, so start() schedules
     * at most once.
     */
    private ScheduledFuture<?> tickFuture; // 定时器任务结果

    /**
     * 0 means never ticked; otherwise it is the time captured just before the last periodic
     * harvest.
     */
    public long lastTickTime; // 上次触发时间
    /**
     * Time of the last accepted tickNow, used for its 3-second throttle; starting at 0 lets the
     * first call through.
     */
    private long lastFlushTime = 0L;
    private static PrepetualTimer instance;


    /**
     * Lazy singleton created under the class lock, with a second null check so concurrent first
     * callers build only one instance.
     */
    public static PrepetualTimer getInstance() {
        if (instance == null) {
            synchronized (PrepetualTimer.class) {
                if (instance == null) {
                    instance = new PrepetualTimer();
                }
            }
        }
        return instance;
    }

    private PrepetualTimer() {
    }

    private boolean isInitSuccess() {
        // Only status 1 counts as initialised; any other value makes harvest and tickNow skip
        // their work.
        return SdkState.getInitStatus() == 1;
    }

    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * 判断采样是否开启。
     *
     * @return 开启/未开启。
     */
    public boolean isRunning() {
        return tickFuture != null;
    }

    private void tickIfReady() {
        final long sinceLastTick = timeSinceLastTick();

        // Example: period 60000 and 30000 ms since the last tick gives 31000 < 60000, so nothing
        // happens; -1 (never ticked) always harvests.
        if (sinceLastTick + HARVEST_PERIOD_LEEWAY >= period || sinceLastTick == NEVER_TICKED) {
            // The time is taken before harvest, so the next interval runs from the harvest's start
            // and a slow harvest does not push later ticks back.
            final long now = now();
            try {
                harvest();
            } catch (Exception e) {
                log.d("PrepetualTimer: Exception in timer tick: " + e.getMessage());
            }
            // Updated even after a failed harvest, so a failure waits a full period rather than
            // retrying on every run.
            lastTickTime = now;
        }
    }

    public void harvest() {
        // Catches Throwable so that nothing escapes into the scheduler; an escaping exception
        // would cancel the fixed-rate task.
        try {
            if (!isInitSuccess()) {
                log.e("sdk should init, skip tickNow");
                return;
            }
            HarvestTask.execute();
        } catch (Throwable e) {
            log.d("PrepetualTimer: Exception in harvest execute: " + e.getMessage());
        }
    }

    @Override
    public void run() {
        // The lock is held for the whole tick, and the catch keeps any exception from stopping
        // further scheduled runs.
        synchronized (this) {
            try {
                tickIfReady();
            } catch (Exception e) {
                log.d("PrepetualTimer: Exception in timer tick: " + e.getMessage());
            }
        }
    }

    /**
     * 开启采样。
     */
    public void start() {
        // With the UI disabled, the timer is never scheduled.
        if (!AgentConfig.getInstance().isUiEnabled()) {
            log.e("PrepetualTimer: ui is disable, skip");
            return;
        }
        if (isRunning()) {
            log.e("PrepetualTimer: Attempting to start while already running");
            return;
        }
        // 启动定时器：初始延迟 0、间隔 period 毫秒、执行本类 run 方法
        tickFuture = scheduler.scheduleAtFixedRate(this, 0, period, TimeUnit.MILLISECONDS);
    }

    public void tickNow() {
        try {
            if (!isInitSuccess()) {
                log.e("sdk should init, skip tickNow");
                return;
            }
            final long now = now();
            // Example: an accepted call at 10000 ms followed by one at 12000 ms gives 2000 < 3000
            // and is skipped; a call at 13000 ms goes through.
            if (now - lastFlushTime < 3000) {
                log.e("PrepetualTimer tickNow is too frequently, skip tickNow");
                return;
            }
            lastFlushTime = now;
            // Queued with zero delay on the scheduler thread rather than run on the caller's
            // thread.
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    PrepetualTimer.this.harvest();
                }
            }, 0, TimeUnit.SECONDS);
        } catch (Throwable e) {
            log.logError("PrepetualTimer tickNow error", e);

        }
    }

    /**
     * 到上次触发的时间差。
     *
     * @return 时间差
     */
    public long timeSinceLastTick() {
        // A zero time stands for never ticked, so the method returns -1 instead of the current
        // time.
        if (lastTickTime == 0) {
            return NEVER_TICKED;
        }
        return now() - lastTickTime;
    }

}
