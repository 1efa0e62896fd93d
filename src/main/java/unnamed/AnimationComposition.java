/*
 * Holds the parsed data of one vector animation: frame range and rate, bounds, layers, markers,
 * fonts, images, glyphs and a set of warnings already logged. Callers fill the public fields
 * directly. The methods read those fields to derive a duration in milliseconds, look up a cached
 * layer by time, find a marker by name, record warnings and dump the layer tree as text.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.layer.CompositionLayer;

public final class AnimationComposition {
    public final CompositionTracker warnings = new CompositionTracker();
    public final HashSet<String> loggedWarnings = new HashSet<>();
    public int performanceTrackingEnabled = 0;
    public Rect bounds;
    public float endFrame;
    public float frameRate;
    public boolean hasDependencies;
    public List<CompositionMarker> markers;
    public SparseCache<FontGlyph> characters;
    public Map<String, List<CompositionLayer>> layersByName;
    public Map<String, BitmapEntry> imagesByName;
    public Map<String, StringPair2> fontsByName;
    public float startFrame;
    public LongSparseArray2<CompositionLayer> keyframeCache;
    public List<CompositionLayer> layers;

    public final float getDurationMs() {
        // Frame span divided by frame rate gives seconds. For example, start 0, end 90 and rate 30
        // give 3 s, so 3000. The long cast drops any fraction of a millisecond before the value
        // widens back to float.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
    }

    public final CompositionLayer getKeyframeAt(long time) {
        // Returns null when no layer is cached under that exact time key.
        return this.keyframeCache.get(time, null);
    }

    public final void addWarning(String warning) {
        CompositionLogger.warning(warning);
        // Every call logs the warning, but the set keeps each distinct text only once.
        this.loggedWarnings.add(warning);
    }

    // Matches case-insensitively, also ignoring one trailing carriage return.
    public final CompositionMarker getMarker(String markerName) {
        // The markers list must be set before calling. The first match in list order wins, and
        // null is returned when none match.
        int size = this.markers.size();
        boolean matches;
        for (int i = 0; i < size; i++) {
            CompositionMarker marker = this.markers.get(i);
            boolean exactMatch = marker.name.equalsIgnoreCase(markerName);
            // A stored "Intro\r" matches "intro", but "Intro\r\r" does not, because only one
            // carriage return is stripped.
            if (exactMatch || (marker.name.endsWith("\r") && marker.name.substring(0, marker.name.length() - 1).equalsIgnoreCase(markerName))) {
                matches = true;

            } else {
                matches = false;
            }
            if (matches)
                return marker;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator<CompositionLayer> it = layers.iterator();
        while (it.hasNext()) {
            // Each layer appends its own description with a tab prefix, in list order after the
            // header line.
            String b = it.next().describe("\t");
            sb.append(b);
        }
        return sb.toString();
    }
}
