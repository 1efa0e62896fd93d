/*
 * Pools byte arrays of the two NV21 frame sizes in two singly linked free lists, threaded through
 * mNext1080P and mNext720P and guarded by POOL_SYNC. obtainByteArray pops a pooled array whose
 * length matches exactly, and otherwise allocates. recycle pushes an array back while its list is
 * below the cap, and otherwise leaves it to the garbage collector. Pooled arrays keep their old
 * contents, so callers must overwrite every byte they read.
 */
package com.hihonor.lensscan.utils;

/**
 * byte data class
 */
public class ByteArray {
    /**
     * 3110400 bytes; the 720p size below gives 1280*720*3/2 = 1382400.
     */
    private static final int NV21_LENGTH_1080P = 1920 * 1080 * 3 / 2;

    private static final int NV21_LENGTH_720P = 1280 * 720 * 3 / 2;

    private static final int MAX_1080P_POOL_SIZE = 10;

    private static final int MAX_720P_POOL_SIZE = 15;

    private static final String TAG = "ByteArray";

    private static final Object POOL_SYNC = new Object();

    private static ByteArray sPoolWith1080P;

    private static ByteArray sPoolWith720P;

    private static int s1080PoolSize;

    private static int s720PoolSize;

    private byte[] mData;

    private ByteArray mNext1080P;

    private ByteArray mNext720P;

    private int mLength;

    private ByteArray(int length) {
        mLength = length;
        mData = new byte[length];
    }

    /**
     * Generate byte array, reusing a pooled one for 1080p and 720p NV21 sizes
     */
    public static ByteArray obtainByteArray(int length) {
        synchronized (POOL_SYNC) {
            // try to get 1080p
            if (length == NV21_LENGTH_1080P && sPoolWith1080P != null) {
                ByteArray byteArray = sPoolWith1080P;
                sPoolWith1080P = byteArray.mNext1080P;
                byteArray.mNext1080P = null;
                s1080PoolSize--;
                byteArray.mLength = length;
                return byteArray;
            }

            // try to get 720p
            if (length == NV21_LENGTH_720P && sPoolWith720P != null) {
                ByteArray byteArray = sPoolWith720P;
                sPoolWith720P = byteArray.mNext720P;
                byteArray.mNext720P = null;
                s720PoolSize--;
                byteArray.mLength = length;
                return byteArray;
            }
        }
        // Any other length, or an empty list, gets a new zeroed array, allocated outside the lock.
        return new ByteArray(length);
    }

    /**
     * get copy
     */
    public ByteArray getCopy() {
        synchronized (POOL_SYNC) {
            // The lock is reentrant, so the nested synchronized block in obtainByteArray does not
            // block; the copy may come from the pool.
            ByteArray copy = obtainByteArray(mLength);
            for (int i = 0; i < mLength; i++) {
                copy.getData()[i] = mData[i];
            }
            return copy;
        }
    }

    public byte[] getData() {
        return mData;
    }

    /**
     * recycle byte array
     */
    public void recycle() {
        synchronized (POOL_SYNC) {
            // Arrays of other lengths are never pooled; both checks run, but a length can match
            // only one of them.
            if (s1080PoolSize < MAX_1080P_POOL_SIZE && mLength == NV21_LENGTH_1080P) {
                mNext1080P = sPoolWith1080P;
                sPoolWith1080P = this;
                s1080PoolSize++;
            }
            if (s720PoolSize < MAX_720P_POOL_SIZE && mLength == NV21_LENGTH_720P) {
                mNext720P = sPoolWith720P;
                sPoolWith720P = this;
                s720PoolSize++;
            }
        }
    }
}
