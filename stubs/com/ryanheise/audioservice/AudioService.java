// Stands in for audio_service's media playback service: it notes whether it is in the foreground
// and builds its media notification.
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {
	public static final String CHANNEL_ID = "com.ryanheise.audioservice.channel";
	public boolean inForeground;

	@Override
	public void onCreate() {
		super.onCreate();
		getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public Notification buildNotification() {
		return new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setOngoing(inForeground)
				.build();
	}
}
