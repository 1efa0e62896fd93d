package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

/**
 * Helpers for finding focus candidates in a given direction.
 */
public final class FocusStrategy {

  /**
   * Supplies the bounds of the items being searched.
   *
   * @param <T> The item type that this will be operating on.
   */
  public interface RectProvider<T> {

  }

  /**
   * A {@link Comparator} that orders items by their bounds, top to bottom and then by reading
   * direction.
   *
   * @param <T> The item type that this will be operating on.
   */
  public static final class RectComparator<T> implements Comparator<T> {

    public final boolean isRtl;
    public final RectProvider<T> rectProvider;

    // Temp recycled data structures.
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectComparator(boolean isRtl, RectProvider<T> rectProvider) {
      this.isRtl = isRtl;
      this.rectProvider = rectProvider;
    }

    /**
     * Shares the two scratch rects across calls, so one comparator must not be used by several
     * threads at once. rectProvider must be a ViewRectProvider or the cast throws.
     */
    @Override
    public int compare(T first, T second) {
      // Coordinate system: top as 0, bottom as positive
      Rect firstRect = this.firstRect;
      Rect secondRect = this.secondRect;
      ((ViewRectProvider) rectProvider).fillRect(first, firstRect);
      ((ViewRectProvider) rectProvider).fillRect(second, secondRect);
      // Order: top, then left (reversed in RTL), then bottom, then right. Example: equal tops,
      // lefts 10 and 20: LTR returns -1, RTL returns 1.
      if (firstRect.top < secondRect.top) {
        return -1;
      } else if (firstRect.top > secondRect.top) {
        return 1;
      } else if (firstRect.left < secondRect.left) {
        // Coordinate system: when not in RTL, left as 0, right as positive
        // when in RTL, right as 0, left as negative
        return isRtl ? 1 : -1;
      } else if (firstRect.left > secondRect.left) {
        // Coordinate system: when not in RTL, left as 0, right as positive
        // when in RTL, right as 0, left as negative
        return isRtl ? -1 : 1;
      } else if (firstRect.bottom < secondRect.bottom) {
        return -1;
      } else if (firstRect.bottom > secondRect.bottom) {
        return 1;
      } else if (firstRect.right < secondRect.right) {
        return isRtl ? 1 : -1;
      } else if (firstRect.right > secondRect.right) {
        return isRtl ? -1 : 1;
      } else {
        // Identical bounds.
        return 0;
      }
    }
  }

