// Stands in for audio_service's media playback service: D0 is the running instance, A0 is set while
// it is in the foreground, and f builds its media notification.
package com.ryanheise.audioservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {
	public static final String CHANNEL_ID = "com.ryanheise.audioservice.channel";
	public static AudioService D0;
	public boolean A0;

	@Override
	public void onCreate() {
		super.onCreate();
		getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
		D0 = this;
	}

	@Override
	public void onDestroy() {
		D0 = null;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public Notification f() {
		return new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setOngoing(A0)
				.build();
	}
}
