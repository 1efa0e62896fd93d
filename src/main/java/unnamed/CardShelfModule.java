package unnamed;

public final class CardShelfModule {
    /**
     * Module named CardShelfPresentationModule, whose configurator registers nothing.
     */
    public static final DiContainer.DiModule module = new DiContainer.DiModule("CardShelfPresentationModule", false, CardShelfConfigurator.INSTANCE, 6);
}
