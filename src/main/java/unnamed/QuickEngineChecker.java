package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Caches two facts about the installed quick engine package in lazy values: whether it supports
 * click events, and its version code string. Each is probed once, on first read.
 */
public final class QuickEngineChecker {
    public static final QuickEngineChecker INSTANCE = new QuickEngineChecker();
    
    public static final Lazy clickEventSupported = LazyKt.lazy(ClickEventSupportProbe.INSTANCE);
    
    public static final Lazy versionCode = LazyKt.lazy(VersionCodeProbe.INSTANCE);
    
    
    public QuickEngineChecker() {
    }
    
    public final boolean isClickEventSupported() {
        return (Boolean) clickEventSupported.getValue();
    }
}
