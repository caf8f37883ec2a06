// Stand-in for Maskara's MaskEditText (com.santalu.maskara.widget): an EditText that takes its mask
// from the layout's app:mask attribute (e.g. "+92 ___ _______", each '_' one digit), formats what is
// typed into that mask, and reports isDone() once every slot is filled. The layout must declare the
// attribute (<attr name="mask" format="string"/>).
package com.santalu.maskara.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskEditText extends EditText {

    /**
     * Fixed at '_' here; Maskara reads the slot character from the app:maskCharacter attribute.
     */
    private static final char SLOT = '_';

    private String mask;
    private int slots;
    private int filled;
    private boolean formatting;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("mask".equals(attrs.getAttributeName(i))) {
                mask = attrs.getAttributeValue(i);
            }
        }
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == SLOT) {
                slots++;
            }
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    // Walks the text against the mask: literals already in place are kept, missing ones are put in
    // (after the first one put in, typed characters only fill slots), digits fill the slots and
    // anything else is dropped. The result ends at the last filled slot.
    private String format(String text) {
        StringBuilder out = new StringBuilder();
        boolean inserted = false;
        int end = 0;
        int i = 0;
        int j = 0;
        filled = 0;
        while (i < text.length() && j < mask.length()) {
            char c = text.charAt(i);
            char m = mask.charAt(j);
            if (m == SLOT) {
                if (Character.isDigit(c)) {
                    out.append(c);
                    end = out.length();
                    filled++;
                    j++;
                }
                i++;
            } else {
                out.append(m);
                if (!inserted && c == m) {
                    i++;
                } else {
                    inserted = true;
                }
                j++;
            }
        }
        return out.substring(0, end);
    }

    public boolean isDone() {
        format(getText().toString());
        return filled == slots;
    }
}
