/*
 * Binds a list of class_candle records to rows inflated from candels_layout. Each row shows a
 * pattern title, a bullish or bearish label with a colour, the chart name and time range, when the
 * last signal came in, and an age in minutes. getView reuses row views through a ViewHolder kept
 * in the row's tag and rewrites every field from the record at that position. Clicks on parts of a
 * row are not handled here: each listener copies record data or views into static fields of
 * MainActivity and then calls performItemClick on the parent, so the parent must be a ListView.
 * MyListView is a ListView that sets its own height from its row count.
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

/**
 * Each row is rebuilt from the record at its position on every getView call, because the ListView
 * hands back rows that earlier showed other records.
 */
public class adapter_candels extends BaseAdapter {

    /**
     * Used for inflating rows and for looking up drawable ids by name; colours and strings are
     * read through the parent's context instead.
     */
    private final Context mContext;
    /**
     * Holds the reference passed in rather than a copy, so changes the caller makes to the list
     * show up after notifyDataSetChanged.
     */
    private ArrayList<class_candle> aktiv_candels;

    public adapter_candels(Context context, ArrayList<class_candle> aktiv_candels) {
        mContext = context;
        this.aktiv_candels = aktiv_candels;
    }

    /**
     * Caches the child views of one inflated row, so findViewById runs only when a row is first
     * created and not each time it is recycled.
     */
    public static class ViewHolder {
        public ImageView pattern_image;
        public TextView data_news_title;
        public TextView data_news_start;
        public TextView data_currency;
        public TextView data_impact;
        public TextView data_last_update;
        public ImageView data_public_img;
        public TextView data_expire;
        public TextView ikon_expand_less;
        public ImageView screenshot_img;
        public LinearLayout help_layout;
        public LinearLayout pattern_tipusa;
        public TextView text_tovabb_reszletekhez;
        public LinearLayout stat_tovabb_reszletekhez;
        public TextView alert_member_only;
        public View felso_vonal;
        /**
         * Kept in step with the row's current position on every bind; the expand listeners copy it
         * into MainActivity.click_data_from_adapter_position.
         */
        public int position;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the live list, so it must not change between the count
        // being read and getView being called without a notifyDataSetChanged.
        return aktiv_candels.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the class_candle record; callers
        // that need the record must index aktiv_candels themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift whenever rows are inserted or removed.
        return i;
    }

    @Override
    public void notifyDataSetChanged() {

        // Only delegates to BaseAdapter; the override adds no behaviour.
        super.notifyDataSetChanged();
    }

    /**
     * Inner, non-static ListView subclass that makes itself tall enough to show every row:
     * whenever the adapter's row count differs from the count seen at the last resize, it sets its
     * height from the first visible child.
     */
    public class MyListView extends ListView {
        /**
         * Starts at 0, so the first draw that has at least one laid-out child always triggers a
         * resize.
         */
        private int oldCount = 0;
        private ViewGroup.LayoutParams params;

        public MyListView(Context context) {
            super(context);
        }

        public MyListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onDraw(Canvas canvas) {

            // grow the list to the full height of all rows whenever the row count changes
            if (getCount() != oldCount && getChildAt(0) != null) {
                // Needs at least one child that is already laid out. Without one (none yet, or
                // none left after the count dropped to 0) the height is left as it is.
                int height = getChildAt(0).getHeight() + 1;
                // Recorded before the resize, so later draws with the same count skip the layout
                // change and don't loop.
                oldCount = getCount();
                params = getLayoutParams();
                // Each row is counted at the first child's height plus 1 px, which assumes equal
                // row heights. Example: 5 rows and a first child 120 px tall give 5 × 121 = 605
                // px.
                params.height = getCount() * height;
                // Setting the layout params requests a new layout pass, after which the list draws
                // at its new height.
                setLayoutParams(params);

            }
            super.onDraw(canvas);
        }
    }

