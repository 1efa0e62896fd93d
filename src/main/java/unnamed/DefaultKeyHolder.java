package unnamed;

public final class DefaultKeyHolder {
    public static final DefaultKeyHolder INSTANCE = new DefaultKeyHolder();
    public static final DiContext.Value DEFAULT_KEY;

    static {
        LocalSelectorProviderService.Companion companion = LocalSelectorProviderService.Companion;
        KeyType type = LocalSelectorProviderService.type;
        // A fresh Object gives this key a value unequal by identity to any other key's.
        Object value = new Object();
        ObjectChecks.checkParameter(type, "type");
        DEFAULT_KEY = new DiContext.Value<>(type, value);
    }
}
