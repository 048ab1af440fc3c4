/*
 * Feeds a RecyclerView from a list of NotificationItem, one notification_item row per entry,
 * showing its name and creation date. The adapter keeps a reference to the list it is given, not a
 * copy. Changes the owner makes to that list appear after the adapter is notified, and
 * getItemCount reads the list's size on every call.
 */
package crypto.bitslice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vish.cash.money.R;

import java.util.ArrayList;

/**
 * Lists notifications, each with its date.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<NotificationItem> items;

    public NotificationAdapter(Context context, ArrayList<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent still
        // supplies the row's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null name or date shows as empty text.
        holder.text.setText(items.get(position).name);
        holder.date.setText(items.get(position).createdDate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView date;

        /**
         * Both views are looked up once per holder rather than on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txt_notification);
            date = itemView.findViewById(R.id.txt_notificationDate);
        }
    }
}
