/*
 * Holds main_chart_name, five field groups suffixed M5, M15, M1H, M4H and M1D, and five trailing
 * ints. Each group has the same seven fields: ID, name, timerange, current trend, changed-since,
 * change alert and last update date. The 41-argument constructor fills everything at once, and
 * afterwards each field can be rewritten on its own through a setter, except sort_by, which has
 * only a getter. Setting a field in one group never touches the matching field in another group,
 * so keeping groups consistent is left to the caller.
 */
package misalio.forexpts;

public class class_trend {

    /**
     * main_chart_name is separate from the five per-group chart_name fields; nothing here keeps
     * them in agreement.
     */
    private String main_chart_name;

    /**
     * The M5 group. The four groups below repeat the same seven fields with the same types in the
     * same order, which is also their order in the constructor.
     */
    private int chart_ID_M5;
    private String chart_name_M5;
    private String chart_timerange_M5;
    private String current_trend_M5;
    private String trend_changed_since_M5;
    private int change_alert_M5;
    /**
     * Dates are kept as Strings, so this class does no parsing or ordering check on them.
     */
    private String last_update_date_M5;

    private int chart_ID_M15;
    private String chart_name_M15;
    private String chart_timerange_M15;
    private String current_trend_M15;
    private String trend_changed_since_M15;
    private int change_alert_M15;
    private String last_update_date_M15;

    private int chart_ID_M1H;
    private String chart_name_M1H;
    private String chart_timerange_M1H;
    private String current_trend_M1H;
    private String trend_changed_since_M1H;
    private int change_alert_M1H;
    private String last_update_date_M1H;

    private int chart_ID_M4H;
    private String chart_name_M4H;
    private String chart_timerange_M4H;
    private String current_trend_M4H;
    private String trend_changed_since_M4H;
    private int change_alert_M4H;
    private String last_update_date_M4H;

    private int chart_ID_M1D;
    private String chart_name_M1D;
    private String chart_timerange_M1D;
    private String current_trend_M1D;
    private String trend_changed_since_M1D;
    private int change_alert_M1D;
    private String last_update_date_M1D;

    private int expand;
    private int up_szazalek;
    private int ertesites;

    /**
     * custom_ertesites is separate from ertesites, and each has its own getter and setter;
     * changing one leaves the other as it was.
     */
    private int custom_ertesites;

    /**
     * sort_by can be given only at construction, since there is no set_sort_by.
     */
    private int sort_by;

