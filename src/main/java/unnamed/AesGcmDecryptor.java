/*
 * Decrypts an AES-GCM payload with a key derived by PBKDF2 from bytes held in a larger buffer.
 * decryptPayload takes 48 bytes from aT1 and XORs them with the first 48 bytes of a fixed mask. It
 * splits the result into a 32-byte password and a 16-byte salt and derives a 256-bit AES key from
 * them. It then decrypts the payload, whose first 12 bytes are the nonce, and checks the tag over
 * both the ciphertext and the additional data.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

public final class AesGcmDecryptor {

    public static final BouncyCastleProvider PROVIDER = new BouncyCastleProvider();

    public static byte[] decryptPayload(byte[] aT1, byte[] aPayload, byte [] add)
            throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidAlgorithmParameterException,
                    NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException,
                    InvalidKeyException {
        byte [] j1 = new byte[48];
        // Bytes 0..23 and 1000..1023 are read, so aT1 must be at least 1024 bytes long or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(aT1, 0, j1, 0, 24);
        System.arraycopy(aT1, 1000, j1, 24, 24);
        byte [] k1 = Hex.decode("7777772e686967777772e6869686f6e6f722e636f6d20666f7220636c6f756420637573746f6d657220636c6f756486f6e6f722e636f6d");
        byte[] pn2 = new byte[48];
        for (int i = 0; i < 48; i++) {
            pn2[i] = (byte)(j1[i] ^ k1[i]);
        }
        byte[] gs2 = new byte[32];
        byte[] ys2 = new byte[16];
        System.arraycopy(pn2, 0, gs2, 0, 32);
        System.arraycopy(pn2, 32, ys2, 0, 16);
        ByteBuffer buffer = ByteBuffer.allocate(32);
        buffer.put(gs2);
        ((Buffer) buffer).flip();
        // Each password char comes from one byte decoded as US-ASCII, and any byte above 0x7F
        // becomes the replacement character.
        char[] password = StandardCharsets.US_ASCII.decode(buffer).array();
        // 5000 iterations; the 256-bit output matches the AES-256 key length.
        PBEKeySpec spec = new PBEKeySpec(password, ys2, 5000, 256);
        byte [] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(spec)
                .getEncoded();
        SecretKeySpec secretKey = new SecretKeySpec(encoded, "AES");
        // 128-bit tag; the nonce is bytes 0..11 of the payload itself.
        GCMParameterSpec params = new GCMParameterSpec(128, aPayload, 0, 12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding", PROVIDER);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, params);
        cipher.updateAAD(add);

        // The ciphertext and tag start at offset 12. A wrong key, tag or AAD makes doFinal throw
        // AEADBadTagException, a BadPaddingException. A payload shorter than 12 bytes gives a
        // negative length.
        return cipher.doFinal(aPayload, 12, aPayload.length-12);
    }
}
