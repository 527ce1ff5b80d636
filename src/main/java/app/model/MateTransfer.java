/*
 * Holds a transfer code, two URLs, a type and a date range; the three-argument constructor sets
 * only the code and the URLs, leaving the rest null.
 */
package app.model;

public class MateTransfer {

    public int trans_code;
    public String mate_url;
    public String trans_url;
    public String mate_type;
    public String begin_date;
    public String end_date;

    public int getTrans_code() {
        return trans_code;
    }

    public MateTransfer(int trans_code, String mate_url, String trans_url) {
        this.trans_code = trans_code;
        this.mate_url = mate_url;
        this.trans_url = trans_url;
    }

    public MateTransfer() {
    }
}
