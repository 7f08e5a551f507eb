/*
 * Contract for reading framed input one frame per readFrame call. Each frame is passed to the
 * Handler2 method for its kind: data, headers, stream reset, settings and their acknowledgement,
 * ping, go-away, window update, priority or push promise. Closeable lets the reader's source be
 * released when reading stops.
 */
package app.net.frames;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import okio.BufferedSource;
import okio.ByteString;

public interface FrameReader extends Closeable {
    boolean readFrame(Handler2 handler) throws IOException;

    interface Handler2 {
        /**
         * The payload is handed over as a source together with its byte length, and is not copied
         * into a value first.
         */
        void data(boolean inFinished, int streamId, BufferedSource source, int length)
                throws IOException;

        void headers(boolean inFinished, boolean outFinished, int streamId, int associatedStreamId,
                     List<Header> headerBlock, HeadersMode headersMode);

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean clearPrevious, Settings settings);

        void ackSettings();

        /**
         * Ping content arrives as two int halves, with ack telling a reply apart from a request.
         */
        void ping(boolean ack, int payload1, int payload2);


        void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

        void windowUpdate(int streamId, long windowSizeIncrement);

        void priority(int streamId, int streamDependency, int weight, boolean exclusive);

        void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders)
                throws IOException;
    }
}
