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
}
