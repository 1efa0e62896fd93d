package unnamed;

/**
 * Read-only view of a field's name, index, count, type and flags.
 */
public interface FieldInfo extends FieldSource {
    public boolean isAvailable();

    public int getCount();

    public int getIndex();

    public String getName();

    ChartSeries getType();

    public boolean isRequired();
}
