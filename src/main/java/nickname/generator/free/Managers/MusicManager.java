package nickname.generator.free.Managers;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound. A sound that can't load leaves the player null and plays nothing.
 */
public class MusicManager {
    private final MediaPlayer player;

    public MusicManager(Context context, int rawSound) {
        player = MediaPlayer.create(context, rawSound);
    }

    public void play() {
        if (player != null) {
            player.seekTo(0);
            player.start();
        }
    }

    public void stop() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
