/*
 * Holds one alert record as a value object: every field is passed to the constructor and read
 * through getters, and with no setters no field is reassigned afterwards. The two ArrayList
 * buffers are stored and returned as the same references, not copies, so a change made through a
 * getter's result shows up in the alert itself.
 */
package misalio.forexpts;

import java.util.ArrayList;

public class alert {
    private int alert_ID;
    private String alert_type;
    private String chart_name;
    private String chart_timeframe;
    private String alert_received;
    private String extra_txt;
    private int pattern_color;
    private int already_read;
    private int position;
    private boolean kijelolve;
    private int expired;
    private int custom_m5_set;
    private int custom_m15_set;
    private int custom_m1h_set;
    private int custom_m4h_set;
    private int custom_m1d_set;
    /**
     * pattern_name_buff and pattern_time_buff are separate lists, and nothing here ties their
     * sizes or order to each other.
     */
    private ArrayList<String> pattern_name_buff;
    private ArrayList<String> pattern_time_buff;
    private int extra_int;

    /**
     * The argument order differs from the field order: extra_int follows expired, and
     * pattern_color comes last after the two buffers. Many neighbouring parameters share the int
     * type, so a swapped pair still compiles, and callers must follow this exact order.
     */
    public alert(int alert_ID, String alert_type, String chart_name, String chart_timeframe, String alert_received, String extra_txt, int already_read, int position, boolean kijelolve, int expired, int extra_int, int custom_m5_set, int custom_m15_set, int custom_m1h_set, int custom_m4h_set, int custom_m1d_set, ArrayList<String> pattern_name_buff, ArrayList<String> pattern_time_buff, int pattern_color) {
        this.alert_ID = alert_ID;
        this.alert_type = alert_type;
        this.chart_name = chart_name;
        this.chart_timeframe = chart_timeframe;
        this.alert_received = alert_received;
        this.extra_txt = extra_txt;
        this.already_read = already_read;
        this.position = position;
        this.kijelolve = kijelolve;
        this.expired = expired;
        this.extra_int = extra_int;
        this.custom_m5_set=custom_m5_set;
        this.custom_m15_set=custom_m15_set;
        this.custom_m1h_set=custom_m1h_set;
        this.custom_m4h_set=custom_m4h_set;
        this.custom_m1d_set=custom_m1d_set;
        this.pattern_name_buff = pattern_name_buff;
        this.pattern_time_buff=pattern_time_buff;
        this.pattern_color=pattern_color;
    }

    public int get_alert_ID(){
        return alert_ID;
    }

    public String get_alert_type(){
        return alert_type;
    }

    public String get_chart_name(){
        return chart_name;
    }

    public String get_chart_timeframe(){
        return chart_timeframe;
    }

    public String get_alert_received(){
        return alert_received;
    }

    public String get_extra_txt(){
        return extra_txt;
    }

    public int get_already_read(){
        return already_read;
    }

    public int get_position(){
        return position;
    }

    public boolean get_kijelolve(){
        return kijelolve;
    }

    public int get_expired(){
        return expired;
    }

    public int get_custom_m5_set(){ return custom_m5_set; }

    public int get_custom_m15_set(){ return custom_m15_set; }

    public int get_custom_m1h_set(){ return custom_m1h_set; }

    public int get_custom_m4h_set(){ return custom_m4h_set; }

    public int get_custom_m1d_set(){ return custom_m1d_set; }

    public ArrayList<String> get_pattern_name_buff(){
        return pattern_name_buff;
    }

    public ArrayList<String> get_pattern_time_buff(){
        return pattern_time_buff;
    }

    public int get_pattern_color(){return pattern_color;}

    public int get_extra_int(){return extra_int;}
}
