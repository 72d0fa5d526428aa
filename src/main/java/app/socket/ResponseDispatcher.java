/*
 * Routes an incoming MessagePack map from the main socket to registered callbacks using its MID,
 * RR and RT keys. Without RR the reply becomes an error response for the MID request. With RR and
 * MID it is decoded for that single request. With RR but no MID it is decoded once and sent to
 * every callback registered under the RT value. SocketClient calls it while holding its own lock,
 * so the callback arrays do not change during dispatch.
 */
package app.socket;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

import org.msgpack.core.MessagePack;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import org.msgpack.value.ImmutableMapValue;
import org.msgpack.value.Value;
import org.msgpack.value.impl.ImmutableMapValueImpl;

import okio.ByteString;

final class ResponseDispatcher {

    static synchronized <T> void dispatch(@NonNull ByteString byteString,
                                          @NonNull SparseArray<Object> singleCallbacks,
                                          @NonNull SparseArray<SparseArray<Object>> listCallbacks) throws IOException {
        Value rootValue = MessagePack.newDefaultUnpacker(byteString.toByteArray())
                .unpackValue();

        ImmutableMapValue value = (ImmutableMapValue) rootValue.asMapValue();
        Value[] keyValuePairs = value.getKeyValueArray();
        String key;
        // A key that is absent stays 0, and the routing below treats 0 as absent, so an MID or RR
        // of 0 cannot be told from a missing one.
        int mId = 0, listId = 0, rt = 0;
        String metadata = null;
        // Every key must be a string or asStringValue throws. Unknown keys are skipped, and a nil
        // INF becomes null.
        for (Map.Entry<Value, Value> entry : ((ImmutableMapValueImpl) rootValue).entrySet()) {
            key = entry.getKey().asStringValue().asString();
            switch (key) {
                case "MID":
                    mId = entry.getValue().asIntegerValue().asInt();
                    break;
                case "RR":
                    listId = entry.getValue().asIntegerValue().asInt();
                    break;
                case "RT":
                    rt = entry.getValue().asIntegerValue().asInt();
                    break;
                case "INF":
                    metadata = entry.getValue().isNilValue() ? null : entry.getValue().asStringValue().asString();
                    break;
            }
        }
        Response<T> response = new Response<>();
        // For example, {MID: 5, RT: 3, INF: "x"} with no RR gives the request stored under 5 a
        // null body and ErrorBody(0, 3, "x"), delivered through onSuccess.
        if (listId == 0) {
            if (mId == 0) {
                return;
            }

            // The pending request stays in singleCallbacks after dispatch; only
            // removeSingleCallback or disconnect takes it out.
            PendingRequest<T> callback = (PendingRequest<T>) singleCallbacks.get(mId);
            if (callback == null) {
                return;
            }

            response.setBody(null);
            response.setError(new ErrorBody(listId, rt, metadata));
            callback.callback.onSuccess(response);
        } else {
            ObjectMapper objectMapper = new ObjectMapper(new MessagePackFactory());
            if (mId == 0) {
                SparseArray<Object> callbacks = listCallbacks.get(rt);
                if (callbacks == null || callbacks.size() <= 0) {
                    return;
                }
                PendingRequest<T> firstCallback = (PendingRequest<T>) callbacks.valueAt(0);
                if (firstCallback == null) {
                    return;
                }

                Object body;
                try {
                    // The whole map is turned into JSON text and decoded with the first callback's
                    // type. Every callback in the group then gets that one body, so callbacks
                    // under the same RT should expect the same type.
                    body = objectMapper.readValue(rootValue.toJson(), firstCallback.getParser());
                } catch (Exception exception) {
                    // On a decoding failure here, only a log entry is made; no list callback hears
                    // of it, unlike the single-request path below.
                    Log.e(ResponseDispatcher.class.getSimpleName(), exception.getMessage());
                    exception.printStackTrace();
                    return;
                }

                response.setBody((T) body);
                // The same Response object goes to each callback in ascending key order.
                for (int i = 0; i < callbacks.size(); i++) {
                    PendingRequest<T> callback = (PendingRequest<T>) callbacks.valueAt(i);
                    if (callback != null) {
                        callback.getCallback().onSuccess(response);
                    }
                }
            } else {
                PendingRequest<T> callback = (PendingRequest<T>) singleCallbacks.get(mId);
                if (callback == null) {
                    return;
                }
                Object body;
                try {
                    // Decoded with the type stored for this request; a failure is reported through
                    // onFailure instead of onSuccess.
                    body = objectMapper.readValue(rootValue.toJson(), callback.getParser());
                } catch (Exception exception) {
                    callback.callback.onFailure(exception);
                    Log.e(ResponseDispatcher.class.getSimpleName(), exception.getMessage());
                    exception.printStackTrace();
                    return;
                }
                response.setBody((T) body);
                callback.callback.onSuccess(response);
            }
        }
    }

}
