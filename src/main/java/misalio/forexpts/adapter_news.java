/*
 * Binds a list of class_news records to rows inflated from R.layout.news_layout for a ListView.
 * getView reuses recycled rows through a ViewHolder kept in each row's tag, then sets, in order,
 * the divider between rows, the status label and image chosen by get_expired, and, only when the
 * flag code is above 0, the texts, impact label, flag image and country name. The adapter reads
 * the same list object the caller passed in, so the caller's later changes to it show once
 * notifyDataSetChanged runs. The nested MyListView sets its own height from its row count each
 * time that count changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class adapter_news extends BaseAdapter
{
    /**
     * Holds the caller's list by reference; getCount and getView read it on every call, so a null
     * list passed to the constructor makes both throw NullPointerException.
     */
    private ArrayList<class_news> aktiv_news = null;
    /**
     * Used only to get the LayoutInflater; resources and colours in getView come from the parent's
     * context instead.
     */
    private final Context mContext;

    public adapter_news(Context context,ArrayList<class_news> aktiv_news)
    {
        mContext=context;
        this.aktiv_news=  aktiv_news;
    }

    /**
     * The ListView asks getView for positions 0 to size-1, so an empty list gives no rows and no
     * getView calls.
     */
    public int getCount(){
        return aktiv_news.size();
    }

    /**
     * Returns the position itself, boxed as an Integer, not the class_news record; code that needs
     * the record has to index the list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * The id is the position, so after the list is reordered the same record gets a different id.
     */
    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind;
     * position is rewritten on each bind.
     */
    public static class ViewHolder{
        public int position;
        public TextView data_news_title;
        public TextView data_news_start;
        public ImageView country_flag;
        public TextView data_currency;
        public TextView data_last_update;
        public TextView data_impact;

        public RelativeLayout main_keret;
        public LinearLayout stat_last_update;
        public ImageView data_public_img;
        public TextView data_expire;
        public TextView data_country_name;
        public View felso_vonal;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before any view work; a position beyond the list's current size throws
        // IndexOutOfBoundsException.
        final class_news aktiv_rekord=aktiv_news.get(position);
        Context context = parent.getContext();

        // Check if an existing view is being reused, otherwise inflate the view
        final adapter_news.ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new adapter_news.ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false because the ListView adds the row itself; passing parent still
            // gives the row layout params that match the list.
            convertView = inflater.inflate(R.layout.news_layout, parent, false);

            viewHolder.data_news_title = (TextView)convertView.findViewById(R.id.data_news_title);
            viewHolder.data_news_start = (TextView)convertView.findViewById(R.id.data_news_start);
            viewHolder.country_flag = (ImageView)convertView.findViewById(R.id.country_flag);
            viewHolder.data_currency = (TextView)convertView.findViewById(R.id.data_currency);
            viewHolder.data_last_update = (TextView)convertView.findViewById(R.id.data_last_update);
            viewHolder.data_impact = (TextView)convertView.findViewById(R.id.data_impact);
            viewHolder.main_keret = (RelativeLayout)convertView.findViewById(R.id.main_keret);

            viewHolder.stat_last_update = (LinearLayout)convertView.findViewById(R.id.stat_last_update);
            viewHolder.data_public_img = (ImageView)convertView.findViewById(R.id.data_public_img);
            viewHolder.data_expire = (TextView)convertView.findViewById(R.id.data_expire);
            viewHolder.data_country_name = (TextView)convertView.findViewById(R.id.data_country_name);

            // Kept as a plain View, since only its visibility is changed.
            viewHolder.felso_vonal = convertView.findViewById(R.id.felso_vonal);

            viewHolder.position=position;
            // The tag is how the else branch finds the holder again; it assumes every recycled row
            // came from this inflate.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (adapter_news.ViewHolder) convertView.getTag();
        }

        viewHolder.position=position;
        // Hides the top line on the first row only, so lines appear between rows and not above the
        // list; both branches are set because rows are recycled.
        if(position==0){viewHolder.felso_vonal.setVisibility(View.GONE);}else{viewHolder.felso_vonal.setVisibility(View.VISIBLE);}

