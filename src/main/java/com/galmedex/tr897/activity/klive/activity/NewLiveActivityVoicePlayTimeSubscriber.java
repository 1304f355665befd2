/*
 * Passes each play-time value from an Rx sequence into the activity's keyboard fragment, and sets
 * it back to 0 when the sequence completes.
 */
package com.galmedex.tr897.activity.klive.activity;

import rx.Subscriber;

class NewLiveActivityVoicePlayTimeSubscriber extends Subscriber<Integer> {
    /**
     * The activity whose mKeyboardFragment receives every value. The activity is held for as long
     * as this subscriber lives.
     */
    final NewLiveActivity activity;

    NewLiveActivityVoicePlayTimeSubscriber(NewLiveActivity newLiveActivity) {
        this.activity = newLiveActivity;
    }

    /**
     * When the sequence ends, the displayed voice play time goes back to 0.
     */
    public void onCompleted() {
        this.activity.mKeyboardFragment.setVoicePlayTime(0);
    }

    /**
     * Errors are dropped, and the last shown value stays.
     */
    public void onError(Throwable throwable) {
    }

    public void onNext(Integer integer) {
        this.activity.mKeyboardFragment.setVoicePlayTime(integer.intValue());
    }
}
