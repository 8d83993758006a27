/*
 * Drives one store through a full run: two kinds are added and priced, CC-01 is sold directly and
 * by reservation, LL-07 is only reserved, then the totals print and the store round-trips through
 * a temporary file into a fresh one.
 */
import garnovex.Store;

import java.io.File;

/**
 * Runs the store's jobs as a caller would: add, price, sell, reserve, details, totals, save and load.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Store store = new Store();
		store.addGarnoVex(10, "Comfy Co", "Round, blue", "CC-01", (short) 2026, (byte) 3, "Moon");
		store.addGarnoVex(5, "Lounge Ltd", "Square, red", "LL-07", (short) 2026, (byte) 11);
		store.setBeanBagPrice("CC-01", 4999);
		store.setBeanBagPrice("LL-07", 2500);
		store.sellGarnoVex(2, "CC-01");
		int first = store.reserveGarnoVex(3, "CC-01");
		store.reserveGarnoVex(1, "LL-07");
		store.sellGarnoVex(first);

		System.out.println(store.getBeanBagDetails("CC-01"));
		// Prints 10 in stock and 1 reserved: CC-01 drops to 5 after selling 2 and then its
		// reserved 3, while LL-07 keeps 5 with 1 held.
		System.out.println("In stock: " + store.garnoVexInStock() + ", reserved: " + store.reservedGarnoVexInStock());
		System.out.println("Sold: " + store.getNumberOfSoldGarnoVex() + " for " + store.getTotalPriceOfSoldGarnoVex() + "p");
		System.out.println("Reserved worth: " + store.getTotalPriceOfReservedGarnoVex() + "p");

		File file = File.createTempFile("store", ".ser");
		file.deleteOnExit();
		store.saveStoreContents(file.getPath());
		Store loaded = new Store();
		loaded.loadStoreContents(file.getPath());
		System.out.println("Loaded: " + loaded.garnoVexInStock() + " in stock, " + loaded.getNumberOfDifferentGarnoVexInStock() + " kinds");
	}
}
