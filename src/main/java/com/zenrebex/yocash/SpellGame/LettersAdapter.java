/*
 * Supplies the cells of a letter grid from a list of maps, showing each map's "letter" value
 * uppercased in a text view inflated from letter_row_grid. Recycled views are reused when the grid
 * passes one in. getItem and getItemId both return the position itself, so callers read the map
 * from data by that index.
 */
package com.zenrebex.yocash.SpellGame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrebex.yocash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class LettersAdapter extends BaseAdapter {
	
	// The data
    protected ArrayList<HashMap<String, String>> data;
	
	private Activity activity;
	/**
	 * Static, so each new adapter overwrites the inflater taken from its own activity.
	 */
	private static LayoutInflater inflater = null;
	
	Typeface tf;
	
	Context context;
	
	public LettersAdapter(Activity a, ArrayList<HashMap<String, String>> d) {

		activity = a;
		data = d;
		context = a;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	
    public int getCount() {
    	
        return data.size();
        
    }

    /**
     * Returns the index, not the letter map.
     */
    public Object getItem(int position) {
    	
        return position;
        
    }

    public long getItemId(int position) {
    	
        return position;
        
    }
    
    public View getView(final int position, View convertView, ViewGroup parent) 
    {
        View view = convertView;
        
        if (convertView==null)
        	
        	view = inflater.inflate(R.layout.letter_row_grid, null);
        
        TextView letterBtn = view.findViewById(R.id.letterButton);
        
        // A map without a "letter" key yields null, and the uppercase call then throws.
        HashMap<String, String> letters = data.get(position);
        
        
        	
        // Uppercases by the root locale, as the answer slots do, so an i shows as I everywhere.
        letterBtn.setText(letters.get("letter").toUpperCase(Locale.ROOT));
        
        return view;
        
    }

}
