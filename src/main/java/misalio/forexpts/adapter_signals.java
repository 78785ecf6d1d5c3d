/*
 * Binds each class_signal in a caller-owned list to a row inflated from signals_listview for a
 * ListView. Row views are looked up once and cached in a ViewHolder stored as the view's tag, so
 * recycled rows skip findViewById. getView first picks a background map, then uses get_paid_verzio
 * and get_current_status to choose between an upgrade banner and the normal row. It then fills the
 * price fields and styles the status, pips and direction texts. Because rows are recycled, most
 * branches set both the shown and the hidden state of a view, so a row does not keep values from a
 * previous position.
 */
package misalio.forexpts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A BaseAdapter whose row count follows the shared list's size at call time. getView does all the
 * binding.
 */
public class adapter_signals extends BaseAdapter {

    int screen_width;

    /**
     * Holds the child views found when a row is first inflated. position is rewritten on every
     * bind, so it always matches the row's latest position.
     */
    public static class ViewHolder{
        public LinearLayout stat_profit;
        public TextView chart_name;
        public TextView data_signal_received;
        public TextView data_entry;
        public TextView data_first_stop_loss;
        public TextView data_first_profit_stop;
        public TextView data_profit_in_pips;
        public TextView data_status;
        public ImageView success_img;
        public TextView signal_irany;
        public ImageView hatter_img;
        public ImageView pipa_img;

        public TextView subscribe_now;
        public TextView join_now;
        public TextView become_trader;
        public int position;
        public TextView text_profit;
        public TextView expired_txt;
        public TextView trial_txt;
        public TextView signal_started;

        public RelativeLayout trial_still_active;
        public RelativeLayout trial_expired_layout;


    }

    /**
     * Read by getCount and getView on every call. The caller must call notifyDataSetChanged after
     * changing it, so the ListView asks again for count and rows.
     */
    private ArrayList<class_signal> aktiv_signals;

    /**
     * Used to inflate rows and to start the purchase screen. Resource and color lookups in getView
     * use the parent view's context instead.
     */
    private final Context mContext;

