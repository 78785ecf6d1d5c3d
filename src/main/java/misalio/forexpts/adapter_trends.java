/*
 * Adapts a shared list of class_trend records into rows of the trends_listview layout for a
 * ListView. getView reuses recycled rows through a ViewHolder kept in the view tag. It sets the
 * chart name, shows one of twelve percentage layouts chosen from the record's sort_by and
 * up_szazalek values, and picks the alert icon. Taps on the time frame or on the first percentage
 * layout copy the row's data into static fields of MainActivity and then fire the ListView's item
 * click. The list is held by reference, so changes to it show up after notifyDataSetChanged.
 */
package misalio.forexpts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class adapter_trends extends BaseAdapter {

    /**
     * The same list object the caller passed in; the adapter only reads it, so adding or removing
     * records must be followed by notifyDataSetChanged for the ListView to see them.
     */
    private  ArrayList<class_trend> aktiv_trends;
    /**
     * Used only to get the LayoutInflater; resource lookups in getView use the parent's context
     * instead.
     */
    private final Context mContext;

    public adapter_trends(Context context, ArrayList<class_trend> aktiv_trends) {
        mContext = context;
        this.aktiv_trends = aktiv_trends;
    }

    @Override
    public int getCount() {
        // Row count follows the list size, so the constructor needs a non-null list or this call
        // throws.
        return aktiv_trends.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The record is read once per bind and captured by both click listeners below, so each
        // listener acts on the record shown at this position.
        class_trend aktiv_rekord = aktiv_trends.get(position);
        final Context context = parent.getContext();

        final ViewHolder holder; //to reference the child views for later actions
        // A null convertView means no recycled row is available: inflate one with attachToRoot
        // false, since the ListView adds the row itself, and look up each child only once.
        // Otherwise the holder from the tag is reused, and every view set below still shows the
        // previous row's state until it is reset.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.trends_listview, parent, false);
            // cache view fields into the holder

            holder.data_chart_name = (TextView) convertView.findViewById(R.id.data_chart_name);

            // Twelve alternative percentage layouts; each branch in getView shows one of them and
            // hides the other eleven.
            holder.szazalek_layout = (LinearLayout) convertView.findViewById(R.id.szazalek_layout);
            holder.szazalek_layout_2 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_2);
            holder.szazalek_layout_3 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_3);
            holder.szazalek_layout_4 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_4);
            holder.szazalek_layout_5 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_5);
            holder.szazalek_layout_6 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_6);
            holder.szazalek_layout_7 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_7);
            holder.szazalek_layout_8 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_8);
            holder.szazalek_layout_9 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_9);
            holder.szazalek_layout_10 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_10);
            holder.szazalek_layout_11 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_11);
            holder.szazalek_layout_12 = (LinearLayout) convertView.findViewById(R.id.szazalek_layout_12);

            holder.ido_keret = (LinearLayout) convertView.findViewById(R.id.ido_keret);
            holder.expand_more = (ImageView) convertView.findViewById(R.id.expand_more);
            holder.also_vonal = convertView.findViewById(R.id.also_vonal);

            // associate the holder with the view for later lookup
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.position = position; // amikor ujrahasznalja valtozhat

                holder.data_chart_name.setText(aktiv_rekord.get_main_chart_name());


        // The first row never shows the icon and every other row does; both branches are needed
        // because a recycled row may carry either state.
        ImageView expand = holder.expand_more;
        if(position == 0) {
            expand.setVisibility(View.GONE);
        }
        else {
            expand.setVisibility(View.VISIBLE);
        }




        // Sort modes 0, 1 and 3 map up_szazalek 0, 20, 40, 60, 80 and 100 onto layouts 1 to 6 in
        // order, so 60 shows szazalek_layout_4. Any other up_szazalek value matches no branch and
        // leaves the visibilities as the recycled row last had them.
        if(aktiv_rekord.get_sort_by() == 0 || aktiv_rekord.get_sort_by() == 1 || aktiv_rekord.get_sort_by() == 3){
            if(aktiv_rekord.get_up_szazalek() == 0) {
                holder.szazalek_layout.setVisibility(View.VISIBLE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 20) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.VISIBLE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 40) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.VISIBLE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 60) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.VISIBLE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 80) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.VISIBLE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 100) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.VISIBLE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }

        }

        // Sort mode 2 uses layouts 7 to 12 in reverse order: 0 shows layout 12 and 100 shows
        // layout 7, so 40 shows szazalek_layout_10. A sort_by outside 0 to 3 changes no visibility
        // at all.
        if(aktiv_rekord.get_sort_by() == 2){
            if(aktiv_rekord.get_up_szazalek() == 0) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.VISIBLE);
            }
            if(aktiv_rekord.get_up_szazalek() == 20) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.VISIBLE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 40) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.VISIBLE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 60) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.VISIBLE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 80) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.GONE);
                holder.szazalek_layout_8.setVisibility(View.VISIBLE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }
            if(aktiv_rekord.get_up_szazalek() == 100) {
                holder.szazalek_layout.setVisibility(View.GONE);
                holder.szazalek_layout_2.setVisibility(View.GONE);
                holder.szazalek_layout_3.setVisibility(View.GONE);
                holder.szazalek_layout_4.setVisibility(View.GONE);
                holder.szazalek_layout_5.setVisibility(View.GONE);
                holder.szazalek_layout_6.setVisibility(View.GONE);
                holder.szazalek_layout_7.setVisibility(View.VISIBLE);
                holder.szazalek_layout_8.setVisibility(View.GONE);
                holder.szazalek_layout_9.setVisibility(View.GONE);
                holder.szazalek_layout_10.setVisibility(View.GONE);
                holder.szazalek_layout_11.setVisibility(View.GONE);
                holder.szazalek_layout_12.setVisibility(View.GONE);
            }

        }


        // Drawables are looked up by name at run time in the app's own package; getIdentifier
        // returns 0 when no drawable has that name. The alert-on icon replaces the add-alert icon
        // when either the standard or the custom alert flag equals 1, and the image is set even on
        // row 0, where the view is hidden.
        int ic = context.getResources().getIdentifier("ic_action_add_alert", "drawable", context.getPackageName());
        if(aktiv_rekord.get_ertesites() == 1 || aktiv_rekord.get_custom_ertesites() == 1) ic = context.getResources().getIdentifier("ic_action_alert_on", "drawable", context.getPackageName());
        expand.setImageResource(ic);

        // A new listener is set on every bind, so it refers to this call's record and position
        // rather than those of the row the recycled view showed before.
        holder.ido_keret.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // performItemClick calls the ListView's item click listener at once, so these
                // fields must be written before it. The last field always gets szazalek_layout,
                // whichever percentage layout is the visible one.
                MainActivity.click_data_from_adapter_position = holder.position;
                MainActivity.click_data_from_trend_expand_img = holder.expand_more;
                MainActivity.click_data_from_trend_chart_name = aktiv_rekord.get_main_chart_name();
                MainActivity.click_data_from_trend_current_expand = aktiv_rekord.get_expand();
                MainActivity.click_data_from_trend_szazalek = holder.szazalek_layout;
                // The cast requires the adapter to be attached to a ListView; any other parent
                // throws ClassCastException on tap. The id passed is 0, not the value of
                // getItemId.
                final ListView parentListView = (ListView) parent;
                parentListView.performItemClick(v,position,0L);
            }
        });


        // Same hand-off as the time frame click, but only the first percentage layout gets a
        // listener; the other eleven layouts have none here.
        holder.szazalek_layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MainActivity.click_data_from_adapter_position = holder.position;
                MainActivity.click_data_from_trend_expand_img = holder.expand_more;
                MainActivity.click_data_from_trend_chart_name = aktiv_rekord.get_main_chart_name();
                MainActivity.click_data_from_trend_current_expand = aktiv_rekord.get_expand();
                MainActivity.click_data_from_trend_szazalek = holder.szazalek_layout;
                final ListView parentListView = (ListView) parent;
                parentListView.performItemClick(v,position,0L);
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only delegates to BaseAdapter, which makes observers such as the ListView ask again for
        // the count and the rows.
        super.notifyDataSetChanged();
    }

    // The ViewHolder used to hold references to the views in each row
    public static class ViewHolder {
        public int position; // hogy lassam melyik sorrol van szo, mert ha crollozik es ujrahasznalja akkor ha itt nem ujrainicializalom, akkor valamikor benthagy egy fele hibasat


        public TextView data_chart_name;

        /**
         * Layouts 1 to 6 belong to sort modes 0, 1 and 3, and layouts 7 to 12 to sort mode 2, as
         * mapped in getView.
         */
        public LinearLayout szazalek_layout;
        public LinearLayout szazalek_layout_2;
        public LinearLayout szazalek_layout_3;
        public LinearLayout szazalek_layout_4;
        public LinearLayout szazalek_layout_5;
        public LinearLayout szazalek_layout_6;
        public LinearLayout szazalek_layout_7;
        public LinearLayout szazalek_layout_8;
        public LinearLayout szazalek_layout_9;
        public LinearLayout szazalek_layout_10;
        public LinearLayout szazalek_layout_11;
        public LinearLayout szazalek_layout_12;

        /**
         * Row area whose tap starts the same item click as the first percentage layout.
         */
        public LinearLayout ido_keret;
        /**
         * Shows the alert icon and is passed to MainActivity on click; hidden on the first row.
         */
        public ImageView expand_more;
        public View also_vonal;
    }
}
