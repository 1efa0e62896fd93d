/*
 * Turns a count event into a category tracking record: putCount combines the data source's track
 * source with the item's first category and passes the record to the shared featured-page tracking
 * helper. Nothing is sent when no item was supplied.
 */
package unnamed;

import java.util.Map;

public final class AnalyticsReporter implements EventParams {
    public final BatchHorizontal.BatchHorizontalItem config;
    public final DataSource2 dataSource;

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }

    public AnalyticsReporter(BatchHorizontal.BatchHorizontalItem itemView, DataSource2 dataSourceVs) {
        this.config = itemView;
        this.dataSource = dataSourceVs;
    }

    @Override
    public final void putCount(String countKey, Integer v) {
        BatchHorizontal.BatchHorizontalItem vs = this.config;
        if (vs != null) {
            TrackSource source = this.dataSource.source;
            // The third argument is always 0 and the last is always "29"; only the item and
            // countKey differ between events.
            CategoryTrackData trackData = new CategoryTrackData(source.category4, source.gamePkg, 0, vs.category1, countKey, "29");
            GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(trackData);
        }
    }
}
