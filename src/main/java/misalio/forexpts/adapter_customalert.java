/*
 * Binds a list of class_customalert records to the rows of a ListView and reuses inflated rows
 * through a ViewHolder that caches every child view. getView fills each row from its record
 * according to get_alert_type. Types 1 and 3 show five values, get_M5_set through get_M1D_set.
 * Types 2 and 4 show a condition text. Types 3 and 4 also list up to eight pattern slots. Most
 * clickable parts of a row write the row's position and alert ID, and usually its name, into
 * static fields of MainActivity, then forward the click through performItemClick on the parent
 * ListView. The checkbox keeps the marad list of selected positions and the record's selection
 * flag in step, and callers read and reset that list through get_kivalasztottak and
 * clear_kivalasztottak.
 */
package misalio.forexpts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter over the caller's alert records. It holds the record list by reference and keeps
 * its own list of checked positions. All row building happens in getView. getCount, getItem and
 * getItemId only report the size of the record list and echo positions back to the ListView, so no
 * other method here ever hands a record object to the ListView.
 */
public class adapter_customalert extends BaseAdapter {


    /**
     * Context given at construction. Rows are inflated from it, and most text colours are resolved
     * through its resources. The condition colours of types 2 and 4 are the exception: they are
     * resolved through parent.getContext(), a local taken inside getView.
     */
    private final Context mContext;
    /**
     * Positions of rows whose checkbox was ticked by a user click, in click order. A position is
     * added when a click leaves the box checked and is removed by value when a click leaves it
     * unchecked, so ticking row 4 and then row 1 gives [4, 1]. Entries are plain positions
     * recorded at click time; nothing here shifts them if records are later added to or removed
     * from the record list. The field is final, so clear_kivalasztottak empties this same list
     * instead of replacing it.
     */
    final ArrayList<Integer> marad = new ArrayList<Integer>();
    /**
     * The records shown, one per row, in list order. The adapter keeps the reference it was given,
     * so additions or removals the caller makes change what getCount and getView see. The ListView
     * picks those changes up after notifyDataSetChanged is called.
     */
    private ArrayList<class_customalert> aktiv_custom_alerts;

    /**
     * Stores both arguments as given, without copying. The record list must not be null, because
     * getCount calls size on it as soon as the ListView asks for a count.
     */
    public adapter_customalert(Context context, ArrayList<class_customalert> custom_alert) {
        this.mContext =context;
        this.aktiv_custom_alerts = custom_alert;
    }
    @Override
    public int getCount() {
        // Row count is the current size of the shared record list, read fresh on every call rather
        // than cached at construction.
        return aktiv_custom_alerts.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, autoboxed to an Integer, not the record at that position.
        // Code that calls getItemAtPosition on the ListView therefore gets back the same number it
        // passed in, and must look the record up in its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the row ID. The performItemClick calls in getView pass 0 as their
        // id argument instead, so the item click listener receives 0 for those forwarded clicks,
        // not this value.
        return  position;
    }

    /**
     * Hands out the live marad list, not a copy. Later checkbox clicks keep changing the list the
     * caller holds, and anything the caller adds or removes is what later clicks in the adapter's
     * listeners add to or remove from.
     */
    public ArrayList<Integer> get_kivalasztottak(){
        return marad;
    }
    /**
     * Empties the selection list in place. Rows take their checkbox state from each record's
     * get_kijelolve flag, which this method does not change. A row whose record still has its flag
     * set therefore shows a ticked box after this call, even though its position is no longer in
     * marad.
     */
    public void clear_kivalasztottak(){
        marad.clear();
    }

