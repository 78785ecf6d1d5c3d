/*
 * Binds class_round_nb records to rows from R.layout.round_nb_layout, showing a chart name, time
 * range, signal time, distance text, a bull and bear percentage pair, an age or expired label and
 * an optional screenshot. Rows are recycled through a ViewHolder kept in the row's tag. Three
 * click listeners, attached on every bind, copy the record's data and the row's views into static
 * fields of MainActivity and then call performItemClick on the parent ListView, so the list's item
 * click listener reads those fields during that call. The record's show_screenshot flag and those
 * static fields are the state shared between this adapter and MainActivity.
 */
package misalio.forexpts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class adapter_round_nb extends BaseAdapter
{
    /**
     * Holds the caller's list by reference; getCount and getView read it on each call.
     */
    private ArrayList<class_round_nb> aktiv_round_nb = null;
    /**
     * Used for the LayoutInflater and for looking up drawables by name.
     */
    private final Context mContext;

    public adapter_round_nb(Context context,ArrayList<class_round_nb> aktiv_round_nb)
    {
        mContext=context;
        this.aktiv_round_nb=  aktiv_round_nb;
    }

    /**
     * The ListView asks for positions 0 to size-1; an empty list gives no rows.
     */
    public int getCount(){
        return aktiv_round_nb.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the record.
        return position;
    }

    @Override
    public long getItemId(int arg0) {
        // Ids follow positions, so a reordered list gives a record a new id.
        return arg0;
    }

    /**
     * Caches each row's child views so lookups run once per inflated row; position is rewritten on
     * every bind and read later by the click listeners.
     */
    public static class ViewHolder{
        public int position;

        public TextView data_news_title;
        public TextView data_news_start;

        public TextView data_last_update;
        public TextView data_impact;
        public TextView data_szazalek_1;
        public TextView data_szazalek_2;

        public ImageView img_nyil_1;
        public ImageView img_nyil_2;

        public LinearLayout pattern_tipusa;

        public ImageView data_public_img;
        public TextView data_expire;
        public TextView ikon_expand_less;
        public TextView alert_member_only;

        public LinearLayout help_layout;
        public LinearLayout movement_down_layout;
        public LinearLayout movement_up_layout;

        public ImageView screenshot_img;

        public TextView text_tovabb_reszletekhez;


        public View felso_vonal;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Captured by the listeners, so a click acts on the record bound at the last bind; each
        // bind replaces the listeners with new ones.
        final class_round_nb aktiv_rekord=aktiv_round_nb.get(position);
        final Context context = parent.getContext();

        // Check if an existing view is being reused, otherwise inflate the view
        final ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.round_nb_layout, parent, false);

            viewHolder.data_news_title = (TextView)convertView.findViewById(R.id.data_news_title);
            viewHolder.data_news_start = (TextView)convertView.findViewById(R.id.data_news_start);
            // data_impact points to the R.id.data_current_distance view, and the distance text is
            // written into it.
            viewHolder.data_impact = (TextView)convertView.findViewById(R.id.data_current_distance);

            viewHolder.data_last_update = (TextView)convertView.findViewById(R.id.data_last_update);

            viewHolder.data_public_img = (ImageView)convertView.findViewById(R.id.data_public_img);
            viewHolder.data_expire = (TextView)convertView.findViewById(R.id.data_expire);
            viewHolder.ikon_expand_less = (TextView)convertView.findViewById(R.id.ikon_expand_less);

            viewHolder.help_layout = (LinearLayout)convertView.findViewById(R.id.help_layout);
            viewHolder.screenshot_img = (ImageView)convertView.findViewById(R.id.screenshot_img);

            viewHolder.pattern_tipusa = (LinearLayout)convertView.findViewById(R.id.pattern_tipusa);
            viewHolder.text_tovabb_reszletekhez = (TextView)convertView.findViewById(R.id.text_tovabb_reszletekhez);

            viewHolder.alert_member_only = (TextView)convertView.findViewById(R.id.members_only);

            viewHolder.data_szazalek_1 = (TextView)convertView.findViewById(R.id.data_szazalek_1);
            viewHolder.data_szazalek_2 = (TextView)convertView.findViewById(R.id.data_szazalek_2);
            viewHolder.img_nyil_1 = (ImageView)convertView.findViewById(R.id.img_nyil_1);
            viewHolder.img_nyil_2 = (ImageView)convertView.findViewById(R.id.img_nyil_2);

            viewHolder.movement_down_layout = (LinearLayout)convertView.findViewById(R.id.movement_down_layout);
            viewHolder.movement_up_layout = (LinearLayout)convertView.findViewById(R.id.movement_up_layout);

            viewHolder.felso_vonal = convertView.findViewById(R.id.felso_vonal);

            viewHolder.position=position;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.position=position;
        // Hides the top line only on the first row; both branches run because rows are recycled.
        if(position==0){viewHolder.felso_vonal.setVisibility(View.GONE);}else{viewHolder.felso_vonal.setVisibility(View.VISIBLE);}

        viewHolder.data_public_img.setBackgroundResource(R.drawable.ic_action_help_outline);

        // Only hides the member-only alert for paid records; nothing here shows it again, so on
        // other records its visibility comes from the layout or the row's earlier binding.
        if(aktiv_rekord.get_paid_verzio()){viewHolder.alert_member_only.setVisibility(View.GONE);}

        // When the record asks for its screenshot, the stored bitmap is shown with the down-arrow
        // icon; otherwise the image is hidden and the expand_more icon is set. getIdentifier
        // returns 0 when no drawable has that name, and 0 sets no icon.
        if (aktiv_rekord.get_show_screenshot()){
            viewHolder.screenshot_img.setImageBitmap(aktiv_rekord.get_screenshot_bitmap());
            viewHolder.screenshot_img.setVisibility(View.VISIBLE);
            viewHolder.ikon_expand_less.setVisibility(View.VISIBLE);
            int resId = mContext.getResources().getIdentifier("ic_action_keyboard_arrow_down", "drawable", mContext.getPackageName());
            viewHolder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds( 0, 0, resId, 0);
        }else{
            viewHolder.screenshot_img.setVisibility(View.GONE);
            int resId = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
            viewHolder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds( 0, 0, resId, 0);
        }

        // A '-' anywhere in the text marks the bear case, and replaceAll strips every '-'. For
        // example, "-30" gives "30", parsed as 30, so the first field shows "BEAR 30%" in blue and
        // the second "BULL 70%" in green. Text that does not parse falls back to 0, giving "BULL
        // 100%" beside the stripped text.
        if (aktiv_rekord.get_szazalek().contains("-")) {
            //bear
            String szazalek_String=aktiv_rekord.get_szazalek().replaceAll("-","");
            int szazalek;
            try {
                szazalek = Integer.parseInt(szazalek_String);
            } catch (NumberFormatException e) {
                szazalek = 0;
            }
            // The other side is 100 minus the value, so a value above 100 gives a negative number,
            // for example 120 giving -20.
            int szazalek_ellentett=100-szazalek;
            viewHolder.data_szazalek_2.setText("BULL "+ Integer.toString(szazalek_ellentett)+"%");
            viewHolder.data_szazalek_1.setText("BEAR "+ szazalek_String+"%");
            viewHolder.data_szazalek_1.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            viewHolder.data_szazalek_2.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            viewHolder.img_nyil_1.setBackgroundResource(R.drawable.bear_power);
            viewHolder.img_nyil_2.setBackgroundResource(R.drawable.bull_power);
        }else{
            //bull
            int szazalek;
            // The bull case parses the text as it is. For example, "65" gives "BULL 65%" in the
            // first field and "BEAR 35%" in the second, with the colours and arrow images swapped
            // from the bear branch.
            try {
                szazalek = Integer.parseInt(aktiv_rekord.get_szazalek());
            } catch (NumberFormatException e) {
                szazalek = 0;
            }
            int szazalek_ellentett=100-szazalek;
            // Shows the unparsed text, so a value that fails to parse still appears here while the
            // other field shows 100.
            viewHolder.data_szazalek_1.setText("BULL "+ aktiv_rekord.get_szazalek()+"%");
            viewHolder.data_szazalek_2.setText("BEAR "+ Integer.toString(szazalek_ellentett)+"%");
            viewHolder.data_szazalek_1.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            viewHolder.data_szazalek_2.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            viewHolder.img_nyil_2.setBackgroundResource(R.drawable.bear_power);
            viewHolder.img_nyil_1.setBackgroundResource(R.drawable.bull_power);

        }

        viewHolder.data_news_title.setText(aktiv_rekord.get_chart_name());
        viewHolder.data_news_start.setText(aktiv_rekord.get_chart_timerange());
        viewHolder.data_last_update.setText(aktiv_rekord.get_signal_received());
        // Joins the signal value and the time range, so a signal value of 12 reads "12 PIPS AWAY
        // FROM " followed by the time range, which also fills the start field above.
        viewHolder.data_impact.setText(aktiv_rekord.get_signal_irany()+" PIPS AWAY FROM "+aktiv_rekord.get_chart_timerange());

            // The value counts minutes: 0 shows the expired text in red, 1 shows "1 minute ago",
            // and any other value, for example 5, shows "5 minutes ago" in blue; negative values
            // also take the plural branch.
            if (aktiv_rekord.get_signal_was_succesful()==0) {
                viewHolder.data_expire.setText(context.getResources().getString(R.string.expired_szo));
                viewHolder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_piros));
            }
        else{
                if (aktiv_rekord.get_signal_was_succesful()==1) {
                    viewHolder.data_expire.setText(Integer.toString(aktiv_rekord.get_signal_was_succesful()) + " minute ago");
                }else {
                    viewHolder.data_expire.setText(Integer.toString(aktiv_rekord.get_signal_was_succesful()) + " minutes ago");
                }
                viewHolder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

// Stores the candle type before the click, because performItemClick calls the list's item click
// listener at once and that listener reads the static field. send_alert is reset to 0 only after
// it returns. The cast assumes the parent is a ListView and throws ClassCastException otherwise.
viewHolder.help_layout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        MainActivity.click_data_from_candel_adapter_candel_tipusa= aktiv_rekord.get_candel_type();
        ((ListView) parent).performItemClick(v, position, 0);
        aktiv_rekord.set_send_alert(0);
    }
});

        // When the screenshot is hidden, it stores the flag (false), the image view, the
        // screenshot address and filename, the icon view and the row's position, then fires the
        // item click so the listener can fill the stored image view; the record's flag is not set
        // to true here. When it is shown, it hides the image, stores true, clicks, and only then
        // clears the record's flag and sets the expand_more icon, so the listener still reads
        // true.
        viewHolder.text_tovabb_reszletekhez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aktiv_rekord.get_show_screenshot()==false) {
                    MainActivity.click_data_from_round_adapter_show_screenshot= aktiv_rekord.get_show_screenshot();
                    MainActivity.click_data_from_round_adapter_screenshot_view = viewHolder.screenshot_img;

                    MainActivity.click_data_from_round_adapter_screenshot_http = aktiv_rekord.get_screenshot_http();
                    MainActivity.click_data_from_round_adapter_screenshot_filename = aktiv_rekord.get_screenshot_filename();
                    MainActivity.click_data_from_round_ikon_expand_less= viewHolder.ikon_expand_less;
                    // Read from the holder at click time, which is the position of this row's
                    // latest bind, the same value this listener captured.
                    MainActivity.click_data_from_adapter_position=viewHolder.position;
                    ((ListView) parent).performItemClick(v, position, 0);
                }else{
                    viewHolder.screenshot_img.setVisibility(View.GONE);
                    MainActivity.click_data_from_round_adapter_show_screenshot= aktiv_rekord.get_show_screenshot();
                    ((ListView) parent).performItemClick(v, position, 0);
                    aktiv_rekord.set_show_screenshot(false);
                    int resId = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
                    viewHolder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds( 0, 0, resId, 0);
                }
            }
        });