    /**
     * Reuses or inflates a row, and then, in order, sets the separator, the title and pattern
     * visibilities from the type code, the screenshot state, the direction label, chart fields,
     * signal time and age. Last it replaces the four click listeners, so a recycled row always
     * acts on its current record.
     */
    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {

        final ViewHolder holder;

        // Fetched before any view work; an index outside the list throws
        // IndexOutOfBoundsException. The listeners below capture this record, so it must stay
        // effectively final.
        class_candle aktiv_rekord = aktiv_candels.get(position);

        // The parent's context supplies colours and strings; the parent must be a ListView,
        // because the listeners cast it to one.
        final Context context = viewGroup.getContext();

        LayoutInflater inflater;

        View layout;

        // A null view means no recycled row is available. The row is inflated with attachToRoot
        // false, so the ListView adds it itself, and the holder is stored as its tag for later
        // reuse.
        if (view == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(mContext);
            layout = inflater.inflate(R.layout.candels_layout, viewGroup, false);

            holder.pattern_image = (ImageView) layout.findViewById(R.id.pattern_image);
            holder.data_news_title = (TextView) layout.findViewById(R.id.data_news_title);
            holder.data_news_start = (TextView) layout.findViewById(R.id.data_news_start);
            holder.data_currency = (TextView) layout.findViewById(R.id.data_currency);
            holder.data_impact = (TextView) layout.findViewById(R.id.data_impact);
            holder.data_last_update = (TextView) layout.findViewById(R.id.data_last_update);
            holder.data_public_img = (ImageView) layout.findViewById(R.id.data_public_img);
            holder.data_expire = (TextView) layout.findViewById(R.id.data_expire);
            holder.ikon_expand_less = (TextView) layout.findViewById(R.id.ikon_expand_less);
            holder.help_layout = (LinearLayout) layout.findViewById(R.id.help_layout);
            holder.screenshot_img = (ImageView) layout.findViewById(R.id.screenshot_img);
            holder.pattern_tipusa = (LinearLayout) layout.findViewById(R.id.pattern_tipusa);
            holder.text_tovabb_reszletekhez = (TextView) layout.findViewById(R.id.text_tovabb_reszletekhez);
            holder.stat_tovabb_reszletekhez = (LinearLayout) layout.findViewById(R.id.stat_tovabb_reszletekhez);
            holder.alert_member_only = (TextView)layout.findViewById(R.id.members_only);
            holder.felso_vonal=layout.findViewById(R.id.felso_vonal);
            holder.position = position;

            layout.setTag(holder);
        } else {
            // A recycled row already carries a ViewHolder in its tag from when it was first
            // inflated here.
            holder = (ViewHolder) view.getTag();
            layout = view;
        }


        // Must be reassigned on every bind, because a recycled holder still holds the position of
        // the record it showed before.
        holder.position = position;


        // Only paid records change the members-only notice, hiding it; for other records its
        // visibility stays as the layout or an earlier bind left it.
        if (aktiv_rekord.get_paid_verzio()==true) {
            holder.alert_member_only.setVisibility(View.GONE);
        }

        // The first row hides felso_vonal and every other row shows it, which is set both ways
        // because rows are recycled across positions.
        if (position==0)
        {
            holder.felso_vonal.setVisibility(View.GONE);
        }
        else
        {
            holder.felso_vonal.setVisibility(View.VISIBLE);
        }


        // Reset on every bind, so no earlier state of a recycled row carries over for this image.
        holder.data_public_img.setBackgroundResource(R.drawable.ic_action_help_outline);



        // The type code is a one-character string tested by a chain of independent ifs. Codes "1",
        // "3" and "4" share the DOJI title, and "2" is not handled. A code that matches no branch
        // leaves the title and visibilities as the recycled row last had them.
        if (aktiv_rekord.get_candel_type().equals("1") ||aktiv_rekord.get_candel_type().equals("3") ||aktiv_rekord.get_candel_type().equals("4") )
        {
            holder.data_news_title.setText("DOJI");
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        // The single candle codes "5" to "9" and "A" to "C" each set only a title and hide
        // pattern_image; ENGULFING and MARUBOZU show pattern_tipusa, the others hide it.
        if (aktiv_rekord.get_candel_type().equals("5") )
        {
             holder.data_news_title.setText("ENGULFING");
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("6") )
        {
            holder.data_news_title.setText("EVENING STAR");
            holder.pattern_tipusa.setVisibility(View.GONE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("7") )
        {
            holder.data_news_title.setText("HAMMER");
            holder.pattern_tipusa.setVisibility(View.GONE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("8") )
        {
            holder.data_news_title.setText("INVERTED HAMMER");
            holder.pattern_tipusa.setVisibility(View.GONE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("9") )
        {
            holder.data_news_title.setText("MORNING STAR");
            holder.pattern_tipusa.setVisibility(View.GONE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("A") )
        {
            holder.data_news_title.setText("MARUBOZU");
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("B") )
        {
            holder.data_news_title.setText("PINBAR");
            holder.pattern_tipusa.setVisibility(View.GONE);
            holder.pattern_image.setVisibility(View.GONE);
        }

        if (aktiv_rekord.get_candel_type().equals("C") )
        {
            holder.data_news_title.setText("SHOOTING STAR");
            holder.pattern_image.setVisibility(View.GONE);
            holder.pattern_tipusa.setVisibility(View.GONE);
        }



        // The harmonic codes come in lowercase pairs: k/l, m/n, p/q, r/s, t/u, v/w and x/y ("o" is
        // not used). The first code of each pair gets a buy picture with "Bullish" in pastel_zold,
        // the second a sell picture with "Bearish" in pastel_kek. The signal direction block below
        // can still overwrite this label and colour.
        if (aktiv_rekord.get_candel_type().equals("k") )
        {
            holder.data_news_title.setText("ABCD");

            holder.pattern_image.setBackgroundResource(R.drawable.abcd_buy);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("l") )
        {
            holder.data_news_title.setText("ABCD");

            holder.pattern_image.setBackgroundResource(R.drawable.abcd_sell);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("m") )
        {
            holder.data_news_title.setText("BAT");

            holder.pattern_image.setBackgroundResource(R.drawable.bat_buy);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("n") )
        {
            holder.data_news_title.setText("BAT");

            holder.pattern_image.setBackgroundResource(R.drawable.bat_sell);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("p") )
        {
            holder.data_news_title.setText("BUTTERFLY");

            holder.pattern_image.setBackgroundResource(R.drawable.butterfly_buy);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("q") )
        {
            holder.data_news_title.setText("BUTTERFLY");

            holder.pattern_image.setBackgroundResource(R.drawable.butterfly_sell2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("r") )
        {
            holder.data_news_title.setText("CRAB");

            holder.pattern_image.setBackgroundResource(R.drawable.crab_buy);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("s") )
        {
            holder.data_news_title.setText("CRAB");

            holder.pattern_image.setBackgroundResource(R.drawable.crab_sell2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("t") )
        {
            holder.data_news_title.setText("CYPHER");

            holder.pattern_image.setBackgroundResource(R.drawable.cypher_buy);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("u") )
        {
            holder.data_news_title.setText("CYPHER");

            holder.pattern_image.setBackgroundResource(R.drawable.cypher_sell2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("v") )
        {
            holder.data_news_title.setText("GARTLEY");

            holder.pattern_image.setBackgroundResource(R.drawable.gartley_buy2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("w") )
        {
            holder.data_news_title.setText("GARTLEY");

            holder.pattern_image.setBackgroundResource(R.drawable.gartley_sell2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("x") )
        {
            holder.data_news_title.setText("SHARK");

            holder.pattern_image.setBackgroundResource(R.drawable.shark_buy2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bullish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }

        if (aktiv_rekord.get_candel_type().equals("y") )
        {
            holder.data_news_title.setText("SHARK");

            holder.pattern_image.setBackgroundResource(R.drawable.shark_sell2);
            holder.pattern_image.setVisibility(View.VISIBLE);

            holder.data_impact.setText("Bearish");
            holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            holder.pattern_tipusa.setVisibility(View.VISIBLE);
        }


        // Whether the screenshot is open comes from the record, so the state survives recycling.
        // The arrow drawable is looked up by name at runtime: getIdentifier returns 0 when no
        // drawable has that name, and a 0 id leaves that side without a drawable.
        if (aktiv_rekord.get_show_screenshot()==true)
        {
            // The bitmap comes from the record; this view is the same one the expand listeners
            // pass to MainActivity to be filled.
            holder.screenshot_img.setImageBitmap(aktiv_rekord.get_screenshot_bitmap());
            holder.screenshot_img.setVisibility(View.VISIBLE);

            holder.ikon_expand_less.setVisibility(View.VISIBLE);

            int id = mContext.getResources().getIdentifier("ic_action_keyboard_arrow_down", "drawable", mContext.getPackageName());
            holder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds(0,0,id,0);

        }
        else
        {
            // When collapsed, the screenshot is hidden, but ikon_expand_less is not made visible
            // here; it keeps the visibility from the layout or an earlier bind.
            holder.screenshot_img.setVisibility(View.GONE);

            int id = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
            holder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds(0,0,id,0);
        }

        // Doji codes replace the label with their subtype name in R.color.feher and skip the
        // direction check, so their label never depends on get_signal_irany.
        if (aktiv_rekord.get_candel_type().equals("1") ||aktiv_rekord.get_candel_type().equals("3") ||aktiv_rekord.get_candel_type().equals("4") )
        {
            if (aktiv_rekord.get_candel_type().equals("1")) {

                holder.data_impact.setText("REGULAR DOJI");

            }
            if (aktiv_rekord.get_candel_type().equals("3")) {

                holder.data_impact.setText("DRAGONFLY DOJI");

            }
            if (aktiv_rekord.get_candel_type().equals("4")) {

                holder.data_impact.setText("GRAVESTONE DOJI");

            }

            holder.data_impact.setTextColor(context.getResources().getColor(R.color.feher));
        }
        else
        {

            // For every other code, "sell"/"bear" and "buy"/"bull" overwrite the label. A bullish
            // label ends up in add_alert_green rather than the pastel_zold set for harmonic codes.
            // For example, code "k" with direction "sell" shows "Bearish" in pastel_kek. Any other
            // direction string leaves the earlier label, or the recycled row's label if none was
            // set.
            if (aktiv_rekord.get_signal_irany().equals("sell") || aktiv_rekord.get_signal_irany().equals("bear"))
            {
                holder.data_impact.setText("Bearish");
                holder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if (aktiv_rekord.get_signal_irany().equals("buy") || aktiv_rekord.get_signal_irany().equals("bull"))
            {
                holder.data_impact.setText("Bullish");
                holder.data_impact.setTextColor(context.getResources().getColor(R.color.add_alert_green));
            }

        }

        // Chart name and time range are copied as they are; a null from either getter shows as
        // empty text.
        holder.data_news_start.setText(aktiv_rekord.get_chart_name());

        holder.data_currency.setText(aktiv_rekord.get_chart_timerange());

        // "NO DATA" is checked by exact string match. It gets a fixed text and hides the
        // statistics link; any other value is shown as it is and shows the link.
        if (aktiv_rekord.get_signal_received().equals("NO DATA"))
        {
            holder.data_last_update.setText("More than 6 months ago");
            holder.stat_tovabb_reszletekhez.setVisibility(View.GONE);
        }
        else
        {
            holder.data_last_update.setText(aktiv_rekord.get_signal_received());
            holder.stat_tovabb_reszletekhez.setVisibility(View.VISIBLE);
        }


        // The value is used as a minute count. 0 shows the expired string in pastel_piros. 1 shows
        // "1 minute ago". Any other value, for example 5, shows "5 minutes ago" in pastel_kek, and
        // negative values are printed the same way.
        if (aktiv_rekord.get_signal_was_succesful()==0)
        {
            holder.data_expire.setText(context.getResources().getString(R.string.expired_szo));
            holder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_piros));
        }
        else
        {
            if (aktiv_rekord.get_signal_was_succesful()==1)
            {
                holder.data_expire.setText(Integer.toString(aktiv_rekord.get_signal_was_succesful()) + " minute ago");
            }
            else
            {
                holder.data_expire.setText(Integer.toString(aktiv_rekord.get_signal_was_succesful()) + " minutes ago");
            }
            holder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_kek));
        }

        // Help click: the type code is stored in MainActivity first, because performItemClick runs
        // the item-click listener at once and that listener reads it. set_send_alert(0) runs only
        // after the listener returns.
        holder.help_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.click_data_from_candel_adapter_candel_tipusa=aktiv_rekord.get_candel_type();

                ((ListView) viewGroup).performItemClick(v, position, 0);

                aktiv_rekord.set_send_alert(0);

            }
        });

        // Expand/collapse toggle. When the screenshot is hidden, the adapter only hands over the
        // views, URL, type, filename and position, and the activity's item-click listener must
        // load and show the image; the record's show flag is not set here. When it is shown, the
        // view is hidden at once and the flag is copied while still true, so the listener can tell
        // a collapse from an expand. Only then is the flag cleared and the arrow switched back.
        holder.text_tovabb_reszletekhez.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (aktiv_rekord.get_show_screenshot()==false)
                {
                    // The false flag is copied before anything else, telling the activity this
                    // click asks to open the screenshot.
                    MainActivity.click_data_from_candel_adapter_show_screenshot=aktiv_rekord.get_show_screenshot();

                    MainActivity.click_data_from_candel_adapter_screenshot_view=holder.screenshot_img;

                    MainActivity.click_data_from_candel_adapter_screenshot_http=aktiv_rekord.get_screenshot_http();

                    MainActivity.click_data_from_candel_adapter_screenshot_candel_type=aktiv_rekord.get_candel_type();

                    MainActivity.click_data_from_candel_adapter_screenshot_filename=aktiv_rekord.get_screenshot_filename();

                    MainActivity.click_data_from_candel_ikon_expand_less = holder.ikon_expand_less;
                    MainActivity.click_data_from_adapter_position = holder.position;

                    ((ListView) viewGroup).performItemClick(v, position, 0);

                }
                else
                {
                    holder.screenshot_img.setVisibility(View.GONE);

                    MainActivity.click_data_from_candel_adapter_show_screenshot=aktiv_rekord.get_show_screenshot();

                    ((ListView) viewGroup).performItemClick(v, position, 0);

                    // Cleared after performItemClick, so the activity sees the old value through
                    // the static field, not through the record.
                    aktiv_rekord.set_show_screenshot(false);
                    int id = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
                    holder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds(0,0,id,0);

                }
            }
        });

        // Screenshot click stores the filename and a title made of the chart name, a space and the
        // pattern name, then passes the click to the activity. Example: chart "EURUSD" with code
        // "m" gives "EURUSD BAT". An unmatched code leaves just the chart name.
        holder.screenshot_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.click_data_from_candel_adapter_screenshot_filename=aktiv_rekord.get_screenshot_filename();

                String wskep_neve = aktiv_rekord.get_chart_name();

                // These names must match the titles set for the row above; both buy and sell codes
                // of a harmonic pair map to the same name.
                if (aktiv_rekord.get_candel_type().equals("1") ||aktiv_rekord.get_candel_type().equals("3") ||aktiv_rekord.get_candel_type().equals("4") )
                {
                    wskep_neve += " DOJI";
                }
                if (aktiv_rekord.get_candel_type().equals("5"))
                {
                    wskep_neve += " ENGULFING";
                }

                if (aktiv_rekord.get_candel_type().equals("6"))
                {
                    wskep_neve += " EVENING STAR";
                }

                if (aktiv_rekord.get_candel_type().equals("7"))
                {
                    wskep_neve += " HAMMER";
                }

                if (aktiv_rekord.get_candel_type().equals("8"))
                {
                    wskep_neve += " INVERTED HAMMER";
                }

                if (aktiv_rekord.get_candel_type().equals("9"))
                {
                    wskep_neve += " MORNING STAR";
                }

                if (aktiv_rekord.get_candel_type().equals("A"))
                {
                    wskep_neve += " MARUBOZU";
                }

                if (aktiv_rekord.get_candel_type().equals("B"))
                {
                    wskep_neve += " PINBAR";
                }

                if (aktiv_rekord.get_candel_type().equals("C"))
                {
                    wskep_neve += " SHOOTING STAR";
                }

                if (aktiv_rekord.get_candel_type().equals("k"))
                {
                    wskep_neve += " ABCD";
                }

                if (aktiv_rekord.get_candel_type().equals("l"))
                {
                    wskep_neve += " ABCD";
                }

                if (aktiv_rekord.get_candel_type().equals("m"))
                {
                    wskep_neve += " BAT";
                }

                if (aktiv_rekord.get_candel_type().equals("n"))
                {
                    wskep_neve += " BAT";
                }

                if (aktiv_rekord.get_candel_type().equals("p"))
                {
                    wskep_neve += " BUTTERFLY";
                }

                if (aktiv_rekord.get_candel_type().equals("q"))
                {
                    wskep_neve += " BUTTERFLY";
                }

                if (aktiv_rekord.get_candel_type().equals("r"))
                {
                    wskep_neve += " CRAB";
                }

                if (aktiv_rekord.get_candel_type().equals("s"))
                {
                    wskep_neve += " CRAB";
                }

                if (aktiv_rekord.get_candel_type().equals("t"))
                {
                    wskep_neve += " CYPHER";
                }

                if (aktiv_rekord.get_candel_type().equals("u"))
                {
                    wskep_neve += " CYPHER";
                }

                if (aktiv_rekord.get_candel_type().equals("v"))
                {
                    wskep_neve += " GARTLEY";
                }

                if (aktiv_rekord.get_candel_type().equals("w"))
                {
                    wskep_neve += " GARTLEY";
                }

                if (aktiv_rekord.get_candel_type().equals("x"))
                {
                    wskep_neve += " SHARK";
                }

                if (aktiv_rekord.get_candel_type().equals("y"))
                {
                    wskep_neve += " SHARK";
                }

                // Set before performItemClick, which reads it at once in the activity's click
                // listener.
                MainActivity.click_data_from_candel_adapter_kepnagyobitas_title=wskep_neve;

                ((ListView) viewGroup).performItemClick(v, position, 0);

            }
        });

