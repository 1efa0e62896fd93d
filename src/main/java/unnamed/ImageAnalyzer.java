package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A QR analyzer of the scan page (the lens-engine one, the ML Kit one, and the one that fans out
 * to both). Sources are named by "from" ("analyzer_from_honor", "analyzer_from_google"). While the
 * photo flag is set, live camera frames are skipped so a picked photo is decoded alone.
 */
public interface ImageAnalyzer {
    /** Sets up the analyzer's engine; called again after destroyLens. */
    void initLensScanSdk();

    /** A photo decode is about to start: live frames are skipped until cancelPhotoFlag. */
    void setPhotoFlag();

    /** Clears the busy flag so the next live frame is analysed. */
    void resetStarted();

    /** Clears the photo flag of the source named by from (others ignore it). */
    void cancelPhotoFlag(String from);

    /** The camera's zoom range changed. */
    void updateLimits(Limits limits);

    /** Analyses one live frame; callback runs once the analyzer is done with the image. */
    void analyze(Image image, int rotationDegrees, String uniqueId, Function0<Unit> callback);

    /** Whether the photo flag of the source named by from is set. */
    boolean isPhotoFlag(String from);

    /** Decodes a picked photo. */
    void analyzePhoto(InputImage mediaImage, Bitmap bitmap, String uniqueId);

    /** Releases the analyzer's engine. */
    void destroyLens();
}
