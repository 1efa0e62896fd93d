/*
 * Extractor that parses an FLV stream as a state machine. read loops through four steps: verify
 * the 9-byte file header, skip bytes, read an 11-byte tag header, then read the tag payload. It
 * returns after each consumed tag or at end of input. Audio and video payloads go to readers
 * created from the header flags, and a metadata tag can supply duration and keyframes for an
 * IndexedSeekMap. init must supply the output before read is called.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * 描述：FLV 抽取器的实现。
 */
public final class FlvExtractor implements Extractor {

    /**
     * States cycle 1, 2, 3, 4, 2, 3, 4 and so on; only a seek to position 0 returns to state 1.
     */
    private static final int STATE_VERIFY_HEADER = 1;
    private static final int STATE_SKIP_TO_TAG_HEADER = 2;
    private static final int STATE_READ_TAG_HEADER = 3;
    private static final int STATE_READ_TAG_DATA = 4;

    private static final int RESULT_CONTINUE = 0;
    private static final int RESULT_END_OF_INPUT = -1;

    static {
        // 触发工厂类的初始化
        FlvExtractorFactory factory = FlvExtractorFactory.INSTANCE;
    }

    // 用于嗅探文件头的可重用缓冲区
    public final ParsableByteArray headerScratch;
    // 用于读取 FLV 文件头的可重用缓冲区
    public final ParsableByteArray tagHeaderScratch;
    // 用于读取标签头的可重用缓冲区
    public final ParsableByteArray tagDataScratch;
    // 用于存放标签数据的可重用缓冲区
    public final ParsableByteArray tagDataBuffer;
    // 元数据读取器
    public final FlvMetadataReader metadataReader;
    // 状态
    public int state;
    // 读取下一个标签头之前需要跳过的字节数
    public int previousTagSize;
    // 标签类型
    public int tagType;
    // 标签数据大小
    public int tagDataSize;
    // 标签时间戳
    public long tagTimestamp;
    // 时间戳偏移量
    public long timestampOffset;

    // 音轨提供者
    public TrackProvider output;

    /**
     * Set when the first sample is output and cleared by a seek to 0; until then, timestamps are
     * not offset.
     */
    public boolean hasFirstTimestamp;

    /**
     * Ensures a single seek map reaches the output, whether it is the indexed map from metadata or
     * an unseekable one.
     */
    public boolean seekMapSent;

    /**
     * Created lazily in readHeader. The null checks keep the existing readers and their tracks
     * when the header is read again after a seek to 0.
     */
    public AudioTrackReader audioReader;

    public AvcVideoTrackReader videoReader;

    public FlvExtractor() {
        headerScratch = new ParsableByteArray(4);
        tagHeaderScratch = new ParsableByteArray(9);
        tagDataScratch = new ParsableByteArray(11);
        tagDataBuffer = new ParsableByteArray();
        metadataReader =  new FlvMetadataReader();
        state = STATE_VERIFY_HEADER;
    }

    @Override
    public void init(TrackProvider output) {
        this.output = output;
    }

    @Override
    public boolean sniff(ByteStreamInput input) throws IOException {
        DefaultByteStreamInput peekInput = (DefaultByteStreamInput) input;
        // 检查 "FLV" 签名
        peekInput.peekFully(headerScratch.getData(), 0, 3, false);
        headerScratch.setPosition(0);
        // The first three bytes are compared as one big-endian 24-bit value against the signature
        // constant.
        if (headerScratch.readUnsignedInt24() != 4607062) {
            return false;
        }

        // 检查版本字节之后标志位中的保留位
        peekInput.peekFully(headerScratch.getData(), 0, 2, false);
        headerScratch.setPosition(0);
        // The mask 0xfa leaves out bits 0 and 2 of the flags byte, which are the video and audio
        // bits readHeader tests. Any other set bit rejects the stream.
        if ((headerScratch.readUnsignedShort() & 0xfa) != 0) {
            return false;
        }

        // 读取头长度，并跳过整个文件头
        peekInput.peekFully(headerScratch.getData(), 0, 4, false);
        headerScratch.setPosition(0);
        int dataOffset = headerScratch.readInt();
        // The peek position is rewound to the start so that dataOffset is measured from the
        // beginning of the file.
        peekInput.peekPosition = 0;
        peekInput.movePeekPosition(dataOffset, false);

        // 读取第一个先前标签大小（始终为 0）
        peekInput.peekFully(headerScratch.getData(), 0, 4, false);
        headerScratch.setPosition(0);
        return headerScratch.readInt() == 0;

    }