    /**
     * Arguments are positional: 1 is main_chart_name, 2 to 8 are the M5 group, 9 to 15 M15, 16 to
     * 22 M1H, 23 to 29 M4H and 30 to 36 M1D. Arguments 37 to 41 are expand, up_szazalek,
     * ertesites, custom_ertesites and sort_by. For example, the 9th argument becomes chart_ID_M15
     * and the 39th becomes ertesites. Because every group has the same type pattern, a group
     * shifted by seven positions still compiles and stores its values under the wrong suffix.
     */
    public class_trend(String main_chart_name, int chart_ID_M5, String chart_name_M5, String chart_timerange_M5,
                       String current_trend_M5, String trend_changed_since_M5, int change_alert_M5, String last_update_date_M5,
                       int chart_ID_M15, String chart_name_M15, String chart_timerange_M15,
                       String current_trend_M15, String trend_changed_since_M15, int change_alert_M15, String last_update_date_M15,
                       int chart_ID_M1H, String chart_name_M1H, String chart_timerange_M1H,
                       String current_trend_M1H, String trend_changed_since_M1H, int change_alert_M1H, String last_update_date_M1H,
                       int chart_ID_M4H, String chart_name_M4H, String chart_timerange_M4H,
                       String current_trend_M4H, String trend_changed_since_M4H, int change_alert_M4H, String last_update_date_M4H,
                       int chart_ID_M1D, String chart_name_M1D, String chart_timerange_M1D,
                       String current_trend_M1D, String trend_changed_since_M1D, int change_alert_M1D, String last_update_date_M1D,
                       int expand, int up_szazalek, int ertesites, int custom_ertesites, int sort_by){
        // Each parameter is stored as given; null Strings and any int values are accepted without
        // checks.
        this.main_chart_name = main_chart_name;
        this.chart_ID_M5 = chart_ID_M5;
        this.chart_name_M5 = chart_name_M5;
        this.chart_timerange_M5 = chart_timerange_M5;
        this.current_trend_M5 = current_trend_M5;
        this.trend_changed_since_M5 = trend_changed_since_M5;
        this.change_alert_M5 = change_alert_M5;
        this.last_update_date_M5 = last_update_date_M5;

        this.chart_ID_M15 = chart_ID_M15;
        this.chart_name_M15 = chart_name_M15;
        this.chart_timerange_M15 = chart_timerange_M15;
        this.current_trend_M15 = current_trend_M15;
        this.trend_changed_since_M15 = trend_changed_since_M15;
        this.change_alert_M15 = change_alert_M15;
        this.last_update_date_M15 = last_update_date_M15;

        this.chart_ID_M1H = chart_ID_M1H;
        this.chart_name_M1H = chart_name_M1H;
        this.chart_timerange_M1H = chart_timerange_M1H;
        this.current_trend_M1H = current_trend_M1H;
        this.trend_changed_since_M1H = trend_changed_since_M1H;
        this.change_alert_M1H = change_alert_M1H;
        this.last_update_date_M1H = last_update_date_M1H;

        this.chart_ID_M4H = chart_ID_M4H;
        this.chart_name_M4H = chart_name_M4H;
        this.chart_timerange_M4H = chart_timerange_M4H;
        this.current_trend_M4H = current_trend_M4H;
        this.trend_changed_since_M4H = trend_changed_since_M4H;
        this.change_alert_M4H = change_alert_M4H;
        this.last_update_date_M4H = last_update_date_M4H;

        this.chart_ID_M1D = chart_ID_M1D;
        this.chart_name_M1D = chart_name_M1D;
        this.chart_timerange_M1D = chart_timerange_M1D;
        this.current_trend_M1D = current_trend_M1D;
        this.trend_changed_since_M1D = trend_changed_since_M1D;
        this.change_alert_M1D = change_alert_M1D;
        this.last_update_date_M1D = last_update_date_M1D;

        this.expand = expand;
        this.up_szazalek = up_szazalek;
        this.ertesites = ertesites;
        this.custom_ertesites = custom_ertesites;
        this.sort_by = sort_by;
    }

    public String get_main_chart_name(){
        return this.main_chart_name;
    }

    /**
     * Returns the 2nd constructor argument unless set_chart_ID_M5 has since replaced it.
     */
    public int get_chart_ID_M5(){
        return this.chart_ID_M5;
    }

    public String get_chart_name_M5(){
        return this.chart_name_M5;
    }

    public String get_chart_timerange_M5(){
        return this.chart_timerange_M5;
    }

    public String get_current_trend_M5(){
        return this.current_trend_M5;
    }

    public String get_trend_changed_since_M5(){
        return this.trend_changed_since_M5;
    }

    public int get_change_alert_M5(){
        return this.change_alert_M5;
    }

    public String get_last_update_date_M5(){
        return this.last_update_date_M5;
    }

    /**
     * Changes only main_chart_name; the per-group chart_name fields keep their old values.
     */
    public void set_main_chart_name(String main_chart_name){
        this.main_chart_name = main_chart_name;
    }

    /**
     * The per-group setters share parameter names such as chart_ID and chart_name, so only the
     * method suffix decides which group is written.
     */
    public void set_chart_ID_M5(int chart_ID){
        this.chart_ID_M5 = chart_ID;
    }

    public void set_chart_name_M5(String chart_name){
        this.chart_name_M5 = chart_name;
    }

    public void set_chart_timerange_M5(String chart_timerange){
        this.chart_timerange_M5 = chart_timerange;
    }

    /**
     * Writes only current_trend_M5; a call here leaves trend_changed_since_M5 and
     * last_update_date_M5 untouched.
     */
    public void set_current_trend_M5(String current_trend){
        this.current_trend_M5 = current_trend;
    }

    public void set_trend_changed_since_M5(String trend_changed_since){
        this.trend_changed_since_M5 = trend_changed_since;
    }

