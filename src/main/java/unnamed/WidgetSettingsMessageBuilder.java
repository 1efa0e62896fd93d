/*
 * Builder for WidgetSettingsMessage that starts from the message's default instance.
 */
package unnamed;

public final class WidgetSettingsMessageBuilder extends pj9 implements WidgetSettingsMessageOrBuilder {
    public WidgetSettingsMessageBuilder() {
        super(WidgetSettingsMessage.getDefaultInstance());
    }
}
