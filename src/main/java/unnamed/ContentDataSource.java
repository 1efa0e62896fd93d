/*
 * Streams bytes for ExoPlayer from a URI opened through Android's ContentResolver. open turns the
 * URI into an AssetFileDescriptor, wraps it in a FileInputStream, skips to the requested position
 * and sets how many bytes may still be read. read draws from that stream and counts the budget
 * down, and close releases the stream and the descriptor. The three calls share these fields, so
 * open must come before read, and close must follow each open, even a failed one.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.upstream.BaseDataSource;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class ContentDataSource extends BaseDataSource {
    public AssetFileDescriptor assetFileDescriptor;
    public final ContentResolver contentResolver;
    /**
     * Bytes still allowed for the current open; -1 means no bound is known, so read stops only at
     * the end of the stream.
     */
    public long bytesRemaining;
    public FileInputStream fileInputStream;
    public Uri uri;
    /**
     * Set only once open succeeds, so close reports transferEnded once, and only for a successful
     * open.
     */
    public boolean opened;

    public ContentDataSource(Context context) {
        // false tells BaseDataSource that this is not a network source.
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Carries the cause, which is null for the position checks in open, and one of the codes used
     * here: 2000, 2005 or 2008.
     */
    public static final class ContentDataSourceException extends ErrorCodeException {
        public ContentDataSourceException(IOException iOException, int errionCode) {
            super(iOException, errionCode);
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws ContentDataSourceException {
        try {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            transferInitializing(dataSpec);
            // content URIs are opened as a typed descriptor of any MIME type, with the extra flag
            // set in the bundle; any other scheme is opened read-only.
            if ("content".equals(dataSpec.uri.getScheme())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                this.assetFileDescriptor = this.contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
            } else {
                this.assetFileDescriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
            }
            AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
            if (assetFileDescriptor == null) {
                throw new ContentDataSourceException(new IOException("Could not open file descriptor for: " + uri), 2000);
            }
            long length = assetFileDescriptor.getLength();
            FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            this.fileInputStream = fileInputStream;
            // getLength is -1 when the size is unknown, so this bound is checked only for a known
            // length.
            if (length != -1 && dataSpec.position > length) {
                throw new ContentDataSourceException(null, 2008);
            }
            long startOffset = assetFileDescriptor.getStartOffset();
            // The skip also crosses startOffset: startOffset 100 and position 50 skip 150, and 150
            // - 100 matches 50. A short skip means the data ends before the position.
            if (fileInputStream.skip(dataSpec.position + startOffset) - startOffset != dataSpec.position) {
                throw new ContentDataSourceException(null, 2008);
            } else if (length == -1) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // A zero channel size leaves the budget unknown (-1); otherwise the budget is what
                // lies past the channel's current position.
                if (size == 0) {
                    this.bytesRemaining = -1;
                } else {
                    long position = size - channel.position();
                    this.bytesRemaining = position;
                    if (position < 0) {
                        throw new ContentDataSourceException(null, 2008);
                    }
                }
            } else {
                long remaining = length - dataSpec.position;
                this.bytesRemaining = remaining;
                if (remaining < 0) {
                    throw new ContentDataSourceException(null, 2008);
                }
            }
            // A requested length caps the budget: a 1000-byte file opened at 200 with length 300
            // gives min(800, 300) = 300. With an unknown budget the requested length is used as it
            // is.
            long requestedLength = dataSpec.length;
            if (requestedLength != -1) {
                long currentRemaining = this.bytesRemaining;
                if (currentRemaining == -1) {
                    this.bytesRemaining = requestedLength;
                } else {
                    this.bytesRemaining = Math.min(currentRemaining, requestedLength);
                }
            }
            this.opened = true;
            transferStarted(dataSpec);
            long resultLength = dataSpec.length;
            // Returns the requested length when set, else the budget, which can be -1.
            return resultLength != -1 ? resultLength : this.bytesRemaining;
        } catch (ContentDataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new ContentDataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public void close() throws ContentDataSourceException {
        // Nested finally blocks close the descriptor, clear the fields and report transferEnded
        // even when closing the stream throws; a later exception replaces an earlier one.
        this.uri = null;
        try {
            FileInputStream fileInputStream = this.fileInputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.assetFileDescriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e) {
                throw new ContentDataSourceException(e, 2000);
            } finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ContentDataSourceException {
        int bytesToRead;
        // A zero-length request returns 0 before the budget is checked; a spent budget returns -1.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            if (remaining != -1) {
                // The min with an int length keeps the cast in range.
                bytesToRead = (int) Math.min(remaining, (long) length);
            } else {
                bytesToRead = length;
            }
            FileInputStream fileInputStream = this.fileInputStream;
            int sdkInt = Util.SDK_INT;
            int read = fileInputStream.read(buffer, offset, bytesToRead);
            // End of stream leaves the budget and the transfer count untouched.
            if (read == -1) {
                return -1;
            }
            long currentRemaining = this.bytesRemaining;
            if (currentRemaining != -1) {
                this.bytesRemaining = currentRemaining - ((long) read);
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        }
    }
}
