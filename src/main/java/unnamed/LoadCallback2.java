package unnamed;

public interface LoadCallback2 {
    void onFailure(ByteArrayBuffer buffer);

    void onLoaded(Request3 request, BufferSink inputStream, SegmentWriter.IdSequence dataSource);
}
