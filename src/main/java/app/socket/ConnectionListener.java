package app.socket;

import androidx.annotation.NonNull;

import om.d0_2;
import om.h0_2;

/**
 * Both clients call these after updating state, so isOpen and isFailed already reflect the event.
 */
public interface ConnectionListener {

    void onOpened(@NonNull h0_2 webSocket, d0_2 response);


    void onFailed(@NonNull h0_2 webSocket, Throwable t, d0_2 response);
}
