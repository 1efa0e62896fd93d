package unnamed;

/**
 * Shared runnable. Each run launches a new event report coroutine on the handler scope.
 */
public final class RefreshTaskRunnable implements Runnable {
    public static final RefreshTaskRunnable INSTANCE = new RefreshTaskRunnable();

    @Override
    public final void run() {

        HaTrackerImplWithoutUdId haTrackerImplWithoutUdId = HaTrackerImplWithoutUdId.INSTANCE;

        LaunchKt.launch(SystemUtils2.createScope(AppConstants.handler), null, new ReportEventContinuation(null), 3);
    }
}
