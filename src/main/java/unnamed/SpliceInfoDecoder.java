/*
 * Decodes one SCTE-35 splice info section into Metadata holding at most one splice command. A bit
 * reader reads the fixed header to get the 33-bit PTS adjustment and the command length and type.
 * A byte reader over the same bytes skips that 14-byte header and parses the command body chosen
 * by type. A TimestampAdjuster kept between calls turns splice times into playback times and is
 * rebuilt when the input's timestamp no longer equals its offset. Unhandled command types give an
 * empty Metadata.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoDecoder extends BaseStyle {
    /**
     * Created on the first decode and reused while input timestamps match its offset.
     */
    public TimestampAdjuster timestampAdjuster;
    /**
     * Both readers are reset over the same bytes at the start of every decode.
     */
    public final ParsableByteArray sectionData = new ParsableByteArray();
    public final BitReader2 bitArray = new BitReader2();

    @Override
    public final Metadata decode(TimedValueEntry inputBuffer, ByteBuffer inputBuffer2) {
        if (this.timestampAdjuster == null || inputBuffer.timestamp != this.timestampAdjuster.getTimestampOffset()) {
            this.timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            // Primes the new adjuster with the input's time minus its timestamp.
            this.timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.timestamp);
        }
        // Reads from index 0 of the backing array up to the buffer's limit.
        byte[] data = inputBuffer2.array();
        int size = inputBuffer2.limit();
        this.sectionData.reset(data, size);
        this.bitArray.reset(data, size);
        // 39 bits: table_id 8, section syntax and private indicators 1 each, reserved 2,
        // section_length 12, protocol_version 8, encrypted flag 1, encryption algorithm 6.
        this.bitArray.skipBits(39);
        long ptsAdjustment = (long) this.bitArray.readBits(1);
        // Joins the top bit with the low 32 bits; the mask stops the int from sign-extending, so a
        // top bit of 1 and low bits 0x10 give 0x100000010.
        long ptsAdjustment2 = (ptsAdjustment << 32) | (((long) this.bitArray.readBits(32)) & 0xFFFFFFFFL);
        // Skips cw_index (8 bits) and tier (12 bits).
        this.bitArray.skipBits(20);
        int spliceCommandLength = this.bitArray.readBits(12);
        int spliceCommandType = this.bitArray.readBits(8);
        // 39 + 33 + 20 + 12 + 8 = 112 bits, so the byte reader starts the command body at byte 14.
        this.sectionData.skipBytes(14);
        SpliceCommand command = null;
        // Type 0 is splice_null, 255 is private_command, 4 is splice_schedule, 5 is splice_insert
        // and 6 is time_signal; any other type leaves command null.
        if (spliceCommandType != 0) {
            if (spliceCommandType != 255) {
                if (spliceCommandType != 4) {
                    if (spliceCommandType != 5) {
                        if (spliceCommandType == 6) {
                            ParsableByteArray sectionData1 = this.sectionData;
                            TimestampAdjuster timestampAdjuster1 = this.timestampAdjuster;
                            // The splice time is parsed with the PTS adjustment applied, then
                            // mapped to a playback position by the shared adjuster.
                            long signalTime = TimeSignalCommand.parseSpliceTime(sectionData1, ptsAdjustment2);
                            long playbackPosition = timestampAdjuster1.adjustTsTimestamp(signalTime);
                            command = new TimeSignalCommand(signalTime, playbackPosition);
                        }
                    } else {
                        ParsableByteArray sectionData2 = this.sectionData;
                        TimestampAdjuster timestampAdjuster2 = this.timestampAdjuster;
                        long spliceEventId = sectionData2.readUnsignedInt();
                        // Only the top bit of this byte is used.
                        boolean spliceEventCancelIndicator = (sectionData2.readUnsignedByte() & 128) != 0;
                        List<SpliceInsertCommand.ComponentSplice> componentSpliceList = Collections.emptyList();
                        boolean outOfNetworkIndicator;
                        boolean programSpliceFlag;
                        boolean isImmediate;
                        long spliceTime;
                        boolean autoReturn;
                        long duration;
                        int uniqueProgramId;
                        int availNum;
                        int availsExpected;
                        if (!spliceEventCancelIndicator) {
                            // Flag bits: 0x80 out of network, 0x40 program splice, 0x20 duration
                            // present, 0x10 splice immediate.
                            int headerByte = sectionData2.readUnsignedByte();
                            outOfNetworkIndicator = (headerByte & 128) != 0;
                            programSpliceFlag = (headerByte & 64) != 0;
                            boolean hasDuration = (headerByte & 32) != 0;
                            isImmediate = (headerByte & 16) != 0;
                            // Long.MIN_VALUE + 1, the value ExoPlayer uses as C.TIME_UNSET, marks
                            // a time that is not present.
                            spliceTime = -9223372036854775807L;
                            // A program-wide splice time is only present when the splice is not
                            // immediate.
                            if (programSpliceFlag && !isImmediate) {
                                spliceTime = TimeSignalCommand.parseSpliceTime(sectionData2, ptsAdjustment2);
                            }
                            // Per-component entries replace the program time when the program
                            // splice flag is clear; each has a tag byte and, unless immediate, its
                            // own time.
                            if (!programSpliceFlag) {
                                int componentSpliceListLength = sectionData2.readUnsignedByte();
                                componentSpliceList = new ArrayList<>(componentSpliceListLength);
                                for (int i = 0; i < componentSpliceListLength; i++) {
                                    int componentTag = sectionData2.readUnsignedByte();
                                    long componentSpliceTime = -9223372036854775807L;
                                    if (!isImmediate) {
                                        componentSpliceTime = TimeSignalCommand.parseSpliceTime(sectionData2, ptsAdjustment2);
                                    }
                                    componentSpliceList.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentSpliceTime, timestampAdjuster2.adjustTsTimestamp(componentSpliceTime), null));
                                }
                            }
                            autoReturn = false;
                            duration = -9223372036854775807L;
                            if (hasDuration) {
                                long firstByte = (long) sectionData2.readUnsignedByte();
                                autoReturn = (128 & firstByte) != 0;
                                // The low bit of the first byte is bit 32 of a 33-bit 90 kHz
                                // count; multiplying by 1000 and dividing by 90 gives
                                // microseconds, so 90000 ticks become 1000000.
                                duration = ((((firstByte & 1) << 32) | sectionData2.readUnsignedInt()) * 1000) / 90;
                            }
                            // Fixed trailer: a 16-bit unique program id, then one byte each for
                            // avail number and avails expected.
                            uniqueProgramId = sectionData2.readUnsignedShort();
                            availNum = sectionData2.readUnsignedByte();
                            availsExpected = sectionData2.readUnsignedByte();
                        } else {
                            // A cancelled event carries no further fields, so every value takes
                            // its default.
                            spliceTime = -9223372036854775807L;
                            outOfNetworkIndicator = false;
                            programSpliceFlag = false;
                            isImmediate = false;
                            autoReturn = false;
                            duration = -9223372036854775807L;
                            uniqueProgramId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        command = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator, programSpliceFlag, isImmediate, spliceTime, timestampAdjuster2.adjustTsTimestamp(spliceTime), componentSpliceList, autoReturn, duration, uniqueProgramId, availNum, availsExpected);
                    }
                } else {
                    ParsableByteArray sectionData3 = this.sectionData;
                    // One byte gives the event count; each event is parsed like an insert but with
                    // 32-bit UTC times.
                    int spliceCount = sectionData3.readUnsignedByte();
                    ArrayList<SpliceScheduleCommand.Event> events = new ArrayList<>(spliceCount);
                    int i2 = 0;
                    while (i2 < spliceCount) {
                        long spliceEventId2 = sectionData3.readUnsignedInt();
                        boolean spliceEventCancelIndicator2 = (sectionData3.readUnsignedByte() & 128) != 0;
                        ArrayList<SpliceScheduleCommand.ComponentSplice> components = new ArrayList<>();
                        boolean outOfNetworkIndicator2;
                        boolean programSpliceFlag2;
                        long utcSpliceTime;
                        boolean autoReturn2;
                        long duration2;
                        int uniqueProgramId2;
                        int availNum2;
                        int availsExpected2;
                        if (!spliceEventCancelIndicator2) {
                            int headerByte2 = sectionData3.readUnsignedByte();
                            outOfNetworkIndicator2 = (headerByte2 & 128) != 0;
                            programSpliceFlag2 = (headerByte2 & 64) != 0;
                            boolean hasDuration2 = (headerByte2 & 32) != 0;
                            utcSpliceTime = -9223372036854775807L;
                            if (programSpliceFlag2) {
                                // UTC splice times are read raw and not passed through the
                                // timestamp adjuster.
                                utcSpliceTime = sectionData3.readUnsignedInt();
                            }
                            if (!programSpliceFlag2) {
                                int componentsCount = sectionData3.readUnsignedByte();
                                components = new ArrayList<>(componentsCount);
                                for (int j = 0; j < componentsCount; j++) {
                                    int componentTag2 = sectionData3.readUnsignedByte();
                                    components.add(new SpliceScheduleCommand.ComponentSplice(componentTag2, sectionData3.readUnsignedInt(), null));
                                }
                            }
                            autoReturn2 = false;
                            duration2 = -9223372036854775807L;
                            if (hasDuration2) {
                                long firstByte2 = (long) sectionData3.readUnsignedByte();
                                autoReturn2 = (128 & firstByte2) != 0;
                                duration2 = ((((firstByte2 & 1) << 32) | sectionData3.readUnsignedInt()) * 1000) / 90;
                            }
                            uniqueProgramId2 = sectionData3.readUnsignedShort();
                            availNum2 = sectionData3.readUnsignedByte();
                            availsExpected2 = sectionData3.readUnsignedByte();
                        } else {
                            outOfNetworkIndicator2 = false;
                            programSpliceFlag2 = false;
                            utcSpliceTime = -9223372036854775807L;
                            autoReturn2 = false;
                            duration2 = -9223372036854775807L;
                            uniqueProgramId2 = 0;
                            availNum2 = 0;
                            availsExpected2 = 0;
                        }
                        events.add(new SpliceScheduleCommand.Event(spliceEventId2, spliceEventCancelIndicator2, outOfNetworkIndicator2, programSpliceFlag2, components, utcSpliceTime, autoReturn2, duration2, uniqueProgramId2, availNum2, availsExpected2));
                        i2++;
                    }
                    // Events keep the order they appear in the section.
                    command = new SpliceScheduleCommand(events);
                }
            } else {
                ParsableByteArray sectionData4 = this.sectionData;
                long identifier = sectionData4.readUnsignedInt();
                // The identifier takes 4 of the command's bytes, so a length of 10 leaves 6
                // private bytes; a length below 4 makes the size negative and throws
                // NegativeArraySizeException.
                byte[] privateCommandBytes = new byte[(spliceCommandLength - 4)];
                sectionData4.readBytes(privateCommandBytes, 0, privateCommandBytes.length);
                command = new PrivateCommand(identifier, privateCommandBytes, ptsAdjustment2);
            }
        } else {
            command = new SpliceNullCommand();
        }
        // A null command, from an unhandled type, becomes an empty Metadata.
        return command == null ? new Metadata() : new Metadata(command);
    }
}
