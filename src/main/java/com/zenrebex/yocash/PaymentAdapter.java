package com.zenrebex.yocash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrebex.yocash.databinding.RowPaymentBinding;

import java.util.ArrayList;

/**
 * Recent payment proof rows (row_payment): name and amount.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Payment> payments;

    public PaymentAdapter(Context context, ArrayList<Payment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowPaymentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Payment payment = payments.get(position);
        holder.binding.name.setText(payment.getName());
        holder.binding.amount.setText(payment.getAmount());
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowPaymentBinding binding;

        ViewHolder(RowPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
