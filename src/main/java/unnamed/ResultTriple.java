/*
 * Unpacks a wrapped source into three typed final fields by casting its source, second and third
 * values; a wrong runtime type throws ClassCastException.
 */
package unnamed;

public final class ResultTriple {
    public final SettingsSnapshot first;
    public final Integer second;
    public final Payload third;

    public ResultTriple(WrappedSource wrappedSource) {
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) wrappedSource.source;
        this.first = settingsSnapshot;
        Integer num = (Integer) wrappedSource.second;
        this.second = num;
        Payload payload = (Payload) wrappedSource.third;
        this.third = payload;
    }
}