//----- Expired szo beallitas ---
        if (aktiv_rekord.get_expired()==1) {
            viewHolder.data_public_img.setBackgroundResource(R.drawable.forex_news);
            String expired_szo =  context.getResources().getString(R.string.expired_szo);
            viewHolder.data_expire.setVisibility(View.VISIBLE);
            viewHolder.data_expire.setText("(" + expired_szo + ")");
            viewHolder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_piros));}
        else if(aktiv_rekord.get_expired()==2){
            viewHolder.data_public_img.setBackgroundResource(R.drawable.ic_action_public);
            String soon_szo =  context.getResources().getString(R.string.soon_szo);
            viewHolder.data_expire.setVisibility(View.VISIBLE);
            viewHolder.data_expire.setText("(" + soon_szo +")");
            viewHolder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_zold));
        }else{
            viewHolder.data_public_img.setBackgroundResource(R.drawable.ic_action_public);
            viewHolder.data_expire.setTextColor(context.getResources().getColor(R.color.pastel_kek));
            viewHolder.data_expire.setText("(Coming up)");
            viewHolder.data_expire.setVisibility(View.VISIBLE);
        }

        // Only records with a flag code above 0 fill the text fields. When the code is 0 or
        // negative, the frame is hidden, so a recycled row does not show the record it held before.
        if(aktiv_rekord.get_flag_kod()>0){
            // Set back to visible because a recycled row may have been hidden by the else branch
            // below.
            viewHolder.main_keret.setVisibility(View.VISIBLE);
            viewHolder.data_news_title.setText(aktiv_rekord.get_news_Title());
            viewHolder.data_last_update.setText(aktiv_rekord.get_last_updated());
            viewHolder.data_currency.setText(aktiv_rekord.get_currency());
            viewHolder.data_news_start.setText(aktiv_rekord.get_news_Start());
            // Only impact 2 and 3 have a label. Any other impact clears the label, so a recycled
            // row does not keep the previous record's.
            viewHolder.data_impact.setText("");
            if (aktiv_rekord.get_impact()==2){
                viewHolder.data_impact.setText(context.getResources().getString(R.string.medium_szo));
                viewHolder.data_impact.setTextColor(context.getResources().getColor(R.color.sotet_narancs));
            }
            if (aktiv_rekord.get_impact()==3){
                viewHolder.data_impact.setText(context.getResources().getString(R.string.high_szo));
                viewHolder.data_impact.setTextColor(context.getResources().getColor(R.color.pastel_piros));
            }

            // Codes 1 to 20 each set one flag drawable and country name; a code above 20 matches
            // no branch and leaves both views as they were.
            if(aktiv_rekord.get_flag_kod()==1){viewHolder.country_flag.setImageResource(R.drawable.switzerland_flag);viewHolder.data_country_name.setText("Switzerland");}
            if(aktiv_rekord.get_flag_kod()==2){viewHolder.country_flag.setImageResource(R.drawable.germany_flag);viewHolder.data_country_name.setText("Germany");}
            if(aktiv_rekord.get_flag_kod()==3){viewHolder.country_flag.setImageResource(R.drawable.unitedkingdom_flag);viewHolder.data_country_name.setText("United Kingdom");}
            if(aktiv_rekord.get_flag_kod()==4){viewHolder.country_flag.setImageResource(R.drawable.brazil_flag);viewHolder.data_country_name.setText("Brazil");}
            if(aktiv_rekord.get_flag_kod()==5){viewHolder.country_flag.setImageResource(R.drawable.canada_flag);viewHolder.data_country_name.setText("Canada");}
            if(aktiv_rekord.get_flag_kod()==6){viewHolder.country_flag.setImageResource(R.drawable.usa_flag);viewHolder.data_country_name.setText("United States");}
            if(aktiv_rekord.get_flag_kod()==7){viewHolder.country_flag.setImageResource(R.drawable.australia_flag);viewHolder.data_country_name.setText("Australia");}
            if(aktiv_rekord.get_flag_kod()==8){viewHolder.country_flag.setImageResource(R.drawable.japan_flag);viewHolder.data_country_name.setText("Japan");}
            if(aktiv_rekord.get_flag_kod()==9){viewHolder.country_flag.setImageResource(R.drawable.france_flag);viewHolder.data_country_name.setText("France");}
            if(aktiv_rekord.get_flag_kod()==10){viewHolder.country_flag.setImageResource(R.drawable.spain_flag);viewHolder.data_country_name.setText("Spain");}
            if(aktiv_rekord.get_flag_kod()==11){viewHolder.country_flag.setImageResource(R.drawable.newzealand_flag);viewHolder.data_country_name.setText("New Zealand");}
            if(aktiv_rekord.get_flag_kod()==12){viewHolder.country_flag.setImageResource(R.drawable.china_flag);viewHolder.data_country_name.setText("China");}
            if(aktiv_rekord.get_flag_kod()==13){viewHolder.country_flag.setImageResource(R.drawable.europeanunion_flag);viewHolder.data_country_name.setText("European Union");}
            if(aktiv_rekord.get_flag_kod()==14){viewHolder.country_flag.setImageResource(R.drawable.india_flag);viewHolder.data_country_name.setText("India");}
            if(aktiv_rekord.get_flag_kod()==15){viewHolder.country_flag.setImageResource(R.drawable.hongkong_flag);viewHolder.data_country_name.setText("Hong Kong");}
            if(aktiv_rekord.get_flag_kod()==16){viewHolder.country_flag.setImageResource(R.drawable.southafrica_flag);viewHolder.data_country_name.setText("South Africa");}
            if(aktiv_rekord.get_flag_kod()==17){viewHolder.country_flag.setImageResource(R.drawable.singapore_flag);viewHolder.data_country_name.setText("Singapore");}
            if(aktiv_rekord.get_flag_kod()==18){viewHolder.country_flag.setImageResource(R.drawable.italy_flag);viewHolder.data_country_name.setText("Italy");}
            if(aktiv_rekord.get_flag_kod()==19){viewHolder.country_flag.setImageResource(R.drawable.russia_flag);viewHolder.data_country_name.setText("Russia");}
            if(aktiv_rekord.get_flag_kod()==20){viewHolder.country_flag.setImageResource(R.drawable.southkorea_flag);viewHolder.data_country_name.setText("South Korea");}
        }else{viewHolder.main_keret.setVisibility(View.GONE);}

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // BaseAdapter tells its observers, and the ListView then asks getView for the visible rows
        // again.
        super.notifyDataSetChanged();


    }

    /**
     * A non-static inner class, so it can only be created through an adapter_news instance. It
     * sets its height to cover every row by measuring the first laid-out child, which assumes all
     * rows are as tall as that child.
     */
    public class MyListView extends ListView {

        /**
         * The count at the last resize; starting at 0 means the first draw that finds rows
         * resizes, and later draws resize only when the count changes.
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
            // Both checks are needed: an unchanged count skips the work, and without a child 0
            // there is no height to measure.
            if (getCount() != oldCount && getChildAt(0) != null)
            {
                // The +1 adds a pixel per row. For example, 5 rows with a 40 px first child give 5
                // * 41 = 205 px. While no child is laid out (none yet, or none left after the count
                // dropped to 0) the height is left as it is.
                int height = getChildAt(0).getHeight() + 1;
                oldCount = getCount();
                params = getLayoutParams();
                params.height = getCount() * height;
                // Setting the params asks for a new layout and draw; since oldCount now matches,
                // that next draw does not resize again.
                setLayoutParams(params);
            }
            super.onDraw(canvas);
        }
        /**
         * Only read and written inside onDraw, on the params of this list.
         */
        private ViewGroup.LayoutParams params;
    }


}
