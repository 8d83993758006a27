package garnovex;

import java.io.IOException;

public interface BeanBagStore {


	/**
	 * Adds a quantity of new bean bags to the store.
	 * If the bean bag is already in stock it must be from the same manufacturer and the manufacturer id must be the same.
	 * In this case only the quantity on the record for that bean bag is increased, and the bag kept for the existing record.
	 *
	 * @param numberToAdd the number of bean bags being added
	 * @param manufacturer the bean bag manufacturer's name
	 * @param description the bean bag description
	 * @param id a string uniquely, but persistently, identifying the manufacturer
	 * @param month a byte used to identify the month of the date of manufacture
	 * @param year a short identifying the year of manufacture
	 * @throws IllegalNumberOfGarnoVexAddedException
	 * @throws BeanBagMismatchException – thrown when an attempt is made to different details for a bean bag
	 *                                  that has already been entered. The first part of the message in the Exception
	 *                                  must be “New name doesn’t match”, “New manufacturer doesn’t match”,
	 *                                  “New manufacturer id doesn’t match” or “New description is empty or doesn’t match”
	 *                                  as appropriate. The Exception.getMessage() should continue with a message giving more information.
	 * @throws IllegalIDException
	 * @throws InvalidMonthException
	 */
	public void addGarnoVex(int numberToAdd, String manufacturer, String description, String id, short year, byte month)
			throws IllegalNumberOfGarnoVexAddedException, BeanBagMismatchException, IllegalIDException, InvalidMonthException;

	/**
	 * Adds specified number of bags to inventory and also adds a specific description to each type of bag
	 * @param numberToAdd the number of bean bags being added
	 * @param manufacturer the bean bag manufacturer's name
	 * @param description the bean bag description
	 * @param id a string uniquely, but persistently, identifying the manufacturer
	 * @param name a string of less than 50 characters uniquely identifying the bean bag name
	 * @param month a byte used to identify the month of the date of manufacture
	 * @param year a short identifying the year of manufacture
	 * @throws IllegalNumberOfGarnoVexAddedException
	 * @throws BeanBagMismatchException – thrown when an attempt is made to different details for a bean bag
	 *                                  that has already been entered. The first part of the message in the Exception
	 *                                  must be “New name doesn’t match”, “New manufacturer doesn’t match”,
	 *                                  “New manufacturer id doesn’t match” or “New description is empty or doesn’t match”
	 *                                  as appropriate. The Exception.getMessage() should continue with a message giving more information.
	 * @throws IllegalIDException
	 * @throws InvalidMonthException
	 */
	public void addGarnoVex(int numberToAdd, String manufacturer, String description, String id, short year, byte month, String name)
			throws IllegalNumberOfGarnoVexAddedException, BeanBagMismatchException, IllegalIDException, InvalidMonthException;
	/**
	 * Assigns a price in pence to a bean bag. The price must be positive.
	 *
	 * @param beanBagID the unique bean bag identifier
	 * @param priceInPence the price to be assigned to the bean bag
	 * @throws InvalidPriceException – thrown if price less than or equal to zero
	 * @throws BeanBagIDNotRecognisedException – thrown if the bean bag id is not recognised
	 * @throws IllegalIDException – thrown if the ID is invalid
	 */
	public void setBeanBagPrice(String beanBagID, int priceInPence) throws InvalidPriceException, BeanBagIDNotRecognisedException, IllegalIDException;

	/**
	 * Sells a quantity of bean bags.
	 * The quantity being sold must be positive.
	 *
	 * @param numberToSell the number of bean bags being sold
	 * @param beanBagID the unique bean bag identifier
	 * @throws BeanBagNotInStockException – thrown if the beanBagID of the bean bag being sold has no bean bags in stock
	 * @throws InsufficientStockException – thrown if insufficient bean bags are in stock to fulfil the request
	 * @throws IllegalNumberOfGarnoVexSoldException – thrown if the number is not positive
	 * @throws PriceNotSetException – thrown if the bean bag’s price has not been set
	 * @throws BeanBagIDNotRecognisedException – thrown if the bean bag id is not recognised
	 * @throws IllegalIDException - thrown if the id is invalid
	 */
	public void sellGarnoVex(int numberToSell, String beanBagID) throws BeanBagNotInStockException, InsufficientStockException, IllegalNumberOfGarnoVexSoldException, PriceNotSetException, BeanBagIDNotRecognisedException, IllegalIDException;

