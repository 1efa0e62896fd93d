/*
 * Pairs a row index with its CardRowItem array, which is stored without copying.
 */
package unnamed;

public final class CardRow {

    public final int rowIndex;
    public final CardRowItem[] items;

    @Deprecated
    public CardRow(int rowIndex, CardRowItem[] items) {
        this.rowIndex = rowIndex;
        this.items = items;
    }
}
