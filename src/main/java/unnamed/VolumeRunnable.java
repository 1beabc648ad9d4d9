/*
 * When run, sets one volume on both channels of the player's current MediaPlayer, and skips this
 * if that field is null at that moment.
 */
package unnamed;

import android.media.MediaPlayer;

class VolumeRunnable implements Runnable {
    private final MediaPlayerImpl player;
    private final float volume;

    VolumeRunnable(MediaPlayerImpl player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    @Override
    public void run() {
        MediaPlayer mp = player.mediaPlayer;
        if (mp != null) {
            mp.setVolume(volume, volume);
        }
    }
}