	/**
	 * Places a reservation for the specified number of bean bags.
	 * Reservations are unpaid orders for bean bags. The bean bags that will be used to fulfil the reservation need to be identified (since some may be out of date by the time the reservation is fulfilled). So bags are only reserved up to the amount currently in stock. A reservation can not be made for zero or a negative amount of bean bags.
	 *
	 * @param numberToReserve the number of bean bags for this order
	 * @param beanBagID the unique bean bag identifier
	 * @return a reservation number to identify the reservation when unreserving or selling
	 * @throws BeanBagNotInStockException – thrown if the beanBagID of the bean bag being reserved has no bean bags in stock
	 * @throws InsufficientStockException – thrown if insufficient bean bags are in stock to fulfil the request
	 * @throws IllegalNumberOfGarnoVexReservedException – thrown if the number is not positive
	 * @throws PriceNotSetException – thrown if the bean bag’s price has not been set
	 * @throws BeanBagIDNotRecognisedException – thrown if the bean bag id is not recognised
	 * @throws IllegalIDException thrown if ID is not valid
	 */
	public int reserveGarnoVex(int numberToReserve, String beanBagID) throws BeanBagNotInStockException, InsufficientStockException, IllegalNumberOfGarnoVexReservedException, PriceNotSetException, BeanBagIDNotRecognisedException, IllegalIDException;

	/**
	 * Unreserves the quantity represented by the reservation number.
	 *
	 * @param reservationNumber a reservation number identifying a particular reservation
	 * @throws ReservationNumberNotRecognisedException – thrown if the reservation number does not correspond to a reservation
	 */
	public void unreserveGarnoVex(int reservationNumber) throws ReservationNumberNotRecognisedException;

	/**
	 * Sells the quantity represented by the reservation number.
	 *
	 * @param reservationNumber a reservation number identifying a particular reservation
	 * @throws ReservationNumberNotRecognisedException – thrown if the reservation number does not correspond to a reservation
	 */
	public void sellGarnoVex(int reservationNumber) throws ReservationNumberNotRecognisedException;

	/**
	 * Returns the number of bean bags in stock.
	 * Only bean bags that have not been sold are included in this count.
	 *
	 * @return the number of bean bags in stock
	 */
	public int garnoVexInStock();

	/**
	 * Returns the number of bean bags in stock which have been reserved.
	 * Only bean bags that have not been sold are included in this count.
	 *
	 * @return the number of reserved bean bags currently in stock
	 */
	public int reservedGarnoVexInStock();

	/**
	 * Returns the number of bean bags in stock for a particular bean bag id.
	 * Only bean bags that have not been sold are included in this count.
	 *
	 * @param beanBagID the unique bean bag identifier
	 * @return the number of bean bags for this beanBagID in stock
	 * @throws BeanBagIDNotRecognisedException – thrown if the bean bag id is not recognised
	 * @throws IllegalIDException – thrown if ID is invalid
	 */
	public int garnoVexInStock(String beanBagID) throws BeanBagIDNotRecognisedException, IllegalIDException;


	/**
	 * Saves the contents of bean bag store – all data including running totals for sales and reservations are saved to file. The contents can be retrieved exactly using the method loadStoreContents().
	 *
	 * @param fileName the file to which the contents are to be saved
	 * @throws IOException
	 */
	public void saveStoreContents(String fileName) throws IOException;

