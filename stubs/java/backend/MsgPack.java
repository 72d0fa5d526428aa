/*
 * Stand-in for the app's back end, which can't be had: part of the loopback test server in this
 * package, not of the app. Writes and reads the MessagePack frames of the sport and jackpot feeds
 * through msgpack's Jackson format, as the app itself does.
 */
package backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import java.io.IOException;
import java.io.UncheckedIOException;

/** MessagePack for the feed frames: maps, lists, strings, numbers, booleans, nil and binary. */
final class MsgPack {
    private static final ObjectMapper MAPPER = new ObjectMapper(new MessagePackFactory())
            .enable(DeserializationFeature.USE_LONG_FOR_INTS);

    private MsgPack() {
    }

    /** Doubles go as float 64 (the app reads amounts, odds and ratios with asFloatValue). */
    static byte[] pack(Object value) {
        try {
            return MAPPER.writeValueAsBytes(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads one value: maps become LinkedHashMaps with string keys, integers Longs. */
    static Object unpack(byte[] data) {
        try {
            return MAPPER.readValue(data, Object.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
