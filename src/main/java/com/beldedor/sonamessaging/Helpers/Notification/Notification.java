/*
 * Wraps a NotificationCompat builder. The setters set the title, text, icon, sound and id, and
 * send builds the notification and posts it through the system NotificationManager. Posting again
 * with the same id (8 by default) replaces the earlier notification. The sound is put on the built
 * object rather than the builder, so it takes effect only if set before send.
 */
package com.beldedor.sonamessaging.Helpers.Notification;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class Notification {
	
	int id = 8;
	Uri sound;
	NotificationCompat.Builder builder;
	NotificationManager notificationManager;
	Activity activity;
	android.app.Notification notification;
	
	public Notification(Activity activity) {
		this.activity = activity;
		builder = new NotificationCompat.Builder(activity);
		// Set the notification to auto-cancel. This means that the notification will disappear 
		// after the user taps it, rather than remaining until it's explicitly dismissed.
		builder.setAutoCancel(true);
	}
		
	public void send() {
		makeNotification();
		notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.notify(id, notification);
	}
	
	/**
	 * Builds a new notification from the builder on each call. The stored sound is assigned after
	 * building, so it overrides any sound the builder carried.
	 */
	public void makeNotification() {
		notification = builder.build();
		if(sound != null)
			notification.sound = sound;
	}
	
	public void setSound(Context context, int soundID) {
		// Forms an android.resource URI from the package name and the numeric resource id, which
		// lets the system play a sound packaged with the app.
		sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundID);
	}
	
	public void setContentTitle(String title) {
		builder.setContentTitle(title);
	}
	
	public void setContentText(String text) {
		builder.setContentText(text);
	}
	
	public void setSmallIcon(int icon) {
		builder.setSmallIcon(icon);
	}
	
	public void setAutoCancel(boolean set) {
		builder.setAutoCancel(set);
	}
	
	public void setNotificationID(int id) {
		this.id = id;
	}
	
	public NotificationCompat.Builder getBuilder() {
		return builder;
	}
	
	public android.app.Notification getNotification() {
		return notification;
	}
	
}
