package app.audio.lib.agent.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Readies the phone's audio for the headset-jack reader: normal mode, music stream at full volume.
 */
public class AudioEnv {
    public static void prepare(Context context) {
        if (context == null) return;
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) return;
        am.setMode(AudioManager.MODE_NORMAL);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }
}
