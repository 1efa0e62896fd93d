package unnamed;

/**
 * Positions are int indices; neighbours come from getNextIndex and getPreviousIndex.
 */
public interface IndexedTextLayout {
    Format2 getItemAt(int i);

    int getNextIndex(int i);

    ItemSet getStyle();

    int indexOf(Format2 format2);

    int length();

    int getPreviousIndex(int i);
}
