/*
 * Turns a list of alert objects into rows of a list view. For each position getView reuses or
 * inflates one row layout, looks up its child views, resets a few of them to a basic look and then
 * fills them according to the alert's type string. Types 1 to 5 use the basic area with their own
 * headings, colours, price line or country flag. Types 7 and 8 show the custom settings or value
 * panel, and types 9 and A add up to eight pattern slots. The list belongs to the caller, and
 * getCount reads its size on every call, so changes show after notifyDataSetChanged.
 */
package misalio.forexpts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Keeps no per-row state of its own. Everything a row shows comes from the alert at the requested
 * position, and the child views are looked up again on every getView call rather than cached in a
 * holder. A row therefore depends only on the alert being bound and on whatever the recycled view
 * still carries from its last use.
 */
public class adapter_aktiv_alert extends BaseAdapter {

    /**
     * Alert list from the constructor. The field holds the caller's own list reference, so items
     * the caller adds or removes later are seen here. getCount and getView both index into it, and
     * a position at or beyond its size makes get throw IndexOutOfBoundsException.
     */
    private ArrayList<alert> riasztas;
    /**
     * Context given at construction. It inflates new rows and resolves the pattern name colours in
     * types 9 and A. All other strings and colours come from the parent view's context fetched in
     * getView, so both contexts must resolve the same resources.
     */
    private final Context mContext;

    /*alapstrátegiák definíciók*/
    private static final int PATTERN_DOJI_REGULAR = 1;
    /**
     * Pattern codes compared with the integer from get_already_read in type 4 rows. The series
     * runs 1 to 12 for candle shapes, with 1 to 4 the doji variants. A code picks the heading text
     * and decides whether the direction views are shown. Only the doji codes 1, 3 and 4 print a
     * doji name instead of a bullish or bearish word.
     */
    private static final int PATTERN_DOJI_LONG_LEG = 2;
    private static final int PATTERN_DOJI_DRAGONFLY = 3;
    private static final int PATTERN_DOJI_GRAVESTONE = 4;
    private static final int PATTERN_ENGULFING_KOD = 5;
    private static final int PATTERN_EVENING_STAR_KOD = 6;
    private static final int PATTERN_HAMMER_KOD = 7;
    private static final int PATTERN_HAMMER_INVERTED_KOD = 8;
    private static final int PATTERN_MORNING_STAR_KOD = 9;
    private static final int PATTERN_MARUBOZU_KOD = 10;
    private static final int PATTERN_PINBAR_KOD = 11;
    private static final int PATTERN_SHOOTING_STAR_KOD = 12;
    /**
     * Harmonic codes come in pairs, an even buy code then an odd sell code, for example 20 and 21
     * for ABCD up to 32 and 33 for shark. Both codes of a pair give the same heading and both turn
     * the direction views on. The word shown, Bullish or Bearish, comes from get_extra_txt, not
     * from which code of the pair was used.
     */
    private static final int HARMONIC_ABCD_BUY_KOD = 20;
    private static final int HARMONIC_ABCD_SELL_KOD = 21;
    private static final int HARMONIC_BAT_BUY_KOD = 22;
    private static final int HARMONIC_BAT_SELL_KOD = 23;
    private static final int HARMONIC_BUTTERFLY_BUY_KOD = 24;
    private static final int HARMONIC_BUTTERFLY_SELL_KOD = 25;
    private static final int HARMONIC_CRAB_BUY_KOD = 26;
    private static final int HARMONIC_CRAB_SELL_KOD = 27;
    private static final int HARMONIC_CYPHER_BUY_KOD = 28;
    private static final int HARMONIC_CYPHER_SELL_KOD = 29;
    private static final int HARMONIC_GARTLEY_BUY_KOD = 30;
    private static final int HARMONIC_GARTLEY_SELL_KOD = 31;
    private static final int HARMONIC_SHARK_BUY_KOD = 32;
    private static final int HARMONIC_SHARK_SELL_KOD = 33;



    /**
     * Stores the context and the list as given, with no copy and no check. A null list only fails
     * later, when getCount calls size on it and throws a NullPointerException.
     */
    public adapter_aktiv_alert(Context context, ArrayList<alert> alert  ) {
        mContext = context;
        riasztas = alert;
    }


    /**
     * Row count is the current list size, read fresh on each call. An empty list gives zero rows,
     * so the list view asks getView for nothing.
     */
    public int getCount() {
        return riasztas.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Only forwards to BaseAdapter, which tells registered observers such as the list view to
     * query getCount again and rebind the rows on screen. Call it after changing the shared list.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

    }

