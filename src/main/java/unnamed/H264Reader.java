/*
 * Splits an H.264 byte stream into NAL units, collects SPS and PPS to publish one video Format,
 * and marks timed samples on the track output. createTracks must run before consume, since consume
 * requires trackOutput and uses sampleReader. Each consume call appends the chunk to the track,
 * then at every start code it ends the previous NAL unit: it feeds the SPS, PPS and SEI buffers,
 * decides whether a sample boundary was reached and whether the finished sample is a keyframe, and
 * only then records the new unit's type, time and stream position. appendNalBytes copies payload
 * bytes into those buffers and parses slice headers as bytes arrive, and seek clears all of this
 * running state.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import com.google.android.exoplayer2.extractor.ogg.StreamReader;

public final class H264Reader implements StreamReader {
    /**
     * Receives each finished SEI payload, and in createTracks it gets the same id generator to
     * allocate its own tracks.
     */
    public final CaptionTrackOutputs seiReader;
    /**
     * Collects SEI bytes between start codes; each finished unit is unescaped in place before
     * being handed on.
     */
    public final ResponseBuffer sei;
    /**
     * SPS and PPS are only collected while the format is unwritten or while detectAccessUnits
     * holds.
     */
    public final ResponseBuffer sps;
    public final ResponseBuffer pps;
    /**
     * Passed to NalUnitUtil.findNalUnitEnd on every scan, kept between consume calls and cleared
     * only by seek.
     */
    public final boolean[] prefixFlags;
    /**
     * Reused view over the unescaped SEI bytes, so no wrapper is allocated per SEI unit.
     */
    public final ParsableByteArray seiScratch;
    public SampleTrackOutput trackOutput;
    /**
     * Passed as the first SampleReader flag, where it becomes allowNonIdrKeyframes.
     */
    public final boolean randomAccessIdr;
    /**
     * Passed as the second SampleReader flag, where it becomes detectAccessUnits.
     */
    public final boolean randomAccessNonIdr;
    /**
     * Latest PES time; Long.MIN_VALUE until a packet carries a time and again after seek, and
     * every new NAL unit takes this value as its time.
     */
    public long sampleTimeUs;
    public String trackId;
    public SampleReader sampleReader;
    /**
     * Bytes consumed since the last seek; together with the bytes left in the chunk it gives each
     * start code's absolute stream position.
     */
    public long totalBytesWritten;
    /**
     * Set by packetStarted when the value-2 bit of dataAlignmentIndicator is on, and cleared only
     * when a sample is marked keyframe or on seek.
     */
    public boolean randomAccessIndicator;
    /**
     * Turns true once the first SPS and PPS pair has produced the Format; no sample is output
     * before that.
     */
    public boolean formatWritten;

    @Override
    public void createTracks(ExtractorOutput extractorOutput, SegmentWriter.IdSequence idGenerator) {
        // The new id must be generated before getIdString and getId read it, and the same
        // generator is then passed on to seiReader.
        idGenerator.generateNewId2();
        this.trackId = idGenerator.getIdString();
        SampleTrackOutput trackOutput = extractorOutput.allocate(idGenerator.getId(), 2); // video track
        this.trackOutput = trackOutput;
        // Built here rather than in the constructor because it needs the allocated output; consume
        // and appendNalBytes dereference it without a check.
        this.sampleReader = new SampleReader(trackOutput, this.randomAccessIdr, this.randomAccessNonIdr);
        seiReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public void packetStarted(long pesTimeUs, int dataAlignmentIndicator) {
        // A packet without a time keeps the previous sampleTimeUs instead of clearing it.
        if (pesTimeUs != -9223_3720_3685_4775_807L) { // time unset
            this.sampleTimeUs = pesTimeUs;
        }
        // OR-ed in, so the flag survives later packets until a keyframe sample clears it.
        this.randomAccessIndicator |= (dataAlignmentIndicator & 2) != 0;
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void consume(ParsableByteArray dataArray) {
        // Fails when createTracks has not run yet.
        SystemUtils2.checkStateNotNull(this.trackOutput);
        int dataOffset = dataArray.getPosition();
        int dataLimit = dataArray.limit();
        byte[] dataBytes = dataArray.getData();
        // The count covers the whole chunk before scanning, so positions below are computed back
        // from the chunk's end.
        this.totalBytesWritten += (long)(dataLimit - dataOffset);
        // The whole chunk goes to the track output first; samples are later described only by
        // offsets into these appended bytes.
        this.trackOutput.appendFormat(dataArray, dataLimit - dataOffset);

        int scanOffset = dataOffset;
        while (true) {
            // The result is treated as the start of a three-byte start code; when it equals
            // dataLimit no start code remains, so the rest of the chunk extends the open NAL unit
            // and the call returns.
            int nalUnitOffset = NalUnitUtil.findNalUnitEnd(dataBytes, scanOffset, dataLimit, this.prefixFlags);
            if (nalUnitOffset == dataLimit) {
                appendNalBytes(dataBytes, scanOffset, dataLimit);
                return;
            }
            // The low five bits of the byte after the start code give the NAL unit type, e.g. 0x65
            // & 0x1F = 5.
            int nalUnitType = dataBytes[nalUnitOffset + 3] & 0b11111;
            int lengthToNalUnit = nalUnitOffset - scanOffset;
            if (lengthToNalUnit > 0) {
                // Bytes before the start code complete the NAL unit that is ending.
                appendNalBytes(dataBytes, scanOffset, nalUnitOffset);
            }
            int bytesWrittenPastPosition = dataLimit - nalUnitOffset;
            // Example: totalBytesWritten 1000 with 40 bytes from the start code to dataLimit gives
            // absolutePosition 960.
            long absolutePosition = this.totalBytesWritten - (long)bytesWrittenPastPosition;
            // A negative distance means the start code began before scanOffset, so its first bytes
            // were already appended in an earlier call and are dropped from the buffers.
            int bytesToDrop = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;

            // Time given to the NAL unit that starts here.
            long pesPacketPayloadReadBytes = this.sampleTimeUs;

            // Process SPS/PPS
            if (!formatWritten || sampleReader.detectAccessUnits) {
                // Drop bytes from SPS and PPS buffers
                sps.skip(bytesToDrop);
                pps.skip(bytesToDrop);

                // The format needs both SPS and PPS: they are copied as initialization data,
                // parsed for codec string, size and aspect ratio, stored by id for slice parsing,
                // and the buffers are reset for later units.
                if (!formatWritten) {
                    if (sps.closed && pps.closed) {
                        ResponseBuffer spsbuff = sps;
                        ArrayList<byte[]> csdDataArray = new ArrayList<>();
                        // Copies only up to position, so the list holds just the collected bytes.
                        csdDataArray.add(Arrays.copyOf(spsbuff.data, spsbuff.position));
                        ResponseBuffer ppsbuff = pps;
                        csdDataArray.add(Arrays.copyOf(ppsbuff.data, ppsbuff.position));

                        NalUnitUtil.SpsInfo spsData = NalUnitUtil.parseSpsInfo(sps.data, 3, sps.position);
                        NalUnitUtil.PpsData ppsData = NalUnitUtil.parsePpsData(pps.data, pps.position);

                        String codecs = AppContextHolder.buildCodecString(spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
                        SampleTrackOutput trackOut = this.trackOutput;
                        Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
                        formatBuilder.id = this.trackId;
                        formatBuilder.sampleMimeType = "video/avc";
                        formatBuilder.codecs = codecs;
                        formatBuilder.width = spsData.width;
                        formatBuilder.height = spsData.height;
                        formatBuilder.pixelAspectRatio = spsData.pixelAspectRatio;
                        formatBuilder.initializationData = csdDataArray;
                        Format format = new Format(formatBuilder);
                        trackOut.setSeekMap(format);

                        formatWritten = true;
                        // Stored by id so appendNalBytes can resolve a slice's PPS and, through
                        // it, the SPS.
                        sampleReader.spsById.append(spsData.seqParameterSetId, spsData);
                        sampleReader.ppsById.append(ppsData.picParameterSetId, ppsData);
                        sps.reset();
                        pps.reset();
                    }
                } else if (sps.closed) {
                    // Once the format exists, a later parameter set only refreshes the id maps
                    // used when parsing slice headers.
                    NalUnitUtil.SpsInfo spsData = NalUnitUtil.parseSpsInfo(sps.data, 3, sps.position);
                    sampleReader.spsById.append(spsData.seqParameterSetId, spsData);
                    sps.reset();
                } else if (pps.closed) {
                    NalUnitUtil.PpsData ppsData = NalUnitUtil.parsePpsData(pps.data, pps.position);
                    sampleReader.ppsById.append(ppsData.picParameterSetId, ppsData);
                    pps.reset();
                }
            }

            // SEI handling
            if (sei.skip(bytesToDrop)) {
                // When sei.skip returns true, the buffered SEI is unescaped in place, wrapped up
                // to its new length, skipped past its first four bytes and passed to seiReader
                // with the current PES time.
                int escapedIndex = NalUnitUtil.unescapeNalUnit(sei.data, sei.position);
                seiScratch.wrap(this.sei.data, escapedIndex);
                seiScratch.skipBytes(4);
                seiReader.seekTo(pesPacketPayloadReadBytes, seiScratch);
            }
            boolean flagIOnly = this.randomAccessIndicator;

            // Until the updates further down, the state in reader still describes the NAL unit
            // that just ended, not the one starting here.
            SampleReader reader = this.sampleReader;
            boolean foundSlice = this.formatWritten;
            boolean rai = flagIOnly;

            // Decide whether the new slice starts another picture than the previous one
            boolean isFirstSliceOfPicture = false;
            // A type 9 unit always starts a new sample; otherwise, with detectAccessUnits, the
            // ended slice's header is compared with the one before it, where an incomplete current
            // header never starts a picture, an incomplete previous header always does, and two
            // complete headers start a new picture when any compared field differs.
            if (reader.nalUnitType != 9 && reader.detectAccessUnits) {
                SampleReader.SliceHeader current = reader.sliceHeader;
                SampleReader.SliceHeader previous = reader.previousSliceHeader;
                if (!current.isComplete) {
                    isFirstSliceOfPicture = false;
                } else if (!previous.isComplete) {
                    isFirstSliceOfPicture = true;
                } else {
                    NalUnitUtil.SpsInfo currentSps = current.spsData;
                    SystemUtils2.checkStateNotNull(currentSps);
                    NalUnitUtil.SpsInfo previousSps = previous.spsData;
                    SystemUtils2.checkStateNotNull(previousSps);
                    // Example: frameNum 4 against 3 alone gives true, while nalRefIdc 2 against 1
                    // does not count because neither is zero.
                    isFirstSliceOfPicture = current.frameNum != previous.frameNum
                            || current.picParameterSetId != previous.picParameterSetId
                            || current.fieldPicFlag != previous.fieldPicFlag
                            || (current.bottomFieldFlagPresent && previous.bottomFieldFlagPresent
                                    && current.bottomFieldFlag != previous.bottomFieldFlag)
                            || (current.nalRefIdc != previous.nalRefIdc
                                    && (current.nalRefIdc == 0 || previous.nalRefIdc == 0))
                            || (currentSps.picOrderCountType == 0 && previousSps.picOrderCountType == 0
                                    && (current.picOrderCntLsb != previous.picOrderCntLsb
                                            || current.deltaPicOrderCntBottom != previous.deltaPicOrderCntBottom))
                            || (currentSps.picOrderCountType == 1 && previousSps.picOrderCountType == 1
                                    && (current.deltaPicOrderCnt0 != previous.deltaPicOrderCnt0
                                            || current.deltaPicOrderCnt1 != previous.deltaPicOrderCnt1))
                            || current.idrPicFlag != previous.idrPicFlag
                            || (current.idrPicFlag && current.idrPicId != previous.idrPicId);
                }
            }

            if (reader.nalUnitType == 9 || (reader.detectAccessUnits && isFirstSliceOfPicture)) {
                // A sample is output only once the format is written and a sample is open, and it
                // is dropped when its time was never set.
                if (foundSlice && reader.readingSample) {
                    // The third outputSample argument is the length from the sample start to the
                    // ended unit's start, and the fourth counts bytes from that start to the end
                    // of the data written so far; with samplePosition 500, nalUnitStartPosition
                    // 900, absolutePosition 960 and 40 bytes left they are 400 and 100.
                    int sampleLength = bytesWrittenPastPosition + (int) (absolutePosition - reader.nalUnitStartPosition);
                    if (reader.sampleTimeUs != -9223_3720_3685_4775_807L) {
                        boolean keyframePresent = reader.sampleIsKeyframe;
                        int flags = keyframePresent ? 1 : 0;
                        int offset = (int) (reader.nalUnitStartPosition - reader.samplePosition);
                        reader.output.outputSample(reader.sampleTimeUs, flags, offset, sampleLength, null);
                    }
                }
                // Start a new sample
                reader.samplePosition = reader.nalUnitStartPosition;
                // The ended unit opens the new sample with its own time, and its keyframe status
                // is rebuilt starting with the check below.
                reader.sampleTimeUs = reader.nalUnitTimeUs;
                reader.sampleIsKeyframe = false;
                reader.readingSample = true;
            }
            // By default a slice counts as key while random access is signalled; with
            // allowNonIdrKeyframes only a parsed slice type of 2 or 7 counts, and an unknown type
            // gives false.
            boolean isKeyframe = rai;
            if (reader.allowNonIdrKeyframes) {
                SampleReader.SliceHeader infoForKeyframe = reader.sliceHeader;
                if (infoForKeyframe.hasSliceType) {
                    isKeyframe = (infoForKeyframe.sliceType == 7 || infoForKeyframe.sliceType == 2);
                } else {
                    isKeyframe = false;
                }
            }

            // Only the ended unit is tested: type 5 always marks the sample, type 1 only when
            // isKeyframe holds, and the mark lasts until the next sample begins.
            reader.sampleIsKeyframe |= (reader.nalUnitType == 5 || (isKeyframe && reader.nalUnitType == 1));
            if (reader.sampleIsKeyframe) {
                this.randomAccessIndicator = false;
            }

            // Start the next NAL unit in the buffers
            if (!this.formatWritten || this.sampleReader.detectAccessUnits) {
                // The same condition guards these buffers in appendNalBytes, so after the format
                // they stop collecting unless detectAccessUnits holds.
                this.sps.setState(nalUnitType);
                this.pps.setState(nalUnitType);
            }
            this.sei.setState(nalUnitType);

            // Remember the new NAL unit
            reader.nalUnitType = nalUnitType;
            // The new unit's time and start position feed the next boundary decision and the
            // sample offsets.
            reader.nalUnitTimeUs = pesPacketPayloadReadBytes;
            reader.nalUnitStartPosition = absolutePosition;

            // For a type 1 slice, or also types 5 and 2 with detectAccessUnits, the two header
            // objects are swapped: the ended one becomes previousSliceHeader and the other is
            // cleared and refilled by appendNalBytes, so no header is allocated per slice.
            if ((reader.allowNonIdrKeyframes && nalUnitType == 1) || (reader.detectAccessUnits && (nalUnitType == 5 || nalUnitType == 1 || nalUnitType == 2))) {
                SampleReader.SliceHeader newInfo = reader.previousSliceHeader;
                reader.previousSliceHeader = reader.sliceHeader;
                reader.sliceHeader = newInfo;
                newInfo.hasSliceType = false;
                newInfo.isComplete = false;
                reader.bufferLength = 0;
                reader.isFilling = true;
            }

            // Scanning resumes after the three start code bytes so the same start code is not
            // found again.
            scanOffset = nalUnitOffset + 3;
        }
    }

    @Override
    public void seek() {
        // Returns to the state before any data: positions restart at zero, the time is unset, and
        // the start code search and every NAL buffer are cleared.
        this.totalBytesWritten = 0L;
        this.randomAccessIndicator = false;
        this.sampleTimeUs = -9223_3720_3685_4775_807L;
        NalUnitUtil.clearPrefixState(this.prefixFlags);
        this.sps.reset();
        this.pps.reset();
        this.sei.reset();
        SampleReader sampleReader = this.sampleReader;
        // sampleReader exists only after createTracks; an open sample is dropped here, so the
        // first boundary after a seek outputs nothing.
        if (sampleReader != null) {
            sampleReader.isFilling = false;
            sampleReader.readingSample = false;
            SampleReader.SliceHeader sliceHeader = sampleReader.sliceHeader;
            sliceHeader.hasSliceType = false;
            sliceHeader.isComplete = false;
        }
    }

    /**
     * Only stores flags and builds buffers; trackOutput and sampleReader stay null until
     * createTracks.
     */
    public H264Reader(CaptionTrackOutputs seiReader, boolean idrAware, boolean nonIdrAware) {
        this.seiReader = seiReader;
        this.randomAccessIdr = idrAware;
        this.randomAccessNonIdr = nonIdrAware;
        this.prefixFlags = new boolean[3];
        this.sps = new ResponseBuffer(7); // NAL unit type 7
        this.pps = new ResponseBuffer(8); // NAL unit type 8
        this.sei = new ResponseBuffer(6); // NAL unit type 6
        this.sampleTimeUs = -9223_3720_3685_4775_807L;
        this.seiScratch = new ParsableByteArray();
    }

    /**
     * Adds a run of NAL bytes to the active buffers and, while a slice header is being filled,
     * parses it again from the start of all collected bytes. Each early return for lack of bits
     * leaves isFilling true so the next call retries with more data; a full parse, an unknown PPS
     * id or a slice type read without detectAccessUnits ends filling.
     */
    public void appendNalBytes(byte[] bytes, int offset, int limit) {
        if (!this.formatWritten || sampleReader.detectAccessUnits) {
            this.sps.write(bytes, offset, limit);
            this.pps.write(bytes, offset, limit);
        }
        this.sei.write(bytes, offset, limit);
        SampleReader sampleReader2 = this.sampleReader;
        if (sampleReader2.isFilling) {
            int readLength = limit - offset;
            byte[] currentBuffer = sampleReader2.buffer;
            int bufferLength = currentBuffer.length;
            // The buffer grows to twice the needed size: with capacity 128, 100 bytes held and 50
            // arriving, 150 are needed and the new capacity is 300.
            int neededSize = sampleReader2.bufferLength + readLength;
            if (bufferLength < neededSize) {
                sampleReader2.buffer = Arrays.copyOf(currentBuffer, neededSize * 2);
            }

            // Write the bytes into the buffer
            System.arraycopy(bytes, offset, sampleReader2.buffer, sampleReader2.bufferLength, readLength);
            sampleReader2.bufferLength += readLength;

            // Point the bit reader at the buffered bytes
            BitReader bitArray = sampleReader2.bitArray;
            // The reader is repointed at the whole buffer each time, because the array may have
            // been replaced and parsing restarts at bit zero.
            bitArray.data = sampleReader2.buffer;
            bitArray.position = 0;
            bitArray.limit = sampleReader2.bufferLength;
            bitArray.bitOffset = 0;
            bitArray.reset();

            // The first byte is the NAL header, of which only the two nal_ref_idc bits are kept.
            if (bitArray.canReadBits(8)) {
                bitArray.byteAlign();
                bitArray.skipBits(1);                 // forbidden_zero_bit
                int nalRefIdc = bitArray.readBits(2); // nal_ref_idc
                bitArray.skipBits(5);                 // nal_unit_type
                if (bitArray.canReadExpGolomb()) {
                    bitArray.readUnsignedExpGolomb();   // first_macroblock_in_slice
                    if (bitArray.canReadExpGolomb()) {
                        int sliceType = bitArray.readUnsignedExpGolomb();
                        // Without detectAccessUnits only the slice type is needed for keyframe
                        // decisions, so filling stops and the header stays incomplete.
                        if (!sampleReader2.detectAccessUnits) {
                            sampleReader2.isFilling = false;
                            SampleReader.SliceHeader newInfo = sampleReader2.sliceHeader;
                            newInfo.sliceType = sliceType;
                            newInfo.hasSliceType = true;
                            return;
                        } else if (bitArray.canReadExpGolomb()) {
                            int ppsId = bitArray.readUnsignedExpGolomb();
                            // A slice naming an unseen PPS cannot be parsed further; its header
                            // stays incomplete, so the boundary check treats it as not starting a
                            // picture.
                            if (sampleReader2.ppsById.indexOfKey(ppsId) < 0) {
                                sampleReader2.isFilling = false;
                                return;
                            } else {
                                NalUnitUtil.PpsData ppsData = sampleReader2.ppsById.get(ppsId);
                                NalUnitUtil.SpsInfo spsData = sampleReader2.spsById.get(ppsData.seqParameterSetId);
                                // Two extra bits exist only when the SPS sets
                                // separateColorPlaneFlag, and they are skipped.
                                if (spsData.separateColorPlaneFlag) {
                                    if (bitArray.canReadBits(2)) {
                                        bitArray.skipBits(2);
                                    } else {
                                        return;
                                    }
                                }

                                // The frameNum width comes from the SPS; frameNumLength 4, for
                                // example, reads a value from 0 to 15.
                                if (bitArray.canReadBits(spsData.frameNumLength)) {
                                    int frameNum = bitArray.readBits(spsData.frameNumLength);
                                    boolean fieldPicFlag = false;
                                    boolean bottomFieldFlagPresent = false;
                                    boolean bottomFieldFlag = false;
                                    // Field flags appear only when the SPS allows fields, and
                                    // bottomFieldFlagPresent records whether bottomFieldFlag was
                                    // really read for the comparison in consume.
                                    if (!spsData.frameMbsOnlyFlag) {
                                        if (bitArray.canReadBits(1)) {
                                            fieldPicFlag = bitArray.readBit();
                                            if (fieldPicFlag) {
                                                if (bitArray.canReadBits(1)) {
                                                    bottomFieldFlagPresent = true;
                                                    bottomFieldFlag = bitArray.readBit();
                                                } else {
                                                    return;
                                                }
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                    // nalUnitType already holds this slice's type, set in consume
                                    // before filling began.
                                    boolean idrPicFlag = sampleReader2.nalUnitType == 5;
                                    int idrPicId = 0;
                                    if (idrPicFlag) {
                                        if (bitArray.canReadExpGolomb()) {
                                            idrPicId = bitArray.readUnsignedExpGolomb();
                                        } else {
                                            return;
                                        }
                                    }

                                    int picOrderCntLsb = 0;
                                    int deltaPicOrderCntBottom = 0;
                                    int deltaPicOrderCnt0 = 0;
                                    int deltaPicOrderCnt1 = 0;

                                    // Which picture order fields exist depends on the SPS; absent
                                    // ones stay zero so header comparisons still line up.
                                    if (spsData.picOrderCountType == 0) {
                                        if (bitArray.canReadBits(spsData.picOrderCntLsbLength)) {
                                            picOrderCntLsb = bitArray.readBits(spsData.picOrderCntLsbLength);
                                            if (ppsData.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
                                                if (bitArray.canReadExpGolomb()) {
                                                    deltaPicOrderCntBottom = bitArray.readSignedExpGolomb();
                                                } else {
                                                    return;
                                                }
                                            }
                                        } else {
                                            return;
                                        }
                                    } else if (spsData.picOrderCountType == 1 && !spsData.deltaPicOrderAlwaysZeroFlag) {
                                        if (bitArray.canReadExpGolomb()) {
                                            deltaPicOrderCnt0 = bitArray.readSignedExpGolomb();
                                            if (ppsData.bottomFieldPicOrderInFramePresentFlag && !fieldPicFlag) {
                                                if (bitArray.canReadExpGolomb()) {
                                                    deltaPicOrderCnt1 = bitArray.readSignedExpGolomb();
                                                } else {
                                                    return;
                                                }
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                    // isComplete is set only after every read succeeded, so
                                    // consume never compares a half-parsed header.
                                    SampleReader.SliceHeader newInfo = sampleReader2.sliceHeader;
                                    newInfo.spsData = spsData;
                                    newInfo.nalRefIdc = nalRefIdc;
                                    newInfo.sliceType = sliceType;
                                    newInfo.frameNum = frameNum;
                                    newInfo.picParameterSetId = ppsId;
                                    newInfo.fieldPicFlag = fieldPicFlag;
                                    newInfo.bottomFieldFlagPresent = bottomFieldFlagPresent;
                                    newInfo.bottomFieldFlag = bottomFieldFlag;
                                    newInfo.idrPicFlag = idrPicFlag;
                                    newInfo.idrPicId = idrPicId;
                                    newInfo.picOrderCntLsb = picOrderCntLsb;
                                    newInfo.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
                                    newInfo.deltaPicOrderCnt0 = deltaPicOrderCnt0;
                                    newInfo.deltaPicOrderCnt1 = deltaPicOrderCnt1;
                                    newInfo.isComplete = true;
                                    newInfo.hasSliceType = true;
                                    sampleReader2.isFilling = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-sample and per-NAL-unit state that consume updates at each start code and appendNalBytes
     * fills from slice bytes.
     */
    public static final class SampleReader {
        public final SampleTrackOutput output;
        /**
         * Set from the first constructor flag; makes keyframe status depend on the parsed slice
         * type.
         */
        public final boolean allowNonIdrKeyframes;
        /**
         * Set from the second constructor flag; enables picture boundaries from slice headers.
         */
        public final boolean detectAccessUnits;
        /**
         * Parameter sets keyed by id, filled by consume and read while parsing slice headers.
         */
        public final SparseArray<NalUnitUtil.SpsInfo> spsById = new SparseArray<>();
        public final SparseArray<NalUnitUtil.PpsData> ppsById = new SparseArray<>();
        public final BitReader bitArray;
        /**
         * Holds the current slice's bytes; it starts at 128 bytes and appendNalBytes replaces it
         * when it must grow.
         */
        public byte[] buffer;
        public int bufferLength;
        public int nalUnitType;
        /**
         * Absolute stream position of the current NAL unit's start code.
         */
        public long nalUnitStartPosition;
        /**
         * True while the current slice header still needs more bytes.
         */
        public boolean isFilling;
        public long nalUnitTimeUs;
        public SliceHeader previousSliceHeader;
        /**
         * Both header objects are reused by swapping in consume.
         */
        public SliceHeader sliceHeader;
        /**
         * True once a sample has begun; until then a boundary only opens a sample without
         * outputting one.
         */
        public boolean readingSample;
        public long samplePosition;
        public long sampleTimeUs;
        public boolean sampleIsKeyframe;

        public SampleReader(SampleTrackOutput output, boolean identifyIdr, boolean identifyNonIdr) {
            this.output = output;
            this.allowNonIdrKeyframes = identifyIdr;
            this.detectAccessUnits = identifyNonIdr;
            this.previousSliceHeader = new SliceHeader();
            this.sliceHeader = new SliceHeader();
            byte[] bArr = new byte[128];
            this.buffer = bArr;
            this.bitArray = new BitReader(bArr, 0, 0);
            this.isFilling = false;
            this.readingSample = false;
            SliceHeader sliceHeader = this.sliceHeader;
            sliceHeader.hasSliceType = false;
            sliceHeader.isComplete = false;
        }

        /**
         * Slice header fields compared in consume to find the first slice of a picture; fields
         * absent from the stream are stored as zero or false.
         */
        public static final class SliceHeader {
            /**
             * True only after appendNalBytes read every field the SPS and PPS call for.
             */
            public boolean isComplete;
            /**
             * True once the slice type has been read, even when the rest of the header was not
             * parsed.
             */
            public boolean hasSliceType;
            public NalUnitUtil.SpsInfo spsData;
            public int nalRefIdc;
            public int sliceType;
            public int frameNum;
            public int picParameterSetId;
            public boolean fieldPicFlag;
            public boolean bottomFieldFlagPresent;
            public boolean bottomFieldFlag;
            public boolean idrPicFlag;
            public int idrPicId;
            public int picOrderCntLsb;
            public int deltaPicOrderCntBottom;
            public int deltaPicOrderCnt0;
            public int deltaPicOrderCnt1;
        }
    }

}
