/*
 * Binds a settings-screen radio group to a notification mode saved under SETTINGS_NAME, which the
 * SMS receiver reads back. The constructor finds the views and wires a test button that replays
 * the urgent alert. It then checks the button for the saved mode and only afterwards registers the
 * listener that saves each new choice.
 */
package com.beldedor.sonamessaging.SettingsDirectory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Constants;
import com.beldedor.sonamessaging.Helpers.Helper;
import com.beldedor.sonamessaging.SMS.MySMSReceiveFunction;

import java.util.ArrayList;

public class RadioGroupSettings {

    /**
     * This key is shared with MySMSReceiveFunction, so both must use the same name.
     */
    public static final String SETTINGS_NAME = "radioGroupSettings";

    Context context;
    Activity activity;
    Button testSettingsButton;
    RadioGroup settingsRadioGroup;
    ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();

    public RadioGroupSettings(Activity a, Context c) {

        activity = a;
        context = c;

        // The activity's layout must contain these ids, since both views are used right away.
        settingsRadioGroup = (RadioGroup) a.findViewById(R.id.settingsRadioGroup);

        testSettingsButton = (Button) a.findViewById(R.id.testSettingsButton);
        testSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySMSReceiveFunction smsReceiveFunction = new MySMSReceiveFunction();
                // The mode is reloaded at click time, so the test reflects the latest saved
                // choice. It calls urgent directly with the current ringer mode, skipping the
                // message-text check.
                String testSettings = Helper.load(context, String.class, RadioGroupSettings.SETTINGS_NAME);
                if (testSettings == null) {
                    testSettings = Constants.defaultSetting;
                }
                smsReceiveFunction.urgent(context,
                        testSettings,
                        Helper.getRingerMode(context));
            }
        });

        String settings = Helper.load(context, String.class, RadioGroupSettings.SETTINGS_NAME);
        if (settings == null) {
            settings = Constants.defaultSetting;
        }
        // The returned integer is passed to check as the id of the radio button to select.
        int settingsInt = Constants.getSettingsInteger(settings);

        settingsRadioGroup.check(settingsInt);
        // Registering after check keeps the initial selection from re-saving the value just
        // loaded.
        SetOnCheckedChangedListener();
    }

    public void SetOnCheckedChangedListener() {

        // Persist the chosen notification mode whenever the selection changes
        settingsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each id saves the same constant string that urgent compares against, and any
                // other id saves nothing.
                switch (checkedId) {
                    case R.id.alwaysOn:
                        Helper.save(context, Constants.alwaysOn, RadioGroupSettings.SETTINGS_NAME);
                        break;

                    case R.id.matchPhoneSettings:
                        Helper.save(context, Constants.matchPhoneSettings, RadioGroupSettings.SETTINGS_NAME);
                        break;

                    case R.id.soundOnly:
                        Helper.save(context, Constants.soundOnly, RadioGroupSettings.SETTINGS_NAME);
                        break;

                    case R.id.vibrateOnly:
                        Helper.save(context, Constants.vibrateOnly, RadioGroupSettings.SETTINGS_NAME);
                        break;

                    case R.id.off:
                        Helper.save(context, Constants.off, RadioGroupSettings.SETTINGS_NAME);
                        break;
                }
            }
        });
    }
}
