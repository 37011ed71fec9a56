package com.beldedor.sonamessaging;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.SettingsDirectory.RadioGroupSettings;

/**
 * Shows the settings screen and asks for RECEIVE_SMS, without which no SMS reaches the receiver.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// Needs the views inflated above, so it must come after setContentView; the instance is
		// not kept.
		new RadioGroupSettings(this, this);

		// Asked again on every start until granted; the result is not waited for.
		if(checkSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
			requestPermissions(new String[] { Manifest.permission.RECEIVE_SMS }, 0);
	}

}