    /**
     * The list is kept by reference, so changes made by the
     * caller show up after notifyDataSetChanged.
     */
    public adapter_signals(Context context,
                           ArrayList<class_signal> aktiv_signals_parameter, int screen_width)
    {
        aktiv_signals = aktiv_signals_parameter;
        mContext = context;
        this.screen_width = screen_width;
    }


    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() { return aktiv_signals.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed and are not
        // stable per signal.
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the class_signal. Code that needs the signal has to
        // index the list itself.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Read before the view is created or reused, so position must be below the list size or
        // get throws IndexOutOfBoundsException.
        final class_signal current_signal = aktiv_signals.get(position);
        ViewHolder holder;

        final Context context = parent.getContext();

        if (convertView == null)
        {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing parent with attachToRoot false lets the row take the parent's layout params.
            // The ListView still does the attaching itself.
            convertView = inflater.inflate(R.layout.signals_listview, parent, false);

            holder.chart_name = (TextView) convertView.findViewById(R.id.chart_name);
            holder.data_signal_received = (TextView) convertView.findViewById(R.id.data_signal_received);
            holder.data_entry = (TextView) convertView.findViewById(R.id.data_entry);
            holder.data_first_profit_stop = (TextView) convertView.findViewById(R.id.data_first_profit_stop);
            holder.data_status = (TextView) convertView.findViewById(R.id.data_status);
            holder.data_profit_in_pips = (TextView) convertView.findViewById(R.id.data_profit_in_pips);
            holder.success_img = (ImageView) convertView.findViewById(R.id.nyert_image);
            holder.signal_irany = (TextView) convertView.findViewById(R.id.signal_irany);
            holder.data_first_stop_loss = (TextView) convertView.findViewById(R.id.data_first_stop_loss);
            holder.expired_txt = (TextView) convertView.findViewById(R.id.expired_txt);
            holder.trial_txt = (TextView) convertView.findViewById(R.id.trial_txt);

            holder.subscribe_now = (TextView) convertView.findViewById(R.id.subscribe_now);
            holder.join_now = (TextView) convertView.findViewById(R.id.join_now);
            holder.become_trader = (TextView) convertView.findViewById(R.id.become_trader);

            holder.text_profit = (TextView) convertView.findViewById(R.id.text_profit);
            holder.hatter_img = (ImageView) convertView.findViewById(R.id.hatter_img);
            holder.stat_profit = (LinearLayout) convertView.findViewById(R.id.stat_profit);
            holder.pipa_img = (ImageView) convertView.findViewById(R.id.pipa_img);
            holder.signal_started = (TextView) convertView.findViewById(R.id.signal_started);

            holder.trial_still_active = (RelativeLayout) convertView.findViewById(R.id.trial_still_active);
            holder.trial_expired_layout = (RelativeLayout) convertView.findViewById(R.id.trial_expired_layout);


            holder.position = position;

            // Stored so the else branch can recover this holder when the ListView hands the row
            // back as convertView.
            convertView.setTag(holder);


        }
        else
        {

            holder = (ViewHolder) convertView.getTag();

        }
        {

            // This block runs for both freshly inflated and recycled rows, so every value set
            // below replaces whatever the row showed before.
            holder.position = position;

            String mDrawableName = null ;

            mDrawableName = "worldmap2";

            // getIdentifier resolves a drawable by name at runtime. The first row gets worldmap1
            // and every other row gets worldmap2. For example, position 0 shows worldmap1 and
            // position 3 shows worldmap2. For position 0, this worldmap2 lookup is simply
            // overwritten.
            int mDrawableResourceId = context.getResources().getIdentifier(mDrawableName , "drawable", context.getPackageName());

            if (position == 0)
            {

                mDrawableName = "worldmap1";
                mDrawableResourceId = context.getResources().getIdentifier(mDrawableName , "drawable", context.getPackageName());
                holder.hatter_img.setImageResource(mDrawableResourceId);

            }
            else
            {

                holder.hatter_img.setImageResource(mDrawableResourceId);

            }



            // The banner appears only when paid_verzio is -1 or 2 and status is 1. Worked cases:
            // -1 with status 1 gives a red "Trial: EXPIRED" and "SUBSCRIBE NOW". 2 with status 1
            // gives "Your Account: BASIC" and "UPGRADE NOW". -1 with status 0, or any other paid
            // value, shows the normal layout.
            if ((current_signal.get_paid_verzio() == -1) || (current_signal.get_paid_verzio() == 2))
            {

            if (current_signal.get_current_status() == 1)
            {

                if (current_signal.get_paid_verzio() == -1)
                {

                    holder.expired_txt.setTextColor(context.getResources().getColor(R.color.pastel_piros));
                    holder.trial_txt.setTextColor(context.getResources().getColor(R.color.pastel_piros));

                    holder.trial_txt.setText("Trial:");
                    holder.expired_txt.setText("EXPIRED");
                    holder.subscribe_now.setText("SUBSCRIBE NOW");
                holder.join_now.setText(context.getResources().getString(R.string.fx_marketing));
                    holder.become_trader.setText(context.getResources().getString(R.string.fx_marketing_2));
                }


                if (current_signal.get_paid_verzio() == 2)
                {

                    holder.expired_txt.setTextColor(context.getResources().getColor(R.color.pastel_zold));
                    holder.trial_txt.setTextColor(context.getResources().getColor(R.color.feher));


                    holder.trial_txt.setText("Your Account:");
                    holder.expired_txt.setText("BASIC");

                    holder.join_now.setText(context.getResources().getString(R.string.fx_marketing_upgrade));
                    holder.become_trader.setText(context.getResources().getString(R.string.fx_marketing_upgrade_2));
                    holder.subscribe_now.setText("UPGRADE NOW");



                }

                // Both layouts are toggled explicitly because a recycled row may arrive showing
                // either one.
                holder.trial_expired_layout.setVisibility(View.VISIBLE);
                holder.trial_still_active.setVisibility(View.GONE);

                // Here the received text fills the banner's own label. The same value also goes
                // into data_signal_received below.
                holder.signal_started.setText(current_signal.get_signal_received());

                 // A new listener replaces the previous one on every bind, so a recycled banner
                 // always opens the purchase activity through mContext.
                 holder.trial_expired_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                        public void onClick(View v) {

                        Intent i=new Intent(mContext,aktivity_app_vasarlas.class);
                        mContext.startActivity(i);


                    }
                });

            }
            else
            {

                // Status is not 1, so the banner is hidden even for paid values -1 and 2.
                holder.trial_expired_layout.setVisibility(View.GONE);
                holder.trial_still_active.setVisibility(View.VISIBLE);

            }
            }
            else
            {
                holder.trial_expired_layout.setVisibility(View.GONE);
                holder.trial_still_active.setVisibility(View.VISIBLE);


            }

            // These fields are filled whether or not the banner is shown, so the hidden layout
            // still holds current data.
            holder.chart_name.setText(current_signal.get_chart_name());
            holder.data_signal_received.setText(current_signal.get_signal_received());
            holder.data_entry.setText(current_signal.get_entry());
            holder.data_first_profit_stop.setText(current_signal.get_first_profit_stop());
            holder.data_first_stop_loss.setText(current_signal.get_first_stop_loss());

