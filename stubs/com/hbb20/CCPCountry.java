// Stand-in for CountryCodePicker's country model (com.hbb20.CCPCountry): the handful of countries the
// stand-in picker offers, and the flag lookup. There are no flag images: every country answers the
// framework's map icon (android.R.drawable.ic_dialog_map) as its placeholder flag.
package com.hbb20;

public class CCPCountry {

    static final CCPCountry[] COUNTRIES = {
            new CCPCountry("pk", 92, "Pakistan"),
            new CCPCountry("us", 1, "United States"),
            new CCPCountry("gb", 44, "United Kingdom"),
            new CCPCountry("in", 91, "India"),
            new CCPCountry("bd", 880, "Bangladesh"),
            new CCPCountry("sa", 966, "Saudi Arabia"),
            new CCPCountry("ae", 971, "United Arab Emirates"),
    };

    final String nameCode;
    final int phoneCode;
    final String name;

    CCPCountry(String nameCode, int phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public static int getFlagResourceByCode(String nameCode) {
        return android.R.drawable.ic_dialog_map;
    }
}
