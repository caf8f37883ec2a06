package com.zenrebex.yocash.SpellGame;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the word game's sounds; silent while the game's sound switch ("MyPref" "sound") is 0.
 */
public class SoundClass {

    private final Context context;

    public SoundClass(Context context) {
        this.context = context;
    }

    public void playSound(int sound) {
        if (context.getSharedPreferences("MyPref", 0).getInt("sound", 1) == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, sound);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