            // Only status 0 counts as finished. Every other value, including 1, takes the active
            // branch below.
            if (current_signal.get_current_status() == 0)
            {

                holder.data_status.setText(context.getResources().getString(R.string.finished_szo));
                holder.data_status.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));

                holder.chart_name.setTextColor(context.getResources().getColor(R.color.putto_tabla_szoveg));
                holder.data_status.setTextColor(context.getResources().getColor(R.color.alszoveg));


                // Zero pips count as profit. Integer.toString keeps the minus sign, so -15 shows
                // "-15 PIPS" in red with the loss image, while 0 shows "+0 PIPS" in green.
                if (current_signal.get_profit_in_pips() < 0)
                {

                    mDrawableName = "nem_nyert_en";
                    mDrawableResourceId = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());


                    if (mDrawableResourceId == 0){

                        mDrawableName = "nem_nyert_en";
                        mDrawableResourceId = context.getResources().getIdentifier(mDrawableName , "drawable", context.getPackageName());


                    }

                    // The tick image is shown only for profit, so it is hidden here in case the
                    // recycled row had it visible.
                    holder.pipa_img.setVisibility(View.GONE);

                    holder.success_img.setImageResource(mDrawableResourceId);
                    holder.data_profit_in_pips.setTextColor(context.getResources().getColor(R.color.pastel_piros));
                    holder.data_profit_in_pips.setText(Integer.toString(current_signal.get_profit_in_pips()) + " PIPS");

                    holder.text_profit.setText("Loss");

                }
                else
                {



                    holder.text_profit.setText("Profit");

                    mDrawableName = "nyertes_en";
                    mDrawableResourceId = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());


                    if (mDrawableResourceId == 0){

                        mDrawableName = "nyertes_en";
                        mDrawableResourceId = context.getResources().getIdentifier(mDrawableName , "drawable", context.getPackageName());


                    }


                    holder.pipa_img.setVisibility(View.VISIBLE);

                    holder.success_img.setImageResource(mDrawableResourceId);
                    holder.data_profit_in_pips.setTextColor(context.getResources().getColor(R.color.pastel_zold));
                    holder.data_profit_in_pips.setText( "+" +Integer.toString(current_signal.get_profit_in_pips()) + " PIPS");

                }

                // Both finished outcomes show the result image and the stats panel, undoing the
                // hiding done by the active branch on an earlier bind.
                holder.success_img.setVisibility(View.VISIBLE);
                holder.stat_profit.setVisibility(View.VISIBLE);

            }
            else
            {

                // Active rows start with all profit widgets hidden and the label reset to
                // "Profit". Only a positive pip count turns them back on below.
                holder.text_profit.setText("Profit");
                holder.chart_name.setTextColor(context.getResources().getColor(R.color.feher));

                holder.success_img.setVisibility(View.GONE);
                holder.stat_profit.setVisibility(View.GONE);
                holder.pipa_img.setVisibility(View.GONE);

                holder.data_status.setText(context.getResources().getString(R.string.active_szo));
                holder.data_status.setTextColor(context.getResources().getColor(R.color.candle_bar_zold));
                holder.data_status.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));

                // Unlike finished rows, zero is excluded here. An active signal at 0 or negative
                // pips shows no profit panel at all, while +12 shows "+12 PIPS" with the tick and
                // result images.
                if (current_signal.get_profit_in_pips() > 0)
                {

                    holder.pipa_img.setVisibility(View.VISIBLE);
                    holder.stat_profit.setVisibility(View.VISIBLE);

                    mDrawableName = "nyertes_en";
                    mDrawableResourceId = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());


                    if (mDrawableResourceId == 0){

                        mDrawableName = "nyertes_en";
                        mDrawableResourceId = context.getResources().getIdentifier(mDrawableName , "drawable", context.getPackageName());


                    }

                    holder.success_img.setImageResource(mDrawableResourceId);
                    holder.success_img.setVisibility(View.VISIBLE);
                    holder.data_profit_in_pips.setText( "+" +Integer.toString(current_signal.get_profit_in_pips()) + " PIPS");
                    holder.data_profit_in_pips.setTextColor(context.getResources().getColor(R.color.pastel_zold));

                    holder.text_profit.setText("Profit");

                }

            }

            // Only the value 2 means sell, shown in blue. Any other value, including unexpected
            // ones, is shown as a green buy.
            if (current_signal.get_signal_irany() == 2)
            {

                holder.signal_irany.setText("SELL NOW");
                holder.signal_irany.setTextColor(context.getResources().getColor(R.color.pastel_kek));

            }
            else
            {
                holder.signal_irany.setText("BUY NOW");
                holder.signal_irany.setTextColor(context.getResources().getColor(R.color.pastel_zold));

            }

        }

        // The same view object comes back, either new or recycled, now bound to this position.
        return convertView;

    }

    }