    /**
     * Only delegates to BaseAdapter. Calling it makes the ListView ask again for getCount and
     * rebind the visible rows through getView, which is how changes to the shared record list
     * reach the screen.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Caches the child views of one inflated row, so that a recycled row can be rebound without
     * calling findViewById again. One instance is created per inflated row and stored as that
     * row's tag. All fields are public and are written directly by getView.
     */
    public  static class ViewHolder{
        /**
         * Position of the record the row currently shows. It is rewritten on every getView call,
         * because the same holder moves to other positions as the ListView recycles rows during
         * scrolling.
         */
        public int position;
        /**
         * Selection checkbox. Its checked state is taken from the record's get_kijelolve flag on
         * each bind, and its click listener updates both that flag and marad.
         */
        public CheckBox chexbox_id;
        public TextView chart_name;
        public TextView condition_text;
        public TextView trigered_text;
        /**
         * Container for the whole pattern section. Types 3 and 4 make it visible after filling
         * their slots. Types 1 and 2 hide it.
         */
        public LinearLayout patter_with_linearlayout;
        public LinearLayout stat_tabla_layout;
        /**
         * jatek_next gets no text or visibility from this adapter. It is bound only so that clicks
         * on it can be forwarded to the ListView with this row's data.
         */
        public TextView jatek_next;
        /**
         * Label views of the eight pattern slots, one label per slot. Each label is shown or
         * hidden together with the matching data_pattern_N_linear container, so a slot and its
         * label are never in different states after a bind.
         */
        public TextView text_pattern_1_linear;
        public TextView text_pattern_2_linear;
        public TextView text_pattern_3_linear;
        public TextView text_pattern_4_linear;
        public TextView text_pattern_5_linear;
        public TextView text_pattern_6_linear;
        public TextView text_pattern_7_linear;
        public TextView text_pattern_8_linear;
        /**
         * Alert name text, set from get_alert_name for every type.
         */
        public TextView alert_neve_txt;
        public TextView alert_type;
        /**
         * text_notification, trigered_text and condition_text, like jatek_next, receive no text
         * here and serve only as click targets that forward to the ListView.
         */
        public TextView text_notification;
        /**
         * ON and OFF views for the record's notification flag. On each bind, one of the two gets a
         * highlighted drawable background and the other a transparent background, according to
         * get_ertesites.
         */
        public TextView alert_text_be;
        public TextView alert_text_ki;
        /**
         * Container holding the five value texts. It is shown for types 1 and 3 and hidden for
         * types 2 and 4. Its click listener is the only one that does not store the alert name.
         */
        public LinearLayout by_custom_set;
        public LinearLayout alert_neve_linear;
        public LinearLayout alert_created_linear;
        public LinearLayout alert_tipusa_linear;
        /**
         * Eight pattern slots, each made of a container, a name text and a time text. Slot N shows
         * entry N−1 of get_pattern_name_buff. All visible slots show the same comma-joined text
         * built from get_pattern_time_buff.
         */
        public LinearLayout data_pattern_1_linear;
        public TextView data_pattern_1_name;
        public TextView data_pattern_1_time;
        public LinearLayout data_pattern_2_linear;
        public TextView data_pattern_2_name;
        public TextView data_pattern_2_time;
        public LinearLayout data_pattern_3_linear;
        public TextView data_pattern_3_name;
        public TextView data_pattern_3_time;
        public LinearLayout data_pattern_4_linear;
        public TextView data_pattern_4_name;
        public TextView data_pattern_4_time;
        public LinearLayout data_pattern_5_linear;
        public TextView data_pattern_5_name;
        public TextView data_pattern_5_time;
        public LinearLayout data_pattern_6_linear;
        public TextView data_pattern_6_name;
        public TextView data_pattern_6_time;
        public LinearLayout data_pattern_7_linear;
        public TextView data_pattern_7_name;
        public TextView data_pattern_7_time;
        public LinearLayout data_pattern_8_linear;
        public TextView data_pattern_8_name;
        public TextView data_pattern_8_time;
        /**
         * Five value texts filled from get_M5_set through get_M1D_set for types 1 and 3. Each is
         * coloured pastel_kek when its text equals SELL exactly, and pastel_zold for any other
         * text.
         */
        public TextView data_M5_set;
        public TextView data_M15_set;
        public TextView data_M1H_set;
        public TextView data_M4H_set;
        public TextView data_M1D_set;
        /**
         * Extra container toggled together with by_custom_set: visible for types 1 and 3, gone for
         * types 2 and 4.
         */
        public LinearLayout percentage_extra;
        /**
         * Divider view at the top of each row, hidden only on the row at position 0.
         */
        public View felso_vonal;
        /**
         * Condition text for types 2 and 4, coloured according to get_percentage_trend. Types 1
         * and 3 hide it.
         */
        public TextView data_condition;
        /**
         * Same TextView as chart_name, because both fields are looked up with
         * R.id.data_chart_name. getView sets the chart text through chart_name and the click
         * listener through this field.
         */
        public TextView data_chart_name;
        public TextView data_trigered;
        /**
         * Creation text from get_alert_created, written for every type after the type branches.
         */
        public TextView data_createtime;
    }

