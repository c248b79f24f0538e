// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices are the ones a run or test
// declares (see DiscoveryManager); each accepts what it is sent.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * The declared device's player: it plays the media it is sent, stops and closes it, and keeps its
 * volume (0 to 1, in steps of 0.1) and mute. Its state is what a test or run reads back.
 */
public class DLNAService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    private MediaInfo media;
    private LaunchSession launchSession;
    private boolean playing;
    private float volume = 0.5f;
    private boolean mute;

    public DLNAService(ServiceDescription serviceDescription) {
        super(serviceDescription, "DLNA");
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isMute() {
        return mute;
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        media = mediaInfo;
        playing = true;
        launchSession = new LaunchSession(this);
        if (listener != null) listener.onSuccess(new MediaLaunchObject(launchSession, this));
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        closeLaunchSession(launchSession, listener);
    }

    @Override
    public void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> listener) {
        if (launchSession != null && launchSession == this.launchSession) {
            media = null;
            playing = false;
            this.launchSession = null;
        }
        if (listener != null) listener.onSuccess(null);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        playing = false;
        if (listener != null) listener.onSuccess(null);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        volume = Math.min(1f, Math.round(volume * 10 + 1) / 10f);
        if (listener != null) listener.onSuccess(volume);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        volume = Math.max(0f, Math.round(volume * 10 - 1) / 10f);
        if (listener != null) listener.onSuccess(volume);
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        mute = isMute;
        if (listener != null) listener.onSuccess(null);
    }
}
