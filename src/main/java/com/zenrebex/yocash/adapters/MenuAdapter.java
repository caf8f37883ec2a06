/*
 * Turns Menu items into rows for an ArrayAdapter-backed list, keeping each row's view binding in
 * the row's tag so that recycled rows skip inflation and view lookup.
 */
package com.zenrebex.yocash.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.zenrebex.yocash.databinding.MenuLayoutRowBinding;
import com.zenrebex.yocash.model.Menu;

import java.util.ArrayList;

/**
 * Menu list rows: the icon and the title of each Menu item, in menu_layout_row.
 */
public class MenuAdapter extends ArrayAdapter<Menu> {

    public MenuAdapter(Context context, int layoutRes, ArrayList<Menu> menuList) {
        // layoutRes only reaches ArrayAdapter; getView always inflates MenuLayoutRowBinding.
        super(context, layoutRes, menuList);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        MenuLayoutRowBinding binding;
        if (convertView == null) {
            binding = MenuLayoutRowBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            convertView = binding.getRoot();
            // The tag holds the binding that the else branch reads back when the list offers this
            // row again.
            convertView.setTag(binding);
        } else {
            binding = (MenuLayoutRowBinding) convertView.getTag();
        }
        Menu menu = getItem(position);
        binding.image.setImageResource(menu.getIcon());
        binding.menu.setText(menu.getTitle());
        return convertView;
    }
}
