/*
 * Plays the urgent notification sound for each message whose body begins with "urgent" in any
 * letter case.
 */
package com.beldedor.sonamessaging.Helpers.SMS;

import android.content.Context;
import android.telephony.SmsMessage;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Helpers.Helper;

public class SMSReceiveFunctionExample implements SMSReceiveFunction {

	@Override
	public void onReceived(Context context, SmsMessage[] sms) {
		for(SmsMessage msg: sms){
            
            // The length check keeps substring(0, 6) from throwing on bodies shorter than six
            // characters. A batch holding several urgent messages plays the sound once per
            // message.
            if(msg.getMessageBody().length() >= 6) {
            	if(msg.getMessageBody().substring(0, 6).toLowerCase().equals("urgent")) {
            		Helper.playSound(context, R.raw.notification_urgent);
            		
            	}
            }
            
		}
		
	}
	
}
