package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;
import org.robolectric.RobolectricTestRunner;

/** The sport feed: a msgpack frame from the websocket reaches the callback registered for its type. */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {

  private final MockWebServer server = new MockWebServer();

  @After
  public void tearDown() throws Exception {
    SocketClient.getInstance().disconnect();
    server.shutdown();
  }

  @Test
  public void broadcastFrameIsDecodedForItsReplyType() throws Exception {
    server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
      @Override
      public void onOpen(WebSocket webSocket, Response response) {
        webSocket.send(ByteString.of(stakeUpdateFrame()));
      }
    }));
    server.start();

    BlockingQueue<app.socket.Response<ResponseModel<List<Stake>>>> received = new ArrayBlockingQueue<>(1);
    SocketClient client = SocketClient.getInstance();
    client.registerCallback(1100, 1, new TypeReference<ResponseModel<List<Stake>>>() { },
        new ResponseCallback<ResponseModel<List<Stake>>>() {
          @Override
          public void onSuccess(app.socket.Response<ResponseModel<List<Stake>>> response) {
            received.add(response);
          }

          @Override
          public void onFailure(Throwable t) {
          }
        });
    client.connect(server.url("/feed").toString());

    app.socket.Response<ResponseModel<List<Stake>>> response = received.poll(10, TimeUnit.SECONDS);
    assertTrue(response != null && response.hasBody());
    assertEquals(1100, response.getBody().getResponseType());
    Stake stake = response.getBody().getData().get(0);
    assertEquals(77, stake.getId());
    assertEquals(2.35, stake.getFactor(), 1e-9);
    assertTrue(client.isOpen());
  }

  /** {MID: 0, RR: 1, RT: 1100, D: [{ID: 77, F: 2.35}]}: a broadcast of one changed stake. */
  private static byte[] stakeUpdateFrame() {
    try (MessageBufferPacker packer = MessagePack.newDefaultBufferPacker()) {
      packer.packMapHeader(4);
      packer.packString("MID").packInt(0);
      packer.packString("RR").packInt(1);
      packer.packString("RT").packInt(1100);
      packer.packString("D").packArrayHeader(1);
      packer.packMapHeader(2);
      packer.packString("ID").packLong(77);
      packer.packString("F").packDouble(2.35);
      return packer.toByteArray();
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
