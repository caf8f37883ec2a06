/*
 * Runs the full-screen start menu of the spelling game. It can first show a promo popup whose
 * text, image and buttons come from Firebase Remote Config. It then wires play, a persisted sound
 * toggle, share, store rating, an exit confirmation and a leaderboard button. Four of those
 * buttons share one timestamp that drops repeated taps. On resume it shows a pending update notice
 * once, and it returns result code 1 when leaving through exit or back.
 */
package com.zenrebex.yocash.SpellGame;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenrebex.yocash.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity
{
    /**
     * Created only inside countUsingNumForRating.
     */
    private ConnectionDetector cd;
    SoundClass soundPlayer;
    CustomDialog dialog;
    SharedPreferences mSharedPreferences;
    SharedPreferences.Editor editor;
    String marketLink;
    String updatesUrl;
    String siteUrl;
    JSONObject json;
    JSONArray flags = null;
    int lastFlag;
    String jsonResultNull = "";
    /**
     * Shared by share, rate, exit and leaderboard, so a tap on any of them within 1000 ms of the
     * last accepted one is ignored. For example, share at 5000 ms and rate at 5600 ms gives 600 <
     * 1000, so the rate tap is dropped.
     */
    private long mLastClickTime = 0;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
               setContentView(R.layout.activity_spellmain);

            // Only reads values that are already active, because no fetch happens here. Unset
            // booleans read false, so the popup then stays hidden.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (mFirebaseRemoteConfig.getBoolean("spell_dialog_enabled")){
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                View dialogView = inflater.inflate(R.layout.dialog_offer, null);

                TextView heading = dialogView.findViewById(R.id.heading);
                TextView detail = dialogView.findViewById(R.id.detail);
                ImageView image = dialogView.findViewById(R.id.image);

                if (mFirebaseRemoteConfig.getBoolean("spell_dialog_image_enabled")){
                    // Glide loads the configured image address asynchronously and shows the
                    // placeholder until it arrives.
                    Glide.with(MainActivity.this).load(mFirebaseRemoteConfig.getString("spell_dialog_image"))
                            .placeholder(R.drawable.imageplaceholder).into(image);                } else image.setVisibility(View.GONE);

                // Both texts go through Html.fromHtml, so the configured strings may carry simple
                // markup.
                heading.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("spell_dialog_heading")));
                detail.setText(Html.fromHtml(mFirebaseRemoteConfig.getString("spell_dialog_detail")));

                builder.setView(dialogView);
                final AlertDialog dialog = builder.create();
                // Not cancelable, so back and outside touches leave it open and only its buttons
                // close it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogView.findViewById(R.id.closeBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When spell_dialog_dismiss is false, closing the popup also finishes this
                        // menu, so the popup acts as a gate.
                        if (mFirebaseRemoteConfig.getBoolean("spell_dialog_dismiss"))
                            dialog.dismiss();
                        else {
                            dialog.dismiss();
                            MainActivity.this.finish();
                        }
                    }
                });
                Button actionBtn = dialogView.findViewById(R.id.actionBtn);
                // With an action enabled, the button shows the configured label but only closes
                // the popup.
                if (mFirebaseRemoteConfig.getBoolean("spell_dialog_has_action")){
                    actionBtn.setText(mFirebaseRemoteConfig.getString("spell_dialog_click"));
                    actionBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }else actionBtn.setVisibility(View.GONE);
                dialog.show();
            }

        // This field is a different object from the local AlertDialog named dialog inside the
        // popup block.
        dialog = new CustomDialog(MainActivity.this);
        soundPlayer = new SoundClass(this);
        // The web store address built from the package name is used both in the share text and as
        // the browser fallback for rating.
        marketLink ="https://play.google.com/store/apps/details?id=" + getPackageName();
        mSharedPreferences = getApplicationContext().getSharedPreferences("MyPref", 0);
    	editor = mSharedPreferences.edit();
    	
    	ImageButton play = findViewById(R.id.play);
        play.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.play);
				
				Intent goToQuiz = new Intent(MainActivity.this, GameActivity.class);
				
				startActivity(goToQuiz);
				
			}
		});
        
       final ImageButton sound = findViewById(R.id.sound);
       // The "sound" preference defaults to 1, meaning on.
       if (mSharedPreferences.getInt("sound", 1) == 1)
    	   sound.setBackgroundResource(R.drawable.button_sound_on_main);
       else
    	   sound.setBackgroundResource(R.drawable.button_sound_off_main);
       
       sound.setOnClickListener(new OnClickListener() {
    	   public void onClick(View v) {
    		   
    		   // Flips the stored flag and the icon together. The click sound plays only when
    		   // turning sound on, and only after the new value is committed.
    		   if (mSharedPreferences.getInt("sound", 1) == 1) {
    			   editor.putInt("sound", 0);
    			   editor.commit();
    			   sound.setBackgroundResource(R.drawable.button_sound_off_main);
    		   }
    		   else {
    			   editor.putInt("sound", 1);
    			   editor.commit();
    			   sound.setBackgroundResource(R.drawable.button_sound_on_main);
    			   soundPlayer.playSound(R.raw.buttons);
    		   }
    		   
    	   }
       });
       
       ImageButton share = findViewById(R.id.share);
       share.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
        	        return;
        	    }
        	    mLastClickTime = SystemClock.elapsedRealtime();
				soundPlayer.playSound(R.raw.buttons);
				
				// Sends plain text through the system chooser, so the user picks the receiving
				// app.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
		        i.setType("text/plain");
		        
		        String msg = getResources().getString(R.string.shareDlgMessage) + marketLink;
		        
		        i.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.shareDlgSubject));
		        i.putExtra(android.content.Intent.EXTRA_TEXT, msg);
		        startActivity(Intent.createChooser(i, getResources().getString(R.string.shareDlgTitle)));
			}
		});
       
       ImageButton rate = findViewById(R.id.rate);
       rate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
        	        return;
        	    }
        	    mLastClickTime = SystemClock.elapsedRealtime();
				soundPlayer.playSound(R.raw.buttons);
	       		
				Intent intent = new Intent(Intent.ACTION_VIEW);
	    		// Tries the store app scheme first. If MyStartActivity reports no handler, it
	    		// retries with the web address, and it shows a toast only if both fail.
	    		intent.setData(Uri.parse("market://details?id=" + getPackageName()));
	    		if (MyStartActivity(intent) == false) {
	    		    // if market app is not installed, open details page in browser
	            	intent.setData(Uri.parse(marketLink));
	    		    if (MyStartActivity(intent) == false) {
	    		    	Toast.makeText(MainActivity.this, "Google PlayStore not installed.", Toast.LENGTH_LONG).show();
	    		    }
	    		}
			}
		});
       
       ImageButton exit = findViewById(R.id.exit);
       exit.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
        	        return;
        	    }
        	    mLastClickTime = SystemClock.elapsedRealtime();
				soundPlayer.playSound(R.raw.buttons);
				
				// Set custom dialog layout
				final Dialog dlg = new Dialog(MainActivity.this);
				
				dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dlg.setContentView(R.layout.blue_dialog);
				
				((TextView) dlg.findViewById(R.id.message)).setText("Do you wish to exit this game?");
				dlg.findViewById(R.id.confirmDlg).setVisibility(View.VISIBLE);
				
				final Button noBtn = dlg.findViewById(R.id.noBtn);
				noBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						soundPlayer.playSound(R.raw.buttons);
						dlg.dismiss();
					}
				});
				
				final Button yesBtn = dlg.findViewById(R.id.yesBtn);
				yesBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						
						soundPlayer.playSound(R.raw.buttons);
						
						MainActivity.this.setResult(1);
						finish();
						
					}
				});
				
				dlg.show();
				
			}
		});
    	
       ImageButton leaderboard = findViewById(R.id.leaderboard);
       leaderboard.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
        	        return;
        	    }
        	    mLastClickTime = SystemClock.elapsedRealtime();
				// Only the click sound and the debounce happen on this button.
				soundPlayer.playSound(R.raw.buttons);
				
			}
		});
        
       }
    
    @Override
	protected void onResume()
	{
		super.onResume();

        // "flagsNum" is stored as a string. Any value other than "0" shows a notice with that
        // count, passing "flagsJSON" as data. It is then reset to "0", so the notice appears once
        // per change.
        if (!mSharedPreferences.getString("flagsNum", "0").equals("0")) {
            String msg = String.format(getResources().getString(R.string.updatesDlg), mSharedPreferences.getString("flagsNum", "0"));
            dialog.showDialog(R.layout.blue_dialog, "updatesDlg", msg, mSharedPreferences.getString("flagsJSON", ""));
            editor.putString("flagsNum", "0");
            editor.commit();
        }
		
	}
    
    // Count using num
  	public void countUsingNumForRating()
  	{
  		
  		// Each call adds 1 to a stored counter. Calls 1 and 2 do nothing more, and from call 3 on
  		// (3 >= 3) every call that finds a connection shows the rate dialog.
  		editor.putInt("usingNum", mSharedPreferences.getInt("usingNum", 0) + 1);
  		editor.commit();
  		
  		if (mSharedPreferences.getInt("usingNum", 0) >= 3) {
  			
  			cd = new ConnectionDetector(MainActivity.this);
          
  			// Check for Internet connection
  			if (cd.isConnectingToInternet()){
  	        	
  				String msg = getResources().getString(R.string.rateDlg);
  	        	// Show custom dialog
  	        	dialog.showDialog(R.layout.blue_dialog, "rateDlg", msg, marketLink);
  	        	
  	        }
  			
  		}
  		
  	}
    
  	/**
  	 * Returns false instead of throwing when no installed activity can handle the intent.
  	 */
  	public boolean MyStartActivity(Intent aIntent) {
	    try
	    {
	        startActivity(aIntent);
	        return true;
	    }
	    catch (ActivityNotFoundException e)
	    {
	        return false;
	    }
	}
  	
  	@Override
	public void onBackPressed()
	{
  		
		// Back leaves with the same result code as the exit dialog's "yes", but without asking
		// first.
		setResult(1);
		finish();
		
	}

    
}
