/*
 * Receives broadcast intents and forwards each recognised action to the player view held by the
 * application singleton.
 */
package com.galmedex.tr897.audioservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galmedex.tr897.TrafficRadioApplication;

public class MyAudioPlayerReceiver extends BroadcastReceiver{
	/**
	 * Senders must use these exact strings as the intent action for it to be handled.
	 */
	public static final String ACTION = "hm_audio_notify";
	public static final String PAUSE = "hm_audio_pause";
	public static final String NEXT = "hm_audio_next";
	public static final String CLOSE = "hm_audio_close";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.e("action", action==null?"null":action);
		// Equals is called on the constant, so a null action matches no branch, and at most one
		// branch runs per broadcast.
		if(ACTION.equals(action)){
			
		}
		if(PAUSE.equals(action)){
			TrafficRadioApplication.getInstance().getAudioPlayerView().play();
		}
		if(NEXT.equals(action)){
			TrafficRadioApplication.getInstance().getAudioPlayerView().next();
		}
		if(CLOSE.equals(action)){
			TrafficRadioApplication.getInstance().getAudioPlayerView().closeNotify();
		}
	}

}
