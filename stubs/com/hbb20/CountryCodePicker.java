// Stand-in for CountryCodePicker (com.hbb20.CountryCodePicker): shows the selected country and its
// phone code; a tap opens a list of a handful of countries (see CCPCountry) and picking one fires the
// OnCountryChangeListener. The first country selected is the device locale's country when it is in the
// list, else Pakistan.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public class CountryCodePicker extends TextView {

    private CCPCountry selected = CCPCountry.COUNTRIES[0];
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String localeCountry = Locale.getDefault().getCountry();
        for (CCPCountry country : CCPCountry.COUNTRIES) {
            if (country.nameCode.equalsIgnoreCase(localeCountry)) {
                selected = country;
            }
        }
        showSelected();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    private void showSelected() {
        setText(selected.name + " (+" + selected.phoneCode + ")");
    }

    private void showList() {
        String[] names = new String[CCPCountry.COUNTRIES.length];
        for (int i = 0; i < names.length; i++) {
            CCPCountry country = CCPCountry.COUNTRIES[i];
            names[i] = country.name + " (+" + country.phoneCode + ")";
        }
        // The choice is a plain AlertDialog list with no search box, unlike the library's own
        // picker dialog, which can be searched.
        new AlertDialog.Builder(getContext())
                .setTitle("Select country")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        select(CCPCountry.COUNTRIES[which]);
                    }
                })
                .show();
    }

    private void select(CCPCountry country) {
        selected = country;
        showSelected();
        if (listener != null) {
            listener.onCountrySelected();
        }
    }

    public void setCountryForPhoneCode(int phoneCode) {
        for (CCPCountry country : CCPCountry.COUNTRIES) {
            if (country.phoneCode == phoneCode) {
                select(country);
                return;
            }
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public int getSelectedCountryCodeAsInt() {
        return selected.phoneCode;
    }

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }
}
