/*
 * Encodes an outgoing body to MessagePack bytes with Jackson and passes them to
 * SocketClient.sendRaw, which sends them only while the socket is open.
 */
package app.socket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import com.fasterxml.jackson.core.type.TypeReference;

final class PacketSerializer {

    static <T> void serializeAndSend(T body, TypeReference parser) {
        // A new MessagePack-backed mapper is built on every call.
        ObjectMapper bodyMapper = new ObjectMapper(new MessagePackFactory());
        byte[] bodyByteArray = null;
        try {
            bodyByteArray = bodyMapper.writeValueAsBytes(body);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }


        SocketClient.getInstance().sendRaw(bodyByteArray);
    }

}
