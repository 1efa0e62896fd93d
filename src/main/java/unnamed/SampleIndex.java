package unnamed;

import java.util.List;

/**
 * Index arguments are meant to lie below size().
 */
public interface SampleIndex {

    public int findIndex(long pts);

    public long getTimeAt(int index);

    public List<ps0> getEntriesAt(long timeMs);

    public int size();
}
