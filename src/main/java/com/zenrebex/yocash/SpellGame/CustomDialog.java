/*
 * Builds and shows a popup with no title and a transparent background from a given layout, fills
 * in its message text, reveals one of the layout's button groups and wires that group's buttons
 * according to a type string. showDialog chooses a branch by type, and each private helper looks
 * up buttons by id in that same dialog. Each helper attaches listeners that play a click sound
 * through the shared SoundClass before they act. A type string that matches no branch still shows
 * the dialog with its message but wires no buttons.
 */
package com.zenrebex.yocash.SpellGame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrebex.yocash.R;

/**
 * A custom dialog popup window. 
 * Use it by instantiating a new CustomDialog and 
 * show it with "showDialog()".
 */
public class CustomDialog
{
	/**
	 * Must be an Activity for the exit and reset choices, and a GameActivity for the help choice,
	 * because those listeners cast it.
	 */
	public Context context;
	MediaPlayer sound;
	SoundClass soundPlayer;
	
	SharedPreferences mSharedPreferences;
	SharedPreferences.Editor editor;
	// Database
	Cursor c;
	
	public CustomDialog(Context c)
	{
		this.context = c;
		// One player is created per CustomDialog and shared by every listener this class attaches.
		soundPlayer = new SoundClass(context);
		
		mSharedPreferences = this.context.getSharedPreferences("MyPref", 0);
		editor = mSharedPreferences.edit();
		
	}
	
	/**
	 * The layout must contain the message view and the confirmDlg, alertDlg and askRateDlg groups,
	 * because each branch calls setVisibility on the group it looks up. The message is trimmed
	 * before it is shown.
	 */
	public void showDialog(int rLayout, String dlgType, String msg, String data)
	{
		// Set custom dialog layout
		final Dialog dlg = new Dialog(context);
		
		// The window feature has to be requested before setContentView, or the platform throws.
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// A transparent window lets the layout's own background shape show without the default
		// dialog frame behind it.
		dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dlg.setContentView(rLayout);
		
		((TextView) dlg.findViewById(R.id.message)).setText(msg.trim());
		
		LinearLayout confirmDlg = dlg.findViewById(R.id.confirmDlg);
		LinearLayout alertDlg = dlg.findViewById(R.id.alertDlg);
		LinearLayout rateDlg = dlg.findViewById(R.id.askRateDlg);
		
		// Comparing dlgType first means a null type throws before any branch runs.
		if (dlgType.equals("exitDlg")) {
			confirmDlg.setVisibility(View.VISIBLE);
			exitDlg(dlg);
	   }
		else if (dlgType.equals("resetDlg")) {
			confirmDlg.setVisibility(View.VISIBLE);
			resetDlg(dlg);
		}
		else if (dlgType.equals("noUpdatesDlg")) {
			alertDlg.setVisibility(View.VISIBLE);
			noUpdatesDlg(dlg);
		}
		else if (dlgType.equals("noCoinsDlg")) {
			alertDlg.setVisibility(View.VISIBLE);
			noCoinsDlg(dlg);
		}
		else if (dlgType.equals("helpDlg")) {
			confirmDlg.setVisibility(View.VISIBLE);
			helpDlg(dlg);
		}
		else if (dlgType.equals("solutionDlg")) {
			solutionDlg(dlg);
		}
		else if (dlgType.equals("finishDlg")) {
			// The finish message size depends on the screen class: small or normal screens get 24,
			// large or xlarge get 30, in setTextSize's default sp units.
			Configuration config = context.getResources().getConfiguration();
			// Smaller message text on small and normal screens, larger otherwise
			float fontSize = 0;
			
			if (((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)
				||
			   ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL))
				fontSize = 24;
			else
				fontSize = 30;
			((TextView) dlg.findViewById(R.id.message)).setTextSize(fontSize);
			
			alertDlg.setVisibility(View.VISIBLE);
			finishDlg(dlg);
		}
		
		// Only a touch outside is blocked; the back key can still cancel, because cancelable is
		// left at its default.
		dlg.setCanceledOnTouchOutside(false);
		dlg.show();
		
	}
	
	/**
	 * "No" only closes the dialog, while "yes" finishes the hosting activity.
	 */
	private void exitDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.noBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
		final Button yesBtn = dlg.findViewById(R.id.yesBtn);
		yesBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				((Activity) context).finish();
			}
		});
		
	}
	
	private void resetDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.noBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
		final Button yesBtn = dlg.findViewById(R.id.yesBtn);
		yesBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				
				// Reset relaunches the current activity with its own launching intent: it finishes
				// the old instance, then starts a fresh one without an animation, so the game
				// state starts over.
				Intent mIntent = ((Activity) context).getIntent();
				mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				((Activity) context).finish();
				context.startActivity(mIntent);
				Toast.makeText(context, "The game has been reset successfully", Toast.LENGTH_LONG).show();
				
				
			}
		});
		
	}
	
	private void noUpdatesDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.dismissBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
	}
	
	private void noCoinsDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.dismissBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
	}
	
	private void helpDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.noBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
		final Button yesBtn = dlg.findViewById(R.id.yesBtn);
		yesBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				
				// The viewId is read before the dialog is dismissed, and help runs only after the
				// new coin count is shown. For example, 20 coins becomes 15 and the label shows
				// 15.
				GameActivity game = (GameActivity) context;
				int helpViewId = game.viewId;
				game.coins -= 5;
				game.binding.coinsValue.setText(String.valueOf(game.coins));
				dlg.dismiss();
				game.executeHelp(helpViewId);
				
			}
		});
		
	}
	
	
	private void solutionDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.dismissBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
	}
	
	private void finishDlg(final Dialog dlg)
	{
		final Button dismissBtn = dlg.findViewById(R.id.dismissBtn);
		dismissBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				soundPlayer.playSound(R.raw.buttons);
				dlg.dismiss();
			}
		});
		
	}
	
}
