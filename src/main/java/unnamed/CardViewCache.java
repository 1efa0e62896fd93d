/*
 * Shared singleton holding a SparseArray of Job objects keyed by integer.
 */
package unnamed;

import android.util.SparseArray;

public final class CardViewCache {

    public SparseArray<Job> viewHolders=new SparseArray<>();



    public static CardViewCache INSTANCE=new CardViewCache();

}
