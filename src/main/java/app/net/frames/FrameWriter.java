package app.net.frames;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.Buffer;

/**
 * Write-side counterpart of FrameReader. It has one method per frame kind plus the connection
 * preface, and flush pushes out what has been written. It also reports the largest data length
 * allowed per frame.
 */
public interface FrameWriter extends Closeable {
    void connectionPreface() throws IOException;

    void applyAndAckSettings(Settings peerSettings) throws IOException;

    /**
     * Only byteCount bytes are taken from source for this frame.
     */
    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

    /**
     * Unlike the reader's ByteString, the debug data here is passed as a raw byte array.
     */
    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

    void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
                 List<Header> headerBlock) throws IOException;

    int maxDataLength();

    void flush() throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    void settings(Settings settings) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
