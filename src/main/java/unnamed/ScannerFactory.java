package unnamed;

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

        // The library's own client (its inlined internals are kept in ScannerFactoryUnused.java).
        com.google.mlkit.vision.barcode.BarcodeScannerOptions options =
                new com.google.mlkit.vision.barcode.BarcodeScannerOptions.Builder().setBarcodeFormats(scanMode).build();
        return com.google.mlkit.vision.barcode.BarcodeScanning.getClient(options);
    }

    public ScannerFactory() {
        super(0);
    }
}
