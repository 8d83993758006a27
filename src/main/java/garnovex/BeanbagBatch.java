/*
 * Serializable record pairing a bean bag ID with the year and month of manufacture.
 */
package garnovex;

import java.io.Serializable;

public class BeanbagBatch implements Serializable {
    private String beanbagId;
    private short year;
    private byte month;


    public void setBeanbagId(String beanbagId) {this.beanbagId = beanbagId;}

    public void setYear(short year) { this.year = year;}

    public void setMonth(byte month) {this.month = month;}

    public String getBeanbagId() {return beanbagId;}

    public short getYear() {return year;}

    public byte getMonth() {return month;}

    /**
     * Stores the values exactly as given, so any month range check must happen in the caller.
     */
    public BeanbagBatch(String beanbagId, short year, byte month) {
        this.beanbagId = beanbagId;
        this.year = year;
        this.month = month;
    }
}
