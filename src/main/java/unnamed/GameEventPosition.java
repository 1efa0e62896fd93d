/*
 * Immutable value pairing a category with a position inside that category, with equality and
 * hashing over both ints.
 */
package unnamed;

public final class GameEventPosition {
    public final int category;
    public final int positionInCategory;

    public GameEventPosition(int category, int positionInCategory) {
        this.category = category;
        this.positionInCategory = positionInCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameEventPosition)) {
            return false;
        }
        GameEventPosition gameEventPosition = (GameEventPosition) obj;
        if (this.category != gameEventPosition.category) {
            return false;
        }
        return this.positionInCategory == gameEventPosition.positionInCategory;
    }

    @Override
    public final int hashCode() {
        // Example: category 2 and position 5 give 2*31+5 = 67; overflow wraps silently, which
        // hashing tolerates.
        return (this.category * 0x1F) + this.positionInCategory;
    }

    @Override
    public final String toString() {
        // The printed label is WXGameEventPositionInfo, not the class name.
        return "WXGameEventPositionInfo(posCategory=" + this.category + ", posInCategory=" + this.positionInCategory + ")";
    }
}