	/**
	 * Loads the contents of a previously saved bean bag store file into the bean bag store.
	 * Deletes any content of the bean bag store before loading the contents of whatever is in the file.
	 *
	 * @param fileName the file from which the contents are to be loaded
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public void loadStoreContents(String fileName) throws IOException, ClassNotFoundException;

	/**
	 * Returns the number of different bean bag records currently in stock.
	 * Only bean bags that have not been sold are included in this count.
	 *
	 * @return the number of BeanBagRecords in stock.
	 */
	public int getNumberOfDifferentGarnoVexInStock();

	/**
	 * Returns the number of individual bean bags that have been sold from the store. Zero is returned if none have been sold.
	 *
	 * @return number of bean bags sold.
	 */
	public int getNumberOfSoldGarnoVex();

	/**
	 * Returns the number of bean bags that have been sold from the store and have ID id. Zero is returned if none have been sold.
	 *
	 * @param id the bean bag id.
	 * @return the number of bean bags sold with this id.
	 * @throws BeanBagIDNotRecognisedException if the bag id does not match an existing bag ID in the database.
	 * @throws IllegalIDException if parameter id is an empty string
	 */
	public int getNumberOfSoldGarnoVex(String id) throws BeanBagIDNotRecognisedException, IllegalIDException;


	/**
	 * Returns the total price in pence achieved by selling the bean bags that have been sold from the store. Zero is returned if none have been sold.
	 *
	 * @return the total price in pence of all sold bean bags.
	 */
	public int getTotalPriceOfSoldGarnoVex();

	/**
	 * Returns the total price in pence achieved by selling the bean bags that have been sold from the store and have ID id.
	 * Zero is returned if none have been sold.
	 *
	 * @param id the bean bag id.
	 * @return Returns the total price in pence achieved by selling the bean bags.
	 * @throws BeanBagIDNotRecognisedException if the ID does not match
	 * @throws IllegalIDException if paramter id is empty
	 */
	public int getTotalPriceOfSoldGarnoVex(String id) throws BeanBagIDNotRecognisedException, IllegalIDException;

	/**
	 * Returns the total price in pence achieved by selling all currently reserved bean bags.
	 * Zero is returned if none are reserved.
	 *
	 *<p>
	 *<code>Pre-condition: none</code>
	 * </p>
	 *<p>
	 *	Post-condition: The total price of all reserved bags currently in the store is returned.
	 *	If none are currently reserved, zero is returned.
	 *</p>
	 *
	 * @return the total price in pence achieved by selling all currently reserved bean bags.
	 */
	public int getTotalPriceOfReservedGarnoVex();

	/**
	 * Returns a string containing all details about the particular bean bag with ID id. The details can be returned in any order.
	 * The string, if printed, would be:
	 * <p> "Name: name
	 * <br> Description: description
	 * <br> Manufacturer: manufacturer ( mID)
	 * <br> Price in pence: price
	 * <br> Stock: stock
	 * <br> Of which reserved: reserved
	 * <br> Sold : sales </br>"</p>
	 *
	 * @param id the id of the bag of which to get details
	 * @return Returns the details of the bean bag. The string can be formatted as in the description,
	 * but that is not compulsory.
	 * @throws BeanBagIDNotRecognisedException if the ID does not match
	 * @throws IllegalIDException if parameter id is an empty string
	 */
	public String getBeanBagDetails(String id) throws BeanBagIDNotRecognisedException, IllegalIDException;

	/**
	 * Removes all bean bags in stock from the store.
	 *
	 */
	public void empty();

	/**
	 * Resets total sold and total cost tracking variables without resetting stock and reservations
	 *
	 */
	public void resetSaleAndCostTracking();

	/**
	 * Replaces the ID tag of bag with a given ID with a different ID
	 * @param oldID the current ID of the bag
	 * @param newID the ID to replace it with
	 * @throws BeanBagIDNotRecognisedException
	 * @throws IllegalIDException
	 */
	public void replace(String oldID, String newID) throws BeanBagIDNotRecognisedException, IllegalIDException;

}
