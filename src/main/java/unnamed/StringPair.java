package unnamed;

/**
 * Mutable pair of strings exposed as a label: name is returned as the title and value as the
 * subtitle, and either may be null.
 */
public final class StringPair implements LabelProvider {
    public String name;
    public String value;

    @Override
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final String getSubtitle() {
        return this.value;
    }
}
