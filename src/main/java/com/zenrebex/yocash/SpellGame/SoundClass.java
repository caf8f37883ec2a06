package com.zenrebex.yocash.SpellGame;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the word game's short raw sounds. Silent while "MyPref" holds "sound" == 0 (the menu's
 * sound toggle); sound is on when the key is absent.
 */
public class SoundClass {

    Context context;

    public SoundClass(Context c) {
        this.context = c;
    }

    public void playSound(int rawRes) {
        if (context.getSharedPreferences("MyPref", 0).getInt("sound", 1) == 0) {
            return;
        }
        // create returns null when the sound cannot be opened.
        MediaPlayer player = MediaPlayer.create(context, rawRes);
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
