/*
 * Holds one alert record as plain fields, filled once through a 22-argument constructor and read
 * back through getters. Only pattern_color, condition_second, kijelolve and ertesites have
 * setters, so every other field keeps its constructor value. No method validates or converts
 * anything, so null references and any int value pass straight through to the getters.
 */
package misalio.forexpts;

import java.util.ArrayList;

public class class_customalert {

    private int alert_ID;
    private String alert_name;
    private int alert_type;
    private String chart_name;
    private String percentage_trend;
    private String condition;
    private int trigered;
    private int ertesites;
    private String alert_created;
    private boolean kijelolve;
    private boolean show_zarovonal;
    private String M5_set;
    private String M15_set;
    private String M1H_set;
    private String M4H_set;
    private String M1D_set;
    private String percentage_set;

    /**
     * The two list fields keep the caller's own ArrayList references. Changes made to those lists
     * elsewhere show up through get_pattern_name_buff and get_pattern_time_buff, and changes made
     * through those getters reach the caller's lists.
     */
    private ArrayList<String> pattern_name_buff;
    private ArrayList<String> pattern_time_buff;
    private int pattern_color;
    private int pattern_number;

    private String condition_second;

    /**
     * Arguments are positional and many share a type. For example, trigered (7th) and ertesites
     * (8th) are adjacent ints, kijelolve and show_zarovonal (10th, 11th) are adjacent booleans,
     * and m5_set through m1d_set (12th to 16th) are five adjacent Strings. A swapped pair
     * therefore compiles and is stored silently.
     */
    public class_customalert(int alert_ID, String alert_name, int alert_type, String chart_name, String percentage_trend,
                             String condition, int trigered, int ertesites, String alert_created, boolean kijelolve,
                             boolean show_zarovonal, String m5_set, String m15_set, String m1h_set, String m4h_set,
                             String m1d_set, String percentage_set, ArrayList<String> pattern_name_buff,
                             ArrayList<String> pattern_time_buff, int pattern_color, int pattern_number,
                             String condition_second){
        this.alert_ID = alert_ID;
        this.alert_name = alert_name;
        this.alert_type = alert_type;
        this.chart_name = chart_name;
        this.percentage_trend = percentage_trend;
        this.condition = condition;
        this.trigered = trigered;
        this.ertesites = ertesites;
        this.alert_created = alert_created;
        this.kijelolve = kijelolve;
        this.show_zarovonal = show_zarovonal;
        // The lower-case m5_set to m1d_set parameters are copied one to one, in that order, into
        // the upper-case M5_set to M1D_set fields.
        this.M5_set = m5_set;
        this.M15_set = m15_set;
        this.M1H_set = m1h_set;
        this.M4H_set = m4h_set;
        this.M1D_set = m1d_set;
        this.percentage_set = percentage_set;
        this.pattern_name_buff = pattern_name_buff;
        this.pattern_time_buff = pattern_time_buff;
        this.pattern_color = pattern_color;
        this.pattern_number = pattern_number;
        this.condition_second = condition_second;
    }

    public int get_alert_ID(){
        return this.alert_ID;
    }

    public String get_alert_name(){
        return this.alert_name;
    }

    public int get_alert_type(){
        return this.alert_type;
    }

    public String get_chart_name(){
        return this.chart_name;
    }

    public String get_percentage_trend(){
        return this.percentage_trend;
    }

    public String get_condition(){
        return this.condition;
    }

    public String get_alert_created(){
        return this.alert_created;
    }

    public int get_ertesites(){
        return this.ertesites;
    }

    public int get_trigered(){
        return this.trigered;
    }

    public boolean get_kijelolve(){
        return this.kijelolve;
    }

    public boolean get_show_zarovonal(){
        return this.show_zarovonal;
    }

    public String get_M5_set(){
        return this.M5_set;
    }

    public String get_M15_set(){
        return this.M15_set;
    }

    public String get_M1H_set(){
        return this.M1H_set;
    }

    public String get_M4H_set(){
        return this.M4H_set;
    }

    public String get_M1D_set(){
        return this.M1D_set;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this alert's state.
     */
    public ArrayList<String> get_pattern_name_buff(){
        return this.pattern_name_buff;
    }

    public ArrayList<String> get_pattern_time_buff(){
        return this.pattern_time_buff;
    }

    public String get_condition_second(){
        return this.condition_second;
    }

    public int get_pattern_color(){
        return this.pattern_color;
    }

    public int get_pattern_number(){
        return this.pattern_number;
    }

    /**
     * Overwrites the value given as the 20th constructor argument; no range is checked.
     */
    public void set_pattern_color(int p_c){
        this.pattern_color = p_c;
    }

    public void set_condition_second(String condi){
        this.condition_second = condi;
    }

    public void set_kijelolve(boolean ki){
        this.kijelolve = ki;
    }

    public void set_ertesites(int er){
        this.ertesites = er;
    }

    /**
     * percentage_set comes from the 17th constructor argument and has no setter, so it stays as
     * constructed.
     */
    public String get_percentage_set(){
        return this.percentage_set;
    }

}
