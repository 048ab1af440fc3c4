/*
 * Adapts a JSON array of history entries to RecyclerView rows, reading each entry by its position
 * when its row is bound. The array is kept as given, and the item count is its length at each
 * call.
 */
package crypto.bitslice;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vish.cash.money.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists redeem requests or transactions, one withdraw_history_adapter_layout row each: the wallet
 * number (or the transaction's title), the date, the amount and the status.
 */
public class WithdrawHistoryAdapter extends RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder> {
    private final JSONArray entries;

    public WithdrawHistoryAdapter(JSONArray entries) {
        this.entries = entries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WithdrawHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.withdraw_history_adapter_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject entry = entries.optJSONObject(position);
        // An entry with a "number" key shows its method and number, such as "Bitcoin: 12345", and
        // any other entry shows its "title". optString gives "" for each missing key, so a missing
        // field leaves its text blank.
        holder.binding.txtEmail.setText(entry.has("number")
                ? entry.optString("method") + ": " + entry.optString("number") : entry.optString("title"));
        holder.binding.allCoinListDateTv.setText(entry.optString("created_date"));
        holder.binding.allCoinListAmountTv.setText(entry.optString("amount"));
        holder.binding.txtStatus.setText(entry.optString("status"));
    }

    @Override
    public int getItemCount() {
        return entries.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so that onBindViewHolder reaches its text views without looking
         * them up again.
         */
        final WithdrawHistoryItemBinding binding;

        ViewHolder(WithdrawHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
