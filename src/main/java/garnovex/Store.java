/*
 * Keeps bean bag stock and its sales in four lists and answers counts and totals by scanning them.
 * Adds and price changes go through find or lookup on the record list. A direct sale cuts stock
 * and appends a sale. A reservation raises the record's reserved count and holds a sale record
 * that is later moved to the sales list or dropped. Each sale and reservation keeps the price in
 * force when it was made, so later price changes never alter amounts already recorded.
 */
package garnovex;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;
import java.util.function.ToIntFunction;

/**
 * The bean bag store: {@link Beanbag} records looked up by their manufacturer ID, one
 * {@link BeanbagBatch} for each add, one {@link BeanbagSale} for each sale, and the open
 * reservations, each numbered by its index in the reservations list (an ended one leaves null).
 */
public class Store implements BeanBagStore {
	private ObjectArrayList beanbags = new ObjectArrayList();
	private ObjectArrayList batches = new ObjectArrayList();
	private ObjectArrayList sales = new ObjectArrayList();
	/**
	 * A reservation's number is its index here; ended ones are set to null rather than removed, so
	 * numbers stay fixed and are never handed out twice.
	 */
	private ObjectArrayList reservations = new ObjectArrayList();

	@Override
	public void addGarnoVex(int numberToAdd, String manufacturer, String description, String id, short year, byte month)
			throws IllegalNumberOfGarnoVexAddedException, BeanBagMismatchException, IllegalIDException, InvalidMonthException {
		addGarnoVex(numberToAdd, manufacturer, description, id, year, month, null);
	}

	/**
	 * A null name, as the 6-argument form passes, is not checked against the record.
	 */
	@Override
	public void addGarnoVex(int numberToAdd, String manufacturer, String description, String id, short year, byte month, String name)
			throws IllegalNumberOfGarnoVexAddedException, BeanBagMismatchException, IllegalIDException, InvalidMonthException {
		// All argument checks run before the lookup, so a rejected add leaves stock and batches as
		// they were.
		if (numberToAdd < 1)
			throw new IllegalNumberOfGarnoVexAddedException("Number to add must be at least 1: " + numberToAdd);
		checkId(id);
		if (month < 1 || month > 12)
			throw new InvalidMonthException("Month must be from 1 to 12: " + month);
		// A new ID makes a record with this count; a known ID must match the recorded details
		// before its count grows, e.g. 10 plus 5 gives 15.
		Beanbag bag = lookup(id);
		if (bag == null)
			beanbags.add(new Beanbag(manufacturer, name, id, description, numberToAdd));
		else {
			checkMatch(bag, manufacturer, description, name);
			bag.setNumberOf(bag.getNumberOf() + numberToAdd);
		}
		// One batch is logged per successful add, whether the record is new or not.
		batches.add(new BeanbagBatch(id, year, month));
	}

	private void checkMatch(Beanbag bag, String manufacturer, String description, String name) throws BeanBagMismatchException {
		// Objects.equals lets a null manufacturer match a recorded null one, whereas the
		// description must be non-empty and equal.
		if (!Objects.equals(manufacturer, bag.getManufacturerName()))
			throw mismatch("New manufacturer doesn't match", bag.getManufacturerName(), manufacturer);
		if (description == null || description.isEmpty() || !description.equals(bag.getDescription()))
			throw mismatch("New description is empty or doesn't match", bag.getDescription(), description);
		if (name != null && !name.equals(bag.getName()))
			throw mismatch("New name doesn't match", bag.getName(), name);
	}

	private BeanBagMismatchException mismatch(String what, String recorded, String given) {
		return new BeanBagMismatchException(what + ": recorded \"" + recorded + "\", given \"" + given + "\"");
	}

	@Override
	public void setBeanBagPrice(String beanBagID, int priceInPence) throws InvalidPriceException, BeanBagIDNotRecognisedException, IllegalIDException {
		if (priceInPence < 1)
			throw new InvalidPriceException("Price must be positive: " + priceInPence);
		// find rejects a null, empty or unknown ID before any price is stored.
		find(beanBagID).setPriceInPence(priceInPence);
	}

	@Override
	public void sellGarnoVex(int numberToSell, String beanBagID) throws BeanBagNotInStockException, InsufficientStockException, IllegalNumberOfGarnoVexSoldException, PriceNotSetException, BeanBagIDNotRecognisedException, IllegalIDException {
		if (numberToSell < 1)
			throw new IllegalNumberOfGarnoVexSoldException("Number to sell must be at least 1: " + numberToSell);
		Beanbag bag = available(numberToSell, beanBagID);
		// Stock falls at once and the sale records the price in force now; the reserved count is
		// untouched.
		bag.setNumberOf(bag.getNumberOf() - numberToSell);
		sales.add(new BeanbagSale(beanBagID, numberToSell, bag.getPriceInPence()));
	}

