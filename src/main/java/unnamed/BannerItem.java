/*
 * Read-only view of a banner entry: its data model, position and selection state.
 */
package unnamed;

public interface BannerItem {
    MessageSchema2 getDataModel();

    int getPosition();

    boolean isSelected();
}