    /**
     * change_alert_M5 is a plain int; any value is stored, not just 0 or 1.
     */
    public void set_change_alert_M5(int change_alert){
        this.change_alert_M5 = change_alert;
    }

    /**
     * No other setter updates last_update_date_M5, so it holds whatever String was last passed
     * here or to the constructor.
     */
    public void set_last_update_date_M5(String last_update_date){
        this.last_update_date_M5 = last_update_date;
    }

    public int get_chart_ID_M15(){
        return this.chart_ID_M15;
    }

    public String get_chart_name_M15(){
        return this.chart_name_M15;
    }

    public String get_chart_timerange_M15(){
        return this.chart_timerange_M15;
    }

    public String get_current_trend_M15(){
        return this.current_trend_M15;
    }

    public String get_trend_changed_since_M15(){
        return this.trend_changed_since_M15;
    }

    public int get_change_alert_M15(){
        return this.change_alert_M15;
    }

    public String get_last_update_date_M15(){
        return this.last_update_date_M15;
    }

    /**
     * Reads custom_ertesites, the 40th constructor argument, which is not part of the M15 group.
     */
    public int get_custom_ertesites(){
        return this.custom_ertesites;
    }

    /**
     * Returns the 41st constructor argument; since sort_by has no setter, this value never changes
     * after construction.
     */
    public int get_sort_by(){return this.sort_by;}

    public void set_chart_ID_M15(int chart_ID){
        this.chart_ID_M15 = chart_ID;
    }

    public void set_chart_name_M15(String chart_name){
        this.chart_name_M15 = chart_name;
    }

    public void set_chart_timerange_M15(String chart_timerange){
        this.chart_timerange_M15 = chart_timerange;
    }

    /**
     * As with M5, setting current_trend_M15 leaves trend_changed_since_M15 and
     * last_update_date_M15 as they were.
     */
    public void set_current_trend_M15(String current_trend){
        this.current_trend_M15 = current_trend;
    }

    public void set_trend_changed_since_M15(String trend_changed_since){
        this.trend_changed_since_M15 = trend_changed_since;
    }

    public void set_change_alert_M15(int change_alert){
        this.change_alert_M15 = change_alert;
    }

    public void set_last_update_date_M15(String last_update_date){
        this.last_update_date_M15 = last_update_date;
    }

    /**
     * The M1H accessors read what constructor arguments 16 to 22 stored, or later setter values,
     * and mirror the M5 ones.
     */
    public int get_chart_ID_M1H(){
        return this.chart_ID_M1H;
    }

    public String get_chart_name_M1H(){
        return this.chart_name_M1H;
    }

    public String get_chart_timerange_M1H(){
        return this.chart_timerange_M1H;
    }

    public String get_current_trend_M1H(){
        return this.current_trend_M1H;
    }

    public String get_trend_changed_since_M1H(){
        return this.trend_changed_since_M1H;
    }

    public int get_change_alert_M1H(){
        return this.change_alert_M1H;
    }

    public String get_last_update_date_M1H(){
        return this.last_update_date_M1H;
    }

    /**
     * Returns up_szazalek, the 38th constructor argument, which no other field depends on.
     */
    public int get_up_szazalek(){
        return this.up_szazalek;
    }

    public void set_chart_ID_M1H(int chart_ID){
        this.chart_ID_M1H = chart_ID;
    }

    public void set_chart_name_M1H(String chart_name){
        this.chart_name_M1H = chart_name;
    }

    public void set_chart_timerange_M1H(String chart_timerange){
        this.chart_timerange_M1H = chart_timerange;
    }

    /**
     * Writes only current_trend_M1H; the current_trend fields of the other four groups are
     * unaffected.
     */
    public void set_current_trend_M1H(String current_trend){
        this.current_trend_M1H = current_trend;
    }

    public void set_trend_changed_since_M1H(String trend_changed_since){
        this.trend_changed_since_M1H = trend_changed_since;
    }

    public void set_change_alert_M1H(int change_alert){
        this.change_alert_M1H = change_alert;
    }

    public void set_last_update_date_M1H(String last_update_date){
        this.last_update_date_M1H = last_update_date;
    }

