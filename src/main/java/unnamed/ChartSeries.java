package unnamed;

import java.util.List;

/**
 * A series that supplies its entries, its legend and whether it is enabled.
 */
public interface ChartSeries extends SeriesBase {
    List<SeriesEntry> getEntries();

    SeriesLegend getLegend();

    boolean isEnabled();
}
