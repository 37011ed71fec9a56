/*
 * Robolectric tests of the settings screen: the radio group starts on alwaysOn or the saved mode,
 * each button saves its mode, and the test button alerts as the mode and ringer say. Phone.reset
 * clears recorded vibration and sounds first.
 */
package com.beldedor.sonamessaging;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.widget.RadioGroup;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Helpers.Helper;
import com.beldedor.sonamessaging.SettingsDirectory.RadioGroupSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		Phone.reset();
	}

	/**
	 * Builds MainActivity through create, start and resume, so the radio group shows the saved
	 * setting.
	 */
	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static int checked(MainActivity activity) {
		return ((RadioGroup) activity.findViewById(R.id.settingsRadioGroup)).getCheckedRadioButtonId();
	}

	@Test
	public void startChecksAlwaysOnThenTheSavedMode() {
		MainActivity first = start();
		assertEquals(R.id.alwaysOn, checked(first));
		// A new activity shows vibrateOnly, so the choice is read from storage, not kept in the
		// view.
		Helper.save(first, "vibrateOnly", RadioGroupSettings.SETTINGS_NAME);
		assertEquals(R.id.vibrateOnly, checked(start()));
	}

	@Test
	public void checkingAButtonSavesItsMode() {
		MainActivity activity = start();
		int[] ids = { R.id.matchPhoneSettings, R.id.soundOnly, R.id.vibrateOnly, R.id.off, R.id.alwaysOn };
		String[] modes = { "matchPhoneSettings", "soundOnly", "vibrateOnly", "off", "alwaysOn" };
		// Each click must overwrite the previous mode; alwaysOn last proves it is saved, not just
		// the default.
		for (int i = 0; i < ids.length; i++) {
			activity.findViewById(ids[i]).performClick();
			assertEquals(modes[i], Helper.load(activity, String.class, RadioGroupSettings.SETTINGS_NAME));
		}
	}

	@Test
	public void testButtonAlertsAsTheModeAndRingerSay() {
		MainActivity activity = start();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// mode button, ringer mode, expected vibration in ms, expected sounds started
		int[][] cases = {
				{ R.id.alwaysOn, AudioManager.RINGER_MODE_SILENT, 500, 1 },
				{ R.id.vibrateOnly, AudioManager.RINGER_MODE_NORMAL, 500, 0 },
				{ R.id.soundOnly, AudioManager.RINGER_MODE_NORMAL, 0, 1 },
				{ R.id.off, AudioManager.RINGER_MODE_NORMAL, 0, 0 },
				{ R.id.matchPhoneSettings, AudioManager.RINGER_MODE_SILENT, 0, 0 },
				{ R.id.matchPhoneSettings, AudioManager.RINGER_MODE_VIBRATE, 500, 0 },
				{ R.id.matchPhoneSettings, AudioManager.RINGER_MODE_NORMAL, 500, 1 } };
		// Each row resets the recorders, picks a mode, sets the ringer and presses test.
		// matchPhoneSettings follows the ringer: silent gives nothing, vibrate 500 ms only, normal
		// both; alwaysOn alerts even when silent.
		for (int[] c : cases) {
			Phone.reset();
			activity.findViewById(c[0]).performClick();
			audio.setRingerMode(c[1]);
			activity.findViewById(R.id.testSettingsButton).performClick();
			assertEquals(c[2], Phone.vibratedMs());
			assertEquals(c[3], Phone.soundsStarted());
		}
	}

}
