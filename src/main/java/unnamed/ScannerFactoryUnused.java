// Holds the ML Kit internals that ScannerFactory.invoke had inlined (BarcodeScanning.getClient's body); ScannerFactory now calls the library; stays out of the build.
package unnamed;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScannerFactoryUnused {
    public static Object newScanner(int scanMode) {
        sp options = new sp(scanMode);
        ScannerComponents components = MlContext.getInstance().get(ScannerComponents.class);
        // Fails fast if the ML Kit context has no ScannerComponents.
        Objects.requireNonNull(components);
        DetectionTask detectionTask = (DetectionTask) components.detectors.forOptions(options);
        ExecutorSource executorSource = components.executorSource;
        Objects.requireNonNull(executorSource);
        Executor executor = (Executor) executorSource.provider.get();
        // Usage is logged under the bundled library name when the bundled model is used, and under
        // the Play services name otherwise.
        UsageLogger logger = UsageLoggers.forLibrary(
                BarcodeMapping.useBundledModel() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning");
        MlContext context = components.context;
        return new BarcodeScannerImpl(options, detectionTask, executor, logger, context);
    }
}
