package com.zenrebex.yocash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hbb20.CCPCountry;
import com.zenrebex.yocash.databinding.RowPaymentBinding;

import java.util.ArrayList;

/**
 * Recent payment proofs in the wallet: number, photo, name, country flag, method and amount.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Payment> itemsList;

    public PaymentAdapter(Context context, ArrayList<Payment> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPaymentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Payment payment = itemsList.get(position);
        holder.binding.num.setText(String.valueOf(position + 1));
        holder.binding.name.setText(payment.getName());
        holder.binding.amount.setText(payment.getAmount());
        switch (payment.getType()) {
            case 2:
                holder.binding.type.setText("Easypaisa");
                break;
            case 3:
                holder.binding.type.setText("Jazzcash");
                break;
            default:
                holder.binding.type.setText("PayPal");
                break;
        }
        holder.binding.countryFlag.setImageResource(CCPCountry.getFlagResourceByCode(payment.getCountry()));
        Glide.with(context).load(payment.getPhoto()).placeholder(R.drawable.ph_image).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowPaymentBinding binding;

        ViewHolder(RowPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
