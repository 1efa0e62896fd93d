// Stand-in for an unserved vendor UI kit interface (HwAlphaSectionIndexer): an adapter that indexes its items by section, with the members the app's alpha-indexer adapter implements.
package com.hihonor.uikit.hwrecyclerview.widget;

public interface HwAlphaSectionIndexer {
    HwRecyclerSectionIndexer getIndexer();

    int getPositionForSection(int sectionIndex);

    int getSectionForPosition(int position);

    Object[] getSections();
}
