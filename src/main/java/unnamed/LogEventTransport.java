/*
 * Encodes log events and hands them to one of two senders, chosen by the configured source. Source
 * 0 is sent as JSON and every other source as protobuf. The constructor gets the default transport
 * from the factory and always builds the protobuf holder. It builds the JSON holder only when
 * "json" is listed among the supported encodings. onResult picks the holder, encodeLog rewrites
 * the event's holder in place and serialises it, and the bytes are sent with very low priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEventTransport implements ResultCallback5 {
    public final LogConfig config;
    /**
     * Stays null when JSON is not a supported encoding. onResult then drops source-0 events
     * without sending them.
     */
    public LazyValue4 jsonTransport;
    public final LazyValue4 protoTransport;

    public LogEventTransport(Context context, LogConfig logConfig) {
        this.config = logConfig;
        TransportKey transportKey = TransportKey.DEFAULT;
        // The factory is initialised with the context before getInstance is called on it.
        TransportFactoryImpl.initialize(context);
        Transport transport = TransportFactoryImpl.getInstance().getTransport(transportKey);
        if (TransportKey.SUPPORTED_ENCODINGS.contains(new MigrationLogger("json"))) {
            this.jsonTransport = new LazyValue4<>(new JsonTransportInitializer(transport));
        }
        this.protoTransport = new LazyValue4<>(new ProtoTransportInitializer(transport));
    }

    /**
     * Changes the input before encoding it. The pending item is marked visible only for source 0,
     * is unpinned, and is wrapped as the config's card data, so passing the same input twice
     * rewrites it both times. The input must be a ServiceConfigHolder, otherwise the cast throws
     * ClassCastException.
     */
    public static FetchResult encodeLog(LogConfig logConfig, LogEventInput logEventInput) {
        byte[] bytes;
        int source = logConfig.getSource();
        ServiceConfigHolder serviceConfigHolder = (ServiceConfigHolder) logEventInput;
        serviceConfigHolder.pendingTasks.isVisible = source == 0;
        ServiceItemModel activeTasks = serviceConfigHolder.pendingTasks;
        activeTasks.isPinned = Boolean.FALSE;
        ShelfCardState shelfCardState = serviceConfigHolder.config;
        ServiceItemWrapper serviceItemWrapper = new ServiceItemWrapper(activeTasks);
        shelfCardState.cardData = serviceItemWrapper;
        try {
            LogInitializer.ensureInitialized();
            // Source 0 is sent as JSON, any other source as protobuf.
            if (source != 0) {
                ShelfCardState shelfCardState2 = serviceConfigHolder.config;
                LogRequest logRequest = new LogRequest(shelfCardState2);
                ProtoEncoderConfig protoEncoderConfig = new ProtoEncoderConfig();
                IntentTracker.DEFAULT.register(protoEncoderConfig);
                // The encoder tables are copied so the writer works on its own maps rather than
                // the config's.
                HashMap map = new HashMap(protoEncoderConfig.encoders);
                HashMap map2 = new HashMap(protoEncoderConfig.valueEncoders);
                ObjectEncoder objectEncoder = protoEncoderConfig.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ProtoWriter2 protoWriter = new ProtoWriter2(byteArrayOutputStream, map, map2, objectEncoder);
                    // The encoder is looked up by the LogRequest class. If none is registered, an
                    // EncoderException is raised instead of writing anything.
                    Encoder encoder = (Mapper3) map.get(LogRequest.class);
                    if (encoder == null) {
                        throw new EncoderException("No encoder for ".concat(String.valueOf(LogRequest.class)));
                    }
                    encoder.encode(logRequest, protoWriter);
                } catch (IOException e) {
                    // Encoding errors are ignored; the bytes written so far are used.
                }
                bytes = byteArrayOutputStream.toByteArray();
            } else {
                ShelfCardState shelfCardState3 = serviceConfigHolder.config;
                LogRequest logRequest2 = new LogRequest(shelfCardState3);
                ObjectEncoderConfig objectEncoderConfig = new ObjectEncoderConfig();
                IntentTracker.DEFAULT.register(objectEncoderConfig);
                // Null fields are written out explicitly instead of being left out.
                objectEncoderConfig.serializeNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonObjectWriter jsonObjectWriterJni = new JsonObjectWriter(stringWriter, objectEncoderConfig.encoders, objectEncoderConfig.typeEncoders, objectEncoderConfig.namingPolicy, objectEncoderConfig.serializeNulls);
                    jsonObjectWriterJni.encodeValue(logRequest2);
                    // Finishing and flushing the JSON writer makes all of its output reach the
                    // StringWriter before that text is read.
                    jsonObjectWriterJni.ensureActive();
                    jsonObjectWriterJni.writer.flush();
                } catch (IOException e) {
                    // Encoding errors are ignored; the text written so far is used.
                }
                bytes = stringWriter.toString().getBytes("utf-8");
            }
            return new SuccessFetchResult<>(bytes, Priority.VERY_LOW);
        } catch (UnsupportedEncodingException e2) {
            // Every Java platform must support UTF-8, so the checked exception is wrapped and
            // rethrown unchecked.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
        }
    }

    @Override
    public final void onResult(LogEventInput logEventInput) {
        LazyValue4 transport;
        if (config.getSource() == 0) {
            transport = this.jsonTransport;
            if (transport == null) {
                return;
            }
        } else {
            transport = this.protoTransport;
        }
        ((EventSender) transport.get()).send(encodeLog(config, logEventInput));
    }
}
