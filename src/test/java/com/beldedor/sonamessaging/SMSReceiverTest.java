/*
 * Robolectric tests that deliver SMS broadcasts through Phone: a body beginning with urgent in
 * upper or lower case gives 500 ms of vibration and one sound, other or shorter bodies give
 * nothing, and a saved vibrateOnly mode drops the sound.
 */
package com.beldedor.sonamessaging;

import static org.junit.Assert.assertEquals;

import android.telephony.SmsMessage;

import com.beldedor.sonamessaging.Helpers.SMS.SMSReceiveFunctionExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

	MainActivity app;

	@Before
	public void setUp() {
		Phone.reset();
		// The started activity serves as the Context the broadcasts are sent from.
		app = MainActivityTest.start();
	}

	@Test
	public void urgentSmsRaisesTheAlertOnce() throws Exception {
		Phone.receiveSms(app, "URGENT call me");
		assertEquals(500, Phone.vibratedMs());
		assertEquals(1, Phone.soundsStarted());
	}

	@Test
	public void otherAndShortSmsRaiseNothing() throws Exception {
		Phone.receiveSms(app, "hello");
		Phone.receiveSms(app, "urg");
		assertEquals(0, Phone.vibratedMs());
		assertEquals(0, Phone.soundsStarted());
	}

	@Test
	public void savedVibrateOnlyVibratesWithoutSound() throws Exception {
		app.findViewById(beldedor.sonamessaging.R.id.vibrateOnly).performClick();
		Phone.receiveSms(app, "urgent: call home");
		assertEquals(500, Phone.vibratedMs());
		assertEquals(0, Phone.soundsStarted());
	}

	@Test
	public void exampleFunctionPlaysOnlyForUrgent() throws Exception {
		// Two messages in one delivery, one urgent and one not, must start exactly one sound.
		new SMSReceiveFunctionExample().onReceived(app, new SmsMessage[] {
				SmsMessage.createFromPdu(Phone.pdu("Urgent: call home"), "3gpp"),
				SmsMessage.createFromPdu(Phone.pdu("hello there"), "3gpp") });
		assertEquals(1, Phone.soundsStarted());
	}

}
