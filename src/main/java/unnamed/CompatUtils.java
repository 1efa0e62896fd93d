/*
 * Static helpers. One registers a SPHINCS+ key-info converter with a Bouncy Castle provider for a
 * given object identifier. One maps direction codes to names, and one builds a widget through
 * HwWidgetInstantiator.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.hwresources.utils.HwWidgetInstantiator;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

public final class CompatUtils {
    public static void registerSphincsPlusConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, new SPHINCSPlusKeyFactorySpi());
    }

    public static String directionName(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        if (i == 3) {
            return "OUT";
        }
        // Codes other than 1, 2 and 3 yield the four-letter string null, not a null reference.
        return "null";
    }

    public static Object instantiateWidget(Context context, int i, int i2, Context context2, Class ownerClass, Context context3, Class clazz) {
        // The current type comes from context, i and i2. It is turned into a class name for
        // context2 and ownerClass, then instantiated as clazz using context3.
        return HwWidgetInstantiator.instantiate(context3, HwWidgetInstantiator.getDeviceClassName(context2, ownerClass, HwWidgetInstantiator.getCurrentType(context, i, i2)), clazz);
    }
}