    public int get_chart_ID_M4H(){
        return this.chart_ID_M4H;
    }

    public String get_chart_name_M4H(){
        return this.chart_name_M4H;
    }

    public String get_chart_timerange_M4H(){
        return this.chart_timerange_M4H;
    }

    public String get_current_trend_M4H(){
        return this.current_trend_M4H;
    }

    public String get_trend_changed_since_M4H(){
        return this.trend_changed_since_M4H;
    }

    public int get_change_alert_M4H(){
        return this.change_alert_M4H;
    }

    public String get_last_update_date_M4H(){
        return this.last_update_date_M4H;
    }

    /**
     * expand is an int set by the 37th constructor argument or by set_expand, with no range check
     * on either path.
     */
    public int get_expand(){
        return this.expand;
    }

    public void set_chart_ID_M4H(int chart_ID){
        this.chart_ID_M4H = chart_ID;
    }

    public void set_chart_name_M4H(String chart_name){
        this.chart_name_M4H = chart_name;
    }

    public void set_chart_timerange_M4H(String chart_timerange){
        this.chart_timerange_M4H = chart_timerange;
    }

    public void set_current_trend_M4H(String current_trend){
        this.current_trend_M4H = current_trend;
    }

    public void set_trend_changed_since_M4H(String trend_changed_since){
        this.trend_changed_since_M4H = trend_changed_since;
    }

    /**
     * change_alert_M4H accepts any int, including negatives, since nothing checks the range.
     */
    public void set_change_alert_M4H(int change_alert){
        this.change_alert_M4H = change_alert;
    }

    public void set_last_update_date_M4H(String last_update_date){
        this.last_update_date_M4H = last_update_date;
    }

    public int get_chart_ID_M1D(){
        return this.chart_ID_M1D;
    }

    public String get_chart_name_M1D(){
        return this.chart_name_M1D;
    }

    public String get_chart_timerange_M1D(){
        return this.chart_timerange_M1D;
    }

    public String get_current_trend_M1D(){
        return this.current_trend_M1D;
    }

    public String get_trend_changed_since_M1D(){
        return this.trend_changed_since_M1D;
    }

    public int get_change_alert_M1D(){
        return this.change_alert_M1D;
    }

    public String get_last_update_date_M1D(){
        return this.last_update_date_M1D;
    }

    /**
     * Returns ertesites, the 39th constructor argument or the last value given to set_ertesites.
     */
    public int get_ertesites(){
        return this.ertesites;
    }

    /**
     * The M1D setters end the per-group block. Each one writes a single field and returns nothing,
     * so updating a whole group takes several calls.
     */
    public void set_chart_ID_M1D(int chart_ID){
        this.chart_ID_M1D = chart_ID;
    }

    public void set_chart_name_M1D(String chart_name){
        this.chart_name_M1D = chart_name;
    }

    public void set_chart_timerange_M1D(String chart_timerange){
        this.chart_timerange_M1D = chart_timerange;
    }

    public void set_current_trend_M1D(String current_trend){
        this.current_trend_M1D = current_trend;
    }

    public void set_trend_changed_since_M1D(String trend_changed_since){
        this.trend_changed_since_M1D = trend_changed_since;
    }

    public void set_change_alert_M1D(int change_alert){
        this.change_alert_M1D = change_alert;
    }

    public void set_last_update_date_M1D(String last_update_date){
        this.last_update_date_M1D = last_update_date;
    }

    /**
     * set_expand, set_up_szazalek, set_ertesites and set_custom_ertesites write the trailing ints;
     * sort_by has no counterpart.
     */
    public void set_expand(int expand){
        this.expand = expand;
    }

    /**
     * The parameter is called szazalek, but the value lands in up_szazalek.
     */
    public void set_up_szazalek(int szazalek){
        this.up_szazalek = szazalek;
    }

    public void set_ertesites(int ertesites){
        this.ertesites = ertesites;
    }

    /**
     * Overwrites custom_ertesites only; ertesites keeps its value.
     */
    public void set_custom_ertesites(int custom_ertesites){this.custom_ertesites = custom_ertesites;}
}
