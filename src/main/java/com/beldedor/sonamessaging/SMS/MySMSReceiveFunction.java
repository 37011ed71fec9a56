/*
 * Raises an alert for each message in an incoming SMS batch whose body begins with "urgent". The
 * alert style comes from a saved notification mode and the phone's ringer mode. onReceived reads
 * both once, then calls urgent, which dispatches on the mode string and defers to
 * urgentMatchPhoneSettings for the match-phone mode.
 */
package com.beldedor.sonamessaging.SMS;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.SmsMessage;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Constants;
import com.beldedor.sonamessaging.Helpers.Helper;
import com.beldedor.sonamessaging.Helpers.SMS.SMSReceiveFunction;
import com.beldedor.sonamessaging.SettingsDirectory.RadioGroupSettings;

public class MySMSReceiveFunction implements SMSReceiveFunction {

    @Override
    public void onReceived(Context context, SmsMessage[] messages) {

        // Ringer mode and saved mode are read before the loop, so every message in the batch is
        // handled with the same values.
        int ringerMode = Helper.getRingerMode(context);

        String settings = Helper.load(context, String.class, RadioGroupSettings.SETTINGS_NAME);
        if (settings == null) {
            settings = Constants.defaultSetting;
        }

        for (SmsMessage message : messages) {

            // Bodies shorter than six characters are skipped so substring cannot go out of range.
            // "URGENT: call" matches, while "urg" does not, and two matching messages in one batch
            // alert twice.
            int numChars = "urgent".length();

            // Messages starting with "urgent" (any case) trigger the urgent notification
            if (message.getMessageBody().length() >= numChars) {

                if (message.getMessageBody().substring(0, numChars).toLowerCase().equals("urgent")) {
                    urgent(context, settings, ringerMode);
                }
            }
        }
    }

    /**
     * A mode equal to none of the constants, or equal to off, raises no alert.
     */
    public void urgent(Context context, String settings, int ringerMode) {

        if(settings.equals(Constants.alwaysOn)) {
            Helper.vibrate(context, 500);
            Helper.playSound(context, R.raw.notification_urgent);
        }

        else if(settings.equals(Constants.matchPhoneSettings)) {
            urgentMatchPhoneSettings(context, ringerMode);
        }

        else if (settings.equals(Constants.soundOnly)) {
            Helper.playSound(context, R.raw.notification_urgent);
        }

        else if(settings.equals(Constants.vibrateOnly)) {
            Helper.vibrate(context, 500);
        }

        else if (settings.equals(Constants.off)) {

        }
    }

    public void urgentMatchPhoneSettings(Context context, int ringerMode) {

        // Silent mode, and any ringer value not listed, raise no alert.
        switch(ringerMode) {

            case AudioManager.RINGER_MODE_SILENT:
                break;

            case AudioManager.RINGER_MODE_VIBRATE:
                Helper.vibrate(context, 500);
                break;

            case AudioManager.RINGER_MODE_NORMAL:
                Helper.vibrate(context, 500);
                Helper.playSound(context, R.raw.notification_urgent);
                break;
        }
    }
}