	@Override
	public int reserveGarnoVex(int numberToReserve, String beanBagID) throws BeanBagNotInStockException, InsufficientStockException, IllegalNumberOfGarnoVexReservedException, PriceNotSetException, BeanBagIDNotRecognisedException, IllegalIDException {
		if (numberToReserve < 1)
			throw new IllegalNumberOfGarnoVexReservedException("Number to reserve must be at least 1: " + numberToReserve);
		Beanbag bag = available(numberToReserve, beanBagID);
		// Reserving leaves stock as it is and only raises the reserved count, so the bags still
		// count as stock but can't be sold or reserved again.
		bag.setReservations(bag.getReservations() + numberToReserve);
		reservations.add(new BeanbagSale(beanBagID, numberToReserve, bag.getPriceInPence()));
		// The new entry's index is its number, e.g. 0 for the first reservation.
		return reservations.size() - 1;
	}

	/**
	 * Finds the record whose price is set and whose unreserved stock covers the number wanted.
	 */
	private Beanbag available(int number, String id) throws BeanBagNotInStockException, InsufficientStockException, PriceNotSetException, BeanBagIDNotRecognisedException, IllegalIDException {
		Beanbag bag = find(id);
		// Because the checks run in this order, an unpriced record reports a missing price even
		// when it has no stock.
		if (bag.getPriceInPence() < 1)
			throw new PriceNotSetException("No price set for " + id);
		// Only a count of zero is reported as out of stock; stock that is all reserved falls
		// through to the next check instead.
		if (bag.getNumberOf() == 0)
			throw new BeanBagNotInStockException("None in stock for " + id);
		// E.g. 10 in stock with 8 reserved leaves 2 unreserved, so asking for 3 fails.
		int unreserved = bag.getNumberOf() - bag.getReservations();
		if (number > unreserved)
			throw new InsufficientStockException(number + " wanted but " + unreserved + " unreserved in stock for " + id);
		return bag;
	}

	@Override
	public void unreserveGarnoVex(int reservationNumber) throws ReservationNumberNotRecognisedException {
		endReservation(reservationNumber);
	}

	@Override
	public void sellGarnoVex(int reservationNumber) throws ReservationNumberNotRecognisedException {
		// The reserved count is released first, then the same bags leave stock, and the
		// reservation object itself joins the sales list with the price it was made at.
		BeanbagSale reservation = endReservation(reservationNumber);
		Beanbag bag = lookup(reservation.getBeanbagId());
		bag.setNumberOf(bag.getNumberOf() - reservation.getSaleAmount());
		sales.add(reservation);
	}

	/**
	 * Closes an open reservation, releasing its bags from the reserved count, and returns it.
	 */
	private BeanbagSale endReservation(int reservationNumber) throws ReservationNumberNotRecognisedException {
		BeanbagSale reservation = (BeanbagSale) reservations.get(reservationNumber);
		// A slot already cleared reads as null and is reported as not recognised, so a reservation
		// can't be ended twice.
		if (reservation == null)
			throw new ReservationNumberNotRecognisedException("No open reservation " + reservationNumber);
		Beanbag bag = lookup(reservation.getBeanbagId());
		bag.setReservations(bag.getReservations() - reservation.getSaleAmount());
		// Clearing the slot rather than removing it keeps later reservations' numbers valid.
		reservations.replace(null, reservationNumber);
		return reservation;
	}

	@Override
	public int garnoVexInStock() {
		return sumBags(Beanbag::getNumberOf);
	}

	@Override
	public int reservedGarnoVexInStock() {
		return sumBags(Beanbag::getReservations);
	}

	@Override
	public int garnoVexInStock(String beanBagID) throws BeanBagIDNotRecognisedException, IllegalIDException {
		return find(beanBagID).getNumberOf();
	}

	@Override
	public int getNumberOfDifferentGarnoVexInStock() {
		// Counts records with stock above zero; sold-out records stay in the list and are still
		// known by ID, but they add 0.
		return sumBags(bag -> bag.getNumberOf() > 0 ? 1 : 0);
	}

	private int sumBags(ToIntFunction<Beanbag> figure) {
		int sum = 0;
		for (int i = 0; i < beanbags.size(); i++)
			sum += figure.applyAsInt((Beanbag) beanbags.get(i));
		return sum;
	}

