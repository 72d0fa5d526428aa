/*
 * Decodes one MessagePack frame from the jackpot socket. The outer array is [packetId, binary
 * payload], and the payload is itself MessagePack. It is read as a summary when the id is 2 and as
 * a list of item rows for any other id, and the result goes to the listeners and the items
 * callback. Frames whose first element is not an integer or whose second is not binary are dropped
 * without notice.
 */
package app.socket;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.core.MessagePack;
import org.msgpack.value.ArrayValue;
import org.msgpack.value.ImmutableArrayValue;

import okio.ByteString;

final class PacketParser {

    /**
     * Static synchronized, so packets are parsed one at a time; JackpotClient's single thread
     * parses them in arrival order.
     */
    static synchronized <T> void parsePacket(@NonNull ByteString byteString,
                                             ResultListener resultListener,
                                             MessageHandler messageHandler,
                                             @NonNull SparseArray<SparseArray<Object>> listCallbacks,
                                             JackpotClient.ItemsCallback callback) throws IOException {
        ArrayValue value = MessagePack.newDefaultUnpacker(byteString.toByteArray())
                .unpackValue()
                .asArrayValue();


        if (!(value.get(0)).isIntegerValue()) return;
        int packetId = value.get(0).asIntegerValue().toInt();

        if (!(value.get(1)).isBinaryValue()) return;

        // Packet type 2 carries the summary, any other type a list of item entries
        if (packetId == 2) {
            // The summary payload is a positional array [code int, status int, count int, flagged
            // bool, ratio float]. An element of the wrong type makes its as* conversion throw.
            ImmutableArrayValue summaryValue = (ImmutableArrayValue) MessagePack.newDefaultUnpacker(value.get(1).asBinaryValue().asByteArray())
                    .unpackValue();

            SummaryEntry summaryEntry = new SummaryEntry();

            summaryEntry.setCode(summaryValue.get(0).asIntegerValue().toInt());
            summaryEntry.setStatus(summaryValue.get(1).asIntegerValue().toInt());
            summaryEntry.setCount(summaryValue.get(2).asIntegerValue().toInt());
            summaryEntry.setFlagged(summaryValue.get(3).asBooleanValue().getBoolean());

            summaryEntry.setRatio(summaryValue.get(4).asFloatValue().toDouble());

            // The result listener gets the entry first; the message handler is then only told that
            // a summary came.
            if (resultListener != null) {
                resultListener.onSummary(summaryEntry);
            }
            if (messageHandler != null) {
                messageHandler.onSummaryReceived();
            }

        } else {
            ArrayValue dataValue = MessagePack.newDefaultUnpacker(value.get(1).asBinaryValue().asByteArray())
                    .unpackValue()
                    .asArrayValue();


            List<ItemEntry> items = new ArrayList<>();

            // Each row is an array read by position: 0 is the id, 1 the type, 2 the state and 3
            // the amount. Extra positions are ignored and missing ones stay zero, so a row [7, 1,
            // 3] gives id 7, type 1, state 3 and amount 0.0.
            for (int i = 0; i < dataValue.size(); i++) {
                ArrayValue itemValue = dataValue.get(i).asArrayValue();
                ItemEntry itemEntry = new ItemEntry();
                for (int j = 0; j < itemValue.size(); j++) {
                    if (j == 0) {
                        itemEntry.setItemId(itemValue.get(j).asIntegerValue().toInt());
                    } else if (j == 1) {
                        itemEntry.setItemType(itemValue.get(j).asIntegerValue().toInt());
                    } else if (j == 2) {
                        itemEntry.setItemState(itemValue.get(j).asIntegerValue().toInt());
                    } else if (j == 3) {
                        itemEntry.setAmount(itemValue.get(j).asFloatValue().toDouble());
                    }

                }
                items.add(itemEntry);
            }

            // Called before onEntries without a null check. JackpotClient passes this::setItems,
            // so its stored list is updated before listeners see the same object.
            callback.onItems(items);

            if (resultListener != null) {
                resultListener.onEntries(items);
            }
        }
    }

}
