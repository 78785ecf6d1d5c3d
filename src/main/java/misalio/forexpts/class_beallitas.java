/*
 * Value object for one settings entry; the constructor fills every field and the getters return
 * them.
 */
package misalio.forexpts;

public class class_beallitas {
    private int game_ID;
    private String jatek_neve;
    private boolean bekapcsolva; //false=nem kapcsolt be, true= kapcsolta be
    private String extra_info;
    /**
     * roundview_textsize has no getter, so nothing in this class reads it after the constructor
     * stores it.
     */
    private float roundview_textsize;
    private boolean kapcsolo;

    public class_beallitas(int game_ID, String jatek_neve, boolean bekapcsolva, String extra_info, float roundview_textsize, boolean kapcsolo) {
        this.game_ID = game_ID;
        this.jatek_neve = jatek_neve;
        this.bekapcsolva = bekapcsolva;
        this.extra_info = extra_info;
        this.roundview_textsize = roundview_textsize;
        this.kapcsolo = kapcsolo;
    }

    public int get_game_ID(){
        return game_ID;
    }

    public String get_jatek_neve(){
        return jatek_neve;
    }

    public boolean get_bekapcsolva(){
        return bekapcsolva;
    }

    public String get_extra_info(){
        return extra_info;
    }

    public boolean get_kapcsolo() {
        return kapcsolo;
    }

    /**
     * Only bekapcsolva is mutable.
     */
    public void set_bekapcsolva(boolean bekapcsolva) {
        this.bekapcsolva = bekapcsolva;
    }

}
