package unnamed;

public final class SyncTask implements Runnable {
    /**
     * Shared instance. Each run launches ReportEventsLambda on a fresh scope built over
     * AppConstants.handler.
     */
    public static final SyncTask INSTANCE = new SyncTask();

    @Override
    public final void run() {
        AppScope appScope = AppScope.INSTANCE;
        CoroutineBuilders.launchDefault(SystemUtils2.createScope(AppConstants.handler), null, new ReportEventsLambda(null), 3);
    }
}