  /**
   * Whether {@code rect} lies in the given direction of {@code focusedRect}.
   */
  public static boolean isCandidate(Rect focusedRect, Rect rect, int direction) {
    // A rect may overlap the focused one as long as it reaches further in the direction. Example
    // LEFT: focused 100..200, rect 40..120 gives 200 > 120 and 100 > 40, so it is a candidate.
    switch (direction) {
      case View.FOCUS_LEFT:
        return (focusedRect.right > rect.right
                || focusedRect.left >= rect.right)
            && focusedRect.left > rect.left;
      case View.FOCUS_RIGHT:
        return (focusedRect.left < rect.left
                || focusedRect.right <= rect.left)
            && focusedRect.right < rect.right;
      case View.FOCUS_UP:
        return (focusedRect.bottom > rect.bottom
                || focusedRect.top >= rect.bottom)
            && focusedRect.top > rect.top;
      case View.FOCUS_DOWN:
        return (focusedRect.top < rect.top || focusedRect.bottom <= rect.top)
            && focusedRect.bottom < rect.bottom;
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  /**
   * Whether rect1 beats rect2 by being in the beam of the source rect in the given direction.
   */
  public static boolean beamBeats(
      int direction, Rect source, Rect rect1, Rect rect2) {
    boolean rect1InSrcBeam = isInBeam(direction, source, rect1);
    boolean rect2InSrcBeam = isInBeam(direction, source, rect2);

    // rect1 can only win if it is in the beam and rect2 is not.
    if (rect2InSrcBeam || !rect1InSrcBeam) {
      return false;
    }

    // Whether rect2 lies entirely in the search direction of the source.
    boolean rect2InDirection;
    switch (direction) {
      case View.FOCUS_LEFT:
        rect2InDirection = source.left >= rect2.right;
        break;
      case View.FOCUS_UP:
        rect2InDirection = source.top >= rect2.bottom;
        break;
      case View.FOCUS_RIGHT:
        rect2InDirection = source.right <= rect2.left;
        break;
      case View.FOCUS_DOWN:
        rect2InDirection = source.bottom <= rect2.top;
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
    // A rect2 that is not fully past the source edge always loses to an in-beam rect1.
    if (!rect2InDirection) {
      return true;
    }

    // For horizontal searches, being in the beam is enough.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
      return true;
    }

    int rect1Distance = majorAxisDistance(direction, source, rect1);

    // Distance from the source to the far edge of rect2.
    int rect2FarEdgeDistance;
    switch (direction) {
      case View.FOCUS_LEFT:
        rect2FarEdgeDistance = source.left - rect2.left;
        break;
      case View.FOCUS_UP:
        rect2FarEdgeDistance = source.top - rect2.top;
        break;
      case View.FOCUS_RIGHT:
        rect2FarEdgeDistance = rect2.right - source.right;
        break;
      case View.FOCUS_DOWN:
        rect2FarEdgeDistance = rect2.bottom - source.bottom;
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
    // Vertically, rect1 wins if its near edge is closer than rect2's far edge. Example UP:
    // source.top 100, rect1.bottom 80 gives 20, rect2.top 50 gives 50, so rect1 wins. max(1, …)
    // lets a touching rect1 (distance 0) still win.
    return rect1Distance < Math.max(1, rect2FarEdgeDistance);
  }

  /**
   * Distance in the search direction from the source's edge to the candidate's near edge, never
   * negative.
   */
  public static int majorAxisDistance(
      int direction, Rect source, Rect candidate) {
    int distance;
    switch (direction) {
      case View.FOCUS_LEFT:
        distance = source.left - candidate.right;
        break;
      case View.FOCUS_RIGHT:
        distance = candidate.left - source.right;
        break;
      case View.FOCUS_UP:
        distance = source.top - candidate.bottom;
        break;
      case View.FOCUS_DOWN:
        distance = candidate.top - source.bottom;
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }
    // Clamped at 0, so overlapping candidates count as touching the source.
    return Math.max(0, distance);
  }

  /**
   * Distance between the centers of the two rects on the axis perpendicular to the search
   * direction.
   */
  public static int minorAxisDistance(
      int direction, Rect source, Rect candidate) {
    switch (direction) {
      case View.FOCUS_LEFT:
      case View.FOCUS_RIGHT:
        // Halving truncates: a height of 5 puts the center at top + 2.
        return Math.abs(source.top + source.height() / 2
            - (candidate.top + candidate.height() / 2));
      case View.FOCUS_UP:
      case View.FOCUS_DOWN:
        return Math.abs(source.left + source.width() / 2
            - (candidate.left + candidate.width() / 2));
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  /**
   * Whether {@code rect} overlaps the source on the axis perpendicular to the search direction.
   *
   * @param direction The direction of the search.
   * @param source The source rect.
   * @param rect The rect being evaluated.
   * @return Whether the rect is in the beam.
   */
  public static boolean isInBeam(int direction, Rect source, Rect rect) {
    switch (direction) {
      case View.FOCUS_RIGHT:
      case View.FOCUS_LEFT:
        // Edges are inclusive, so a rect that only shares a boundary with the source counts as in
        // the beam.
        return (rect.bottom >= source.top) && (rect.top <= source.bottom);
      case View.FOCUS_DOWN:
      case View.FOCUS_UP:
        return (rect.right >= source.left) && (rect.left <= source.right);
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }
}
