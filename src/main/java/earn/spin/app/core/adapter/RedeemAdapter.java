/*
 * Shows each string of the given array as one row. A tap on a row starts RetreatActivity from the
 * given activity, with that row's string as the "rupee" extra.
 */
package earn.spin.app.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.spin.earnmoney.Activity.RetreatActivity;
import com.seltavik.spin.earnmoney.R;

/**
 * One row per rupee amount; a tapped row opens RetreatActivity with its amount as "rupee".
 */
public class RedeemAdapter extends RecyclerView.Adapter<RedeemAdapter.RupeeHolder> {

    private final Activity activity;
    /**
     * Row count and row order follow this array as given; it is read by position and never changed
     * here.
     */
    private final String[] rupees;

    public RedeemAdapter(Activity activity, String[] rupees) {
        this.activity = activity;
        this.rupees = rupees;
    }

    @Override
    public RupeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the cast in
        // onBindViewHolder needs the layout's root to be a TextView.
        return new RupeeHolder(LayoutInflater.from(activity).inflate(R.layout.item_redeem, parent, false));
    }

    @Override
    public void onBindViewHolder(RupeeHolder holder, int position) {
        // Final so the click listener can capture it; an entry of "2" shows as "₹ 2" and sends
        // "2".
        final String rupee = rupees[position];
        ((TextView) holder.itemView).setText("₹ " + rupee);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RetreatActivity.class).putExtra("rupee", rupee));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rupees.length;
    }

    static class RupeeHolder extends RecyclerView.ViewHolder {
        RupeeHolder(View itemView) {
            super(itemView);
        }
    }
}
