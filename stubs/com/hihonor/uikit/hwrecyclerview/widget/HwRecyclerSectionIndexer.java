// Stand-in for an unserved vendor UI kit class (HwRecyclerSectionIndexer): sections laid end to end, section i holding counts[i] items, so section i starts at the sum of the counts before it.
package com.hihonor.uikit.hwrecyclerview.widget;

public class HwRecyclerSectionIndexer {
    private final String[] sections;
    private final int[] positions;
    private final int count;

    public HwRecyclerSectionIndexer(String[] sections, int[] counts) {
        this.sections = sections;
        this.positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        this.count = position;
    }

    public Object[] getSections() {
        return sections;
    }

    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= sections.length) {
            return -1;
        }
        return positions[sectionIndex];
    }

    public int getSectionForPosition(int position) {
        if (position < 0 || position >= count) {
            return -1;
        }
        int section = 0;
        while (section + 1 < positions.length && positions[section + 1] <= position) {
            section++;
        }
        return section;
    }

    /** The title of the section holding the item at position ("" outside the items). */
    public String getSectionTitle(int position) {
        int section = getSectionForPosition(position);
        return section < 0 ? "" : sections[section];
    }

    public boolean isFirstItemInSection(int position) {
        int section = getSectionForPosition(position);
        return section >= 0 && positions[section] == position;
    }
}
