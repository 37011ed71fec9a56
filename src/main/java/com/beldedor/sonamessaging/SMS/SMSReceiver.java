package com.beldedor.sonamessaging.SMS;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

/**
 * Hands every message of an incoming SMS delivery to MySMSReceiveFunction.
 */
public class SMSReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new MySMSReceiveFunction is made for each broadcast, and all messages of one delivery
        // go in one call.
        new MySMSReceiveFunction().onReceived(context, Telephony.Sms.Intents.getMessagesFromIntent(intent));
    }
}