    @Override
    public int read(ByteStreamInput input, Counter counter) throws IOException {
        Assertions.checkStateNotNull(output);
        while (true) {
            switch (state) {
                case STATE_VERIFY_HEADER:
                    if (!readHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_SKIP_TO_TAG_HEADER:
                    // 跳过剩余的头部数据或前一个标签大小
                    skipToTagStart(input);
                    break;
                case STATE_READ_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    break;
                case STATE_READ_TAG_DATA:
                    // 如果标签数据已被处理，则返回结果
                    if (readTagPayload(input)) {
                        return RESULT_CONTINUE;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 is the file start, so the header is parsed again and the timestamp offset is
        // recomputed. Any other position is taken to be the start of a tag.
        if (position == 0) {
            state = STATE_VERIFY_HEADER;
            hasFirstTimestamp = false;
        } else {
            state = STATE_READ_TAG_HEADER;
        }
        previousTagSize = 0;
    }

    @Override
    public void release() {
        // do nothing
    }

    /**
     * 尝试读取 FLV 标头的 9 个字节，并根据标志位创建音视频读取器。
     *
     * @return 是否读取到了标头。
     */
    private boolean readHeader(ByteStreamInput input) throws IOException {
        // 尝试读取 FLV 文件头
        if (input.peekFullyOrEnd(tagHeaderScratch.getData(), 0, 9, true)) {
            tagHeaderScratch.setPosition(0);
            tagHeaderScratch.skipBytes(4); // 跳过签名和版本字节
            int flags = tagHeaderScratch.readUnsignedByte();
            boolean hasAudio = (flags & 4) != 0;
            boolean hasVideo = (flags & 1) != 0;

            if (hasAudio && audioReader == null) {
                audioReader = new AudioTrackReader(output.allocate(8, 1));
            }

            if (hasVideo && videoReader == null) {
                videoReader = new AvcVideoTrackReader(output.allocate(9, 2));
            }

            output.flush();
            // 跳过头部剩余数据和第一个先前标签大小
            previousTagSize = tagHeaderScratch.readInt() - 9 + 4;
            state = STATE_SKIP_TO_TAG_HEADER;
            return true;
        }
        return false;
    }

    /**
     * 跳过下一个标签头之前的字节。
     */
    private void skipToTagStart(ByteStreamInput input) throws IOException {
        input.advancePeekPosition(previousTagSize);
        previousTagSize = 0;
        state = STATE_READ_TAG_HEADER;
    }

    /**
     * 读取 11 字节的标签头。
     */
    private boolean readTagHeader(ByteStreamInput input) throws IOException {
        // 如果输入已结束，则返回 false。
        if (input.peekFullyOrEnd(tagDataScratch.getData(), 0, 11, true)) {
            tagDataScratch.setPosition(0);
            tagType = tagDataScratch.readUnsignedByte();
            tagDataSize = tagDataScratch.readUnsignedInt24();
            tagTimestamp = tagDataScratch.readUnsignedInt24();
            // The fourth byte supplies bits 24 to 31 above the 24-bit timestamp, and multiplying
            // by 1000 converts milliseconds to microseconds. For example, bytes 00 00 64 with
            // extension 0 give 100 ms, stored as 100000.
            tagTimestamp = (tagDataScratch.readUnsignedByte() << 24 | tagTimestamp) * 1000L;
            // 跳过流 ID
            tagDataScratch.skipBytes(3);
            state = STATE_READ_TAG_DATA;
            return true;
        }
        return false;
    }

    /**
     * 完整读取标签数据的主体，然后对其内容进行处理。
     */
    private boolean readTagPayload(ByteStreamInput input) throws IOException {
        long timeUs = getCurrentTimestampUs();
        boolean wasConsumed = true;
        boolean wasSampleOutput = false;
        // Tag type 8 goes to the audio reader, 9 to the video reader and 18 to the metadata
        // reader. A tag type with no reader, or a metadata tag after the seek map is sent, is
        // skipped unread.
        if (tagType == 8 && audioReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = audioReader.matches(readTagData(input), timeUs);
        } else if (tagType == 9 && videoReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = videoReader.matches(readTagData(input), timeUs);
        } else if (tagType == 18 && !seekMapSent) {
            wasSampleOutput = metadataReader.read(readTagData(input), timeUs);
            long durationUs = metadataReader.durationUs;
            // A duration other than the sentinel turns the metadata keyframes into an
            // IndexedSeekMap. With the sentinel duration, a later audio or video tag attaches an
            // unseekable map instead.
            if (durationUs != -9223372036854775807L) {

                output.attach(new IndexedSeekMap(metadataReader.keyframePositions, metadataReader.keyframeTimesUs, durationUs));
                seekMapSent = true;
            }
        } else {
            input.advancePeekPosition(tagDataSize);
            wasConsumed = false;
        }

        // When durationUs holds the sentinel, the first output sample's tag time becomes the zero
        // point. For example, a first sample at 5000000 µs sets the offset to -5000000, so a tag
        // at 5040000 µs maps to 40000 µs.
        if (!hasFirstTimestamp && wasSampleOutput) {
            hasFirstTimestamp = true;
            timestampOffset = metadataReader.durationUs == -9223372036854775807L ? -tagTimestamp : 0L;
        }
        // These 4 bytes are the previous-tag-size field that follows every tag.
        previousTagSize = 4; // 始终为 4
        state = STATE_SKIP_TO_TAG_HEADER;

        return wasConsumed;
    }

    public final void maybeOutputSeekMap() {
        if (!seekMapSent) {
            output.attach(new SeekMap.Unseekable(-9223372036854775807L));
            seekMapSent = true;
        }
    }

    public final ParsableByteArray readTagData(ByteStreamInput input) throws IOException {
        if (tagDataSize > tagDataBuffer.getData().length) {
            // The buffer grows to at least double its length. An empty buffer that needs 300 bytes
            // becomes 300, and a 300-byte buffer that needs 400 becomes 600. Otherwise the buffer
            // is reused from position 0.
            tagDataBuffer.reset(new byte[Math.max(tagDataBuffer.getData().length * 2, tagDataSize)], 0);
        } else {
            tagDataBuffer.setPosition(0);
        }
        tagDataBuffer.setLimit(tagDataSize);
        input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
        return tagDataBuffer;
    }

    private long getCurrentTimestampUs() {
        // Before the first sample, the time is 0 when durationUs holds the sentinel, which matches
        // the offset set afterwards. Otherwise it is the raw tag time.
        return hasFirstTimestamp
                ? (timestampOffset + tagTimestamp) : (metadataReader.durationUs == -9223372036854775807L ? 0 :  tagTimestamp);
    }

}
