/*
 * Holds the possible setting names as strings and lazily builds a map from each name to a view
 * resource id. getSettingsInteger starts the build on first use, and the synchronized builder
 * checks the flag again, so a second call does nothing.
 */
package com.beldedor.sonamessaging;

import beldedor.sonamessaging.R;

import java.util.HashMap;

public class Constants {
	
	//Possible settings for Sona Messages
	public static String alwaysOn = "alwaysOn";
	public static String matchPhoneSettings = "matchPhoneSettings";
	public static String soundOnly = "soundOnly";
	public static String vibrateOnly = "vibrateOnly";
	public static String off = "off";
	
	public static String defaultSetting = Constants.alwaysOn;
	
	public static boolean createdSettingsHashMap = false;
	public static HashMap<String, Integer> settingsHashMap = new HashMap<String, Integer>();
	
	/**
	 * A key other than the five names gets null from the map, so intValue throws a
	 * NullPointerException.
	 */
	public static int getSettingsInteger(String key) {
		if(!createdSettingsHashMap)
			createSettingsHashMap();
		return settingsHashMap.get(key).intValue();
	}
	
	public static synchronized void createSettingsHashMap() {
		if(!createdSettingsHashMap) {
			
			settingsHashMap.put(alwaysOn, R.id.alwaysOn);
			settingsHashMap.put(matchPhoneSettings, R.id.matchPhoneSettings);
			settingsHashMap.put(soundOnly, R.id.soundOnly);
			settingsHashMap.put(vibrateOnly, R.id.vibrateOnly);
			settingsHashMap.put(Constants.off, R.id.off);
			
			createdSettingsHashMap = true;
			
		}
	}
	
}
