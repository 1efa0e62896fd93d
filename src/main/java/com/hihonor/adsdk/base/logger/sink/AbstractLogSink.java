/*
 * Base for log sinks that act as LogFilter, accepting every level except Debug.
 */
package com.hihonor.adsdk.base.logger.sink;

import android.util.Log;

import com.hihonor.adsdk.base.logger.LogFilter;

public abstract class AbstractLogSink implements LogFilter {

    @Override
    public boolean isLoggable(int level, String tag) {
        // 不输出 Debug 级别的日志
        return level != Log.DEBUG;
    }
}