        // Same toggle as the text_tovabb_reszletekhez listener, field for field, so a change to
        // one must be made to the other as well.
        holder.ikon_expand_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aktiv_rekord.get_show_screenshot()==false)
                {
                    MainActivity.click_data_from_candel_adapter_show_screenshot=aktiv_rekord.get_show_screenshot();

                    MainActivity.click_data_from_candel_adapter_screenshot_view=holder.screenshot_img;

                    MainActivity.click_data_from_candel_adapter_screenshot_http=aktiv_rekord.get_screenshot_http();

                    MainActivity.click_data_from_candel_adapter_screenshot_candel_type=aktiv_rekord.get_candel_type();

                    MainActivity.click_data_from_candel_adapter_screenshot_filename=aktiv_rekord.get_screenshot_filename();

                    MainActivity.click_data_from_candel_ikon_expand_less = holder.ikon_expand_less;

                    MainActivity.click_data_from_adapter_position = holder.position;

                    ((ListView) viewGroup).performItemClick(v, position, 0);

                }
                else
                {
                    holder.screenshot_img.setVisibility(View.GONE);

                    MainActivity.click_data_from_candel_adapter_show_screenshot=aktiv_rekord.get_show_screenshot();

                    ((ListView) viewGroup).performItemClick(v, position, 0);

                    // As in the other toggle, the flag is cleared only after the activity has
                    // handled the click.
                    aktiv_rekord.set_show_screenshot(false);
                    int id = mContext.getResources().getIdentifier("expand_more", "drawable", mContext.getPackageName());
                    holder.ikon_expand_less.setCompoundDrawablesWithIntrinsicBounds(0,0,id,0);

                }
            }
        });

        // Returns the inflated or recycled row, now bound to the record at this position.
        return layout;
    }
}
