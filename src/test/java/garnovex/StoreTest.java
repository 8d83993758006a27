/*
 * Exercises Store through its public methods with JUnit 5, each test starting from a fresh store.
 * The tests cover adding and its validation, selling and reserving, ending reservations, the
 * details text, save and load, empty, reset and replace. They assert the stock, reserved and sold
 * figures traced from the shared starting point.
 */
package garnovex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class StoreTest {
	private Store store;

	@BeforeEach
	void setUp() throws Exception {
		store = new Store();
		// Every test relies on this start: 10 of A1 named Moon, made by Comfy, at 100p.
		store.addGarnoVex(10, "Comfy", "Round", "A1", (short) 2026, (byte) 3, "Moon");
		store.setBeanBagPrice("A1", 100);
	}

	@Test
	void addsNewAndExistingRecords() throws Exception {
		// The same details add to A1 (10 + 5 = 15) while B2 is new, giving 17 in all across 2
		// kinds.
		store.addGarnoVex(5, "Comfy", "Round", "A1", (short) 2026, (byte) 4);
		store.addGarnoVex(2, "Lounge", "Square", "B2", (short) 2025, (byte) 12);
		assertEquals(15, store.garnoVexInStock("A1"));
		assertEquals(17, store.garnoVexInStock());
		assertEquals(2, store.getNumberOfDifferentGarnoVexInStock());
	}

	@Test
	void addRejectsBadInputAndChangesNothing() {
		// Each call breaks one rule, and the final count of 10 shows that none of them changed
		// stock.
		assertThrows(IllegalNumberOfGarnoVexAddedException.class, () -> store.addGarnoVex(0, "Comfy", "Round", "A1", (short) 2026, (byte) 3));
		assertThrows(InvalidMonthException.class, () -> store.addGarnoVex(1, "Comfy", "Round", "A1", (short) 2026, (byte) 13));
		assertThrows(IllegalIDException.class, () -> store.addGarnoVex(1, "Comfy", "Round", "", (short) 2026, (byte) 3));
		assertMismatch("New manufacturer doesn't match", () -> store.addGarnoVex(1, "Other", "Round", "A1", (short) 2026, (byte) 3));
		assertMismatch("New description is empty or doesn't match", () -> store.addGarnoVex(1, "Comfy", "", "A1", (short) 2026, (byte) 3));
		// A named add is checked against the recorded name Moon.
		assertMismatch("New name doesn't match", () -> store.addGarnoVex(1, "Comfy", "Round", "A1", (short) 2026, (byte) 3, "Sun"));
		assertEquals(10, store.garnoVexInStock());
	}

	private void assertMismatch(String start, Executable add) {
		// Only the start of the message is compared, since the rest quotes the recorded and given
		// values.
		String message = assertThrows(BeanBagMismatchException.class, add).getMessage();
		assertTrue(message.startsWith(start), message);
	}

	@Test
	void idChecksApplyToLookups() {
		assertThrows(IllegalIDException.class, () -> store.garnoVexInStock(null));
		assertThrows(BeanBagIDNotRecognisedException.class, () -> store.getBeanBagDetails("Z9"));
	}

	@Test
	void priceChangeLeavesOpenReservationsAlone() throws Exception {
		assertThrows(InvalidPriceException.class, () -> store.setBeanBagPrice("A1", 0));
		int reservation = store.reserveGarnoVex(2, "A1");
		// The reservation keeps 100p: 1 sold at 150p plus 2 reserved at 100p gives 350.
		store.setBeanBagPrice("A1", 150);
		store.sellGarnoVex(1, "A1");
		store.sellGarnoVex(reservation);
		assertEquals(350, store.getTotalPriceOfSoldGarnoVex());
	}

	@Test
	void sellsFromStock() throws Exception {
		store.sellGarnoVex(3, "A1");
		assertEquals(7, store.garnoVexInStock());
		assertEquals(3, store.getNumberOfSoldGarnoVex("A1"));
		assertEquals(300, store.getTotalPriceOfSoldGarnoVex("A1"));
	}

	@Test
	void sellAndReserveRejectWhatTheyCannotFill() throws Exception {
		store.addGarnoVex(1, "Lounge", "Square", "B2", (short) 2025, (byte) 1);
		assertThrows(IllegalNumberOfGarnoVexSoldException.class, () -> store.sellGarnoVex(0, "A1"));
		assertThrows(IllegalNumberOfGarnoVexReservedException.class, () -> store.reserveGarnoVex(-1, "A1"));
		assertThrows(PriceNotSetException.class, () -> store.sellGarnoVex(1, "B2"));
		// With 8 of 10 reserved only 2 are free, so 3 fails for both sale and reservation, yet 2
		// still sell.
		store.reserveGarnoVex(8, "A1");
		assertThrows(InsufficientStockException.class, () -> store.sellGarnoVex(3, "A1"));
		assertThrows(InsufficientStockException.class, () -> store.reserveGarnoVex(3, "A1"));
		store.sellGarnoVex(2, "A1");
		store.setBeanBagPrice("B2", 10);
		store.sellGarnoVex(1, "B2");
		// With B2 sold out, reserving reports none in stock; its record stays at 0 and drops out
		// of the kinds count.
		assertThrows(BeanBagNotInStockException.class, () -> store.reserveGarnoVex(1, "B2"));
		assertEquals(0, store.garnoVexInStock("B2"));
		assertEquals(1, store.getNumberOfDifferentGarnoVexInStock());
	}

	@Test
	void reservesWithDistinctNumbers() throws Exception {
		int first = store.reserveGarnoVex(2, "A1");
		int second = store.reserveGarnoVex(3, "A1");
		// The numbers are only required to differ, not to take particular values.
		assertNotEquals(first, second);
		assertEquals(5, store.reservedGarnoVexInStock());
		// Reserving leaves stock at 10, and the 5 reserved are worth 500p.
		assertEquals(10, store.garnoVexInStock());
		assertEquals(500, store.getTotalPriceOfReservedGarnoVex());
	}

	@Test
	void cancelsReservation() throws Exception {
		int reservation = store.reserveGarnoVex(2, "A1");
		int kept = store.reserveGarnoVex(1, "A1");
		store.unreserveGarnoVex(reservation);
		assertEquals(1, store.reservedGarnoVexInStock());
		assertEquals(100, store.getTotalPriceOfReservedGarnoVex());
		// A cancelled number stays cleared, so cancelling it again fails while the other
		// reservation still sells.
		assertThrows(ReservationNumberNotRecognisedException.class, () -> store.unreserveGarnoVex(reservation));
		store.sellGarnoVex(kept);
	}

	@Test
	void sellsReservation() throws Exception {
		int reservation = store.reserveGarnoVex(4, "A1");
		store.sellGarnoVex(reservation);
		assertEquals(6, store.garnoVexInStock());
		assertEquals(0, store.reservedGarnoVexInStock());
		assertEquals(400, store.getTotalPriceOfSoldGarnoVex());
		// A sold reservation, a negative number and one never issued are all rejected.
		assertThrows(ReservationNumberNotRecognisedException.class, () -> store.sellGarnoVex(reservation));
		assertThrows(ReservationNumberNotRecognisedException.class, () -> store.sellGarnoVex(-1));
		assertThrows(ReservationNumberNotRecognisedException.class, () -> store.sellGarnoVex(7));
	}

	@Test
	void showsDetails() throws Exception {
		store.reserveGarnoVex(2, "A1");
		store.sellGarnoVex(3, "A1");
		// Stock is 10 - 3 = 7 because the 2 reserved are not taken from stock, and the sold count
		// is 3.
		assertEquals("Name: Moon\nDescription: Round\nManufacturer: Comfy (A1)\nPrice in pence: 100\nStock: 7\nOf which reserved: 2\nSold : 3",
				store.getBeanBagDetails("A1"));
	}

	@Test
	void savesAndLoads(@TempDir Path dir) throws Exception {
		store.sellGarnoVex(1, "A1");
		int reservation = store.reserveGarnoVex(2, "A1");
		String file = dir.resolve("store.ser").toString();
		store.saveStoreContents(file);
		Store loaded = new Store();
		// B2 exists only in the target store; loading replaces everything, so it is gone
		// afterwards.
		loaded.addGarnoVex(1, "Lounge", "Square", "B2", (short) 2025, (byte) 1);
		loaded.loadStoreContents(file);
		assertEquals(store.getBeanBagDetails("A1"), loaded.getBeanBagDetails("A1"));
		assertThrows(BeanBagIDNotRecognisedException.class, () -> loaded.garnoVexInStock("B2"));
		assertEquals(100, loaded.getTotalPriceOfSoldGarnoVex());
		// The reservation number saved with the lists still works after loading, and 2 more at
		// 100p lifts sales from 100 to 300.
		loaded.sellGarnoVex(reservation);
		assertEquals(300, loaded.getTotalPriceOfSoldGarnoVex());
		assertThrows(java.io.IOException.class, () -> loaded.loadStoreContents(new File(dir.toFile(), "missing").getPath()));
	}

	@Test
	void emptyKeepsSales() throws Exception {
		store.sellGarnoVex(2, "A1");
		store.reserveGarnoVex(1, "A1");
		store.empty();
		assertEquals(0, store.garnoVexInStock());
		// After empty, stock and reserved worth are 0, but the 200p already sold stays.
		assertEquals(0, store.getTotalPriceOfReservedGarnoVex());
		assertEquals(200, store.getTotalPriceOfSoldGarnoVex());
		assertThrows(BeanBagIDNotRecognisedException.class, () -> store.garnoVexInStock("A1"));
	}

	@Test
	void resetKeepsStockAndReservations() throws Exception {
		store.sellGarnoVex(2, "A1");
		store.reserveGarnoVex(1, "A1");
		store.resetSaleAndCostTracking();
		assertEquals(0, store.getNumberOfSoldGarnoVex());
		assertEquals(0, store.getTotalPriceOfSoldGarnoVex());
		// Reset clears sales only: stock is 10 - 2 = 8, with 1 still reserved.
		assertEquals(8, store.garnoVexInStock());
		assertEquals(1, store.reservedGarnoVexInStock());
	}

	@Test
	void replaceMovesEverythingToTheNewId() throws Exception {
		store.sellGarnoVex(2, "A1");
		int reservation = store.reserveGarnoVex(3, "A1");
		store.replace("A1", "N1");
		assertThrows(BeanBagIDNotRecognisedException.class, () -> store.garnoVexInStock("A1"));
		assertThrows(IllegalIDException.class, () -> store.replace("N1", ""));
		// The reservation made under A1 sells after the rename, and N1's sold count is 2 + 3 = 5.
		store.sellGarnoVex(reservation);
		assertEquals(5, store.getNumberOfSoldGarnoVex("N1"));
		assertTrue(store.getBeanBagDetails("N1").contains("Comfy (N1)"));
	}

	@Test
	void holdsMoreThanTenKinds() throws Exception {
		// 25 more kinds plus A1 make 26 records, all of them in stock.
		for (int i = 0; i < 25; i++)
			store.addGarnoVex(1, "Comfy", "Kind " + i, "K" + i, (short) 2026, (byte) 1);
		assertEquals(26, store.getNumberOfDifferentGarnoVexInStock());
		assertEquals(1, store.garnoVexInStock("K24"));
	}
}
