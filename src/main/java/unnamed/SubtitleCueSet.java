/*
 * Indexes subtitle events by time and builds the cues to show at a given time. The constructor
 * collects every event time from the store into a sorted, duplicate-free array that findIndex,
 * getTimeAt and size read. getEntriesAt asks the store for the images and text active at a time.
 * Images become bitmap cues placed by their region style; text is cleaned of extra whitespace and
 * given its region's layout. Image cues come first, then text cues in region-key order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleCueSet implements SampleIndex {
    public final long[] eventTimes;
    public final Map<String, String> images;
    public final Map<String, CueStyle> styles;
    public final SubtitleStore store;
    public final Map<String, TextStyle> textStyles;

    public SubtitleCueSet(SubtitleStore subtitleStore, Map<String, TextStyle> map, Map<String, CueStyle> map2, Map<String, String> map3) {
        this.store = subtitleStore;
        this.styles = map2;
        this.images = map3;
        this.textStyles = Collections.unmodifiableMap(map);
        // TreeSet sorts ascending and drops duplicates; times {5, 1, 5} give the array [1, 5].
        TreeSet<Long> treeSet = new TreeSet<>();
        subtitleStore.collectEventTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        Iterator<Long> it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            jArr[i] = it.next().longValue();
            i++;
        }
        this.eventTimes = jArr;
    }

    @Override
    public final List<SubtitleCue> getEntriesAt(long j) {
        SubtitleStore subtitleStore = this.store;
        Map<String, TextStyle> map = this.textStyles;
        Map<String, CueStyle> map2 = this.styles;
        Map<String, String> map3 = this.images;
        Objects.requireNonNull(subtitleStore);
        ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
        // Each pair's first value is a style key and its second an image key, as used in the loop
        // below.
        subtitleStore.collectImages(j, subtitleStore.trackIndex, arrayList);
        // TreeMap keeps builders sorted by region key, which fixes the order of the text cues;
        // plain and styled text are collected into the same map.
        TreeMap<String, SubtitleCue.Builder> treeMap = new TreeMap<>();
        subtitleStore.collectText(j, false, subtitleStore.trackIndex, treeMap);
        subtitleStore.collectStyledText(j, map, map2, subtitleStore.trackIndex, treeMap);
        ArrayList<SubtitleCue> arrayList2 = new ArrayList<>();
        for (Pair<String, String> pair : arrayList) {
            // Pairs whose image key has no entry in the images map produce no cue.
            String str = map3.get(pair.second);
            if (str == null) {
                continue;
            }
            // Images are held as Base64 text, decoded with default flags into bytes and then a
            // Bitmap; undecodable bytes give a null bitmap, which is passed on as is.
            byte[] decode = Base64.decode(str, 0);
            Bitmap decodeByteArray = NBSBitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.length);
            CueStyle cueStyle = map2.get(pair.first);
            // Every referenced region must have a style; a missing one throws
            // NullPointerException.
            Objects.requireNonNull(cueStyle);
            arrayList2.add(new SubtitleCue(null, null, null, decodeByteArray, cueStyle.line, 0, cueStyle.lineAnchor, cueStyle.position, 0, Integer.MIN_VALUE, -3.4028235E38f, cueStyle.textSize, cueStyle.widthFraction, false, -16777216, cueStyle.backgroundColor, 0.0f));
        }
        for (Map.Entry<String, SubtitleCue.Builder> entry : treeMap.entrySet()) {
            CueStyle cueStyle2 = map2.get(entry.getKey());
            Objects.requireNonNull(cueStyle2);
            SubtitleCue.Builder value = entry.getValue();
            CharSequence charSequence = value.text;
            Objects.requireNonNull(charSequence);
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Each marker span is removed together with the text it covers.
            for (MarkerSpan markerSpan : (MarkerSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), MarkerSpan.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(markerSpan), spannableStringBuilder.getSpanEnd(markerSpan), (CharSequence) "");
            }
            int i = 0;
            // Collapses runs of spaces to one. For "a   b", at i=1 the scan stops at i3=4, i4=2,
            // and delete(1, 3) leaves "a b".
            while (i < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i) == ' ') {
                    int i2 = i + 1;
                    int i3 = i2;
                    while (i3 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i3) == ' ') {
                        i3++;
                    }
                    int i4 = i3 - i2;
                    if (i4 > 0) {
                        spannableStringBuilder.delete(i, i4 + i);
                    }
                }
                i++;
            }
            // After collapsing, at most one leading space can remain, so one delete is enough.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Drops the space right after each newline; the bound is re-read each pass because the
            // text shrinks.
            for (int i5 = 0; i5 < spannableStringBuilder.length() - 1; i5++) {
                if (spannableStringBuilder.charAt(i5) == '\n') {
                    int i6 = i5 + 1;
                    if (spannableStringBuilder.charAt(i6) == ' ') {
                        spannableStringBuilder.delete(i6, i5 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Drops the space right before each newline; delete(i7, i8) removes just that one
            // character.
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                if (spannableStringBuilder.charAt(i7) == ' ') {
                    int i8 = i7 + 1;
                    if (spannableStringBuilder.charAt(i8) == '\n') {
                        spannableStringBuilder.delete(i7, i8);
                    }
                }
            }
            // Drops one trailing newline.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Layout fields from the region style are copied onto the builder only after the text
            // is cleaned.
            float f = cueStyle2.line;
            int i9 = cueStyle2.lineType;
            value.line = f;
            value.lineType = i9;
            value.lineAnchor = cueStyle2.lineAnchor;
            value.position = cueStyle2.position;
            value.textSize = cueStyle2.textSize;
            float f2 = cueStyle2.size;
            int i10 = cueStyle2.positionAnchor;
            value.size = f2;
            value.positionAnchor = i10;
            value.backgroundColor = cueStyle2.backgroundColor;
            arrayList2.add(value.build());
        }
        return arrayList2;
    }

    @Override
    public final int findIndex(long j) {
        long[] jArr = this.eventTimes;
        // A result at or past the array length becomes -1, so callers never get an out-of-range
        // index.
        int b = MathUtils.binarySearch(jArr, j, false);
        if (b >= jArr.length) {
            return -1;
        }
        return b;
    }

    @Override
    public final long getTimeAt(int i) {
        // No bounds check: i must lie in 0..size()-1 or ArrayIndexOutOfBoundsException is thrown.
        return this.eventTimes[i];
    }

    @Override
    public final int size() {
        return this.eventTimes.length;
    }
}