	@Override
	public void saveStoreContents(String fileName) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName))) {
			// The four lists go out as one array in this order, and loading reads them back by the
			// same positions.
			out.writeObject(new ObjectArrayList[] {beanbags, batches, sales, reservations});
		}
	}

	@Override
	public void loadStoreContents(String fileName) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileName))) {
			// Fields are assigned only after the whole array is read, so a failed read leaves the
			// current contents. A successful read replaces them entirely, dropping any record
			// added before.
			ObjectArrayList[] lists = (ObjectArrayList[]) in.readObject();
			beanbags = lists[0];
			batches = lists[1];
			sales = lists[2];
			reservations = lists[3];
		}
	}

	@Override
	public int getNumberOfSoldGarnoVex() {
		return total(sales, null, false);
	}

	@Override
	public int getNumberOfSoldGarnoVex(String id) throws BeanBagIDNotRecognisedException, IllegalIDException {
		return total(sales, find(id).getManufacturerId(), false);
	}

	@Override
	public int getTotalPriceOfSoldGarnoVex() {
		return total(sales, null, true);
	}

	@Override
	public int getTotalPriceOfSoldGarnoVex(String id) throws BeanBagIDNotRecognisedException, IllegalIDException {
		return total(sales, find(id).getManufacturerId(), true);
	}

	@Override
	public int getTotalPriceOfReservedGarnoVex() {
		return total(reservations, null, true);
	}

	/**
	 * Sums the numbers, or with priced the number times price, of the list's sales of the ID, or
	 * of all IDs when it is null; ended reservations (null slots) are skipped.
	 */
	private int total(ObjectArrayList list, String id, boolean priced) {
		int sum = 0;
		for (int i = 0; i < list.size(); i++) {
			BeanbagSale sale = (BeanbagSale) list.get(i);
			// E.g. a sale of 3 at 100p adds 300 when priced, or 3 when not.
			if (sale != null && (id == null || id.equals(sale.getBeanbagId())))
				sum += sale.getSaleAmount() * (priced ? sale.getPriceInPence() : 1);
		}
		return sum;
	}

	@Override
	public String getBeanBagDetails(String id) throws BeanBagIDNotRecognisedException, IllegalIDException {
		Beanbag bag = find(id);
		// The sold figure comes from the sales list under the current ID, so it follows a replace.
		return "Name: " + bag.getName()
				+ "\nDescription: " + bag.getDescription()
				+ "\nManufacturer: " + bag.getManufacturerName() + " (" + bag.getManufacturerId() + ")"
				+ "\nPrice in pence: " + bag.getPriceInPence()
				+ "\nStock: " + bag.getNumberOf()
				+ "\nOf which reserved: " + bag.getReservations()
				+ "\nSold : " + total(sales, bag.getManufacturerId(), false);
	}

	@Override
	public void empty() {
		// Sales are kept, so sold totals survive emptying while stock and open reservations are
		// gone.
		beanbags = new ObjectArrayList();
		batches = new ObjectArrayList();
		reservations = new ObjectArrayList();
	}

	@Override
	public void resetSaleAndCostTracking() {
		sales = new ObjectArrayList();
	}

	@Override
	public void replace(String oldID, String newID) throws BeanBagIDNotRecognisedException, IllegalIDException {
		// The old ID is found and the new one checked before anything changes, so a bad new ID
		// leaves all lists as they were.
		Beanbag bag = find(oldID);
		checkId(newID);
		bag.setManufacturerId(newID);
		for (int i = 0; i < batches.size(); i++) {
			BeanbagBatch batch = (BeanbagBatch) batches.get(i);
			if (oldID.equals(batch.getBeanbagId()))
				batch.setBeanbagId(newID);
		}
		// Sales and open reservations are renamed as well, so selling a reservation later still
		// finds its record.
		replaceSaleIds(sales, oldID, newID);
		replaceSaleIds(reservations, oldID, newID);
	}

	private void replaceSaleIds(ObjectArrayList list, String oldID, String newID) {
		for (int i = 0; i < list.size(); i++) {
			BeanbagSale sale = (BeanbagSale) list.get(i);
			if (sale != null && oldID.equals(sale.getBeanbagId()))
				sale.setBeanbagId(newID);
		}
	}

	private void checkId(String id) throws IllegalIDException {
		if (id == null || id.isEmpty())
			throw new IllegalIDException("ID must not be null or empty");
	}

	/**
	 * Returns the record with this ID, or null when there is none.
	 */
	private Beanbag lookup(String id) {
		for (int i = 0; i < beanbags.size(); i++) {
			Beanbag bag = (Beanbag) beanbags.get(i);
			// Linear scan by ID; id must be non-null, which find ensures by checking it first.
			if (id.equals(bag.getManufacturerId()))
				return bag;
		}
		return null;
	}

	private Beanbag find(String id) throws BeanBagIDNotRecognisedException, IllegalIDException {
		checkId(id);
		Beanbag bag = lookup(id);
		if (bag == null)
			throw new BeanBagIDNotRecognisedException("Bean bag ID not recognised: " + id);
		return bag;
	}
}
