/*
 * ExoPlayer data source that reads datagrams from a socket bound to a URI's host and port, joining
 * a multicast group when the host is a multicast address. open sets up the socket and reports an
 * unknown length. read hands out each datagram over as many calls as needed. close leaves the
 * group, closes the socket and ends the transfer.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BaseDataSource;

import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource extends BaseDataSource {
    /**
     * A single reused buffer holds one datagram at a time, and receive truncates anything beyond
     * 2000 bytes.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public final int socketTimeoutMs;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public Uri uri;
    public InetAddress groupAddress;
    public boolean opened;
    /**
     * Bytes of the current datagram not yet handed out; 0 makes the next read wait for a new
     * datagram.
     */
    public int packetRemaining;

    public static final class UdpDataSourceException extends ErrorCodeException {
        public UdpDataSourceException(Throwable cause, int errorCode) {
            super(cause, errorCode);
        }
    }

    public UdpDataSource() {
        // true tells BaseDataSource this source is network-based.
        super(true);
        socketTimeoutMs = 8000;
        byte[] bArr = new byte[2000];
        packetBuffer = bArr;
        packet = new DatagramPacket(bArr, 0, 2000);
    }

    public UdpDataSource(int i) {
        super(true);
        this.socketTimeoutMs = i;
        byte[] bArr = new byte[2000];
        this.packetBuffer = bArr;
        this.packet = new DatagramPacket(bArr, 0, 2000);
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        Objects.requireNonNull(host);
        int port = this.uri.getPort();
        transferInitializing(dataSpec);
        try {
            this.groupAddress = InetAddress.getByName(host);
            InetSocketAddress inetSocketAddress = new InetSocketAddress(this.groupAddress, port);
            // The MulticastSocket also serves as the plain socket, so read and close treat both
            // kinds alike.
            if (this.groupAddress.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(inetSocketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.groupAddress);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(inetSocketAddress);
            }
            // After this many milliseconds without data, receive throws SocketTimeoutException,
            // which read reports as error 2002.
            this.socket.setSoTimeout(this.socketTimeoutMs);
        } catch (SecurityException e) {
            // Permission failures map to error 2006, and other I/O failures to 2001.
            throw new UdpDataSourceException(e, 2006);
        } catch (IOException e2) {
            throw new UdpDataSourceException(e2, 2001);
        }
        this.opened = true;
        transferStarted(dataSpec);
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                InetAddress inetAddress = this.groupAddress;
                Objects.requireNonNull(inetAddress);
                // A failure to leave the group is ignored so the socket still gets closed below.
                multicastSocket.leaveGroup(inetAddress);
            } catch (IOException unused) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.groupAddress = null;
        this.packetRemaining = 0;
        // transferEnded runs only after a successful open, so repeated close calls report it once.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        if (readLength == 0) {
            return 0;
        }
        // The previous datagram is used up, so wait for the next one.
        if (this.packetRemaining == 0) {
            try {
                DatagramSocket datagramSocket = this.socket;
                Objects.requireNonNull(datagramSocket);
                datagramSocket.receive(this.packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, 2002);
            } catch (IOException e2) {
                throw new UdpDataSourceException(e2, 2001);
            }
            int length = this.packet.getLength();
            this.packetRemaining = length;
            // The whole datagram is counted as transferred when it arrives, not per read call.
            bytesTransferred(length);
        }
        int length2 = this.packet.getLength();
        int i = this.packetRemaining;
        int iMin = Math.min(i, readLength);
        // The unread part starts at length minus remaining. For example, a 1500-byte datagram read
        // with readLength 1000 copies bytes 0–999; the next call copies 1000–1499 and returns 500.
        System.arraycopy(this.packetBuffer, length2 - i, buffer, offset, iMin);
        this.packetRemaining -= iMin;
        return iMin;
    }
}
