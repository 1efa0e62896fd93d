/*
 * Holds a certificate identified by a 25-byte array, with the byte content supplied by subclasses
 * through getCertificateBytes. Equality works against any CertificateInfo: it compares the stored
 * hash first, then unwraps the other side's wrapped bytes and compares their contents. hashCode
 * and getHashCodeValue both return the hash fixed at construction, so they stay consistent with
 * equals only if getCertificateBytes returns the same content given to the constructor.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateHash extends CertDataStub {
    public final int hashCodeValue;

    /**
     * Only 25-byte arrays pass the Preconditions check, and the hash is taken from that array once
     * and never recomputed.
     */
    public CertificateHash(byte[] bArr) {
        boolean hasExpectedLength;
        if (bArr.length == 25) {
            hasExpectedLength = true;
        } else {
            hasExpectedLength = false;
        }
        Preconditions.checkArgument(hasExpectedLength);
        this.hashCodeValue = Arrays.hashCode(bArr);
    }

    public static byte[] toIso88591Bytes(String str) {

        byte[] bytes = null;

        try {
            // Java requires every platform to support ISO-8859-1, so the catch is not expected to
            // run; it is rethrown as an AssertionError rather than returning null.
            bytes = str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        return bytes;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int getHashCodeValue() {
        return this.hashCodeValue;
    }

    @Override
    public final boolean equals(Object o) {
        byte[] certificateBytes;

        if (o != null && (o instanceof CertificateInfo)) {
            try {
                CertificateInfo certDataStub = (CertificateInfo) o;
                // A hash mismatch rejects the other object before any remote unwrap is attempted.
                if (certDataStub.getHashCodeValue() != this.hashCodeValue) {
                    return false;
                }
                IObjectWrapper wrapper = certDataStub.getCertificateWrapper();

                // A null wrapper from the other side counts as unequal.
                if (wrapper == null) {
                    return false;
                }

                byte[] unwrappedBytes = (byte[]) ObjectWrapper.unwrap(wrapper);

                certificateBytes = unwrappedBytes;
                return Arrays.equals(getCertificateBytes(), certificateBytes);
            } catch (RemoteException e) {
                String obj = "Failed to get Google certificates from remote";
                Log.e("GoogleCertificates", obj, e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final IObjectWrapper getCertificateWrapper() {
        byte[] certificateBytes = getCertificateBytes();
        return new ObjectWrapper<>(certificateBytes);
    }
}
