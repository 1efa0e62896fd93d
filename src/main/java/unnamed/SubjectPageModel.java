/*
 * An abstract read-only view of a subject page: its request, item list, nullable total, title,
 * source, and start and end times as longs.
 */
package unnamed;

import java.util.List;

public abstract class SubjectPageModel {
    public abstract PageRequest getRequest();

    public abstract List<PageItem2> getItems();

    public abstract Integer getTotal();

    public abstract String getTitle();

    public abstract PageSource getSource();

    public abstract long getStartTime();

    public abstract long getEndTime();
}
