package com.beldedor.sonamessaging;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Telephony;

import beldedor.sonamessaging.R;

import com.android.internal.telephony.GsmAlphabet;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone the app runs on here: Robolectric's shadows stand in for its media player, vibrator
 * and SMS radio.
 */
public class Phone {

	/**
	 * Every media player created since the last reset, added by the create listener.
	 */
	static final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

	/** Registers the urgent sound with the media-player stand-in and forgets earlier alerts. */
	public static void reset() {
		ShadowVibrator.reset();
		players.clear();
		// The shadow player cannot prepare a URI without registered media info; 300 is its
		// duration in ms.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://beldedor.sonamessaging/" + R.raw.notification_urgent),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	public static long vibratedMs() {
		// Length of the vibration last requested, or 0 if none since reset.
		return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
	}

	public static int soundsStarted() {
		int started = 0;
		// Counts only players still in STARTED; one that finished or stopped is not counted.
		for (ShadowMediaPlayer player : players)
			if (player.getState() == ShadowMediaPlayer.State.STARTED)
				started++;
		return started;
	}

	/** An SMS-DELIVER PDU from 5555 holding body in the GSM 7-bit alphabet. */
	public static byte[] pdu(String body) throws Exception {
		byte[] header = { 0, 0x04, 4, (byte) 0x81, 0x55, 0x55, 0, 0, 0x62, 0x21, 0x21, 0, 0, 0, 0 };
		// Throws if the body holds characters outside the GSM 7-bit alphabet.
		byte[] text = GsmAlphabet.stringToGsm7BitPacked(body);
		byte[] pdu = Arrays.copyOf(header, header.length + text.length);
		System.arraycopy(text, 0, pdu, header.length, text.length);
		return pdu;
	}

	/** Delivers body as the phone does: an SMS_RECEIVED broadcast carrying its PDU. */
	public static void receiveSms(Context context, String body) throws Exception {
		Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		intent.putExtra("pdus", new Object[] { pdu(body) });
		intent.putExtra("format", "3gpp");
		context.sendBroadcast(intent);
		// Runs the receiver before returning so callers can check its effects at once.
		shadowOf(Looper.getMainLooper()).idle();
	}

}