// Same steps as the details text listener, so tapping the icon and tapping the text open or close
// the screenshot in the same way.
viewHolder.ikon_expand_less.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        if (aktiv_rekord.get_show_screenshot()==false) {
            MainActivity.click_data_from_round_adapter_show_screenshot= aktiv_rekord.get_show_screenshot();
            MainActivity.click_data_from_round_adapter_screenshot_view = viewHolder.screenshot_img;

            MainActivity.click_data_from_round_adapter_screenshot_http = aktiv_rekord.get_screenshot_http();
            MainActivity.click_data_from_round_adapter_screenshot_filename = aktiv_rekord.get_screenshot_filename();
            MainActivity.click_data_from_round_ikon_expand_less= viewHolder.ikon_expand_less;
            MainActivity.click_data_from_adapter_position=viewHolder.position;
            ((ListView) parent).performItemClick(v, position, 0);
        }else{
            viewHolder.screenshot_img.setVisibility(View.GONE);
            MainActivity.click_data_from_round_adapter_show_screenshot= aktiv_rekord.get_show_screenshot();
            ((ListView) parent).performItemClick(v, position, 0);
            aktiv_rekord.set_show_screenshot(false);
            int resId = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
            viewHolder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds( 0, 0, resId, 0);
        }
    }
});

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only calls BaseAdapter, so the ListView binds its visible rows again.
        super.notifyDataSetChanged();


    }

    /**
     * A non-static inner ListView that sets its height to the row count times the first child's
     * height plus one pixel; it assumes every row is as tall as the first.
     */
    public class MyListView extends ListView {

        /**
         * The count at the last resize; 0 at start, so the first draw that finds rows resizes, and
         * after that only a change in count does.
         */
        private int oldCount = 0;

        public MyListView(Context context) {
            super(context);
        }

        public MyListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            // Resizes only when the count has changed and a first child exists to measure.
            if (getCount() != oldCount && getChildAt(0) != null)
            {
                // The first child's height plus 1 px, multiplied by the count. Without a child 0
                // the height is left as it is.
                int height = getChildAt(0).getHeight() + 1;
                oldCount = getCount();
                params = getLayoutParams();
                params.height = getCount() * height;
                // Asks for a new layout; the next draw sees a matching count and does not resize
                // again.
                setLayoutParams(params);
            }
            super.onDraw(canvas);
        }
        private ViewGroup.LayoutParams params;
    }


}
