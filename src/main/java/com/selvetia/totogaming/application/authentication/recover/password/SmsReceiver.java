/*
 * Receives incoming SMS broadcasts and rebuilds each message part from the PDUs in the intent
 * extras. The body of any part whose displayed sender equals the sms_provider_key string is passed
 * to the current listener.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import com.xlivebet.sport.R;

import login.SmsCodeListener;

public class SmsReceiver extends BroadcastReceiver {

    private SmsCodeListener smsListener;

    public void setSmsListener(SmsCodeListener smsListener) {
        this.smsListener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final BaseBundle data = intent.getExtras();
        Object[] dataObjects = new Object[0];
        // Missing extras or a missing pdus entry leave nothing to process.
        if (data != null) {
            dataObjects = (Object[]) data.get("pdus");
        }

        if (dataObjects != null) {
            for (Object object : dataObjects) {
                // Each PDU is handled on its own, so a message split into parts reaches the
                // listener once per part, each carrying only that part's text.
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) object);

                final String sender = sms.getDisplayOriginatingAddress();
                if (sender.equals(context.getString(R.string.sms_provider_key))) {
                    final String message = sms.getMessageBody();
                    // With no listener attached, a matching message is dropped.
                    if (smsListener != null) {
                        smsListener.onCodeReceived(message);
                    }
                }
            }
        }
    }
}
