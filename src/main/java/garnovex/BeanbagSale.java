/*
 * Serializable record of one sale: the bean bag ID, the number sold and a price in pence.
 */
package garnovex;

import java.io.Serializable;

public class BeanbagSale implements Serializable {
    private String beanbagId;
    private int saleAmount;
    private int priceInPence;

    public void setBeanbagId(String beanbagId) { this.beanbagId = beanbagId;}

    public String getBeanbagId() {return beanbagId;}

    public int getSaleAmount() {return saleAmount;}

    public int getPriceInPence() {return priceInPence;}

    /**
     * After construction only the ID can change; the amount and the price are fixed here.
     */
    public BeanbagSale(String beanbagId, int numberOfGarnovex, int price) {
        this.beanbagId = beanbagId;
        this.saleAmount = numberOfGarnovex;
        this.priceInPence = price;
    }
}
