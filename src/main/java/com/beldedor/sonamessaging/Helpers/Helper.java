/*
 * Static utilities in three groups: turning words that start with '#' into colored HTML spans;
 * saving and loading any object as JSON in one private preferences file; and reading the ringer
 * mode, vibrating and playing a sound resource. save and load must get the same objectName, and
 * load needs the class that was saved.
 */
package com.beldedor.sonamessaging.Helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;

public class Helper {
	
	public static String stringToColoredHtml(String string) {
		return "<font color='#145A14'>" + string + "</font>";
	}
	
	public static Spanned stringToSpanned(String string) {
		return Html.fromHtml(string);
	}
	
	public static Spanned stringToColoredSpanned(String string) {
		return stringToSpanned(hashtagify(string));
	}
	
	/**
	 * Wraps each run that starts at a '#' and ends before the next space in a font tag, then
	 * recurses on the rest. For example, "hi #a b" gives startIndex 3 and endIndex 5, so the
	 * result is "hi ", then the wrapped "#a", then hashtagify(" b"), which has no '#' and comes
	 * back unchanged. Recursion runs only on the tail that has not been processed, so the '#'
	 * inside the inserted color attribute is never matched again.
	 */
	public static String hashtagify(String string) {
		int startIndex = string.indexOf('#');
		if(startIndex != -1) {
			int endIndex = findEndIndex(startIndex, string);
			StringBuilder sB = new StringBuilder();
			sB.append(string.substring(0, startIndex));
			sB.append(stringToColoredHtml(string.substring(startIndex, endIndex)));
			if(endIndex != string.length())
				sB.append(hashtagify(string.substring(endIndex, string.length())));
			string = sB.toString();
		}
		return string;
	}
	
	/**
	 * The scan starts at the '#' itself. When no space follows, it returns the length, so the tag
	 * runs to the end of the string.
	 */
	private static int findEndIndex(int startIndex, String string) {
		
		for(int i = startIndex; i < string.length(); i++)
            if(string.charAt(i) == ' ')
                return i;

        return string.length();
		
	}
	
	/**
	 * Serializes with Gson and stores the result under objectName in the "sona_messaging"
	 * preferences. commit writes synchronously, and a later save with the same name replaces the
	 * stored value.
	 */
	public static <T> void save(Context context, T object, String objectName) {
		SharedPreferences settings = context.getSharedPreferences("sona_messaging", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		Gson gson = new Gson();
	    String json = gson.toJson(object);
	    editor.putString(objectName, json);
	    editor.commit(); 
	    
	}
	
	/**
	 * Returns null when nothing is stored under objectName. Otherwise Gson rebuilds an instance of
	 * returnClass from the stored JSON.
	 */
	public static <T> T load(Context context, Class<T> returnClass, String objectName) {
		SharedPreferences settings = context.getSharedPreferences("sona_messaging", Context.MODE_PRIVATE);
		T result = null;
	    String json = settings.getString(objectName, null);
	    if (json != null) {
	        Gson gson = new Gson();
	        result = gson.fromJson(json, returnClass);
	    }
	    return result;
	    
	}
	
	/**
	 *Returns the device's current ringer mode. Returns one of the AudioManager.RINGER_MODE_* static ints */
	public static int getRingerMode(Context context) {
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		return audio.getRingerMode();
	}
	
	/**
	 * time is the vibration length in milliseconds.
	 */
	public static void vibrate(Context context, long time) {
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(time);
	}
	
	public static void playSound(Context context, int id) {
		// A new player is created on every call and is released when the sound ends.
		MediaPlayer mediaPlayer = MediaPlayer.create(context, id);
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		mediaPlayer.start();
	}
	
	
}
