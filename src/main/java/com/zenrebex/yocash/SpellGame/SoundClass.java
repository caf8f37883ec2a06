/*
 * Gates Utils.playSound. Each call reads the preference again, so a toggle takes effect on the
 * very next sound without a new SoundClass.
 */
package com.zenrebex.yocash.SpellGame;

import android.content.Context;

import com.zenrebex.yocash.helper.Utils;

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
        Utils.playSound(context, rawRes);
    }
}
