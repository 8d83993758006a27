/*
 * Mutable, serializable record for one bean bag type: its name, manufacturer name and ID,
 * description, stock count, price in pence and reserved count. Each field has a plain getter and
 * setter with no checks, so callers must enforce any ranges.
 */
package garnovex;

import java.io.Serializable;

public class Beanbag implements Serializable{
    private String name;
    private String manufacturerName;
    private String manufacturerId;
    private String desc;
    private int numberOf;
    private int priceInPence;
    /**
     * Kept apart from numberOf, and neither setter checks one against the other.
     */
    private int reservations;
    public void setNumberOf(int num) {this.numberOf = num;}

    public void setManufacturerId(String manuId) {this.manufacturerId = manuId;}

    public void setName(String name) {this.name = name;}

    public void setManufacturerName(String manuName) {this.manufacturerName = manuName;}

    public void setPriceInPence(int priceInPence) { this.priceInPence = priceInPence;}

    public void setDescription(String desc) {this.desc = desc;}

    public void setReservations(int num) { this.reservations = num;}

    public int getNumberOf() {return numberOf;}

    public String getManufacturerId() {return manufacturerId;}

    public String getName() {return name;}

    public String getManufacturerName() {return manufacturerName;}

    public int getPriceInPence() {return priceInPence;}

    public String getDescription() {return desc;}

    public int getReservations() {return reservations;}

    /**
     * Starts with price -1, an empty description and zero reservations.
     */
    public Beanbag(String manufacturerName, String name, String manufacturerId, int numberOf) {
        this.name = name;
        this.manufacturerName = manufacturerName;
        this.manufacturerId = manufacturerId;
        this.priceInPence = -1;
        this.desc = "";
        this.reservations = 0;
        this.numberOf = numberOf;
    }

    /**
     * Unlike the four-argument constructor, this starts the price at 0 and takes the description
     * as given; reservations still start at zero.
     */
    public Beanbag(String manufacturerName, String name, String manufacturerId,String desc, int numberOf) {
        this.name = name;
        this.manufacturerName = manufacturerName;
        this.manufacturerId = manufacturerId;
        this.priceInPence = 0;
        this.desc = desc;
        this.reservations = 0;
        this.numberOf = numberOf;
    }
}
