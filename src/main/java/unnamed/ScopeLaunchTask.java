package unnamed;

public final class ScopeLaunchTask implements Runnable {
    public static final ScopeLaunchTask instance = new ScopeLaunchTask();

    @Override
    public final void run() {
        AnalyticsImpl analyticsImpl = AnalyticsImpl.INSTANCE;
        // Launches the OAID upload coroutine on a scope built from AppConstants.handler.
        CoroutineBuilders.launchWithStart(SystemUtils2.createScope(AppConstants.handler), null, new UploadOAIDCoroutine(null), 3);
    }
}
