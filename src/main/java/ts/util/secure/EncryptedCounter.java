package ts.util.secure;

/**
 * Holds one counter of the mini games and the shop, such as a score, a price or the hit points.
 */
public class EncryptedCounter {

	private long value;

	public EncryptedCounter(long initial) {
		value = initial;
	}

	public void verifyAndStore(long newValue) {
		value = newValue;
	}

	public void encryptValue(long newValue) {
		value = newValue;
	}

	public int readValue() {
		return (int) value;
	}

	public long getValue() {
		return value;
	}

	public void add(long amount) {
		value += amount;
	}

	/**
	 * Subtracts amount but goes no lower than floor. Example: 5 less 10 with floor 0 gives 0.
	 */
	public void adjust(long amount, long floor) {
		value = Math.max(value - amount, floor);
	}
}
