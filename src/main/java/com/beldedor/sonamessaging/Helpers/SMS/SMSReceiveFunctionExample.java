package com.beldedor.sonamessaging.Helpers.SMS;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.SmsMessage;

import beldedor.sonamessaging.R;

public class SMSReceiveFunctionExample implements SMSReceiveFunction {

	@Override
	public void onReceived(Context context, SmsMessage[] sms) {
		for(SmsMessage msg: sms){
            
            // Bodies shorter than six characters are skipped so that substring(0, 6) cannot throw.
            if(msg.getMessageBody().length() >= 6) {
            	// Matching ignores case, so "URGENT" and "Urgent" both trigger the sound.
            	if(msg.getMessageBody().substring(0, 6).toLowerCase().equals("urgent")) {
            		MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.notification_urgent);
            		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            		mediaPlayer.start();
            		
            	}
            }
            
		}
		
	}
	
}
