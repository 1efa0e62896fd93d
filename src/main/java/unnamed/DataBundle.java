package unnamed;

import java.util.HashMap;

public final class DataBundle {

    public HashMap dataMap = new HashMap();

    public int position;

    public int size;

    /**
     * Boxed, starts at 0, and may be assigned null.
     */
    public Integer currentIndex = 0;

    /** For a NoticeView state: the drawable id of its icon (0 for none) and the string id of its text. */
    public int completedCount;

    public int pendingCount;
}
