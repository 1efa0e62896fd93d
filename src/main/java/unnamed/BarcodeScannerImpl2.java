/*
 * Runs barcode detection on one input frame and logs each outcome. b locks the instance, records
 * the frame in frameTracker, calls detector, and passes the result or the error to
 * logDetectionResult. That method maps each Barcode's format and value type to enums and hands an
 * event to eventLogger. It also queues an aggregated event on ur9.INSTANCE, and sends a telemetry
 * record through telemetryLogger only when its stored time is -1 or more than 30 minutes old.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BarcodeScannerImpl2 extends v54 {
    /**
     * Static, so all instances share it; each event reports it, and b sets it false after the
     * first successful detection.
     */
    public static boolean firstScan = true;
    public static final t93 defaultConfig = t93.b;
    public boolean isAggregated;
    public final mv frameTracker = new mv();
    public final efa eventLogger;
    public final e3a detector;
    public final sp options;
    public final gfa telemetryLogger;

    /**
     * Only mlKitContext and options go through kg5.g with a null message; detector and eventLogger
     * are stored unchecked, and the telemetry logger is built from the context's application
     * context.
     */
    public BarcodeScannerImpl2(final ue4 mlKitContext, final sp options, e3a detector, final efa eventLogger) {

        kg5.g(mlKitContext, "MlKitContext can not be null");
        kg5.g(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.detector = detector;
        this.eventLogger = eventLogger;
        final Context applicationContext = mlKitContext.b();
        this.telemetryLogger = new gfa(applicationContext);
    }


    @Override
    public final Object b(x54 detectionInput) throws ve4 {
        bc3 detectionInput1 = (bc3) detectionInput;
        List detectionResults;
        // The instance lock makes concurrent calls run one at a time, so each frame's start time,
        // frameTracker update and log entry stay together.
        synchronized (this) {
            long detectionStartTimestamp = SystemClock.elapsedRealtime();
            frameTracker.a(detectionInput1);
            try {
                detectionResults = this.detector.a(detectionInput1);
                logDetectionResult(aaa.NO_ERROR, detectionStartTimestamp, detectionInput1, detectionResults);
                // Cleared only after the success has been logged, so the first successful
                // detection is still reported with firstScan true.
                firstScan = false;
            } catch (ve4 e) {
                // An exception whose code a is 14 is logged as MODEL_NOT_DOWNLOADED and any other
                // code as UNKNOWN_ERROR; after logging with a null result list, the exception is
                // rethrown to the caller.
                aaa detectionError = e.a == 14 ? aaa.MODEL_NOT_DOWNLOADED : aaa.UNKNOWN_ERROR;
                logDetectionResult(detectionError, detectionStartTimestamp, detectionInput1, null);
                throw e;
            }
        }

        return detectionResults;
    }

    /**
     * list is null on failure, which leaves both enum lists empty; dur is measured here, so it
     * covers the enum mapping as well as the detection itself.
     */
    public final void logDetectionResult(aaa detectionError, long startTimestamp, bc3 imageFrame, List list) {
        // 1. 准备数据结构
        pg9 barcodeFormatBuilder = new pg9();
        pg9 valueTypeBuilder = new pg9();

        // 2. 转换原始结果
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Barcode barcode = (Barcode) iterator.next();

                int format = barcode.getFormat();
                // Formats missing from gb9.a fall back to FORMAT_UNKNOWN, and value types missing
                // from gb9.b fall back to TYPE_UNKNOWN, so each barcode adds exactly one entry to
                // each list.
                oaa barcodeFormat = (oaa) gb9.a.get(format);
                if (barcodeFormat == null) {
                    barcodeFormat = oaa.FORMAT_UNKNOWN;
                }
                barcodeFormatBuilder.N(barcodeFormat);

                int valueType = barcode.getValueType();
                qaa valueType1 = (qaa) gb9.b.get(valueType);
                if (valueType1 == null) {
                    valueType1 = qaa.TYPE_UNKNOWN;
                }
                valueTypeBuilder.N(valueType1);


            }

        }

        long dur = SystemClock.elapsedRealtime() - startTimestamp;

        uu9 detectionRunnable = new uu9(this, dur, detectionError, barcodeFormatBuilder, valueTypeBuilder, imageFrame);

        efa eventLogger = this.eventLogger;
        eventLogger.d(detectionRunnable, baa.ON_DEVICE_BARCODE_DETECT);

        bo9 detectionEventBuilder = new bo9();
        detectionEventBuilder.a = detectionError;
        detectionEventBuilder.b = firstScan;
        detectionEventBuilder.c = gb9.a(this.options);
        detectionEventBuilder.d = barcodeFormatBuilder.Q();
        detectionEventBuilder.e = valueTypeBuilder.Q();

        go9 detectionEvent = new go9(detectionEventBuilder);

        a58 eventSupplier = new a58(this);

        efa eventLogger1 = this.eventLogger;
        baa aggregatedEventType = baa.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        Object lock = w54.b;
        // Hands the aggregated event, with its duration, to ur9.INSTANCE rather than logging it on
        // the detecting thread.
        ur9.INSTANCE.execute(new bfa(eventLogger1, detectionEvent, dur, eventSupplier));

        long endTimestamp = System.currentTimeMillis();

        boolean aggregated = this.isAggregated;

        // Wall-clock end minus the elapsed duration gives an estimated wall-clock start; for
        // example, an end of 1,000,500 ms with dur 500 gives 1,000,000.
        long aggTime = endTimestamp - dur;

        gfa aggregationMonitor = this.telemetryLogger;

        // Key 24302 is used when isAggregated is true and 24301 otherwise.
        int methodKey = true != aggregated ? 24301 : 24302;

        int errorCode = detectionError.a;

        synchronized (aggregationMonitor) {
            long now = SystemClock.elapsedRealtime();

            // 检查是否需要上报（时间限制）
            if (aggregationMonitor.b.get() == -1L
                    || now - aggregationMonitor.b.get() > TimeUnit.MINUTES.toMillis(30L)) {
                MethodInvocation methodInvocation = new MethodInvocation(methodKey, errorCode, 0, aggTime, endTimestamp, null, null, 0, -1);
                TelemetryData telemetryData = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{methodInvocation}));

                // ffa receives now, the same elapsed-realtime value that was just checked.
                aggregationMonitor.a.c(telemetryData).b(new ffa(aggregationMonitor, now));
            }
        }
    }
}
