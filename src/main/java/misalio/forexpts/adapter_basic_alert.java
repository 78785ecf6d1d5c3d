/*
 * Binds a list of alert objects to rows of one shared row layout for an Android list view. The
 * adapter holds the caller's list by reference and reports its size. For each row, getView
 * inflates or reuses a view, looks up every child widget and resets a few of them. It then runs a
 * separate block for each alert type code, and that block shows the matching section and fills its
 * text, colors, visibility and typeface. The observed name and received time are written last for
 * every row, and a separate integer list can be read and cleared by callers.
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
 * Extends BaseAdapter, so the list view asks getCount for the number of rows and getView for each
 * visible row. The adapter keeps no per-row cache or holder. Every bind rebuilds the row from the
 * alert object alone, so anything a branch does not write stays as the previous bind of that view
 * left it.
 */
public class adapter_basic_alert extends BaseAdapter {

    /**
     * Pattern codes that the type 4 branch of getView compares with the alert's get_already_read()
     * value to choose the label in candel_tipusa. Codes 1, 3 and 4 all produce the DOJI label and
     * are then told apart by the subtype text written into new_trend: REGULAR, DRAGONFLY or
     * GRAVESTONE. No constant holds the value 2, so a code of 2 matches none of the checks and
     * leaves the label text as it was.
     */
    private static final int PATTERN_DOJI_REGULAR = 1;
    private static final int PATTERN_DOJI_DRAGONFLY = 3;
    private static final int PATTERN_DOJI_GRAVESTONE = 4;
    /**
     * Codes 5 through 12 each have their own if block in getView. That block sets a distinct label
     * and decides whether the direction text in new_trend stays visible. Engulfing and marubozu
     * keep it shown, while the evening star, hammer, inverted hammer, morning star, pinbar and
     * shooting star codes hide it.
     */
    private static final int PATTERN_ENGULFING_KOD = 5;
    private static final int PATTERN_EVENING_STAR_KOD = 6;
    private static final int PATTERN_HAMMER_KOD = 7;
    private static final int PATTERN_HAMMER_INVERTED_KOD = 8;
    private static final int PATTERN_MORNING_STAR_KOD = 9;
    private static final int PATTERN_MARUBOZU_KOD = 10;
    private static final int PATTERN_PINBAR_KOD = 11;
    private static final int PATTERN_SHOOTING_STAR_KOD = 12;

    /**
     * Harmonic codes come in buy and sell pairs, from 20 and 21 up to 32 and 33, with the buy code
     * even and the sell code odd. Both codes of a pair print the same label; for example, 22 and
     * 23 both print BAT. All harmonic codes keep new_trend visible, and the Bullish or Bearish
     * word shown there is chosen from get_extra_txt(), not from which code of the pair arrived.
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
     * Context captured at construction and used for two jobs: inflating new rows and resolving the
     * colors of pattern names in the type 9 and type A branches. Every other string and color
     * lookup in getView goes through the parent view's context instead.
     */
    private final Context mContext;
    /**
     * The caller's list, stored by reference rather than copied, so getCount and getView always
     * read its current contents. Positions passed to getView are indexes into this list. A
     * position at or past its current size makes get throw IndexOutOfBoundsException, so the list
     * must not shrink without the list view being told through notifyDataSetChanged.
     */
    private ArrayList<alert> riasztas;

    /**
     * Integer list owned by the adapter and exposed through get_kivalasztottak and
     * clear_kivalasztottak. getView neither reads nor writes it, so its contents depend only on
     * what callers put into it through the reference they receive.
     */
    final ArrayList<Integer> marad = new ArrayList<>();

    /**
     * Keeps the context and the list exactly as given, with no null checks. A null list fails on
     * the first getCount call, and a null context fails when the first row has to be inflated.
     */
    public adapter_basic_alert(Context context, ArrayList<alert> items) {
        mContext = context;
        riasztas = items;
    }

    @Override
    public int getCount() {
        // Size is read fresh on every call. An empty list gives zero, and the list view then
        // requests no rows at all.
        return riasztas.size();
    }

