/*
 * Binds each Payment into a payment row through RowAdapter's inflater and bind callback. Rows are
 * numbered from 1, each row gets the flag for the payment's country code, and the photo loads with
 * Glide.
 */
package com.zenrebex.yocash;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.hbb20.CCPCountry;
import com.zenrebex.yocash.adapters.RowAdapter;
import com.zenrebex.yocash.databinding.RowPaymentBinding;

import java.util.ArrayList;

/**
 * Recent payment proofs in the wallet: number, photo, name, country flag, method and amount.
 */
public class PaymentAdapter extends RowAdapter<Payment, RowPaymentBinding> {

    public PaymentAdapter(Context context, ArrayList<Payment> itemsList) {
        super(itemsList, RowPaymentBinding::inflate, (row, payment, position) -> {
            // position counts from 0, so the first row shows 1.
            row.num.setText(String.valueOf(position + 1));
            row.name.setText(payment.getName());
            row.amount.setText(payment.getAmount());
            // Codes 2 and 3 get their own labels. Every other value, including 0 and 1, falls to
            // the default label.
            switch (payment.getType()) {
                case 2:
                    row.type.setText("Easypaisa");
                    break;
                case 3:
                    row.type.setText("Jazzcash");
                    break;
                default:
                    row.type.setText("PayPal");
                    break;
            }
            // The country field is used as a country code for the flag lookup.
            row.countryFlag.setImageResource(CCPCountry.getFlagResourceByCode(payment.getCountry()));
            // The placeholder shows until the photo has loaded.
            Glide.with(context).load(payment.getPhoto()).placeholder(R.drawable.ph_image).into(row.image);
        });
    }
}
