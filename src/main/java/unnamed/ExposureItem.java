/*
 * Describes one item tracked for exposure: when it was seen, its type, position and data, plus a
 * visible percentage and direction that callers update through the setters; the exposure percent
 * may be null.
 */
package unnamed;

public interface ExposureItem {
    long getExposureTime();

    String getItemType();

    int getPosition();

    int getVisibilityFromDirection();

    int getVisiblePercent();

    Integer getExposurePercent();

    Object getData();

    void setExposureTime(long time);

    void setPosition(int position);

    void setVisibilityFromDirection(int direction);

    void setVisiblePercent(int percent);
}
