/*
 * Parses AVC video tag payloads in two calls. matchesBase splits the first byte into a 4-bit frame
 * type and a codec id, and rejects any codec but 7. matchesTime then handles the packet: a type-0
 * packet is parsed once into a Format passed to source.setSeekMap, and a type-1 packet is split
 * into length-prefixed units written as one sample. Samples are skipped until one with frame type
 * 1 arrives.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Reads AVC video tag payloads and writes the decoder configuration and NAL units to the track output.
 */
public final class AvcVideoTrackReader extends ItemFilter {
	public boolean hasKeyFrame;
	public int nalLengthSize;
	public int nalUnitType;
	public boolean hasSpsPps;
	public final mb5 nalHeader;
	public final mb5 nalLengthBuffer;

	@Override
	public final boolean matchesBase(mb5 buffer) throws FilterException {
		int type = buffer.t();
		// For a first byte of 0x17, frameType is 1 and codecId is 7; frame type 5 makes the method
		// return false.
		int frameType = (type >> 4) & 15;
		int codecId = type & 15;
		if (codecId != 7) {
			throw new ItemFilter.FilterException(IntConcat.join("Video format not supported: ", codecId));
		}
		this.nalUnitType = frameType;
		return this.nalUnitType != 5;
	}

	@Override
	public final boolean matchesTime(mb5 buffer, long timestamp) throws RetryableException {
		int avcPacketType = buffer.t();
		// Read composition time
		byte[] data = buffer.a;
		int pos = buffer.b;
		// Reads a signed 24-bit big-endian value, so bytes FF FF FE give -2 and move the timestamp
		// by -2000.
		int compTime = (data[pos++] & 0xFF) << 24 >> 8 | (data[pos++] & 0xFF) << 8 | (data[pos++] & 0xFF);
		buffer.b = pos;
		
		long calculatedTimestamp = timestamp + ((long) compTime) * 1000;
		
		// 0 = AVC sequence header, 1 = AVC NALU
		if (avcPacketType == 0 && !this.hasSpsPps) {
			// Later type-0 packets fall through and return false.
			mb5 header = new mb5(new byte[buffer.c - buffer.b]);
			buffer.d(header.a, 0, buffer.c - buffer.b);
			um record = um.b(header);
			this.nalLengthSize = record.b;
			
			Format.a builder = new Format.a();
			builder.k = "video/avc";
			builder.h = record.f;
			builder.p = record.c;
			builder.q = record.d;
			builder.t = record.e;
			builder.m = record.a;
			
			this.source.setSeekMap(new Format(builder));
			this.hasSpsPps = true;
			return false;
		}
		
		if (avcPacketType == 1 && this.hasSpsPps) {
			boolean isKeyFrame = this.nalUnitType == 1;
			
			// Until a sample with frame type 1 has been written, other samples are dropped.
			if (this.hasKeyFrame || isKeyFrame) {
				byte[] nalLengthValue = this.nalLengthBuffer.a;
				nalLengthValue[0] = 0;
				nalLengthValue[1] = 0;
				nalLengthValue[2] = 0;
				// With nalLengthSize 2, the prefix lands in indices 2 and 3 above the zeroed bytes
				// and is read as a 4-byte value.
				int offset = 4 - this.nalLengthSize;
				int totalSize = 0;
				
				while (buffer.c - buffer.b > 0) {
					buffer.d(this.nalLengthBuffer.a, offset, this.nalLengthSize);
					this.nalLengthBuffer.D(0);
					int nalUnitLength = this.nalLengthBuffer.w();
					
					this.nalHeader.D(0);
					this.source.appendFormat(this.nalHeader, 4);
					totalSize += 4;
					
					this.source.appendFormat(buffer, nalUnitLength);
					totalSize += nalUnitLength;
				}
				
				this.source.outputSample(calculatedTimestamp, isKeyFrame ? 1 : 0, totalSize, 0, null);
				this.hasKeyFrame = true;
				return true;
			}
		}
		return false;
	}

	public AvcVideoTrackReader(SampleTrackOutput output) {
		super(output);
		this.nalHeader = new mb5(su4.a);
		this.nalLengthBuffer = new mb5(4);
	}
}