    /**
     * Builds or rebinds one row in three stages. First it gets a row view and its holder,
     * inflating a new one only when no recycled row is offered. Then it fills the common fields,
     * hides all eight pattern slots, and runs the branch for get_alert_type; exactly one of the
     * checks for 1 to 4 can match. Finally it attaches every click listener again. Re-attaching on
     * each call matters because each anonymous listener captures this call's position, record and
     * holder, and a recycled row would otherwise act on the record it showed before.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Record shown by this row. ArrayList.get throws IndexOutOfBoundsException when position
        // is not below the list size, so the ListView must have been told about a shrinking list
        // through notifyDataSetChanged before it asks for rows again.
        final class_customalert aktiv_rekord=aktiv_custom_alerts.get(position);
        // The parent's context. It is used only for the condition colours of types 2 and 4; every
        // other colour goes through mContext.
        Context context = parent.getContext();
        final ViewHolder holder;
        // A null convertView means the ListView has no recycled row to offer, so a new row is
        // inflated and a holder is built for it. Otherwise the holder stored in the row's tag is
        // reused, and no findViewById call runs at all.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates from the adapter's own context rather than from the parent's context taken
            // above.
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot false gives the row layout params from the
            // ListView without adding the row to it. The ListView adds the returned view itself,
            // and AdapterView rejects addView calls, so attaching the row here would throw.
            convertView = inflater.inflate(R.layout.listview_custom_alert, parent, false);

            // chart_name and data_chart_name, looked up further down, resolve the same id and so
            // hold the same TextView.
            holder.chart_name = (TextView) convertView.findViewById(R.id.data_chart_name);
            holder.alert_neve_txt = (TextView) convertView.findViewById(R.id.alert_neve_txt);
            holder.alert_type = (TextView) convertView.findViewById(R.id.alert_type);
            // The checkbox's state and listener are set on every bind below, not here, because
            // this block runs only for newly inflated rows.
            holder.chexbox_id = (CheckBox) convertView.findViewById(R.id.chexbox_id);
            holder.data_condition = (TextView) convertView.findViewById(R.id.data_condition);
            holder.data_createtime = (TextView) convertView.findViewById(R.id.data_createtime);
            holder.data_trigered = (TextView) convertView.findViewById(R.id.data_trigered);
            holder.stat_tabla_layout = (LinearLayout) convertView.findViewById(R.id.stat_tabla_layout);
            holder.felso_vonal = convertView.findViewById(R.id.felso_vonal);
            // The ON view is found by R.id.text_be and the OFF view by R.id.text_ki; the holder
            // field names differ from the layout ids.
            holder.alert_text_be= (TextView) convertView.findViewById(R.id.text_be);
            holder.alert_text_ki= (TextView) convertView.findViewById(R.id.text_ki);
            holder.by_custom_set = (LinearLayout) convertView.findViewById(R.id.by_custom_set);
            holder.percentage_extra= (LinearLayout) convertView.findViewById(R.id.percentage_extra);
            //extra
            holder.data_M5_set = (TextView) convertView.findViewById(R.id.data_M5_set);
            holder.data_M15_set = (TextView) convertView.findViewById(R.id.data_M15_set);
            holder.data_M1H_set = (TextView) convertView.findViewById(R.id.data_M1H_set);
            holder.data_M4H_set = (TextView) convertView.findViewById(R.id.data_M4H_set);
            holder.data_M1D_set = (TextView) convertView.findViewById(R.id.data_M1D_set);
            holder.data_chart_name = (TextView) convertView.findViewById(R.id.data_chart_name);
            // Views that only carry click listeners; getView never sets their text.
            holder.jatek_next = (TextView) convertView.findViewById(R.id.jatek_next);
            holder.trigered_text = (TextView) convertView.findViewById(R.id.trigered_text);
            holder.text_notification = (TextView) convertView.findViewById(R.id.text_notification);
            holder.condition_text = (TextView) convertView.findViewById(R.id.condition_text);
            //PATTERN
            holder.alert_tipusa_linear= (LinearLayout) convertView.findViewById(R.id.alert_tipusa_linear);
            holder.alert_created_linear= (LinearLayout) convertView.findViewById(R.id.alert_created_linear);
            holder.alert_neve_linear= (LinearLayout) convertView.findViewById(R.id.alert_neve_linear);
            holder.patter_with_linearlayout= (LinearLayout) convertView.findViewById(R.id.patter_with_linearlayout);
            holder.data_pattern_1_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_1_linear);
            holder.data_pattern_2_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_2_linear);
            holder.data_pattern_3_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_3_linear);
            holder.data_pattern_4_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_4_linear);
            holder.data_pattern_5_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_5_linear);
            holder.data_pattern_6_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_6_linear);
            holder.data_pattern_7_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_7_linear);
            holder.data_pattern_8_linear= (LinearLayout) convertView.findViewById(R.id.data_pattern_8_linear);

            //TEXT
            holder.text_pattern_1_linear = (TextView) convertView.findViewById(R.id.text_pattern_1_linear);
            holder.text_pattern_2_linear = (TextView) convertView.findViewById(R.id.text_pattern_2_linear);
            holder.text_pattern_3_linear = (TextView) convertView.findViewById(R.id.text_pattern_3_linear);
            holder.text_pattern_4_linear = (TextView) convertView.findViewById(R.id.text_pattern_4_linear);
            holder.text_pattern_5_linear = (TextView) convertView.findViewById(R.id.text_pattern_5_linear);
            holder.text_pattern_6_linear = (TextView) convertView.findViewById(R.id.text_pattern_6_linear);
            holder.text_pattern_7_linear = (TextView) convertView.findViewById(R.id.text_pattern_7_linear);
            holder.text_pattern_8_linear = (TextView) convertView.findViewById(R.id.text_pattern_8_linear);

            //DATA
            holder.data_pattern_1_name = (TextView) convertView.findViewById(R.id.data_pattern_1_name);
            holder.data_pattern_2_name = (TextView) convertView.findViewById(R.id.data_pattern_2_name);
            holder.data_pattern_3_name = (TextView) convertView.findViewById(R.id.data_pattern_3_name);
            holder.data_pattern_4_name = (TextView) convertView.findViewById(R.id.data_pattern_4_name);
            holder.data_pattern_5_name = (TextView) convertView.findViewById(R.id.data_pattern_5_name);
            holder.data_pattern_6_name = (TextView) convertView.findViewById(R.id.data_pattern_6_name);
            holder.data_pattern_7_name = (TextView) convertView.findViewById(R.id.data_pattern_7_name);
            holder.data_pattern_8_name = (TextView) convertView.findViewById(R.id.data_pattern_8_name);

            // Slot time texts; each visible slot receives the same comma-joined time string.
            holder.data_pattern_1_time = (TextView) convertView.findViewById(R.id.data_pattern_1_time);
            holder.data_pattern_2_time = (TextView) convertView.findViewById(R.id.data_pattern_2_time);
            holder.data_pattern_3_time = (TextView) convertView.findViewById(R.id.data_pattern_3_time);
            holder.data_pattern_4_time = (TextView) convertView.findViewById(R.id.data_pattern_4_time);
            holder.data_pattern_5_time = (TextView) convertView.findViewById(R.id.data_pattern_5_time);
            holder.data_pattern_6_time = (TextView) convertView.findViewById(R.id.data_pattern_6_time);
            holder.data_pattern_7_time = (TextView) convertView.findViewById(R.id.data_pattern_7_time);
            holder.data_pattern_8_time = (TextView) convertView.findViewById(R.id.data_pattern_8_time);
            // Also set after the if/else below. That later assignment covers new and recycled rows
            // alike, so this one is overwritten with the same value.
            holder.position = position;
            // Storing the holder on the row lets the else branch recover it when the ListView
            // passes this row back as convertView for another position.
            convertView.setTag(holder);
        } else {
            // The cast relies on every convertView coming from this adapter's single row layout,
            // which carries a ViewHolder as its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        // Refreshed on every bind, since a recycled holder still carries the position it showed
        // last.
        holder.position = position;
        // Position 0 hides the divider and every other position shows it. Both cases are written
        // out, because a recycled row may carry the opposite state from the position it showed
        // before. A row built at position 0 and later reused for position 7 has to get its divider
        // back.
        if (holder.position == 0) {
            holder.felso_vonal.setVisibility(View.GONE);
        } else {
            holder.felso_vonal.setVisibility(View.VISIBLE);
        }
        // Name and chart texts are common to all types and are set before the type branches.
        holder.alert_neve_txt.setText(aktiv_rekord.get_alert_name());
        holder.chart_name.setText(aktiv_rekord.get_chart_name());


        // Type 1 shows only the five values. The pattern section and the condition text are
        // hidden, and both value containers are shown. The slot reset below also runs for this
        // type; it changes nothing visible, because the pattern container is already gone.
        if(aktiv_rekord.get_alert_type()==1){
            holder.patter_with_linearlayout.setVisibility(View.GONE);
            holder.alert_type.setText("CUSTOM SETTING");
            holder.data_condition.setVisibility(View.GONE);
            holder.by_custom_set.setVisibility(View.VISIBLE);
            holder.percentage_extra.setVisibility(View.VISIBLE);
            // Each value text is written exactly as the record returns it.
            holder.data_M5_set.setText(aktiv_rekord.get_M5_set());
            holder.data_M15_set.setText(aktiv_rekord.get_M15_set());
            holder.data_M1H_set.setText(aktiv_rekord.get_M1H_set());
            holder.data_M4H_set.setText(aktiv_rekord.get_M4H_set());
            holder.data_M1D_set.setText(aktiv_rekord.get_M1D_set());

            // Colour rule for each value: text exactly equal to SELL gives pastel_kek, and any
            // other text, including sell in lower case, gives pastel_zold. equals is called on the
            // getter result, so each of the five getters must return a non-null string here.
            if(aktiv_rekord.get_M5_set().equals("SELL"))holder.data_M5_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M5_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));

            if(aktiv_rekord.get_M15_set().equals("SELL"))holder.data_M15_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M15_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));

            if(aktiv_rekord.get_M1H_set().equals("SELL"))holder.data_M1H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M1H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));


            if(aktiv_rekord.get_M4H_set().equals("SELL"))holder.data_M4H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M4H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));


            if(aktiv_rekord.get_M1D_set().equals("SELL"))holder.data_M1D_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M1D_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
        }

        // Resets all eight slots and labels to GONE for every row, whatever its type. Types 3 and
        // 4 then show only as many slots as they have names. A recycled row that last showed eight
        // slots shows three when its new record has three names, and the other five stay hidden.
        holder.data_pattern_1_linear.setVisibility(View.GONE);
        holder.text_pattern_1_linear.setVisibility(View.GONE);
        holder.data_pattern_2_linear.setVisibility(View.GONE);
        holder.text_pattern_2_linear.setVisibility(View.GONE);
        holder.data_pattern_3_linear.setVisibility(View.GONE);
        holder.text_pattern_3_linear.setVisibility(View.GONE);
        holder.data_pattern_4_linear.setVisibility(View.GONE);
        holder.text_pattern_4_linear.setVisibility(View.GONE);
        holder.data_pattern_5_linear.setVisibility(View.GONE);
        holder.text_pattern_5_linear.setVisibility(View.GONE);
        holder.data_pattern_6_linear.setVisibility(View.GONE);
        holder.text_pattern_6_linear.setVisibility(View.GONE);
        holder.data_pattern_7_linear.setVisibility(View.GONE);
        holder.text_pattern_7_linear.setVisibility(View.GONE);
        holder.data_pattern_8_linear.setVisibility(View.GONE);
        holder.text_pattern_8_linear.setVisibility(View.GONE);




        // Type 2 shows the condition text alone: the pattern section and both value containers are
        // hidden.
        if(aktiv_rekord.get_alert_type()==2){
            holder.patter_with_linearlayout.setVisibility(View.GONE);
            holder.by_custom_set.setVisibility(View.GONE);
            holder.percentage_extra.setVisibility(View.GONE);
            holder.data_condition.setVisibility(View.VISIBLE);
            holder.alert_type.setText("PERCENTAGE");

            // A trend string exactly equal to 1 colours the condition pastel_zold. Any other
            // string, such as 0 or 2, gives pastel_kek. The getter result must be non-null because
            // equals is called on it.
            if(aktiv_rekord.get_percentage_trend().equals("1")){
                holder.data_condition.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            else{
                holder.data_condition.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            // Condition text is taken from get_condition as is.
            holder.data_condition.setText(aktiv_rekord.get_condition());
        }



        // Type 3 first fills the pattern slots, then shows the same five values as type 1. Slot
        // filling is a chain of checks on the size of get_pattern_name_buff, and at most one of
        // them matches. A name list with 0 entries, or with more than 8, matches none of them, and
        // every slot keeps the GONE state from the reset.
        if(aktiv_rekord.get_alert_type()==3 ){

            // One name: slot 1 and its label are shown and receive the name at index 0, while
            // slots 2 to 8 stay hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==1){

                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);

                // All slot names share one colour taken from get_pattern_color: a value of 1 gives
                // pastel_zold, and any other number gives pastel_kek.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // The time text joins the whole time list with commas, however many names there
                // are. A time list of a, b, c gives a,b,c. Only lists of one to five entries have
                // a check, so with 0 or more than 5 entries none of these checks matches and the
                // time text is not written.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                // The size checks are separate ifs rather than an else-if chain. Since a list has
                // a single size, only one of them can run.
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Two names: slots 1 and 2 show the names at index 0 and 1. For names P and Q and
            // times a and b, the slots read P with a,b and Q with a,b.
            if(aktiv_rekord.get_pattern_name_buff().size()==2){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);

                // The colour check is written once per slot but reads the same record value each
                // time, so both slots end up in the same colour.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Both slots receive the identical joined string. Times are not split per slot, so
                // slot 2 shows the same times as slot 1.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Three names fill slots 1 to 3 in order. Slots 4 to 8 keep the GONE state from the
            // reset.
            if(aktiv_rekord.get_pattern_name_buff().size()==3){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);

                // One shared colour for all three names: pattern colour 1 gives pastel_zold, any
                // other value pastel_kek.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Joined time text for the three visible slots. A single time x makes each of the
                // three time texts read x, with no comma.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));

                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));

                }
            }


            // Four names: slots 1 to 4 are visible. The slot number is the name index plus one, so
            // the name at index 3 lands in slot 4.
            if(aktiv_rekord.get_pattern_name_buff().size()==4){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);

                // Four checks on the same get_pattern_color value give the four names one common
                // colour.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // All four slots get the same time string. With four times a, b, c, d, each slot
                // reads a,b,c,d.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Five names: slots 1 to 5 are shown, with the names at index 0 to 4.
            if(aktiv_rekord.get_pattern_name_buff().size()==5){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // Time text for slots 1 to 5. The number of times does not depend on the number of
                // names: five names can go with a single time, and every slot then shows that one
                // time.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Six names: slots 1 to 6 are shown, while slots 7 and 8 stay hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==6){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // The same time join for six slots. With two times a and b, all six slots read
                // a,b.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Seven names: slots 1 to 7 are shown, and only slot 8 stays hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==7){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));
                holder.data_pattern_7_name.setText(aktiv_rekord.get_pattern_name_buff().get(6));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_7_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // Seven slots receive the joined time text. As in the other blocks, only time
                // lists of one to five entries write anything.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));

                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Eight names, the most the layout has slots for, so all eight slots and labels are
            // shown. A list of nine names matches none of the size checks, and no slot is shown at
            // all.
            if(aktiv_rekord.get_pattern_name_buff().size()==8){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));
                holder.data_pattern_7_name.setText(aktiv_rekord.get_pattern_name_buff().get(6));
                holder.data_pattern_8_name.setText(aktiv_rekord.get_pattern_name_buff().get(7));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_8_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_8_linear.setVisibility(View.VISIBLE);
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // All eight time texts receive the same comma-joined string. With times a and b,
                // each of the eight reads a,b.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Runs after the slot blocks and makes the pattern section visible however many slots
            // were filled, including when none matched.
            holder.patter_with_linearlayout.setVisibility(View.VISIBLE);
            // Type label for type 3.
            holder.alert_type.setText("CUSTOM SET WITH PATTERN");
            holder.data_condition.setVisibility(View.GONE);
            // Type 3 shows both value containers and hides the condition, the same visibility as
            // type 1 apart from the pattern section.
            holder.by_custom_set.setVisibility(View.VISIBLE);
            holder.percentage_extra.setVisibility(View.VISIBLE);
            // From here on, type 3 repeats the type 1 binding: five value texts written as the
            // record returns them.
            holder.data_M5_set.setText(aktiv_rekord.get_M5_set());
            holder.data_M15_set.setText(aktiv_rekord.get_M15_set());
            holder.data_M1H_set.setText(aktiv_rekord.get_M1H_set());
            holder.data_M4H_set.setText(aktiv_rekord.get_M4H_set());
            holder.data_M1D_set.setText(aktiv_rekord.get_M1D_set());

            // SELL gives pastel_kek and any other text gives pastel_zold, the same rule as for
            // type 1. Each getter must return a non-null string here too.
            if(aktiv_rekord.get_M5_set().equals("SELL"))holder.data_M5_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M5_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));

            if(aktiv_rekord.get_M15_set().equals("SELL"))holder.data_M15_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M15_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));

            if(aktiv_rekord.get_M1H_set().equals("SELL"))holder.data_M1H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M1H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));


            if(aktiv_rekord.get_M4H_set().equals("SELL"))holder.data_M4H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M4H_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));


            if(aktiv_rekord.get_M1D_set().equals("SELL"))holder.data_M1D_set.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
            else holder.data_M1D_set.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));

        }

        // Type 4 fills the slots exactly as type 3 does. It then shows the condition text,
        // coloured by trend, instead of the five values. A name list with 0 or more than 8 entries
        // again leaves every slot hidden.
        if(aktiv_rekord.get_alert_type()==4 ){
            // One name: only slot 1 is shown, with the name at index 0.
            if(aktiv_rekord.get_pattern_name_buff().size()==1){

                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);

                // Slot colour: a get_pattern_color of 1 gives pastel_zold, and any other value
                // gives pastel_kek.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // One to five times are joined with commas into slot 1. A time list with 0 or more
                // than 5 entries leaves the time text unwritten.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Two names fill slots 1 and 2 in order, and the remaining six slots stay hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==2){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);

                // Both names get the same colour, because both checks read the same
                // get_pattern_color value.
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Both slots show the same joined times: times a and b give a,b in each slot.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Three names fill slots 1 to 3; slot N takes the name at index N−1.
            if(aktiv_rekord.get_pattern_name_buff().size()==3){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // Shared time text for the three slots. A single time is written without a comma.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));

                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));

                }
            }


            // Four names fill slots 1 to 4, and slots 5 to 8 stay hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==4){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }

                // The four slots share one string. With times a, b, c, each slot reads a,b,c.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Five names fill slots 1 to 5 with the names at index 0 to 4.
            if(aktiv_rekord.get_pattern_name_buff().size()==5){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // Time join for five slots. How many times there are is independent of the five
                // names.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Six names fill slots 1 to 6, and slots 7 and 8 stay hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==6){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // Time join for six slots, each of them showing the full joined list.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }

            // Seven names fill slots 1 to 7, and only slot 8 stays hidden.
            if(aktiv_rekord.get_pattern_name_buff().size()==7){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));
                holder.data_pattern_7_name.setText(aktiv_rekord.get_pattern_name_buff().get(6));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_7_linear.setVisibility(View.VISIBLE);

                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }


                // Time join for seven slots. As in every block, only one to five times write
                // anything.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }


            // Eight names fill every slot. Nine or more names match no block, and nothing is
            // shown.
            if(aktiv_rekord.get_pattern_name_buff().size()==8){
                holder.data_pattern_1_name.setText(aktiv_rekord.get_pattern_name_buff().get(0));
                holder.data_pattern_2_name.setText(aktiv_rekord.get_pattern_name_buff().get(1));
                holder.data_pattern_3_name.setText(aktiv_rekord.get_pattern_name_buff().get(2));
                holder.data_pattern_4_name.setText(aktiv_rekord.get_pattern_name_buff().get(3));
                holder.data_pattern_5_name.setText(aktiv_rekord.get_pattern_name_buff().get(4));
                holder.data_pattern_6_name.setText(aktiv_rekord.get_pattern_name_buff().get(5));
                holder.data_pattern_7_name.setText(aktiv_rekord.get_pattern_name_buff().get(6));
                holder.data_pattern_8_name.setText(aktiv_rekord.get_pattern_name_buff().get(7));

                holder.data_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_1_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_2_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_3_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_4_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_5_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_6_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_7_linear.setVisibility(View.VISIBLE);
                holder.data_pattern_8_linear.setVisibility(View.VISIBLE);
                holder.text_pattern_8_linear.setVisibility(View.VISIBLE);
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_1_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_2_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_3_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_4_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_5_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_6_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_7_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                if(aktiv_rekord.get_pattern_color()==1){
                    holder.data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_zold));
                }else{
                    holder.data_pattern_8_name.setTextColor(mContext.getResources().getColor(R.color.pastel_kek));
                }
                // Time join for all eight slots, each getting the identical string.
                if(aktiv_rekord.get_pattern_time_buff().size()==1){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==2){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==3){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==4){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3));
                }
                if(aktiv_rekord.get_pattern_time_buff().size()==5){
                    holder.data_pattern_1_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_2_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_3_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_4_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_5_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_6_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_7_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                    holder.data_pattern_8_time.setText(aktiv_rekord.get_pattern_time_buff().get(0)+","+aktiv_rekord.get_pattern_time_buff().get(1)+","+aktiv_rekord.get_pattern_time_buff().get(2)+","+aktiv_rekord.get_pattern_time_buff().get(3)+","+aktiv_rekord.get_pattern_time_buff().get(4));
                }
            }




            // Type 4 shows the pattern section and the condition text and hides both value
            // containers. A row recycled from a type 1 or type 3 record therefore loses its values
            // here.
            holder.patter_with_linearlayout.setVisibility(View.VISIBLE);
            holder.by_custom_set.setVisibility(View.GONE);
            holder.percentage_extra.setVisibility(View.GONE);
            holder.data_condition.setVisibility(View.VISIBLE);
            // Type label for type 4.
            holder.alert_type.setText("PERCENTAGE WITH PATTERN");

            // Same trend colour rule as type 2: exactly 1 gives pastel_zold and anything else
            // gives pastel_kek, resolved through the parent's context. The trend getter must
            // return non-null.
            if(aktiv_rekord.get_percentage_trend().equals("1")){
                holder.data_condition.setTextColor(context.getResources().getColor(R.color.pastel_zold));
            }
            else{
                holder.data_condition.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            }
            holder.data_condition.setText(aktiv_rekord.get_condition());


        }



        // The creation text and the notification styling are set for every type, after the type
        // branches.
        holder.data_createtime.setText(aktiv_rekord.get_alert_created());
        // A get_ertesites of 0 highlights OFF, and any other number highlights ON. Both views are
        // restyled in each case, so a recycled row does not keep the highlight of the record it
        // showed before.
        if(aktiv_rekord.get_ertesites()==0){
            holder.alert_text_ki.setBackgroundResource(R.drawable.kek_shadow);
            holder.alert_text_ki.setTextColor(mContext.getResources().getColor(R.color.feher));
            holder.alert_text_ki.setText("OFF");

            // Colour int 0 is fully transparent, so this removes the highlight background from the
            // ON view; its text stays ON, in the dim colour.
            holder.alert_text_be.setBackgroundColor(0);
            holder.alert_text_be.setText("ON");
            holder.alert_text_be.setTextColor(mContext.getResources().getColor(R.color.szamoknak_light));


        }else{

            // The mirror of the case above: OFF loses its background and gets the dim colour,
            // because ON is highlighted.
            holder.alert_text_ki.setBackgroundColor(0);
            holder.alert_text_ki.setText("OFF");
            holder.alert_text_ki.setTextColor(mContext.getResources().getColor(R.color.szamoknak_light));

            // ON gets the zold_shadow drawable and Fekete text.
            holder.alert_text_be.setBackgroundResource(R.drawable.zold_shadow);
            holder.alert_text_be.setTextColor(mContext.getResources().getColor(R.color.Fekete));
            holder.alert_text_be.setText("ON");
        }

        // Chart text click: stores position, alert ID and name in MainActivity statics, then
        // re-fires the click as an item click on the parent ListView. The statics are written
        // first because performItemClick calls the ListView's item click listener directly. The
        // cast requires the parent to be a ListView.
        holder.data_chart_name.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // position and aktiv_rekord are the values captured when this listener was
                // created. The listener is replaced on every bind, so they match what the row
                // currently shows.
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();

                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Same forwarding as the chart text. performItemClick receives the clicked child as its
        // view argument, so an item click listener can tell which target was hit by comparing that
        // view.
        holder.jatek_next.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();


                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Click on the triggered label stores the same three statics, then forwards the click.
        holder.trigered_text.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();


                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Notification label click: same three statics, then the forwarded item click.
        holder.text_notification.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();


                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Condition label click, forwarded with position, ID and name.
        holder.condition_text.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();

                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Condition text click. The listener is also set for types 1 and 3, where the view is GONE
        // and receives no clicks.
        holder.data_condition.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });


        // Value container click. It stores position and ID but not the name, so
        // MainActivity.click_data_from_custom_alert_Name keeps whatever value an earlier click
        // stored.
        holder.by_custom_set.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();

                ((ListView) parent).performItemClick(v, position, 0);
            }
        });
        // Type label container click, forwarded with position, ID and name.
        holder.alert_tipusa_linear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Pattern section click. The section is visible only for types 3 and 4, so only those rows
        // can fire it.
        holder.patter_with_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Creation container click, forwarded with position, ID and name.
        holder.alert_created_linear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();

                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // Name container click, forwarded with position, ID and name.
        holder.alert_neve_linear.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                MainActivity.click_data_from_custom_alert_Name=aktiv_rekord.get_alert_name();

                ((ListView) parent).performItemClick(v, position, 0);
            }
        });



        // Checkbox state is read from the record, not from marad. A recycled checkbox therefore
        // shows this record's flag, not the state of the row it showed before.
        boolean kijelolve=aktiv_rekord.get_kijelolve();
        holder.chexbox_id.setChecked(kijelolve);

        // setChecked above does not trigger an OnClickListener, so restoring the state during a
        // bind leaves marad untouched; only user clicks change it. Unlike the other targets, this
        // listener writes no MainActivity statics before forwarding the click.
        holder.chexbox_id.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked returns the new
                // state. Checked adds the position and sets the record flag, and unchecked removes
                // the position and clears the flag.
                if (holder.chexbox_id.isChecked()) {
                    marad.add(position);
                    aktiv_rekord.set_kijelolve(true);
                } else {
                    // Integer.valueOf selects remove(Object), which removes the entry equal to the
                    // position. remove(int) would remove by index instead: unchecking position 5
                    // in [5, 2] would then throw, since index 5 does not exist.
                    marad.remove(Integer.valueOf(position));
                    aktiv_rekord.set_kijelolve(false);
                }
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // ON click: hands MainActivity this row's ON and OFF TextViews along with the position and
        // alert ID, then forwards the click; no name is stored. The two views stay tied to this
        // position only until the row is rebound for another record.
        holder.alert_text_be.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_be_txt=holder.alert_text_be;
                MainActivity.click_data_from_custom_alert_adapter_ki_txt=holder.alert_text_ki;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });

        // OFF click stores the same pair of views and the same values as the ON click. Only the
        // clicked view passed to performItemClick tells the two apart.
        holder.alert_text_ki.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MainActivity.click_data_from_custom_alert_adapter_position=position;
                MainActivity.click_data_from_custom_alert_adapter_be_txt=holder.alert_text_be;
                MainActivity.click_data_from_custom_alert_adapter_ki_txt=holder.alert_text_ki;
                MainActivity.click_data_from_custom_alert_adapter_sql_ID=aktiv_rekord.get_alert_ID();
                ((ListView) parent).performItemClick(v, position, 0);
            }
        });




        // Returns the row, whether newly inflated or recycled, rebound for this position.
        return convertView;
    }


}
