package unnamed;

public final class GlobalCoroutineScope implements mr0 {

    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    /**
     * Every call returns the same context, uj1.a.
     */
    @Override
    public final gr0 getCoroutineContext() {
        return uj1.a;
    }

    public GlobalCoroutineScope() {
    }
}
