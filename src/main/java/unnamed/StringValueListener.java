package unnamed;

public final class StringValueListener extends LambdaBase implements Func1 {
    public final String initialValue;
    public final ExpressWidgetManager manager;
    public final PagedData pagedData;

    public StringValueListener(String initialValue, ExpressWidgetManager manager, PagedData pagedData) {
        super(1);
        this.initialValue = initialValue;
        this.manager = manager;
        this.pagedData = pagedData;
    }

    /**
     * Always returns VoidResult, whether or not the value is applied.
     */
    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        ObjectChecks.checkNotNullParameter(it, "it");
        // Only a non-empty value that differs from the initial one is applied
        if (it.length() > 0 && !ObjectChecks.areEqual(it, this.initialValue)) {
            this.manager.applyExpressData(this.pagedData, it);
        }
        return VoidResult.INSTANCE;
    }
}
