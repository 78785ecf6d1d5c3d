/*
 * Holds one news entry as fields set by a nine-argument constructor and returned unchanged by
 * getters. reminder_on is the only field with a setter, so every other value stays as constructed.
 */
package misalio.forexpts;

public class class_news {

    private int news_ID;
    private String news_Title;
    private String news_Start;
    private String currency;
    private int expired;

    private int reminder_on;

    private String last_updated;

    private int impact;

    private int flag_kod;

    /**
     * Arguments are taken by position. expired, reminder_on, impact and flag_kod are the 5th, 6th,
     * 8th and 9th and are all int, so swapping them compiles without error.
     */
    public class_news(int news_ID, String news_Title, String news_Start, String currency, int expired
            , int reminder_on, String last_updated, int impact, int flag_kod){
        this.news_ID = news_ID;
        this.news_Title = news_Title;
        this.news_Start = news_Start;
        this.currency = currency;
        this.expired = expired;
        this.reminder_on = reminder_on;
        this.last_updated = last_updated;
        this.impact = impact;
        this.flag_kod = flag_kod;
    }

    public int get_news_ID(){
        return this.news_ID;
    }

    public String get_news_Title(){
        return this.news_Title;
    }

    public String get_news_Start(){
        return this.news_Start;
    }

    public int get_expired(){
        return this.expired;
    }

    public String get_currency(){
        return this.currency;
    }

    public int get_reminder_on(){
        return this.reminder_on;
    }

    public String get_last_updated(){
        return this.last_updated;
    }

    public int get_impact(){
        return this.impact;
    }

    public int get_flag_kod(){
        return this.flag_kod;
    }

    /**
     * Stores the value as given with no range check, replacing the 6th constructor argument.
     */
    public void set_reminder_on(int reminder_on){
        this.reminder_on = reminder_on;
    }
}
