package unnamed;

public final class SettingsStoreFactory extends bw3 implements bf2 {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Creates the settings store behind settingsStoreLazy on first access.
        return new SettingsStore();
    }
}
