/*
 * Shows the settings screen and keeps each control in step with Session. The two switches read
 * their stored state when the screen is created and write every later change back. The rate,
 * contact and terms rows launch other activities. The font dialog maps a seek bar to a text size
 * and saves it only when Apply is pressed.
 */
package com.zenrebex.yocash.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrebex.yocash.Constant;
import com.zenrebex.yocash.databinding.ActivitySettingBinding;
import com.zenrebex.yocash.databinding.DialogFontSizeBinding;
import com.zenrebex.yocash.helper.Session;

/**
 * The settings of the home screen's settings dialog as a screen: sound, vibration, font size, rate,
 * contact and terms, stored in Session.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * The view binding inflated in onCreate; every listener below reaches its views through it.
     */
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The stored states are set before the listeners below are attached, so these setChecked
        // calls do not write back to Session.
        binding.soundCheckbox.setChecked(Session.getSoundEnableDisable(this));
        binding.vibrationCheckbox.setChecked(Session.getVibration(this));
        binding.soundCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Session.setSoundEnableDisable(SettingActivity.this, isChecked);
            }
        });
        binding.vibrationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Session.setVibration(SettingActivity.this, isChecked);
            }
        });
        // A tap on the row flips its switch, whose listener stores the new state.
        binding.soundLayout.setOnClickListener(view -> binding.soundCheckbox.toggle());
        binding.vibrationLayout.setOnClickListener(view -> binding.vibrationCheckbox.toggle());
        binding.fontLayout.setOnClickListener(view -> fontSizeDialog());
        binding.rateLayout.setOnClickListener(view -> {
            try {
                // The market scheme opens the app's page in an installed store app. With no app
                // for that scheme, startActivity throws ActivityNotFoundException and the web link
                // in Constant.APP_LINK opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.APP_LINK)));
            }
        });
        binding.contactLayout.setOnClickListener(view -> {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that take mail, and the address
            // goes into EXTRA_EMAIL as an array, as ACTION_SEND expects.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            try {
                // If starting the chooser throws ActivityNotFoundException, a toast says no mail
                // client is installed and nothing else happens.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        });
        binding.termsLayout.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
            intent.putExtra("type", "terms");
            startActivity(intent);
        });
    }

    // Sizes 16 to 30 on a seek bar from 0 to 14; Apply stores the size and applies it to practice.
    void fontSizeDialog() {
        DialogFontSizeBinding dialogBinding = DialogFontSizeBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Change font Size")
                .setView(dialogBinding.getRoot())
                .create();
        // Disabled so the size is only shown; it can change only through the seek bar.
        dialogBinding.edtFontSizeValue.setEnabled(false);
        dialogBinding.edtFontSizeValue.setText(Session.getSavedTextSize(this));
        dialogBinding.skBarValue.setMax(14);
        // The stored size is a string and must parse as an int. A saved "20" puts the bar at 20 -
        // 16 = 4.
        dialogBinding.skBarValue.setProgress(Integer.parseInt(Session.getSavedTextSize(this)) - 16);
        dialogBinding.skBarValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 shows 16 and progress 14 shows 30, the same offset used when saving.
                dialogBinding.edtFontSizeValue.setText(String.valueOf(progress + 16));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read from the bar, not from the text field. Closing the dialog any
                // other way saves nothing.
                int size = dialogBinding.skBarValue.getProgress() + 16;
                Session.saveTextSize(getApplicationContext(), String.valueOf(size));
                PlayActivity.ChangeTextSize(size);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
