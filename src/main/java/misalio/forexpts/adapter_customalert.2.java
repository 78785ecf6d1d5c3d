package misalio.forexpts;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class adapter_customalert extends BaseAdapter {
    /**
     * One list object for the adapter's whole life; it is never replaced, only emptied, so any
     * reference handed out stays current.
     */
    final ArrayList<Integer> marad = new ArrayList<Integer>();

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so ids are not stable: after rows are inserted or
        // removed, the same id names a different item.
        return  position;
    }

    /**
     * Returns the live list, not a copy. Changes made by the caller go straight into the adapter's
     * state.
     */
    public ArrayList<Integer> get_kivalasztottak(){
        return marad;
    }
    /**
     * Empties the list in place, so a list obtained earlier through get_kivalasztottak is empty
     * afterwards too.
     */
    public void clear_kivalasztottak(){
        marad.clear();
    }

    /**
     * Only delegates. It does not touch marad, so stored positions may point at other rows once
     * the data changes.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. position records which row a recycled
     * view last showed.
     */
    public  static class ViewHolder{
        public int position;
        public CheckBox chexbox_id;
        public TextView chart_name;
        public TextView condition_text;
        public TextView trigered_text;
        public LinearLayout patter_with_linearlayout;
        public LinearLayout stat_tabla_layout;
        public TextView jatek_next;
        public TextView text_pattern_1_linear;
        public TextView text_pattern_2_linear;
        public TextView text_pattern_3_linear;
        public TextView text_pattern_4_linear;
        public TextView text_pattern_5_linear;
        public TextView text_pattern_6_linear;
        public TextView text_pattern_7_linear;
        public TextView text_pattern_8_linear;
        public TextView alert_neve_txt;
        public TextView alert_type;
        public TextView text_notification;
        public TextView alert_text_be;
        public TextView alert_text_ki;
        public LinearLayout by_custom_set;
        public LinearLayout alert_neve_linear;
        public LinearLayout alert_created_linear;
        public LinearLayout alert_tipusa_linear;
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
        public TextView data_M5_set;
        public TextView data_M15_set;
        public TextView data_M1H_set;
        public TextView data_M4H_set;
        public TextView data_M1D_set;
        public LinearLayout percentage_extra;
        public View felso_vonal;
        public TextView data_condition;
        public TextView data_chart_name;
        public TextView data_trigered;
        public TextView data_createtime;
    }
}
