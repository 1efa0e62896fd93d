package unnamed;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScannerFactory extends Lambda implements Function0 {

    public static final ScannerFactory INSTANCE = new ScannerFactory();

    @Override
    public final Object invoke() {
        // Combines the barcode format flags into one mask
        int[] symbols = new int[]{2, 4, 32, 128, 256};
        // Starts at 1 and ORs in each listed flag: 1|2|4|32|128|256 = 423.
        int scanMode = 1;
        // The bound 5 must match the length of symbols.
        for (int index = 0; index < 5; index++) {
            scanMode |= symbols[index];
        }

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

    public ScannerFactory() {
        super(0);
    }
}
