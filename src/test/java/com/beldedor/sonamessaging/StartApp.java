package com.beldedor.sonamessaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Runs the app on Robolectric's stand-in phone, as the README's start command: starts the launcher
 * activity as the system does, saves what the screen shows to target/screen.png and, given
 * -Dsms=TEXT, delivers TEXT as an incoming SMS and prints what the phone did. It checks nothing;
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Phone.reset();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Real pixels are drawn only because of the NATIVE graphics mode set on the class.
		screen.draw(new Canvas(bitmap));
		// The target directory must already exist, or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/screen.png");

		String sms = System.getProperty("sms");
		// Without -Dsms only the screenshot is taken.
		if (sms != null) {
			Phone.receiveSms(activity, sms);
			System.out.println("SMS \"" + sms + "\": vibrated " + Phone.vibratedMs() + " ms, sound "
					+ (Phone.soundsStarted() > 0 ? "started" : "not started"));
		}
	}

}
