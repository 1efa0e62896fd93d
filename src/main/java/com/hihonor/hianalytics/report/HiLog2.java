/*
 * Static front for one shared HiLogCore. Its leveled helpers pass Android priorities: 3 debug, 4
 * info, 5 warn, 6 error. HiLogCore drops these until initLogger has run, and afterwards drops any
 * below the configured minimum. The force variants skip that check and always write. debugFormat,
 * infoFormat and warnFormat check the level and a non-null format before calling String.format, so
 * disabled levels cost no formatting. forceInfoFormat and forceInfoFormatUnchecked always format.
 */
package com.hihonor.hianalytics.report;

/**
 * 内部日志
 */
public abstract class HiLog2 {
    private static final HiLogCore logger = new HiLogCore();

    /**
     * Sets the minimum level and module tag, then logs a forced warning so the setup is recorded
     * even when pri is above warn.
     */
    public static void initLogger(int pri, String ast) {
        logger.init(pri, ast);
        forceWarn("HiLog", "init priority=" + pri);
    }

    public static void log(int pri, String tag, String msg) {
        logger.log(pri, tag, msg);
    }

    public static void debug(String tag, String msg) {
        logger.log(3, tag, msg);
    }


    public static void debugFormat(String tag, String format, Object... consume) {
        if ((isDebugEnabled()) && (format != null)) {
            debug(tag, String.format(format, consume));
        }
    }

    /**
     * With hasResponse the message is forced out at info; otherwise it goes through the normal
     * level check.
     */
    public static void logConditional(boolean hasResponse, String tag, String msg) {
        if (hasResponse) {
            forceInfo(tag, msg);
        } else {
            info(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        logger.log(6, tag, msg);
    }

    public static boolean isDebugEnabled() {
        return logger.isEnabled(3);
    }

    public static void info(String tag, String msg) {
        logger.log(4, tag, msg);
    }

    public static void infoFormat(String tag, String format, Object... consume) {
        boolean isEnabled = isInfoEnabled();
        if ((isEnabled) && (format != null)) {
            info(tag, String.format(format, consume));
        }
    }

    public static boolean isInfoEnabled() {
        return logger.isEnabled(4);
    }

    public static void forceInfo(String tag, String msg) {
        logger.forceLog(4, tag, msg);
    }

    public static void forceInfoFormat(String tag, String format, Object... consume) {
        forceInfo(tag, String.format(format, consume));
    }

    public static void forceWarn(String tag, String msg) {
        logger.forceLog(5, tag, msg);
    }

    public static void forceInfoFormatUnchecked(String tag, String format,
                                                Object... consume) {
        forceInfo(tag, String.format(format, consume));
    }

    public static void warn(String tag, String msg) {
        logger.log(5, tag, msg);
    }

    public static void warnFormat(String tag, String format, Object... consume) {
        boolean isEnabled = isWarnEnabled();
        if ((isEnabled) && (format != null)) {
            warn(tag, String.format(format, consume));
        }
    }

    public static boolean isWarnEnabled() {
        return logger.isEnabled(5);
    }
}