    /**
     * Builds one row for the alert at position. The order is fixed: the row is reused or inflated,
     * all child views are looked up, a shared reset and common texts are applied, and only then do
     * the type blocks run and override parts of that. The blocks are separate if statements
     * comparing the same type string against different literals, so a type string runs at most one
     * of them. An unknown type leaves the row with only the common texts and the reset visibility.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        alert act_alert = riasztas.get(position);
        // Context of the parent list view. Used for most string and colour lookups below, while
        // mContext serves inflation and the pattern name colours.
        Context context = parent.getContext();

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // A null convertView means no recycled row is available, so a fresh row is inflated
            // from aktiv_riasztasok_listview with no parent. Otherwise the old row is reused, and
            // any property the code below does not set again for the new alert keeps the value
            // from the alert shown there before.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.aktiv_riasztasok_listview, null);

        }

        // Lookup view for data population
        TextView riasztas_szazalek_txt = convertView.findViewById(R.id.riasztas_szazalek_txt);
        // The lookups run on every call, for new and recycled rows alike. Each id must exist in
        // the inflated layout, because the results are used without null checks and a missing id
        // would throw when the view is first touched.
        TextView megfigyelve_txt = convertView.findViewById(R.id.megfigyelve_txt);
        TextView game_nev_txt = convertView.findViewById(R.id.game_neve_txt);
        TextView currentTxt = convertView.findViewById(R.id.current_trend);
        TextView chart_timerange = convertView.findViewById(R.id.chart_timerange);
        TextView current_trend_txt = convertView.findViewById(R.id.current_trend_txt);
        // Flag image. Types 1, 2, 4 and 5 hide it, type 3 shows it, and the shared reset below
        // does not touch it, so its state for other types is what the layout or the previous row
        // left.
        ImageView country_flag = convertView.findViewById(R.id.country_flag);
        // Signal areas for type 2: signal_layout carries the buy or sell line and
        // signal_adat_layout the entry, take profit and stop loss values. The shared reset hides
        // both before the type checks.
        LinearLayout signal_adat_layout = convertView.findViewById(R.id.signal_adatok_layout);
        LinearLayout signal_layout = convertView.findViewById(R.id.signal_layout);
        // Filled from the three parts of a type 2 timeframe string split on an asterisk; the first
        // part goes to data_entry.
        TextView data_entry = convertView.findViewById(R.id.data_entry);
        TextView data_stop_loss = convertView.findViewById(R.id.data_stop_loss);
        TextView data_take_profit = convertView.findViewById(R.id.data_take_profit);
        // Price move line, shown only by type 5 and hidden by the shared reset for all other
        // types.
        TextView current_price_move = convertView.findViewById(R.id.current_price_move);
        // Value text of the custom panels. Types 7, 8, 9 and A write the alert's timeframe string
        // here, and types 8 and A also colour it from get_extra_int.
        TextView percentage_data = convertView.findViewById(R.id.percentage_data);
        // Panel use by type: custom_alert_adatok shows for 8 and A, custom_alert_setting for 7 and
        // 9, patter_with_linearlayout for 9 and A, and basic_alerts_linear stays visible for types
        // 1 to 5 while 7, 8, 9 and A hide it.
        LinearLayout custom_alert_layout = convertView.findViewById(R.id.custom_alert_adatok);
        LinearLayout basic_alerts_linear = convertView.findViewById(R.id.basic_alerts_linear);
        LinearLayout custom_alert_setting = convertView.findViewById(R.id.custom_alert_setting);
        LinearLayout patter_with_linearlayout = convertView.findViewById(R.id.patter_with_linearlayout);
        // Per-timeframe cells. Types 7 and 9 write BUY for a value of 1 and SELL for a value of 2
        // into each cell from its own getter.
        TextView data_M5_set = convertView.findViewById(R.id.data_M5_set);
        TextView data_M15_set = convertView.findViewById(R.id.data_M15_set);
        TextView data_M1H_set = convertView.findViewById(R.id.data_M1H_set);
        TextView data_M4H_set = convertView.findViewById(R.id.data_M4H_set);
        TextView data_M1D_set = convertView.findViewById(R.id.data_M1D_set);
        // Eight pattern slots, each a data row plus a text row. Types 9 and A hide all eight and
        // then show the first n, where n is the size of the alert's pattern name list.
        LinearLayout data_pattern_1_linear = convertView.findViewById(R.id.data_pattern_1_linear);
        LinearLayout data_pattern_2_linear = convertView.findViewById(R.id.data_pattern_2_linear);
        LinearLayout data_pattern_3_linear = convertView.findViewById(R.id.data_pattern_3_linear);
        LinearLayout data_pattern_4_linear = convertView.findViewById(R.id.data_pattern_4_linear);
        LinearLayout data_pattern_5_linear = convertView.findViewById(R.id.data_pattern_5_linear);
        LinearLayout data_pattern_6_linear = convertView.findViewById(R.id.data_pattern_6_linear);
        LinearLayout data_pattern_7_linear = convertView.findViewById(R.id.data_pattern_7_linear);
        LinearLayout data_pattern_8_linear = convertView.findViewById(R.id.data_pattern_8_linear);
        // Text rows paired with the data rows above; a slot is shown or hidden by setting both
        // views of the pair together.
        TextView text_pattern_1_linear = convertView.findViewById(R.id.text_pattern_1_linear);
        TextView text_pattern_2_linear = convertView.findViewById(R.id.text_pattern_2_linear);
        TextView text_pattern_3_linear = convertView.findViewById(R.id.text_pattern_3_linear);
        TextView text_pattern_4_linear = convertView.findViewById(R.id.text_pattern_4_linear);
        TextView text_pattern_5_linear = convertView.findViewById(R.id.text_pattern_5_linear);
        TextView text_pattern_6_linear = convertView.findViewById(R.id.text_pattern_6_linear);
        TextView text_pattern_7_linear = convertView.findViewById(R.id.text_pattern_7_linear);
        TextView text_pattern_8_linear = convertView.findViewById(R.id.text_pattern_8_linear);
        // Slot n shows element n minus 1 of get_pattern_name_buff, for example slot 3 shows index
        // 2.
        TextView data_pattern_1_name = convertView.findViewById(R.id.data_pattern_1_name);
        TextView data_pattern_2_name = convertView.findViewById(R.id.data_pattern_2_name);
        TextView data_pattern_3_name = convertView.findViewById(R.id.data_pattern_3_name);
        TextView data_pattern_4_name = convertView.findViewById(R.id.data_pattern_4_name);
        TextView data_pattern_5_name = convertView.findViewById(R.id.data_pattern_5_name);
        TextView data_pattern_6_name = convertView.findViewById(R.id.data_pattern_6_name);
        TextView data_pattern_7_name = convertView.findViewById(R.id.data_pattern_7_name);
        TextView data_pattern_8_name = convertView.findViewById(R.id.data_pattern_8_name);
        // Every visible slot receives the same comma-joined get_pattern_time_buff text, not a time
        // of its own.
        TextView data_pattern_1_time = convertView.findViewById(R.id.data_pattern_1_time);
        TextView data_pattern_2_time = convertView.findViewById(R.id.data_pattern_2_time);
        TextView data_pattern_3_time = convertView.findViewById(R.id.data_pattern_3_time);
        TextView data_pattern_4_time = convertView.findViewById(R.id.data_pattern_4_time);
        TextView data_pattern_5_time = convertView.findViewById(R.id.data_pattern_5_time);
        TextView data_pattern_6_time = convertView.findViewById(R.id.data_pattern_6_time);
        TextView data_pattern_7_time = convertView.findViewById(R.id.data_pattern_7_time);
        TextView data_pattern_8_time = convertView.findViewById(R.id.data_pattern_8_time);


        // Populate the data into the template view using the data object
        current_trend_txt.setText(act_alert.get_chart_name());
        // Default text for riasztas_szazalek_txt. Type 3 replaces it with the event start label
        // plus this value; types 7, 8, 9 and A set the same value again, and the rest keep it.
        riasztas_szazalek_txt.setText(act_alert.get_alert_received());
        // Shared reset: the custom, pattern, signal and price move areas are hidden and the basic
        // area shown. A recycled row that last showed another type thus starts from the basic
        // look, and each type block turns on only what it needs.
        custom_alert_setting.setVisibility(View.GONE);
        custom_alert_layout.setVisibility(View.GONE);
        patter_with_linearlayout.setVisibility(View.GONE);
        basic_alerts_linear.setVisibility(View.VISIBLE);
        // Timeframe text goes to chart_timerange for every alert. Type 2 hides that view and
        // parses the same string as asterisk-separated signal data, and types 7, 8, 9 and A hide
        // it and show the string in percentage_data instead.
        chart_timerange.setText(act_alert.get_chart_timeframe());
        signal_adat_layout.setVisibility(View.GONE);
        signal_layout.setVisibility(View.GONE);
        current_price_move.setVisibility(View.GONE);
        chart_timerange.setTypeface(Typeface.DEFAULT);

        // Type 1 row: heading from R.string.trend_changed, the new_trend label with a colon, the
        // chart name in megfigyelve_txt and the trend word from get_extra_txt in currentTxt.
        if (act_alert.get_alert_type().equals("1"))
        {
            country_flag.setVisibility(View.GONE);
            // Heading comes from a string resource, so it follows the device language, unlike the
            // literal English texts used by other types.
            game_nev_txt.setText(context.getResources().getString(R.string.trend_changed));
            // Replaces the chart name written before the type checks. The chart name is moved to
            // megfigyelve_txt a few steps later, so this view becomes only a label.
            current_trend_txt.setText(context.getResources().getString(R.string.new_trend) +":");
            current_trend_txt.setVisibility(View.VISIBLE);
            // Both direction views may have been hidden by a previous type 3 or 4 row, so they are
            // shown again here.
            currentTxt.setVisibility(View.VISIBLE);
            chart_timerange.setVisibility(View.VISIBLE);
            riasztas_szazalek_txt.setVisibility(View.VISIBLE);
            String nev =act_alert.get_chart_name();
            megfigyelve_txt.setText(nev);
            megfigyelve_txt.setVisibility(View.VISIBLE);

            // The raw extra text is displayed unchanged, so the word seen is whatever the alert
            // carries, for example sell.
            currentTxt.setText(act_alert.get_extra_txt());

            // Exact, case-sensitive match: only the string sell gets R.color.pastel_kek, and every
            // other value, including Sell or an empty string, gets R.color.pastel_zold. A null
            // extra text would throw a NullPointerException on this call.
            if (act_alert.get_extra_txt().equals("sell"))
            {

                currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            else
            {
                currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }

        }



        // Type 5 row: headings from new_round_nb and closest_round_nb, the chart name, a price
        // move line built from get_extra_int, and the round number from get_extra_txt padded with
        // zeros.
        if (act_alert.get_alert_type().equals("5"))
        {
            megfigyelve_txt.setText(act_alert.get_chart_name());
            megfigyelve_txt.setVisibility(View.VISIBLE);
            chart_timerange.setVisibility(View.VISIBLE);
            country_flag.setVisibility(View.GONE);
            game_nev_txt.setText(context.getResources().getString(R.string.new_round_nb));
            current_trend_txt.setText(context.getResources().getString(R.string.closest_round_nb));
            current_trend_txt.setVisibility(View.VISIBLE);
            currentTxt.setVisibility(View.VISIBLE);
            chart_timerange.setVisibility(View.VISIBLE);
            riasztas_szazalek_txt.setVisibility(View.VISIBLE);
            // The price move line was hidden by the shared reset; this is the only type that turns
            // it on.
            current_price_move.setVisibility(View.VISIBLE);
            // A negative value means the price moves down, and its sign is dropped for display.
            // For example -3 becomes Price is moving DOWN (3%) in R.color.pastel_kek. Zero goes to
            // the else branch and reads as moving UP (0%). Math.abs returns Integer.MIN_VALUE
            // unchanged, so that one value would still print with a minus sign.
            if (act_alert.get_extra_int() <0 ) {
                int abs = Math.abs(act_alert.get_extra_int());
                current_price_move.setText("Price is moving DOWN (" + Integer.toString(abs) + "%)");
                current_price_move.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            else
            {
                // Non-negative values print unchanged, for example 2 gives Price is moving UP (2%)
                // in R.color.pastel_zold.
                current_price_move.setText("Price is moving UP (" + Integer.toString(act_alert.get_extra_int()) + "%)");
                current_price_move.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            // Round number text from the alert. The steps below only append characters to it; they
            // do not parse, round or reformat the number.
            String round = act_alert.get_extra_txt();

            // Padding depends on whether a decimal point is present. With a point, three zeros are
            // appended: 1.1 becomes 1.1000, and 1.25 becomes 1.25000. Without one, a point and
            // three zeros are appended: 1 becomes 1.000. An empty string has no point and shows
            // .000.
            boolean contains = round.contains(".");
            if (contains == true)
            {
              currentTxt.setText(round + "000");
            }
            else

            currentTxt.setText(round +".000");
            // The brace-less else above governs only its single setText line, so this colour line
            // runs in both cases and the round number is always drawn in R.color.feher.
            currentTxt.setTextColor(context.getResources().getColor(R.color.feher));
        }



        // Type 4 row: a candle or harmonic pattern. The two direction views are hidden first, and
        // each pattern code below sets the heading and, for some codes, shows those views again.
        if (act_alert.get_alert_type().equals("4"))
        {
            current_trend_txt.setVisibility(View.GONE);
            currentTxt.setVisibility(View.GONE);

            // Each code is tested by its own if against distinct constants, so a listed code sets
            // one heading. A code outside the list sets none, and game_nev_txt keeps the text it
            // already had, which on a recycled row is the previous alert's heading.
            if (act_alert.get_already_read() == PATTERN_DOJI_REGULAR)
            {
                game_nev_txt.setText("DOJI PATTERN");
            }
            // Long-legged doji gets its own heading but is left out of the doji name branch
            // further down. It therefore falls through to the bullish or bearish text, while its
            // direction views stay hidden.
            if (act_alert.get_already_read() == PATTERN_DOJI_LONG_LEG)
            {
                game_nev_txt.setText("DOJI LONG LEGGED");
            }
            // Dragonfly and gravestone share the regular doji heading. They are told apart only by
            // the doji name that the later branch writes into currentTxt.
            if (act_alert.get_already_read() == PATTERN_DOJI_DRAGONFLY)
            {
                game_nev_txt.setText("DOJI PATTERN");
            }
            if (act_alert.get_already_read() == PATTERN_DOJI_GRAVESTONE)
            {
                game_nev_txt.setText("DOJI PATTERN");
            }
            // Engulfing shows the direction views, so its bullish or bearish word is visible.
            // Hammer, the star patterns, pinbar and the other single-heading codes keep them
            // hidden, and their word is set but not seen.
            if (act_alert.get_already_read() == PATTERN_ENGULFING_KOD)
            {
                game_nev_txt.setText(context.getResources().getString(R.string.engulfing_candel));
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }

            if (act_alert.get_already_read() == PATTERN_EVENING_STAR_KOD)
            {
                // Evening star only sets the heading; the direction word is written later but
                // stays hidden.
                game_nev_txt.setText("EVENING STAR PATTERN");
            }
            if (act_alert.get_already_read() == PATTERN_HAMMER_KOD)
            {
                game_nev_txt.setText("HAMMER PATTERN");
            }
            if (act_alert.get_already_read() == PATTERN_HAMMER_INVERTED_KOD)
            {
                game_nev_txt.setText("INVERTED HAMMER PATTERN");
            }
            if (act_alert.get_already_read() == PATTERN_MORNING_STAR_KOD)
            {
                game_nev_txt.setText("MORNING STAR PATTERN");
            }
            // Marubozu, like engulfing, shows the direction views so the bullish or bearish word
            // appears next to the candel_type label.
            if (act_alert.get_already_read() == PATTERN_MARUBOZU_KOD)
            {
                game_nev_txt.setText("MARUBOZU CANDLESTICK");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == PATTERN_PINBAR_KOD)
            {
                game_nev_txt.setText("PINBAR PATTERN");
            }
            if (act_alert.get_already_read() == PATTERN_SHOOTING_STAR_KOD)
            {
                game_nev_txt.setText("SHOOTING STAR PATTERN");
            }
            // From here on every harmonic code shows the direction views. Buy and sell codes of
            // one pattern give identical output, since the direction word comes from get_extra_txt
            // in the shared branch below.
            if (act_alert.get_already_read() == HARMONIC_ABCD_BUY_KOD)
            {
                game_nev_txt.setText("ABCD PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            // The sell code of the ABCD pair runs the same three steps as the buy code; no text
            // here marks it as sell.
            if (act_alert.get_already_read() == HARMONIC_ABCD_SELL_KOD)
            {
                game_nev_txt.setText("ABCD PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_BAT_BUY_KOD)
            {
                game_nev_txt.setText("BAT PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_BAT_SELL_KOD)
            {
                game_nev_txt.setText("BAT PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_BUTTERFLY_BUY_KOD)
            {
                game_nev_txt.setText("BUTTERFLY PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_BUTTERFLY_SELL_KOD)
            {
                game_nev_txt.setText("BUTTERFLY PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_CRAB_BUY_KOD)
            {
                game_nev_txt.setText("CRAB PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_CRAB_SELL_KOD)
            {
                game_nev_txt.setText("CRAB PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_CYPHER_BUY_KOD)
            {
                game_nev_txt.setText("CYPHER PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_CYPHER_SELL_KOD)
            {
                game_nev_txt.setText("CYPHER PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            // Gartley buy and sell codes, 30 and 31, follow the same rule as the other harmonic
            // pairs.
            if (act_alert.get_already_read() == HARMONIC_GARTLEY_BUY_KOD)
            {
                game_nev_txt.setText("GARTLEY PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_GARTLEY_SELL_KOD)
            {
                game_nev_txt.setText("GARTLEY PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            // Shark codes 32 and 33 are the highest codes this block knows; anything higher leaves
            // the heading unchanged.
            if (act_alert.get_already_read() == HARMONIC_SHARK_BUY_KOD)
            {
                game_nev_txt.setText("SHARK PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            if (act_alert.get_already_read() == HARMONIC_SHARK_SELL_KOD)
            {
                game_nev_txt.setText("SHARK PATTERN");
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);
            }
            // Common tail for every type 4 row, whatever the code: chart name, candel_type label,
            // timeframe and received value. It runs after the per-code checks, so none of them can
            // undo it.
            megfigyelve_txt.setText(act_alert.get_chart_name());
            megfigyelve_txt.setVisibility(View.VISIBLE);
            country_flag.setVisibility(View.GONE);
            // Overwrites the chart name written before the type checks. The label text is the same
            // for every pattern code; only its visibility differs by code.
            current_trend_txt.setText(context.getResources().getString(R.string.candel_type));
            chart_timerange.setVisibility(View.VISIBLE);
            riasztas_szazalek_txt.setVisibility(View.VISIBLE);

            // Doji codes 1, 3 and 4 show a doji name instead of a direction, and this branch
            // always makes the direction views visible for them. Code 2 is not part of this test.
            if (act_alert.get_already_read() == PATTERN_DOJI_REGULAR  || act_alert.get_already_read() == PATTERN_DOJI_DRAGONFLY || act_alert.get_already_read() == PATTERN_DOJI_GRAVESTONE )
            {
                current_trend_txt.setVisibility(View.VISIBLE);
                currentTxt.setVisibility(View.VISIBLE);

                if (act_alert.get_already_read() == PATTERN_DOJI_REGULAR)
                {
                    currentTxt.setText("REGULAR DOJI");
                }
                if (act_alert.get_already_read() == PATTERN_DOJI_DRAGONFLY)
                {
                    currentTxt.setText("DRAGONFLY DOJI");
                }
                if (act_alert.get_already_read() == PATTERN_DOJI_GRAVESTONE)
                {
                    currentTxt.setText("GRAVESTONE DOJI");
                }
                // Doji names are drawn in R.color.feher, replacing any direction colour a recycled
                // row may still carry.
                currentTxt.setTextColor(context.getResources().getColor(R.color.feher));

            }
            else
            {
                // Both sell and bear mean bearish, shown in R.color.pastel_kek. Any other string,
                // such as buy or bull, shows Bullish in R.color.pastel_zold. The matches are exact
                // and case-sensitive, so Sell counts as bullish.
                if (act_alert.get_extra_txt().equals("sell") || act_alert.get_extra_txt().equals("bear"))
                {
                    currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_kek));
                    currentTxt.setText("Bearish");

                }
                else
                {
                    currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_zold));
                    currentTxt.setText("Bullish");
                }
            }
            // Only type "4" sets the timeframe colour and typeface. The typeface is reset before
            // the type checks, so a recycled view does not keep it for other types.
            chart_timerange.setTextColor(context.getResources().getColor(R.color.feher));
            chart_timerange.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));


        }


        // Type 2 row: a trading signal. chart_timerange is hidden because its string is parsed
        // into entry, take profit and stop loss values instead of being shown as one text.
        if (act_alert.get_alert_type().equals("2"))
        {
            game_nev_txt.setText(context.getResources().getString(R.string.new_signal));
            country_flag.setVisibility(View.GONE);
            currentTxt.setVisibility(View.VISIBLE);
            current_trend_txt.setVisibility(View.GONE);
            chart_timerange.setVisibility(View.GONE);
            riasztas_szazalek_txt.setVisibility(View.VISIBLE);
            String datas = act_alert.get_chart_timeframe();
            // String.split takes a regular expression, so the asterisk is escaped. Example:
            // 1.1050*1.1100*1.1000 gives entry 1.1050, take profit 1.1100 and stop loss 1.1000;
            // the middle value is the take profit. Trailing empty parts are dropped, so
            // 1.1050*1.1100* yields only two parts.
            String[] parts = datas.split("\\*");

            // Only exactly three parts fill the value panel. Any other count, including a string
            // with no asterisk, which splits into one part, shows the buy or sell line alone.
            if (parts.length == 3)
            {
                data_entry.setText(parts[0]);
                data_take_profit.setText(parts[1]);
                data_stop_loss.setText(parts[2]);
                signal_adat_layout.setVisibility(View.VISIBLE);
                signal_layout.setVisibility(View.VISIBLE);
            }
            else
            {
                // signal_layout is visible in both branches; only the value panel depends on the
                // part count.
                signal_layout.setVisibility(View.VISIBLE);
                signal_adat_layout.setVisibility(View.GONE);
            }


            megfigyelve_txt.setText(act_alert.get_chart_name());
            megfigyelve_txt.setVisibility(View.VISIBLE);
            String data =act_alert.get_extra_txt();

            // Extra text 1 means buy, shown as BUY NOW in R.color.pastel_zold. Any other value,
            // including 0, 2 or an empty string, is shown as SELL NOW in R.color.pastel_kek.
            if (data.equals ("1"))
            {
                currentTxt.setText("BUY NOW");
                currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            else
            {
                currentTxt.setText("SELL NOW");
                currentTxt.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

        }

        // Type 3 row: an event reminder with a country flag, the event start text and the alert's
        // chart name in current_trend_txt.
        if (act_alert.get_alert_type().equals("3"))
        {
            game_nev_txt.setText(context.getResources().getString(R.string.event_reminder));
            country_flag.setVisibility(View.VISIBLE);
            riasztas_szazalek_txt.setVisibility(View.VISIBLE);
            currentTxt.setVisibility(View.GONE);
            chart_timerange.setVisibility(View.GONE);
            // Prefixes the received value with the event_start string and a space, replacing the
            // plain value set before the type checks.
            riasztas_szazalek_txt.setText(context.getResources().getString(R.string.event_start) + " " + act_alert.get_alert_received());
            String szoveg = act_alert.get_extra_txt();

            // Country names are matched exactly and case-sensitively against the extra text, one
            // if per name, so at most one image is set. A name not listed, or one spelt
            // differently, sets no image, and the flag keeps the layout default or, on a recycled
            // row, the previous alert's flag.
            if (szoveg.equals( "Switzerland")) country_flag.setImageResource(R.drawable.switzerland_flag);
            if (szoveg.equals("Germany")) country_flag.setImageResource(R.drawable.germany_flag);
            if (szoveg.equals("United Kingdom")) country_flag.setImageResource(R.drawable.unitedkingdom_flag);
            if (szoveg.equals("Brazil")) country_flag.setImageResource(R.drawable.brazil_flag);
            if (szoveg.equals("Canada")) country_flag.setImageResource(R.drawable.canada_flag);
            if (szoveg.equals("United States")) country_flag.setImageResource(R.drawable.usa_flag);
            if (szoveg.equals("Australia")) country_flag.setImageResource(R.drawable.australia_flag);
            if (szoveg.equals("Japan")) country_flag.setImageResource(R.drawable.japan_flag);
            if (szoveg.equals("France")) country_flag.setImageResource(R.drawable.france_flag);
            if (szoveg.equals("Spain")) country_flag.setImageResource(R.drawable.spain_flag);
            if (szoveg.equals("New Zealand")) country_flag.setImageResource(R.drawable.newzealand_flag);
            if (szoveg.equals("China")) country_flag.setImageResource(R.drawable.china_flag);
            // Euro Zone maps to the europeanunion_flag drawable, not to a single country's flag.
            if (szoveg.equals("Euro Zone")) country_flag.setImageResource(R.drawable.europeanunion_flag);
            if (szoveg.equals("India")) country_flag.setImageResource(R.drawable.india_flag);
            if (szoveg.equals("Hong Kong")) country_flag.setImageResource(R.drawable.hongkong_flag);
            if (szoveg.equals("South Africa")) country_flag.setImageResource(R.drawable.southafrica_flag);
            if (szoveg.equals("Singapore")) country_flag.setImageResource(R.drawable.singapore_flag);
            if (szoveg.equals("Italy")) country_flag.setImageResource(R.drawable.italy_flag);
            if (szoveg.equals("Russia")) country_flag.setImageResource(R.drawable.russia_flag);
            if (szoveg.equals("South Korea")) country_flag.setImageResource(R.drawable.southkorea_flag);

            // megfigyelve_txt is hidden for this type, and the chart name is shown in
            // current_trend_txt instead, next to the flag.
            megfigyelve_txt.setVisibility(View.GONE);
            current_trend_txt.setText(act_alert.get_chart_name());
            current_trend_txt.setVisibility(View.VISIBLE);

        }



        // Type 7 row: custom alert settings without patterns. The basic area is hidden and
        // custom_alert_setting shown, with one BUY or SELL cell per timeframe.
        if (act_alert.get_alert_type().equals("7"))
        {
            chart_timerange.setVisibility(View.GONE);
            basic_alerts_linear.setVisibility(View.GONE);
            patter_with_linearlayout.setVisibility(View.GONE);
            // Writes the same received value as the default set before the type checks, so this
            // text does not differ from other types.
            riasztas_szazalek_txt.setText(act_alert.get_alert_received());

            // The timeframe string is shown unchanged in percentage_data; it is not split or
            // formatted here.
            String percentageDataInfo = act_alert.get_chart_timeframe();
            percentage_data.setText(percentageDataInfo);
            megfigyelve_txt.setText(act_alert.get_chart_name());
            // Heading comes from the alert's extra text rather than a string resource, unlike
            // types 1 to 5.
            game_nev_txt.setText(act_alert.get_extra_txt());
            megfigyelve_txt.setVisibility(View.VISIBLE);

            // Each timeframe value is read separately: 1 gives BUY in R.color.pastel_zold, 2 gives
            // SELL in R.color.pastel_kek. Any other value, for example 0, sets nothing, so the
            // cell keeps the layout text or the BUY or SELL a previous row left.
            if (act_alert.get_custom_m5_set() == 1)
            {
                data_M5_set.setText("BUY");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m5_set() == 2)
            {
                data_M5_set.setText("SELL");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Same 1 or 2 rule for data_M15_set, read from get_custom_m15_set.
            if (act_alert.get_custom_m15_set() == 1)
            {
                data_M15_set.setText("BUY");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m15_set() == 2)
            {
                data_M15_set.setText("SELL");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Same 1 or 2 rule for data_M1H_set, read from get_custom_m1h_set.
            if (act_alert.get_custom_m1h_set() == 1)
            {
                data_M1H_set.setText("BUY");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m1h_set() == 2)
            {
                data_M1H_set.setText("SELL");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Same 1 or 2 rule for data_M4H_set, read from get_custom_m4h_set.
            if (act_alert.get_custom_m4h_set() == 1)
            {
                data_M4H_set.setText("BUY");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m4h_set() == 2)
            {
                data_M4H_set.setText("SELL");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Same 1 or 2 rule for data_M1D_set, read from get_custom_m1d_set.
            if (act_alert.get_custom_m1d_set() == 1)
            {
                data_M1D_set.setText("BUY");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m1d_set() == 2)
            {
                data_M1D_set.setText("SELL");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // custom_alert_adatok stays hidden and custom_alert_setting is shown; the pattern area
            // stays hidden, so this type shows the settings panel alone.
            custom_alert_layout.setVisibility(View.GONE);
            custom_alert_setting.setVisibility(View.VISIBLE);

        }

        // Type 8 row: custom alert values. Shows custom_alert_adatok with the timeframe string in
        // percentage_data, coloured by get_extra_int.
        if (act_alert.get_alert_type().equals("8"))
        {
            chart_timerange.setVisibility(View.GONE);
            basic_alerts_linear.setVisibility(View.GONE);
            custom_alert_setting.setVisibility(View.GONE);
            patter_with_linearlayout.setVisibility(View.GONE);
            riasztas_szazalek_txt.setText(act_alert.get_alert_received());
            // Extra int 1 colours the text R.color.pastel_zold and 2 colours it
            // R.color.pastel_kek. Any other value sets no colour, so the text keeps its current
            // colour, which on a recycled row may be the previous row's.
            if (act_alert.get_extra_int() == 1)
            {
                percentage_data.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_extra_int() == 2)
            {
                percentage_data.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // Only the value panel is turned on; custom_alert_setting and the pattern area are
            // hidden at the start of this block.
            custom_alert_layout.setVisibility(View.VISIBLE);
            String percentageDataInfo = act_alert.get_chart_timeframe();
            percentage_data.setText(percentageDataInfo);
            megfigyelve_txt.setText(act_alert.get_chart_name());
            game_nev_txt.setText(act_alert.get_extra_txt());
            megfigyelve_txt.setVisibility(View.VISIBLE);

        }

        // Type 9 row: pattern list plus settings panel. All eight slots are hidden first, then the
        // block for the current list size shows the first n, so a recycled row that showed more
        // patterns keeps no extra slots.
        if (act_alert.get_alert_type().equals("9"))
        {
            chart_timerange.setVisibility(View.GONE);
            basic_alerts_linear.setVisibility(View.GONE);
            data_pattern_1_linear.setVisibility(View.GONE);
            text_pattern_1_linear.setVisibility(View.GONE);
            data_pattern_2_linear.setVisibility(View.GONE);
            text_pattern_2_linear.setVisibility(View.GONE);
            data_pattern_3_linear.setVisibility(View.GONE);
            text_pattern_3_linear.setVisibility(View.GONE);
            data_pattern_4_linear.setVisibility(View.GONE);
            text_pattern_4_linear.setVisibility(View.GONE);
            data_pattern_5_linear.setVisibility(View.GONE);
            text_pattern_5_linear.setVisibility(View.GONE);
            data_pattern_6_linear.setVisibility(View.GONE);
            text_pattern_6_linear.setVisibility(View.GONE);
            data_pattern_7_linear.setVisibility(View.GONE);
            text_pattern_7_linear.setVisibility(View.GONE);
            data_pattern_8_linear.setVisibility(View.GONE);
            text_pattern_8_linear.setVisibility(View.GONE);
            // Size checks are separate ifs on get_pattern_name_buff, and only sizes 1 to 8 show
            // anything. An empty list, or one with nine or more names, leaves every slot hidden,
            // while the rest of the row is still filled below.
            if ( act_alert.get_pattern_name_buff().size() == 1)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                // get_pattern_color picks one colour for all names in the row: 1 gives
                // R.color.pastel_zold and any other value R.color.pastel_kek.
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // Time text joins the first one to five entries of get_pattern_time_buff with
                // commas and no spaces. A time list with zero or more than five entries writes
                // nothing, so the time view keeps its earlier text.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                }

                // Two time entries a and b produce a,b; the time list size is checked apart from
                // the name list size.
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Two names: slots 1 and 2 take the names at index 0 and 1, both in the row colour,
            // and both get the same joined time text.
            if ( act_alert.get_pattern_name_buff().size() == 2)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // Time handling is the same one-to-five chain as for a single name, written into
                // every visible slot.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Three names fill slots 1 to 3; slots 4 to 8 stay hidden from the reset at the top of
            // this block.
            if ( act_alert.get_pattern_name_buff().size() == 3)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // With one time entry a all three slots show a; with three entries a, b and c all
                // show a,b,c.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Four names fill slots 1 to 4 in list order, index 0 to 3.
            if ( act_alert.get_pattern_name_buff().size() == 4)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // Every time line below is written to all four slots, so no slot shows a time of
                // its own.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Five names fill slots 1 to 5; the same show, colour and time steps as the smaller
            // sizes, with one more slot.
            if ( act_alert.get_pattern_name_buff().size() == 5)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // With five time entries a to e, each of the five slots shows a,b,c,d,e.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Six names fill slots 1 to 6; slots 7 and 8 stay hidden.
            if ( act_alert.get_pattern_name_buff().size() == 6)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // The one-to-five time chain again, this time repeated for six slots.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Seven names fill slots 1 to 7; slot 8 stays hidden.
            if ( act_alert.get_pattern_name_buff().size() == 7)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));
                data_pattern_7_name.setText(act_alert.get_pattern_name_buff().get(6));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                data_pattern_7_linear.setVisibility(View.VISIBLE);
                text_pattern_7_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Eight names use every slot. This is the largest size handled, so a list of nine
            // names matches no block and shows no slot at all.
            if ( act_alert.get_pattern_name_buff().size() == 8)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));
                data_pattern_7_name.setText(act_alert.get_pattern_name_buff().get(6));
                data_pattern_8_name.setText(act_alert.get_pattern_name_buff().get(7));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                data_pattern_7_linear.setVisibility(View.VISIBLE);
                text_pattern_7_linear.setVisibility(View.VISIBLE);
                data_pattern_8_linear.setVisibility(View.VISIBLE);
                text_pattern_8_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // Each of the eight slots receives the same joined time text.
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // After the slots, the same header and timeframe fields as type 7 are filled, so the
            // slots do not depend on them.
            riasztas_szazalek_txt.setText(act_alert.get_alert_received());
            percentage_data.setText(act_alert.get_chart_timeframe());
            megfigyelve_txt.setText(act_alert.get_chart_name());
            game_nev_txt.setText(act_alert.get_extra_txt());
            megfigyelve_txt.setVisibility(View.VISIBLE);

            // Timeframe cells follow the type 7 rule: 1 is BUY, 2 is SELL, and anything else
            // leaves the cell as it was.
            if (act_alert.get_custom_m5_set() == 1)
            {
                data_M5_set.setText("BUY");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m5_set() == 2)
            {
                data_M5_set.setText("SELL");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            if (act_alert.get_custom_m15_set() == 1)
            {
                data_M15_set.setText("BUY");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m15_set() == 2)
            {
                data_M15_set.setText("SELL");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            if (act_alert.get_custom_m1h_set() == 1)
            {
                data_M1H_set.setText("BUY");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m1h_set() == 2)
            {
                data_M1H_set.setText("SELL");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            if (act_alert.get_custom_m4h_set() == 1)
            {
                data_M4H_set.setText("BUY");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m4h_set() == 2)
            {
                data_M4H_set.setText("SELL");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            if (act_alert.get_custom_m1d_set() == 1)
            {
                data_M1D_set.setText("BUY");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_custom_m1d_set() == 2)
            {
                data_M1D_set.setText("SELL");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Shows the pattern area and the settings panel together, with the value panel hidden;
            // type A swaps in the value panel instead.
            custom_alert_layout.setVisibility(View.GONE);
            patter_with_linearlayout.setVisibility(View.VISIBLE);
            custom_alert_setting.setVisibility(View.VISIBLE);

        }

        // Type A row: pattern list plus the value panel instead of the settings panel. The slot
        // handling is the same as in type 9.
        if (act_alert.get_alert_type().equals("A"))
        {
            chart_timerange.setVisibility(View.GONE);
            basic_alerts_linear.setVisibility(View.GONE);
            custom_alert_setting.setVisibility(View.GONE);
            // Slots are hidden first as in type 9, so only the first n become visible for a list
            // of n names.
            data_pattern_1_linear.setVisibility(View.GONE);
            text_pattern_1_linear.setVisibility(View.GONE);
            data_pattern_2_linear.setVisibility(View.GONE);
            text_pattern_2_linear.setVisibility(View.GONE);
            data_pattern_3_linear.setVisibility(View.GONE);
            text_pattern_3_linear.setVisibility(View.GONE);
            data_pattern_4_linear.setVisibility(View.GONE);
            text_pattern_4_linear.setVisibility(View.GONE);
            data_pattern_5_linear.setVisibility(View.GONE);
            text_pattern_5_linear.setVisibility(View.GONE);
            data_pattern_6_linear.setVisibility(View.GONE);
            text_pattern_6_linear.setVisibility(View.GONE);
            data_pattern_7_linear.setVisibility(View.GONE);
            text_pattern_7_linear.setVisibility(View.GONE);
            data_pattern_8_linear.setVisibility(View.GONE);
            text_pattern_8_linear.setVisibility(View.GONE);
            // One name: slot 1 only, colour from get_pattern_color, time text joined from one to
            // five entries.
            if ( act_alert.get_pattern_name_buff().size() == 1)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Two names fill slots 1 and 2; both show the same joined time text.
            if ( act_alert.get_pattern_name_buff().size() == 2)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Three names fill slots 1 to 3; with time entries a and b all three show a,b.
            if ( act_alert.get_pattern_name_buff().size() == 3)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Four names fill slots 1 to 4 in list order.
            if ( act_alert.get_pattern_name_buff().size() == 4)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Five names fill slots 1 to 5.
            if ( act_alert.get_pattern_name_buff().size() == 5)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Six names fill slots 1 to 6; slots 7 and 8 stay hidden.
            if ( act_alert.get_pattern_name_buff().size() == 6)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Seven names fill slots 1 to 7; slot 8 stays hidden.
            if ( act_alert.get_pattern_name_buff().size() == 7)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));
                data_pattern_7_name.setText(act_alert.get_pattern_name_buff().get(6));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                data_pattern_7_linear.setVisibility(View.VISIBLE);
                text_pattern_7_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Eight names use every slot; as in type 9, nine or more names match no block and
            // leave all slots hidden.
            if ( act_alert.get_pattern_name_buff().size() == 8)
            {
                data_pattern_1_name.setText(act_alert.get_pattern_name_buff().get(0));
                data_pattern_2_name.setText(act_alert.get_pattern_name_buff().get(1));
                data_pattern_3_name.setText(act_alert.get_pattern_name_buff().get(2));
                data_pattern_4_name.setText(act_alert.get_pattern_name_buff().get(3));
                data_pattern_5_name.setText(act_alert.get_pattern_name_buff().get(4));
                data_pattern_6_name.setText(act_alert.get_pattern_name_buff().get(5));
                data_pattern_7_name.setText(act_alert.get_pattern_name_buff().get(6));
                data_pattern_8_name.setText(act_alert.get_pattern_name_buff().get(7));

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);
                data_pattern_6_linear.setVisibility(View.VISIBLE);
                text_pattern_6_linear.setVisibility(View.VISIBLE);
                data_pattern_7_linear.setVisibility(View.VISIBLE);
                text_pattern_7_linear.setVisibility(View.VISIBLE);
                data_pattern_8_linear.setVisibility(View.VISIBLE);
                text_pattern_8_linear.setVisibility(View.VISIBLE);
                if (act_alert.get_pattern_color() == 1)
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }
                else
                {
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if ( act_alert.get_pattern_time_buff().size() == 1)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0));
                }
                if ( act_alert.get_pattern_time_buff().size() == 2)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1));
                }
                if ( act_alert.get_pattern_time_buff().size() == 3)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2));
                }
                if ( act_alert.get_pattern_time_buff().size() == 4)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3));
                }
                if ( act_alert.get_pattern_time_buff().size() == 5)
                {
                    data_pattern_1_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                    data_pattern_8_time.setText(act_alert.get_pattern_time_buff().get(0) + "," + act_alert.get_pattern_time_buff().get(1) + "," + act_alert.get_pattern_time_buff().get(2) + "," + act_alert.get_pattern_time_buff().get(3) + "," + act_alert.get_pattern_time_buff().get(4));
                }
            }

            // Header and value texts as in type 8, filled after the slots are placed.
            riasztas_szazalek_txt.setText(act_alert.get_alert_received());
            // Value text colour follows the type 8 rule: 1 gives R.color.pastel_zold, 2 gives
            // R.color.pastel_kek, and other values keep the current colour.
            if (act_alert.get_extra_int() == 1)
            {
                percentage_data.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if (act_alert.get_extra_int() == 2)
            {
                percentage_data.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Value panel and pattern area are shown; custom_alert_setting was hidden at the start
            // of this block.
            custom_alert_layout.setVisibility(View.VISIBLE);
            percentage_data.setText(act_alert.get_chart_timeframe());
            megfigyelve_txt.setText(act_alert.get_chart_name());
            game_nev_txt.setText(act_alert.get_extra_txt());
            patter_with_linearlayout.setVisibility(View.VISIBLE);
            megfigyelve_txt.setVisibility(View.VISIBLE);

        }

        // The row position is kept as the tag of the row view
        convertView.setTag(position);
        // Returns the recycled view when one was passed in, or the newly inflated one otherwise.
        return convertView;
    }

}
