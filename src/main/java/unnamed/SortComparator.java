/*
 * Comparator whose kind selects the element type: kind 0 compares ViewLayoutManager.LayoutSegment
 * pairs via compareSegments, and any other kind compares Files via FileSorter.compareFiles.
 */
package unnamed;

import com.hihonor.adsdk.base.storage.util.FileSorter;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public static final SortComparator FILE_COMPARATOR;
    public static final SortComparator HISTORY_COMPARATOR;
    public final int kind;

    static {
        // FILE_COMPARATOR has kind 0 and takes the segment branch; HISTORY_COMPARATOR, with kind
        // 1, compares Files.
        FILE_COMPARATOR = new SortComparator(0);
        HISTORY_COMPARATOR = new SortComparator(1);
    }

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ViewLayoutManager.LayoutSegment) null).compareSegments((ViewLayoutManager.LayoutSegment) obj, (ViewLayoutManager.LayoutSegment) obj2);
            default:
                return FileSorter.compareFiles((File) obj, (File) obj2);
        }
    }
}
