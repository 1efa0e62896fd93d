/*
 * Reads everything from a file descriptor into a byte array, returning null if reading fails.
 */
package com.hihonor.lensscan.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Lens utility methods.
 */
public class LensUtils {

    private LensUtils() {}

    /**
     * Obtain byte arrays from FileDescriptor.
     *
     * @param fileDescriptor The fileDescriptor instance.
     */
    public static byte[] readFileDescriptor(FileDescriptor fileDescriptor) {
        FileInputStream stream = new FileInputStream(fileDescriptor);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int readLength;
            // Reads in 4096-byte chunks until read returns -1 at end of stream, so the result can
            // be any length.
            while ((readLength = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, readLength);
            }
            byte[] readFile = bos.toByteArray();
            // Closing a FileInputStream built on a FileDescriptor also closes that descriptor, so
            // it cannot be read again.
            stream.close();
            bos.close();
            return readFile;
        } catch (IOException exception) {
            LensCommon.logE("readFileDescriptor exception=" + exception.getMessage());
            try {
                stream.close();
            } catch (IOException closeException) {
                LensCommon.logE("readFileDescriptor close exception=" + closeException.getMessage());
            }

            // Callers must check for null; the stream is closed before returning.
            return null;
        }
    }
}
