/*
 * Holds one signal's values as fields set by a 13-argument constructor. There are no setters, so
 * every field keeps its constructor value for the object's lifetime. class_round_nb stores
 * signal_irany as a String and paid_verzio as a boolean, but both are ints here.
 */
package misalio.forexpts;

public class class_signal {

    private String signal_ID;
    private String chart_name;
    private String chart_timerange;
    private String entry;
    private String first_profit_stop;
    private String first_stop_loss;
    private int profit_in_pips;
    private int current_status;
    private String signal_received;
    private int signal_was_succesful;
    private int signal_irany;
    private String lang_code;
    private int paid_verzio;

    /**
     * Arguments are positional. entry, first_profit_stop and first_stop_loss (4th to 6th) are
     * adjacent Strings, and profit_in_pips and current_status (7th, 8th) are adjacent ints, so a
     * swapped pair compiles and lands in the wrong field.
     */
    public class_signal(String signal_ID, String chart_name, String chart_timerange, String entry,
                          String first_profit_stop, String first_stop_loss, int profit_in_pips, int current_status,
            String signal_received, int signal_was_succesful, int signal_irany, String lang_code, int paid_verzio){
        // signal_ID is a String here, while the other holders in this package use int IDs.
        this.signal_ID = signal_ID;
        this.chart_name = chart_name;
        this.chart_timerange = chart_timerange;
        this.entry = entry;
        this.first_profit_stop = first_profit_stop;
        this.first_stop_loss = first_stop_loss;
        this.profit_in_pips = profit_in_pips;
        this.current_status = current_status;
        this.signal_received = signal_received;
        this.signal_was_succesful = signal_was_succesful;
        this.signal_irany = signal_irany;
        this.lang_code = lang_code;
        this.paid_verzio = paid_verzio;
    }

    public String get_signal_ID(){
        return this.signal_ID;
    }

    public String get_chart_name(){
        return this.chart_name;
    }

    public String get_entry(){
        return this.entry;
    }

    public String get_first_profit_stop(){
        return this.first_profit_stop;
    }

    public String get_first_stop_loss(){
        return this.first_stop_loss;
    }

    public int get_profit_in_pips(){
        return this.profit_in_pips;
    }

    public int get_current_status(){
        return this.current_status;
    }

    public String get_signal_received(){
        return this.signal_received;
    }

    public int get_signal_irany(){
        return this.signal_irany;
    }
    /**
     * lang_code is stored and returned as given; nothing here checks its format.
     */
    public String get_lang_code(){
        return this.lang_code;
    }
    public int get_paid_verzio(){
        return this.paid_verzio;
    }

}
