/*
 * Callback that receives an array of SMS messages together with a Context to act on them.
 */
package com.beldedor.sonamessaging.Helpers.SMS;

import android.content.Context;
import android.telephony.SmsMessage;

public interface SMSReceiveFunction {

	public void onReceived(Context context, SmsMessage[] sms);
	
}
