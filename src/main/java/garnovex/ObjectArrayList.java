/*
 * Growable list of Objects backed by an array that starts with 10 slots and doubles when full.
 * Removals shift later elements left, which keeps order and dense indices. An out-of-range get,
 * remove or replace returns null or false instead of throwing.
 */
package garnovex;

import java.io.Serializable;

public class ObjectArrayList implements Serializable {
	private Object [] array = new Object [10];
	private int elementsUsed = 0;
	public void add(Object o) {
		if (this.elementsUsed==this.array.length)
			resizeArray();
		array[elementsUsed] = o; 
		this.elementsUsed++;
	}
	
	private void resizeArray() {
	    // Doubles the capacity, so 10 slots become 20, and copies every existing element across.
	    Object [] tempArray = new Object [this.array.length*2];
		System.arraycopy(array, 0, tempArray, 0, this.array.length);
		array = tempArray;
	}
	
	public Object get(int index) {
		if (this.isInvalid(index))
			return null;
		return array[index];
	}
	
	private boolean isInvalid(int index) {
		if (index<0 || index>=this.elementsUsed)
			return true;
		return false;
	}
	
	public boolean remove(Object o) {
		for (int i=0; i<this.elementsUsed; i++)
			if (array[i].equals(o)) {
				this.contract(i);
				return true;
			}
		return false;
	}
	
	private void contract(int index) {
		// Shifts the elementsUsed - (index+1) later elements left by one; with 5 used and index 1,
		// three elements move.
		System.arraycopy(array, index+1, array, index, this.elementsUsed - (index+1));
		this.elementsUsed--;
	}
	
	public Object remove(int index) {
	    if (this.isInvalid(index))
	    	return null; 
        Object value = this.get(index);
        this.contract(index);
        return value;
    }    
    
    public boolean replace(Object o, int index) {
    	if (isInvalid(index))
    		return false;
    	array[index] = o;
    	return true; 
    }
    
    public int size() {
        return this.elementsUsed;
    }	
}
