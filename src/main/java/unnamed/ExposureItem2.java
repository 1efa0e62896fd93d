/*
 * Contract for an item with tracked, settable position, visibility direction, visible percent and
 * exposure time; it also exposes the underlying item, a type string and an Integer exposure
 * percent that can be null.
 */
package unnamed;

public interface ExposureItem2 {
    Object getItem();

    int getPosition();

    int getVisibilityFromDirection();

    int getVisiblePercent();

    long getExposureTime();

    String getItemType();

    Integer getExposurePercent();

    void setPosition(int i);

    void setExposureTime(long j);

    void setVisibilityFromDirection(int direction);

    void setVisiblePercent(int percent);
}