    /**
     * Builds one row in a fixed order: fetch the alert, obtain or reuse a view, look up all child
     * widgets, reset a handful of them, then test the type code against each branch in turn. The
     * branches are independent if statements, not an else-if chain, so each runs only when its
     * code matches and later branches can overwrite earlier ones. A type code that matches no
     * branch still gets the two common fields written at the end.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The alert shown in this row. position comes from the list view and must lie between 0
        // and getCount() minus 1. get_alert_type() is compared with equals before every branch, so
        // it must not return null; get_extra_txt() is also compared with equals in types 1, 2, 3,
        // 4 and 5.
        alert jatek = riasztas.get(position);
        // Context of the parent list view, used for most string and color lookups below. It is a
        // different reference from mContext, which serves inflation and the pattern-name colors.
        Context context = parent.getContext();

        // A row is inflated only when the list view offers no recycled view. A reused view still
        // carries every text, color, visibility and typeface set during its previous bind,
        // possibly for an alert of another type, which is why a reset step follows the lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.riasztasok_listview, null);
        }

        // Every widget is looked up again with findViewById on each bind, so the cost grows with
        // the number of ids below. All these ids must exist in riasztasok_listview: a missing id
        // yields null, and the first method call on that widget throws NullPointerException.
        TextView riasztas_datuma_txt = (TextView) view.findViewById(R.id.riasztas_datuma_txt);
        TextView megfigyelve_txt = (TextView) view.findViewById(R.id.megfigyelve_txt);
        TextView game_neve_txt = (TextView) view.findViewById(R.id.game_neve_txt);
        TextView chart_timerange = (TextView) view.findViewById(R.id.chart_timerange);
        TextView new_trend               = (TextView) view.findViewById(R.id.new_trend);
        TextView feltetel                = (TextView) view.findViewById(R.id.feltetel);
        TextView jatek_next              = (TextView) view.findViewById(R.id.jatek_next);
        TextView event_start             = (TextView) view.findViewById(R.id.event_start);
        TextView candel_tipusa           = (TextView) view.findViewById(R.id.candel_tipusa);
        LinearLayout new_trend_layout      = (LinearLayout) view.findViewById(R.id.new_trend_layout);
        LinearLayout alert_received_layout = (LinearLayout) view.findViewById(R.id.alert_received_layout);
        ImageView    country_flag            = (ImageView) view.findViewById(R.id.country_flag);
        TextView data_expire             = (TextView) view.findViewById(R.id.data_expire);
        LinearLayout riasztas_sor          = (LinearLayout) view.findViewById(R.id.riasztas_sor);
        TextView alert_received_txt        = (TextView) view.findViewById(R.id.alert_received_txt);

        // Widgets used only by the type 5 branch. The container is hidden by the reset step and
        // shown again there, and the text holds the signed percentage worded as Bears or Bulls.
        LinearLayout alert_round_nb_layout = (LinearLayout) view.findViewById(R.id.alert_round_nb_layout);
        TextView alert_movement_data_1     = (TextView) view.findViewById(R.id.alert_movement_data_1);

        // Take-profit and stop-loss widgets, filled only by type 2 from the second and third
        // fields of the '!'-separated timeframe string.
        LinearLayout signal_info_layout      = (LinearLayout) view.findViewById(R.id.signal_info_layout);
        TextView data_signal_direction       = (TextView) view.findViewById(R.id.data_signal_irany);
        TextView profit_take_data            = (TextView) view.findViewById(R.id.profit_take_data);
        TextView stop_loss_data              = (TextView) view.findViewById(R.id.stop_loss_data);

        // Container for the BUY NOW or SELL NOW text. It is hidden in the reset step and made
        // visible only by the type 2 branch.
        LinearLayout signal_action_irany = (LinearLayout) view.findViewById(R.id.signal_action_irany);

        // Widgets of the custom-alert section used by types 7, 8, 9 and A. Those types hide
        // basic_alert_linear and show custom_alert_linear, the reverse of what types 1 through 5
        // do.
        LinearLayout custom_alert_linear = (LinearLayout) view.findViewById(R.id.custom_alert_linear);
        LinearLayout basic_alert_linear  = (LinearLayout) view.findViewById(R.id.basic_alert_linear);
        TextView data_received_custom    = (TextView) view.findViewById(R.id.data_received_custom);
        TextView custom_alert_type       = (TextView) view.findViewById(R.id.custom_alert_type);
        TextView custom_alert_pair       = (TextView) view.findViewById(R.id.custom_alert_pair);
        TextView data_condition          = (TextView) view.findViewById(R.id.data_condition);
        LinearLayout by_custom_set       = (LinearLayout) view.findViewById(R.id.by_custom_set);

        // Per-timeframe labels shown by the custom-set types 7 and 9. A label receives BUY or SELL
        // only for the codes 1 and 2; any other code leaves its text and color as the previous
        // bind left them.
        LinearLayout percentage_extra  = (LinearLayout) view.findViewById(R.id.percentage_extra);
        LinearLayout patter_with_linearlayout  = (LinearLayout) view.findViewById(R.id.patter_with_linearlayout);
        TextView data_M5_set         = (TextView) view.findViewById(R.id.data_M5_set);
        TextView data_M15_set        = (TextView) view.findViewById(R.id.data_M15_set);
        TextView data_M1H_set        = (TextView) view.findViewById(R.id.data_M1H_set);
        TextView data_M4H_set        = (TextView) view.findViewById(R.id.data_M4H_set);
        TextView data_M1D_set        = (TextView) view.findViewById(R.id.data_M1D_set);

        // Name text of the custom alert. Every custom type fills it from get_extra_txt().
        TextView custom_alert_neve_txt     = (TextView) view.findViewById(R.id.custom_alert_neve_txt);

        // Eight fixed pattern slots, each a pair of rows, data_pattern_N_linear and
        // text_pattern_N_linear, that are always shown or hidden together. The type 9 and type A
        // branches hide all sixteen rows first, then show exactly as many slots as the alert has
        // pattern names, up to eight.
        LinearLayout data_pattern_1_linear = (LinearLayout) view.findViewById(R.id.data_pattern_1_linear);
        LinearLayout data_pattern_2_linear = (LinearLayout) view.findViewById(R.id.data_pattern_2_linear);
        LinearLayout data_pattern_3_linear = (LinearLayout) view.findViewById(R.id.data_pattern_3_linear);
        LinearLayout data_pattern_4_linear = (LinearLayout) view.findViewById(R.id.data_pattern_4_linear);
        LinearLayout data_pattern_5_linear = (LinearLayout) view.findViewById(R.id.data_pattern_5_linear);
        LinearLayout data_pattern_6_linear = (LinearLayout) view.findViewById(R.id.data_pattern_6_linear);
        LinearLayout data_pattern_7_linear = (LinearLayout) view.findViewById(R.id.data_pattern_7_linear);
        LinearLayout data_pattern_8_linear = (LinearLayout) view.findViewById(R.id.data_pattern_8_linear);

        TextView text_pattern_1_linear     = (TextView) view.findViewById(R.id.text_pattern_1_linear);
        TextView text_pattern_2_linear     = (TextView) view.findViewById(R.id.text_pattern_2_linear);
        TextView text_pattern_3_linear     = (TextView) view.findViewById(R.id.text_pattern_3_linear);
        TextView text_pattern_4_linear     = (TextView) view.findViewById(R.id.text_pattern_4_linear);
        TextView text_pattern_5_linear     = (TextView) view.findViewById(R.id.text_pattern_5_linear);
        TextView text_pattern_6_linear     = (TextView) view.findViewById(R.id.text_pattern_6_linear);
        TextView text_pattern_7_linear     = (TextView) view.findViewById(R.id.text_pattern_7_linear);
        TextView text_pattern_8_linear     = (TextView) view.findViewById(R.id.text_pattern_8_linear);

        // Name and time text for each pattern slot. Slot N takes the Nth pattern name, but every
        // visible slot receives the same joined time string built from the whole time list.
        TextView data_pattern_1_name = (TextView) view.findViewById(R.id.data_pattern_1_name);
        TextView data_pattern_2_name = (TextView) view.findViewById(R.id.data_pattern_2_name);
        TextView data_pattern_3_name = (TextView) view.findViewById(R.id.data_pattern_3_name);
        TextView data_pattern_4_name = (TextView) view.findViewById(R.id.data_pattern_4_name);
        TextView data_pattern_5_name = (TextView) view.findViewById(R.id.data_pattern_5_name);
        TextView data_pattern_6_name = (TextView) view.findViewById(R.id.data_pattern_6_name);
        TextView data_pattern_7_name = (TextView) view.findViewById(R.id.data_pattern_7_name);
        TextView data_pattern_8_name = (TextView) view.findViewById(R.id.data_pattern_8_name);

        // Time labels are written only when the time list has 1 to 5 entries. In every other case
        // each label keeps its earlier text, even when its slot is shown.
        TextView data_pattern_1_time = (TextView) view.findViewById(R.id.data_pattern_1_time);
        TextView data_pattern_2_time = (TextView) view.findViewById(R.id.data_pattern_2_time);
        TextView data_pattern_3_time = (TextView) view.findViewById(R.id.data_pattern_3_time);
        TextView data_pattern_4_time = (TextView) view.findViewById(R.id.data_pattern_4_time);
        TextView data_pattern_5_time = (TextView) view.findViewById(R.id.data_pattern_5_time);
        TextView data_pattern_6_time = (TextView) view.findViewById(R.id.data_pattern_6_time);
        TextView data_pattern_7_time = (TextView) view.findViewById(R.id.data_pattern_7_time);
        TextView data_pattern_8_time = (TextView) view.findViewById(R.id.data_pattern_8_time);

        ////////////////////////////////////////////////////////////////////////////////////////////

        custom_alert_linear.setVisibility(View.GONE);
        // Reset step that undoes state a recycled view may carry from an earlier row. Only these
        // widgets are reset; every other widget keeps its previous state unless the branch for the
        // current type writes it. A change that makes a branch show or style a new widget
        // therefore needs a matching reset here, or writes in the other branches, to keep rows of
        // other types correct.
        signal_action_irany.setVisibility(View.GONE);
        signal_info_layout.setVisibility(View.GONE);
        alert_round_nb_layout.setVisibility(View.GONE);
        // candel_tipusa is hidden so the pattern label appears only on type 4 rows, which turn it
        // back on.
        candel_tipusa.setVisibility(View.GONE);
        // new_trend starts visible for every row. Only the type 4 branch hides it, for pattern
        // codes whose label carries no direction; type 2 hides the whole new_trend_layout instead.
        new_trend.setVisibility(View.VISIBLE);
        // Types 2, 3 and 4 switch chart_timerange to bold sans-serif, so the default face is
        // restored here before any branch runs. The widget's text color is not part of this reset.
        chart_timerange.setTypeface(Typeface.DEFAULT);

        ////////////////////////////////////////


        if (jatek.get_alert_type().equals("1")) {

            // Type 1 alert: shows the basic section with the trend_changed heading. The labels
            // come from string resources. The values come from the alert: the new direction from
            // get_extra_txt(), the timeframe from get_chart_timeframe() and the age in minutes
            // from get_already_read().
            basic_alert_linear.setVisibility(View.VISIBLE);
            game_neve_txt.setText (context.getResources().getString(R.string.trend_changed));

            // The flag image is used only by event reminders (type 3), so it is hidden here to
            // drop any flag a reused view still shows.
            country_flag.setVisibility(View.GONE);
            jatek_next.setText    (context.getResources().getString(R.string.elinditva));
            feltetel.setText      (context.getResources().getString(R.string.megfigyelve));
            event_start.setText   (context.getResources().getString(R.string.new_trend));

            // Caption for the received row, the same valo_ertek string that types 4 and 5 use;
            // type 2 uses signal_received instead.
            String valoErtek = context.getResources().getString(R.string.valo_ertek);
            alert_received_txt.setText    (valoErtek);

            // Both rows are switched on because a reused type 2 row has new_trend_layout hidden
            // and a reused type 3 row has alert_received_layout hidden.
            new_trend_layout.setVisibility(View.VISIBLE);
            alert_received_layout.setVisibility(View.VISIBLE);

            riasztas_sor.setVisibility(View.VISIBLE);

            // The direction is shown exactly as stored, for example sell or buy, with no
            // translation or capitalisation.
            new_trend.setText(jatek.get_extra_txt());

            // Only the exact lowercase string sell selects pastel_kek. Every other value,
            // including buy, an empty string or Sell with a capital letter, gets pastel_zold.
            if(jatek.get_extra_txt().equals("sell")) {
                int tempcolor2 = context.getResources().getColor(R.color.pastel_kek);
                new_trend.setTextColor(tempcolor2);
            }else{
                int tempcolor2 = context.getResources().getColor(R.color.pastel_zold);
                new_trend.setTextColor(tempcolor2);
            }

            // Timeframe text is copied unchanged. This branch sets neither its color nor its
            // typeface, so the typeface is the default from the reset step and the color is
            // whatever the view already had.
            chart_timerange.setText(jatek.get_chart_timeframe  ());

            ////////////////////////////////////////
            // TIME OUT (MIHELYTT TORTENT)
            ////////////////////////////////////////

            if (jatek.get_already_read() != -1) {

                // Any value other than -1 is treated as minutes since the alert fired. -1 marks
                // alerts older than an hour and is handled in the else branch.
                data_expire.setVisibility(View.VISIBLE);

                // Fewer than 10 minutes counts as fresh and is colored pastel_zold, while 10 or
                // more switches to pastel_piros. For example, 0 prints (NOW), 1 prints (1 minute
                // ago), 7 prints (7 minutes ago) and 25 prints (25 minutes ago) in pastel_piros.
                if(jatek.get_already_read() < 10) {
                    if(jatek.get_already_read() == 0){
                        // Zero minutes is shown as NOW rather than as a count, so a just-fired
                        // alert does not read as 0 minutes ago.
                        data_expire.setText("(NOW)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }else if(jatek.get_already_read() == 1){
                        data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minute ago)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }else {
                        data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minutes ago)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }

                }else{
                    // Ten minutes or more gets the same wording in pastel_piros. There is no upper
                    // limit, so 59 and 600 are formatted alike; only the -1 marker produces the
                    // hour text.
                    data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minutes ago)");
                    int tempcolor2 = context.getResources().getColor(R.color.pastel_piros);
                    data_expire.setTextColor(tempcolor2);
                }
            }else{
                // The -1 marker gets fixed English text with no minute count, in pastel_piros.
                data_expire.setVisibility(View.VISIBLE);
                data_expire.setText("(More than an hour ago)");
                int tempcolor2 = context.getResources().getColor(R.color.pastel_piros);
                data_expire.setTextColor(tempcolor2);
            }

        }


        ///////////////////////////////////////
        /////////// NEW ROUND NB //////////////
        ///////////////////////////////////////

        if (jatek.get_alert_type().equals("5")) {

            // Type 5 alert: shows the basic section plus the round-number row. It reuses the rows
            // of type 1 with different captions, reads a signed percentage from get_extra_int(),
            // and pads the numeric string from get_chart_timeframe() to at least three decimal
            // places for display.
            basic_alert_linear.setVisibility(View.VISIBLE);

            alert_round_nb_layout.setVisibility(View.VISIBLE);

            // The sign picks the word and the magnitude is printed. -35 prints Bears (35%) in
            // pastel_kek, 35 prints Bulls (35%) in pastel_zold, and 0 falls into the else branch
            // and prints Bulls (0%).
            if(jatek.get_extra_int() < 0) {
                alert_movement_data_1.setText("Bears ("+Integer.toString(Math.abs(jatek.get_extra_int()))+"%)");
                alert_movement_data_1.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }else{
                alert_movement_data_1.setText("Bulls ("+Integer.toString(jatek.get_extra_int())+"%)");
                alert_movement_data_1.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }

            // Headings for this type come from the new_round_nb, closest_round_nb and
            // distance_round_pip strings; the megfigyelve caption is shared with the other basic
            // types.
            game_neve_txt.setText (context.getResources().getString(R.string.new_round_nb));

            country_flag.setVisibility(View.GONE);
            jatek_next.setText    (context.getResources().getString(R.string.closest_round_nb));
            feltetel.setText      (context.getResources().getString(R.string.megfigyelve));
            event_start.setText   (context.getResources().getString(R.string.distance_round_pip));

            String valoErtek = context.getResources().getString(R.string.valo_ertek);
            alert_received_txt.setText    (valoErtek);

            new_trend_layout.setVisibility(View.VISIBLE);
            alert_received_layout.setVisibility(View.VISIBLE);

            riasztas_sor.setVisibility(View.VISIBLE);

            // The direction color follows the type 1 rule: only exact sell gives pastel_kek, and
            // anything else gives pastel_zold. The text itself is written further down, together
            // with the padded number.
            String tmp = jatek.get_extra_txt();

            if(tmp.equals("sell")) {
                int tempcolor2 = context.getResources().getColor(R.color.pastel_kek);
                new_trend.setTextColor(tempcolor2);
            }else{
                int tempcolor2 = context.getResources().getColor(R.color.pastel_zold);
                new_trend.setTextColor(tempcolor2);
            }

            // Padding depends on whether the string already contains a decimal point. With one,
            // three zeros are appended, so 1.2 becomes 1.2000 and 1.10 becomes 1.10000. Without
            // one, .000 is appended, so 150 becomes 150.000. Nothing is rounded or trimmed, so a
            // value that already has many decimals grows longer.
            if(jatek.get_chart_timeframe().contains(".")){
                // The padded number appears twice: alone in chart_timerange, and after the
                // direction and a space in new_trend, for example sell 1.2000.
                chart_timerange.setText(jatek.get_chart_timeframe()+"000");
                new_trend.setText(jatek.get_extra_txt()+ " "+jatek.get_chart_timeframe()+"000");
            }else {
                // A whole number such as 150 becomes 150.000, and new_trend gets the direction, a
                // space and the same text, for example buy 150.000.
                chart_timerange.setText(jatek.get_chart_timeframe() + ".000");
                new_trend.setText(jatek.get_extra_txt()+ " "+jatek.get_chart_timeframe()+".000");
            }

            ////////////////////////////////////////
            // TIME OUT (MIHELYTT TORTENT)
            ////////////////////////////////////////

            if (jatek.get_already_read() != -1) {

                // Same minute rules as type 1: below 10 in pastel_zold, 10 or more in
                // pastel_piros, and -1 reserved for older alerts.
                data_expire.setVisibility(View.VISIBLE);

                if(jatek.get_already_read() < 10) {
                    if(jatek.get_already_read() == 0){
                        data_expire.setText("(NOW)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }else if(jatek.get_already_read() == 1){
                        data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minute ago)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }else {
                        data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minutes ago)");
                        int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                        data_expire.setTextColor(tempcolor0);
                    }
                }else{
                    // Ten minutes or more: plural wording in pastel_piros, so 45 gives (45 minutes
                    // ago).
                    data_expire.setText("(" + Integer.toString(jatek.get_already_read()) + " minutes ago)");
                    int tempcolor2 = context.getResources().getColor(R.color.pastel_piros);
                    data_expire.setTextColor(tempcolor2);
                }
            }else{
                // The -1 marker gives the same fixed hour text and pastel_piros color as type 1.
                data_expire.setText("(More than an hour ago)");
                int tempcolor2 = context.getResources().getColor(R.color.pastel_piros);
                data_expire.setTextColor(tempcolor2);
            }
        }




        ////////////////////////////////////////////////////////////////////////////////////
        // PATTERN
        ////////////////////////////////////////////////////////////////////////////////////

        if (jatek.get_alert_type().equals("4")) {

            // Type 4 alert, a detected pattern. In this branch get_already_read() holds the
            // pattern code compared with the constants at the top of the class, not a minute
            // count; the age in minutes comes from get_expired() instead. The label goes into
            // candel_tipusa, the only place it becomes visible, and the direction or doji subtype
            // goes into new_trend.
            basic_alert_linear.setVisibility(View.VISIBLE);

             // The heading is fixed English text rather than a string resource, unlike the
             // headings of types 1, 2, 3 and 5.
             game_neve_txt.setText("PATTERN");
             candel_tipusa.setVisibility(View.VISIBLE);

             // The code checks below are separate ifs, but the constants are distinct, so at most
             // one label is set. A code that matches none of them, such as 2 or 13, leaves
             // candel_tipusa with its earlier text and new_trend visible from the reset step.
             if(jatek.get_already_read() == PATTERN_DOJI_REGULAR || jatek.get_already_read() == PATTERN_DOJI_DRAGONFLY || jatek.get_already_read() == PATTERN_DOJI_GRAVESTONE) {
                candel_tipusa.setText("DOJI");
                 new_trend.setVisibility(View.VISIBLE);
             }

            // Engulfing keeps new_trend visible, so the Bullish or Bearish word chosen further
            // down can be seen.
            if(jatek.get_already_read() == PATTERN_ENGULFING_KOD) {
                candel_tipusa.setText("ENGULFING");
                new_trend.setVisibility(View.VISIBLE);
            }

            // Evening star hides the direction row's text. new_trend is still filled further down,
            // but it stays hidden.
            if(jatek.get_already_read() == PATTERN_EVENING_STAR_KOD) {
                candel_tipusa.setText("EVENING STAR");
                new_trend.setVisibility(View.GONE);
            }

            // Hammer, inverted hammer, morning star, pinbar and shooting star hide new_trend the
            // same way evening star does.
            if(jatek.get_already_read() == PATTERN_HAMMER_KOD) {
                candel_tipusa.setText("HAMMER");
                new_trend.setVisibility(View.GONE);
            }

            if(jatek.get_already_read() == PATTERN_HAMMER_INVERTED_KOD) {
                candel_tipusa.setText("INVERTED HAMMER");
                new_trend.setVisibility(View.GONE);
            }

            if(jatek.get_already_read() == PATTERN_MORNING_STAR_KOD) {
                candel_tipusa.setText("MORNING STAR");
                new_trend.setVisibility(View.GONE);
            }

            // Apart from engulfing and the three doji codes, marubozu is the only single-candle
            // code that leaves new_trend visible.
            if(jatek.get_already_read() == PATTERN_MARUBOZU_KOD) {
                candel_tipusa.setText("MARUBOZU");
                new_trend.setVisibility(View.VISIBLE);
            }

            if(jatek.get_already_read() == PATTERN_PINBAR_KOD) {
                candel_tipusa.setText("PINBAR");
                new_trend.setVisibility(View.GONE);
            }

            if(jatek.get_already_read() == PATTERN_SHOOTING_STAR_KOD) {
                candel_tipusa.setText("SHOOTING STAR");
                new_trend.setVisibility(View.GONE);
            }

            // ABCD buy and sell, codes 20 and 21, share one label. The Bullish or Bearish word is
            // decided later from get_extra_txt(), not from which of the two codes arrived.
            if(jatek.get_already_read() == HARMONIC_ABCD_BUY_KOD) {
                candel_tipusa.setText("ABCD");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_ABCD_SELL_KOD) {
                candel_tipusa.setText("ABCD");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_BAT_BUY_KOD) {
                candel_tipusa.setText("BAT");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_BAT_SELL_KOD) {
                candel_tipusa.setText("BAT");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_BUTTERFLY_BUY_KOD) {
                candel_tipusa.setText("BUTTERFLY");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_BUTTERFLY_SELL_KOD) {
                candel_tipusa.setText("BUTTERFLY");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_CRAB_BUY_KOD) {
                candel_tipusa.setText("CRAB");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_CRAB_SELL_KOD) {
                candel_tipusa.setText("CRAB");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_CYPHER_BUY_KOD) {
                candel_tipusa.setText("CYPHER");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_CYPHER_SELL_KOD) {
                candel_tipusa.setText("CYPHER");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_GARTLEY_BUY_KOD) {
                candel_tipusa.setText("GARTLEY");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_GARTLEY_SELL_KOD) {
                candel_tipusa.setText("GARTLEY");
                new_trend.setVisibility(View.VISIBLE);
            }
            if(jatek.get_already_read() == HARMONIC_SHARK_BUY_KOD) {
                candel_tipusa.setText("SHARK");
                new_trend.setVisibility(View.VISIBLE);
            }
            // Shark sell, code 33, is the highest code checked. Any larger code is treated like
            // any other unknown code and sets no label.
            if(jatek.get_already_read() == HARMONIC_SHARK_SELL_KOD) {
                candel_tipusa.setText("SHARK");
                new_trend.setVisibility(View.VISIBLE);
            }





                  ////////////////////////////////////////

                  riasztas_sor.setVisibility(View.VISIBLE);

                  // data_expire is forced visible because this type always writes an age or
                  // expired text below, whatever get_expired() holds.
                  data_expire.setVisibility(View.VISIBLE);

                  country_flag.setVisibility(View.GONE);
                  // The first two captions reuse the elinditva and megfigyelve strings of type 1,
                  // while the third row is captioned with candel_type so that it describes the
                  // pattern label.
                  jatek_next.setText    (context.getResources().getString(R.string.elinditva));
                  feltetel.setText      (context.getResources().getString(R.string.megfigyelve));
                  event_start.setText   (context.getResources().getString(R.string.candel_type));

                  String valoErtek = context.getResources().getString(R.string.valo_ertek);
                  alert_received_txt.setText    (valoErtek);

                  // Both rows are turned on because a reused type 2 view may have new_trend_layout
                  // hidden and a reused type 3 view may have alert_received_layout hidden.
                  new_trend_layout.setVisibility(View.VISIBLE);
                  alert_received_layout.setVisibility(View.VISIBLE);

                  ////////////////////////////////////////
                  // TIME OUT (MIHELYTT TORTENT)
                  ////////////////////////////////////////

                  if(jatek.get_expired() == 0){
                      // get_expired() serves as both a flag and an age here: 0 means expired and
                      // shows the expired_szo string in pastel_piros, and any other value is
                      // printed as a minute count. This differs from type 3, where 1 means
                      // expired, and from type 2, where any non-zero value means active.
                      data_expire.setText("("+context.getResources().getString(R.string.expired_szo)+")");
                      int tempcolor0 = context.getResources().getColor(R.color.pastel_piros);
                      data_expire.setTextColor(tempcolor0);
                  }else {
                      // Singular wording is used only for exactly 1. Every other non-zero value,
                      // negatives included, uses minutes, so 3 gives (3 minutes ago).
                      if(jatek.get_expired() == 1) {
                          data_expire.setText("(" + Integer.toString(jatek.get_expired()) + " minute ago)");
                      }else {
                          data_expire.setText("(" + Integer.toString(jatek.get_expired()) + " minutes ago)");
                      }

                      // The color is applied after either wording, so every non-zero age shows in
                      // pastel_zold however large it is. Types 1 and 5 instead switch color at 10
                      // minutes.
                      int tempcolor0 = context.getResources().getColor(R.color.pastel_zold);
                      data_expire.setTextColor(tempcolor0);
                  }

            // Doji codes replace the direction with a subtype name. Only code 1, 3 or 4 reaches
            // this block, so exactly one of the three setText calls fires.
            if(jatek.get_already_read() == PATTERN_DOJI_REGULAR || jatek.get_already_read() == PATTERN_DOJI_DRAGONFLY || jatek.get_already_read() == PATTERN_DOJI_GRAVESTONE) {
                if(jatek.get_already_read() == PATTERN_DOJI_REGULAR){
                    new_trend.setText("REGULAR");
                }
                if(jatek.get_already_read() == PATTERN_DOJI_DRAGONFLY){
                    new_trend.setText("DRAGONFLY");
                }
                if(jatek.get_already_read() == PATTERN_DOJI_GRAVESTONE){
                    new_trend.setText("GRAVESTONE");
                }
                // putto_tabla_szoveg replaces any pastel_kek or pastel_zold that a reused row's
                // new_trend still carries.
                int tempcolor2 = context.getResources().getColor(R.color.putto_tabla_szoveg);
                new_trend.setTextColor(tempcolor2);
            }else{
                // For every non-doji code the direction comes from get_extra_txt(). The exact
                // strings sell or bear give Bearish in pastel_kek; anything else, including an
                // empty string, gives Bullish in pastel_zold. This text is written even for codes
                // that hid new_trend above.
                if(jatek.get_extra_txt().equals("sell") || jatek.get_extra_txt().equals("bear")) {
                    int tempcolor2 = context.getResources().getColor(R.color.pastel_kek);
                    new_trend.setTextColor(tempcolor2);
                    new_trend.setText("Bearish");
                }else{
                    int tempcolor2 = context.getResources().getColor(R.color.pastel_zold);
                    new_trend.setTextColor(tempcolor2);
                    new_trend.setText("Bullish");
                }
            }

            // The timeframe is shown as stored, then colored feher and made bold so that it
            // matches the style types 2 and 3 apply to the same widget.
            String ch_t = jatek.get_chart_timeframe();
            chart_timerange.setText(ch_t);

             int tempcolor2 = context.getResources().getColor(R.color.feher);
             chart_timerange.setTextColor(tempcolor2);
                  // The bold typeface set here is reset to the default before the type branches
                  // of the next row that uses this view.
                  Typeface font = Typeface.create("sans-serif",Typeface.BOLD);
                  chart_timerange.setTypeface(font);



        }


        ///////////////////////////////////////
        //// NEW SIGNAL KERNEK ////////
        ///////////////////////////////////////

        if (jatek.get_alert_type().equals("2")) {

            // Type 2 alert, a trading signal. It hides the new-trend row and shows the direction
            // row instead, fills take-profit and stop-loss from a packed timeframe string, and
            // shows from get_expired() whether the signal is still active.
            basic_alert_linear.setVisibility(View.VISIBLE);

            // The heading comes from the new_signal string and the first caption from
            // elso_huz_sorsz. This type never relabels event_start, so that caption keeps the
            // layout text or the text from an earlier bind.
            String new_signal = context.getResources().getString(R.string.new_signal);
            game_neve_txt.setText    (new_signal);
            country_flag.setVisibility(View.GONE);
            jatek_next.setText    (context.getResources().getString(R.string.elso_huz_sorsz));
            feltetel.setText   (context.getResources().getString(R.string.megfigyelve));
            // The received caption uses signal_received instead of the valo_ertek caption shared
            // by types 1, 4 and 5.
            alert_received_txt.setText    (context.getResources().getString(R.string.signal_received));

            ////////////////////////////

            data_expire.setVisibility(View.VISIBLE);
            signal_action_irany.setVisibility(View.VISIBLE);
            // new_trend_layout is hidden for signals, which is why this branch never writes the
            // new_trend text or color.
            new_trend_layout.setVisibility(View.GONE);
            alert_received_layout.setVisibility(View.VISIBLE);
            riasztas_sor.setVisibility(View.VISIBLE);

            // timeframe, take profit and stop loss separated by '!'
            String delims = "\\!";
            // split takes a regular expression, and the backslash makes '!' a literal. For
            // H1!1.1050!1.0950 the parts are H1, 1.1050 and 1.0950. split drops trailing empty
            // fields, so H1!1.1050! yields only two parts.
            String[] parts = jatek.get_chart_timeframe().split(delims);

            // The take-profit and stop-loss row appears only when there are exactly three fields.
            // A string with no '!' gives one part and extra separators give four or more; in all
            // those cases the row is hidden and chart_timerange is not written.
            if(parts.length == 3){
                chart_timerange.setText(parts[0]);
                profit_take_data.setText(parts[1]);
                stop_loss_data.setText(parts[2]);
                signal_info_layout.setVisibility(View.VISIBLE);
            }else{
                signal_info_layout.setVisibility(View.GONE);
            }

            // The string 1 shows BUY NOW in pastel_zold. Any other value, such as 0, 2 or an empty
            // string, shows SELL NOW in pastel_kek.
            if(jatek.get_extra_txt().equals("1")) {
                data_signal_direction.setText("BUY NOW");
                data_signal_direction.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }else{
                data_signal_direction.setText("SELL NOW");
                data_signal_direction.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // Feher bold sans-serif for chart_timerange, the same style type 4 applies.
            int tempcolor2 = context.getResources().getColor(R.color.feher);
            chart_timerange.setTextColor(tempcolor2);
            Typeface font = Typeface.create("sans-serif",Typeface.BOLD);
            chart_timerange.setTypeface(font);

            ////////////////////////////////////////
            // LESZARMAZOTT?
            ////////////////////////////////////////

            if(jatek.get_expired() == 0){
                // Here 0 means expired, shown in pastel_piros. Any other value, not only 1, shows
                // the active_szo string in candle_bar_zold, a different resource from the
                // pastel_zold used for ages elsewhere.
                data_expire.setText("(" + context.getResources().getString(R.string.expired_szo) + ")");
                int tempcolor0 = context.getResources().getColor(R.color.pastel_piros);
                data_expire.setTextColor(tempcolor0);
            }else{
                data_expire.setText("(" + context.getResources().getString(R.string.active_szo) + ")");
                int tempcolor3 = context.getResources().getColor(R.color.candle_bar_zold);
                data_expire.setTextColor(tempcolor3);
            }
        }

        //////////////////////////////
        // BY PERCENTAGE

        if (jatek.get_alert_type().equals("8")) {

            // Type 8 alert, a percentage condition. It switches from the basic section to the
            // custom section, hides the pattern container and both custom-set rows, and shows the
            // condition text taken from get_chart_timeframe().
            basic_alert_linear.setVisibility(View.GONE);
            patter_with_linearlayout.setVisibility(View.GONE);
            custom_alert_linear.setVisibility(View.VISIBLE);

            // Received time shown inside the custom section. The same value is also written to
            // riasztas_datuma_txt at the end of getView, so it appears twice for custom types.
            String received = jatek.get_alert_received();
            data_received_custom.setText(received);

            // Both custom-set rows are hidden because percentage alerts fill no per-timeframe BUY
            // or SELL labels.
            by_custom_set.setVisibility(View.GONE);

            percentage_extra.setVisibility(View.GONE);

            data_condition.setVisibility(View.VISIBLE);
            // For this type the timeframe getter supplies the condition text, displayed as is.
            data_condition.setText(jatek.get_chart_timeframe());

            // Fixed English label; types 7, 9 and A write their own label into the same widget.
            custom_alert_type.setText("BY PERCENTAGE");

            String name = jatek.get_chart_name();
            custom_alert_pair.setText(name);

            String extra = jatek.get_extra_txt();
            custom_alert_neve_txt.setText(extra);

            // The condition color is set only for codes 1 and 2: 1 gives pastel_zold and 2 gives
            // pastel_kek. Any other value leaves the text color the view already had, which on a
            // reused row may be either of these.
            if(jatek.get_extra_int() == 1){
                data_condition.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_extra_int() == 2){
                data_condition.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
        }

        /////////////////////////////////////////////////////////////////////////////
        ///////////// BY CUSTOM SET /////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        if (jatek.get_alert_type().equals("7")) {

            // Type 7 alert, a custom set. It shows the custom section with the five per-timeframe
            // labels (M5, M15, 1H, 4H, 1D) and hides the condition text and the pattern container.
            // A second type 7 block near the end of getView repeats these writes.
            basic_alert_linear.setVisibility(View.GONE);
            patter_with_linearlayout.setVisibility(View.GONE);
            custom_alert_linear.setVisibility(View.VISIBLE);

            custom_alert_type.setText("BY CUSTOM SET");

            data_condition.setVisibility(View.GONE);

            // The custom name comes from get_extra_txt() and the pair from get_chart_name().
            // get_chart_name() is also written to megfigyelve_txt at the end, for every type.
            custom_alert_neve_txt.setText(jatek.get_extra_txt());
            custom_alert_pair.setText(jatek.get_chart_name());
            data_received_custom.setText(jatek.get_alert_received());

            // Each timeframe setting is an integer: 1 shows BUY in pastel_zold and 2 shows SELL in
            // pastel_kek. For example, m5 = 1, m15 = 2 and the other three = 0 gives BUY, then
            // SELL, and leaves the remaining three labels as they were.
            if(jatek.get_custom_m5_set() == 1){
                data_M5_set.setText("BUY");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m5_set() == 2){
                data_M5_set.setText("SELL");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // M15 follows the same rule. The two checks are separate ifs, but a value cannot equal
            // both 1 and 2, so at most one of them runs.
            if(jatek.get_custom_m15_set() == 1){
                data_M15_set.setText("BUY");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m15_set() == 2){
                data_M15_set.setText("SELL");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m1h_set() == 1){
                data_M1H_set.setText("BUY");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1h_set() == 2){
                data_M1H_set.setText("SELL");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m4h_set() == 1){
                data_M4H_set.setText("BUY");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m4h_set() == 2){
                data_M4H_set.setText("SELL");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // 1D is the last of the five timeframe labels this section fills, with the same 1 or 2
            // rule.
            if(jatek.get_custom_m1d_set() == 1){
                data_M1D_set.setText("BUY");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1d_set() == 2){
                data_M1D_set.setText("SELL");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // Both custom-set rows are shown last, after their labels are filled; types 8 and A
            // hide these same rows.
            by_custom_set.setVisibility(View.VISIBLE);
            percentage_extra.setVisibility(View.VISIBLE);
        }


        /////////////////////////////////////////////////////////////////////////////
        ///////////// BY CUSTOM SET WITH PATTERN ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        if (jatek.get_alert_type().equals("9")) {

            // Type 9 alert, a custom set combined with patterns. It fills up to eight pattern
            // slots from get_pattern_name_buff() and one shared time string from
            // get_pattern_time_buff(), then fills the same custom-set section as type 7.
            basic_alert_linear.setVisibility(View.GONE);

            // All sixteen slot rows are hidden first, so a reused view that showed more slots for
            // a previous alert keeps only the slots written below. With an empty name list or more
            // than eight names, no size block matches and every slot stays hidden.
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

            // One pattern name: only slot 1 is shown. Each size block is a separate if on the
            // exact list size, so the name count selects exactly one block or none.
            if(jatek.get_pattern_name_buff().size() == 1){
                // get(0) cannot fail here because this block runs only when size() is exactly 1.
                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);

                // All names share one color from get_pattern_color(): 1 gives pastel_zold and any
                // other value gives pastel_kek. These colors are resolved through mContext rather
                // than the parent context used elsewhere.
                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Times are joined with commas and no spaces. Only list sizes 1 to 5 are handled;
                // an empty list, or one with six or more entries, writes no time text and leaves
                // whatever the slot last held.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                // Two times, for example M5 and H1, become M5,H1.
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                // Three times join in list order, for example M5,H1,D1.
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                // Five times is the most supported, giving text such as M5,M15,H1,H4,D1. The time
                // list is independent of the name list, so a single name can carry five times.
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }



            // Two names fill slots 1 and 2. With names Doji and Hammer and times M5 and H1, each
            // slot shows its own name, but both show the same time text M5,H1.
            if(jatek.get_pattern_name_buff().size() == 2){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);

                // The color test is repeated for each slot but always reads the same
                // get_pattern_color() value, so all names end up with one color.
                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // The joined time string is written into every shown slot rather than split among
                // them; slot 2 never receives only the second time.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Three names fill slots 1 to 3; slots 4 to 8 stay hidden from the reset at the top of
            // this branch.
            if(jatek.get_pattern_name_buff().size() == 3){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // With a single time entry, all three slots show that same entry, for example H4
                // three times.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Four names fill slots 1 to 4. The get() calls use indexes 0 to 3, which exist
            // because this block runs only when size() is exactly 4.
            if(jatek.get_pattern_name_buff().size() == 4){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);

                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // The ladder of time sizes from 1 to 5 is repeated for all four slots, so a time
                // list of size 3 writes the same three-part string into four views.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }


            // Five names fill slots 1 to 5; the time ladder is the same as in the smaller blocks.
            if(jatek.get_pattern_name_buff().size() == 5){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0) ); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1) ); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2) ); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3) ); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4) ); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);

                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);

                // Slot 5 rows appear only from five names upward; with four names or fewer they
                // stay hidden from the reset at the top of the branch.
                data_pattern_5_linear.setVisibility(View.VISIBLE);
                text_pattern_5_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // A single time entry is copied to all five slots unchanged.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Six names fill slots 1 to 6. The time ladder still stops at five entries, so six
            // names with six times leave every time label untouched.
            if(jatek.get_pattern_name_buff().size() == 6){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }


            // Seven names: slots 1 to 7 are shown and slot 8 stays hidden.
            if(jatek.get_pattern_name_buff().size() == 7){


                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0) ); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1) ); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2) ); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3) ); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4) ); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5) ); // pattern name array
                data_pattern_7_name.setText(jatek.get_pattern_name_buff().get(6) ); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Even with seven slots, a single time entry is simply repeated seven times.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Eight names is the most the layout has slots for; a ninth name would match no block,
            // and every slot would stay hidden.
            if(jatek.get_pattern_name_buff().size() == 8){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5)); // pattern name array
                data_pattern_7_name.setText(jatek.get_pattern_name_buff().get(6)); // pattern name array
                data_pattern_8_name.setText(jatek.get_pattern_name_buff().get(7)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Each of the eight time labels gets the identical joined string, as in every
                // smaller block.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                // With five times in eight slots, the five-part string, for example
                // M5,M15,H1,H4,D1, appears eight times.
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // The custom section and the pattern container are made visible after the slots are
            // filled. Type 7 hides that container, while types 9 and A show it.
            custom_alert_linear.setVisibility(View.VISIBLE);
            patter_with_linearlayout.setVisibility(View.VISIBLE);

            // This label tells the row apart from plain type 7, which shows BY CUSTOM SET.
            custom_alert_type.setText("BY CUSTOM SET WITH PATTERN");

            // The condition text is hidden, as in type 7.
            data_condition.setVisibility(View.GONE);

            // Name, pair and received time come from the same getters as in type 7.
            custom_alert_neve_txt.setText(jatek.get_extra_txt());
            custom_alert_pair.setText(jatek.get_chart_name());
            data_received_custom.setText(jatek.get_alert_received());

            // The per-timeframe labels follow the type 7 rules: 1 gives BUY in pastel_zold, 2
            // gives SELL in pastel_kek, and any other value leaves the label unchanged.
            if(jatek.get_custom_m5_set() == 1){
                data_M5_set.setText("BUY");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m5_set() == 2){
                data_M5_set.setText("SELL");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m15_set() == 1){
                data_M15_set.setText("BUY");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m15_set() == 2){
                data_M15_set.setText("SELL");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m1h_set() == 1){
                data_M1H_set.setText("BUY");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1h_set() == 2){
                data_M1H_set.setText("SELL");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m4h_set() == 1){
                data_M4H_set.setText("BUY");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m4h_set() == 2){
                data_M4H_set.setText("SELL");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m1d_set() == 1){
                data_M1D_set.setText("BUY");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1d_set() == 2){
                data_M1D_set.setText("SELL");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // Both custom-set rows are shown together, as in type 7.
            by_custom_set.setVisibility(View.VISIBLE);
            percentage_extra.setVisibility(View.VISIBLE);
        }


        /////////////////////////////////////////////////////////////////////////////
        ///////////// BY PERCENTAGE WITH PATTERN ////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        if (jatek.get_alert_type().equals("A")) {

            // Type A alert, a percentage condition combined with patterns. The pattern slots are
            // filled exactly as for type 9, and the rest of the custom section matches type 8: the
            // condition text is visible and the custom-set rows are hidden. The code is the letter
            // A, so the type strings are not all numeric.
            basic_alert_linear.setVisibility(View.GONE);

            // Hiding all slots first gives the same result as in type 9: only the slots for this
            // alert's names remain visible on a reused view.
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

            // A single name fills slot 1 only. Its time label takes the joined time list, so a
            // list holding only M15 gives M15.
            if(jatek.get_pattern_name_buff().size() == 1){
                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Time text is written only for lists of 1 to 5 entries; an empty list leaves the
                // slot's previous time text.
                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Two names, each in its own slot, sharing one color and one time string.
            if(jatek.get_pattern_name_buff().size() == 2){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Three names fill slots 1 to 3, and slots 4 to 8 stay hidden.
            if(jatek.get_pattern_name_buff().size() == 3){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Four names fill slots 1 to 4; indexes 0 to 3 exist because size() is exactly 4 here.
            if(jatek.get_pattern_name_buff().size() == 4){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array

                data_pattern_1_linear.setVisibility(View.VISIBLE);
                text_pattern_1_linear.setVisibility(View.VISIBLE);
                data_pattern_2_linear.setVisibility(View.VISIBLE);
                text_pattern_2_linear.setVisibility(View.VISIBLE);
                data_pattern_3_linear.setVisibility(View.VISIBLE);
                text_pattern_3_linear.setVisibility(View.VISIBLE);
                data_pattern_4_linear.setVisibility(View.VISIBLE);
                text_pattern_4_linear.setVisibility(View.VISIBLE);

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Five names fill slots 1 to 5; a time list of six entries would write no time text.
            if(jatek.get_pattern_name_buff().size() == 5){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Six names fill slots 1 to 6, while the time text still supports at most five
            // entries.
            if(jatek.get_pattern_name_buff().size() == 6){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Seven names fill slots 1 to 7, leaving slot 8 hidden.
            if(jatek.get_pattern_name_buff().size() == 7){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5)); // pattern name array
                data_pattern_7_name.setText(jatek.get_pattern_name_buff().get(6)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // Eight names fill every slot; more than eight matches no block here.
            if(jatek.get_pattern_name_buff().size() == 8){

                data_pattern_1_name.setText(jatek.get_pattern_name_buff().get(0)); // pattern name array
                data_pattern_2_name.setText(jatek.get_pattern_name_buff().get(1)); // pattern name array
                data_pattern_3_name.setText(jatek.get_pattern_name_buff().get(2)); // pattern name array
                data_pattern_4_name.setText(jatek.get_pattern_name_buff().get(3)); // pattern name array
                data_pattern_5_name.setText(jatek.get_pattern_name_buff().get(4)); // pattern name array
                data_pattern_6_name.setText(jatek.get_pattern_name_buff().get(5)); // pattern name array
                data_pattern_7_name.setText(jatek.get_pattern_name_buff().get(6)); // pattern name array
                data_pattern_8_name.setText(jatek.get_pattern_name_buff().get(7)); // pattern name array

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

                if(jatek.get_pattern_color() == 1){
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(jatek.get_pattern_color() == 1){
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                if(jatek.get_pattern_time_buff().size() == 1){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)); // pattern time array
                }
                if(jatek.get_pattern_time_buff().size() == 2){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1));
                }
                if(jatek.get_pattern_time_buff().size() == 3){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2));
                }
                if(jatek.get_pattern_time_buff().size() == 4){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3));
                }
                if(jatek.get_pattern_time_buff().size() == 5){
                    data_pattern_1_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_2_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_3_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_4_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_5_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_6_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_7_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                    data_pattern_8_time.setText(jatek.get_pattern_time_buff().get(0)+","+jatek.get_pattern_time_buff().get(1)+","+jatek.get_pattern_time_buff().get(2)+","+jatek.get_pattern_time_buff().get(3)+","+jatek.get_pattern_time_buff().get(4));
                }
            }

            // The pattern container and the custom section are shown after the slots are filled,
            // and then the type 8 fields are written.
            patter_with_linearlayout.setVisibility(View.VISIBLE);
            custom_alert_linear.setVisibility(View.VISIBLE);

            String received = jatek.get_alert_received();
            data_received_custom.setText(received);

            // Both custom-set rows are hidden, matching type 8, because this type fills no
            // per-timeframe labels.
            by_custom_set.setVisibility(View.GONE);

            percentage_extra.setVisibility(View.GONE);

            // The condition text is visible and taken from get_chart_timeframe(), as in type 8.
            data_condition.setVisibility(View.VISIBLE);
            data_condition.setText(jatek.get_chart_timeframe());

            // Fixed label telling this row apart from plain percentage rows, which show BY
            // PERCENTAGE.
            custom_alert_type.setText("BY PERCENTAGE WITH PATTERN");

            String name = jatek.get_chart_name();
            custom_alert_pair.setText(name);

            String extra = jatek.get_extra_txt();
            custom_alert_neve_txt.setText(extra);

            // Color is set only for codes 1 and 2, as in type 8; any other code keeps the current
            // text color.
            if(jatek.get_extra_int() == 1){
                data_condition.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_extra_int() == 2){
                data_condition.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
        }

        /////////////////////////////////////////////////////////////////////////////
        ///////////// BY CUSTOM SET /////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////

        if (jatek.get_alert_type().equals("7")) {

            // Second block for code 7. Because the branches are separate ifs, a type 7 alert runs
            // both this block and the earlier one. Every write here matches one made there, so the
            // screen ends up the same as after the first block alone. A change to either block
            // must be mirrored in the other, since otherwise this later block decides the final
            // state.
            basic_alert_linear.setVisibility(View.GONE);
            custom_alert_linear.setVisibility(View.VISIBLE);

            custom_alert_type.setText("BY CUSTOM SET");

            data_condition.setVisibility(View.GONE);

            custom_alert_neve_txt.setText(jatek.get_extra_txt());
            custom_alert_pair.setText(jatek.get_chart_name());
            data_received_custom.setText(jatek.get_alert_received());

            // Same per-timeframe rules as the first type 7 block: 1 gives BUY in pastel_zold and 2
            // gives SELL in pastel_kek.
            if(jatek.get_custom_m5_set() == 1){
                data_M5_set.setText("BUY");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m5_set() == 2){
                data_M5_set.setText("SELL");
                data_M5_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m15_set() == 1){
                data_M15_set.setText("BUY");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m15_set() == 2){
                data_M15_set.setText("SELL");
                data_M15_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m1h_set() == 1){
                data_M1H_set.setText("BUY");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1h_set() == 2){
                data_M1H_set.setText("SELL");
                data_M1H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m4h_set() == 1){
                data_M4H_set.setText("BUY");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m4h_set() == 2){
                data_M4H_set.setText("SELL");
                data_M4H_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            if(jatek.get_custom_m1d_set() == 1){
                data_M1D_set.setText("BUY");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            if(jatek.get_custom_m1d_set() == 2){
                data_M1D_set.setText("SELL");
                data_M1D_set.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }

            // Both rows are shown again, as in the first block.
            by_custom_set.setVisibility(View.VISIBLE);
            percentage_extra.setVisibility(View.VISIBLE);
        }

        ///////////////////////////////////////
        //// EVENT REMINDER ////////
        ///////////////////////////////////////

        if (jatek.get_alert_type().equals("3")) {

            // Type 3 alert, an event reminder. It shows the basic section with the flag image and
            // without the received row, and puts the text from get_chart_timeframe() into
            // new_trend. It also maps the country name in get_extra_txt() to a flag and a currency
            // code, and marks the event as expired or upcoming from get_expired().
            basic_alert_linear.setVisibility(View.VISIBLE);

            game_neve_txt.setText(context.getResources().getString(R.string.event_reminder));

            data_expire.setVisibility(View.VISIBLE);
            // Only this type shows country_flag. Types 1, 2, 4 and 5 hide it, so a reused view
            // cannot carry a flag into them.
            country_flag.setVisibility(View.VISIBLE);
            riasztas_sor.setVisibility(View.VISIBLE);
            // The received row is hidden for reminders; types 1, 2, 4 and 5 show it.
            alert_received_layout.setVisibility(View.GONE);

            // Reminder captions use the currency_szo, event_szo and event_start strings in place
            // of the trend wording.
            jatek_next.setText    (context.getResources().getString(R.string.currency_szo));
            feltetel.setText      (context.getResources().getString(R.string.event_szo));
            event_start.setText   (context.getResources().getString(R.string.event_start));

            // new_trend receives the text from get_chart_timeframe() in the putto_tabla_szoveg
            // color, the same color type 4 gives doji subtypes.
            new_trend.setText(jatek.get_chart_timeframe());

            chart_timerange.setTextColor(context.getResources().getColor(R.color.feher));
            new_trend.setTextColor(context.getResources().getColor(R.color.putto_tabla_szoveg));
            // Bold sans-serif for the currency code, which the reset step returns to the default
            // face on the next bind of this view.
            Typeface font = Typeface.create("sans-serif",Typeface.BOLD);
            chart_timerange.setTypeface(font);

            // Country names are matched exactly, case included. A match sets both the flag
            // drawable and the ISO currency code. An unmatched or differently spelled name, such
            // as germany, sets neither, so the flag and code from an earlier bind remain.
            if(jatek.get_extra_txt().equals("Switzerland")){
                country_flag.setImageResource(R.drawable.switzerland_flag);
                chart_timerange.setText("CHF");
            }
            // Germany, Italy, France, Spain and Euro Zone all map to EUR, each with its own flag.
            if(jatek.get_extra_txt().equals("Germany")){
                country_flag.setImageResource(R.drawable.germany_flag);
                chart_timerange.setText("EUR");
            }
            if(jatek.get_extra_txt().equals("Italy")){
                country_flag.setImageResource(R.drawable.italy_flag);
                chart_timerange.setText("EUR");
            }
            if(jatek.get_extra_txt().equals("France")){
                country_flag.setImageResource(R.drawable.france_flag);
                chart_timerange.setText("EUR");
            }
            if(jatek.get_extra_txt().equals("Spain")){
                country_flag.setImageResource(R.drawable.spain_flag);
                chart_timerange.setText("EUR");
            }
            // Euro Zone uses the europeanunion_flag drawable with EUR.
            if(jatek.get_extra_txt().equals("Euro Zone")){
                country_flag.setImageResource(R.drawable.europeanunion_flag);
                chart_timerange.setText("EUR");
            }
            // United Kingdom maps to GBP; the match needs the full name, so UK alone matches
            // nothing.
            if(jatek.get_extra_txt().equals("United Kingdom")){
                country_flag.setImageResource(R.drawable.unitedkingdom_flag);
                chart_timerange.setText("GBP");
            }
            if(jatek.get_extra_txt().equals("Brazil")){
                country_flag.setImageResource(R.drawable.brazil_flag);
                chart_timerange.setText("BRL");
            }
            if(jatek.get_extra_txt().equals("Canada")){
                country_flag.setImageResource(R.drawable.canada_flag);
                chart_timerange.setText("CAD");
            }
            // United States maps to usa_flag and USD.
            if(jatek.get_extra_txt().equals("United States")){
                country_flag.setImageResource(R.drawable.usa_flag);
                chart_timerange.setText("USD");
            }
            if(jatek.get_extra_txt().equals("Australia")){
                country_flag.setImageResource(R.drawable.australia_flag);
                chart_timerange.setText("AUD");
            }
            if(jatek.get_extra_txt().equals("Japan")){
                country_flag.setImageResource(R.drawable.japan_flag);
                chart_timerange.setText("JPY");
            }
            if(jatek.get_extra_txt().equals("New Zealand")){
                country_flag.setImageResource(R.drawable.newzealand_flag);
                chart_timerange.setText("NZD");
            }
            if(jatek.get_extra_txt().equals("China")){
                country_flag.setImageResource(R.drawable.china_flag);
                chart_timerange.setText("CNY");
            }
            if(jatek.get_extra_txt().equals("India")){
                country_flag.setImageResource(R.drawable.india_flag);
                chart_timerange.setText("INR");
            }
            if(jatek.get_extra_txt().equals("Hong Kong")){
                country_flag.setImageResource(R.drawable.hongkong_flag);
                chart_timerange.setText("HKD");
            }
            if(jatek.get_extra_txt().equals("South Africa")){
                country_flag.setImageResource(R.drawable.southafrica_flag);
                chart_timerange.setText("ZAR");
            }
            if(jatek.get_extra_txt().equals("Singapore")){
                country_flag.setImageResource(R.drawable.singapore_flag);
                chart_timerange.setText("SGD");
            }
            if(jatek.get_extra_txt().equals("Russia")){
                country_flag.setImageResource(R.drawable.russia_flag);
                chart_timerange.setText("RUB");
            }
            // South Korea is the last country checked. The checks are separate ifs, but the names
            // are distinct, so at most one match applies.
            if(jatek.get_extra_txt().equals("South Korea")){
                country_flag.setImageResource(R.drawable.southkorea_flag);
                chart_timerange.setText("KRW");
            }

            // For reminders the flag reads the other way round from types 2 and 4: 1 means the
            // event is past and shows expired_szo in pastel_piros, while 0 or any other value
            // shows coming_soon_szo in pastel_zold.
            if(jatek.get_expired() == 1){
                data_expire.setText("(" + context.getResources().getString(R.string.expired_szo) + ")");
                data_expire.setTextColor(context.getResources().getColor(R.color.pastel_piros));
            }else{
                data_expire.setText("(" + context.getResources().getString(R.string.coming_soon_szo) + ")");
                data_expire.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }

            // new_trend_layout is shown last, so the text set above is visible even on a reused
            // type 2 view, which hid it.
            new_trend_layout.setVisibility(View.VISIBLE);
        }

        // Written for every row, including a type code that matched no branch. The custom types
        // already show the received time in data_received_custom, so for them it appears in both
        // places.
        megfigyelve_txt.setText(jatek.get_chart_name());
        riasztas_datuma_txt.setText(jatek.get_alert_received());

        // Tags the row view with its current position. Because views are recycled, the tag is
        // overwritten on every bind and always matches the alert the row shows now.
        view.setTag(position);

        // Returns the same object that was passed in when a view was recycled, or the newly
        // inflated one otherwise.
        return view;
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that adds or removes entries changes
     * the list that later calls also see.
     */
    public ArrayList<Integer> get_kivalasztottak() {
        return marad;
    }

    /**
     * Empties the shared list in place, so references obtained earlier from get_kivalasztottak see
     * it empty as well. No rows are redrawn by this call.
     */
    public void clear_kivalasztottak() {
        marad.clear();
    }

    /**
     * Only delegates to BaseAdapter, which notifies registered observers; the list view then
     * requests the count and the visible rows again through getCount and getView.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
