/*
 * Checked exception that carries an AdError next to the usual message; it prints its stack trace
 * only in debug mode and renders as a tagged error followed by the message.
 */
package ad.core;

/**
 * SDK에서 활용되는
 *
 */
public final class AdException extends Exception {

	private final AdError error;

	public AdException(AdError error) {
		super();
		this.error = error;
	}

	public AdException(AdError error, String detailMessage) {
		super(detailMessage);
		this.error = error;
	}

	public AdError getError() {
		return this.error;
	}

	/**
	 * Outside debug mode nothing is printed at all.
	 */
	@Override
	public void printStackTrace() {
		if (AdCommon.isDebug()) {
			super.printStackTrace();
		}
	}

	@Override
	public String toString() {
		// The "[tag] " prefix is added only when the error text does not already contain it, then
		// ':' and the message follow; with no error only the message is returned, and with neither
		// the result is empty.
		StringBuilder builder = new StringBuilder();

		if (this.error != null) {
			if (!this.error.toString().contains("[" + AdCommon.getSdkTag() + "] ")) {
				builder.append('[').append(AdCommon.getSdkTag()).append("] ").append(this.error.toString());
			} else {
				builder.append(this.error.toString());
			}
			builder.append(':');
		}

		if (this.getMessage() != null) {
			builder.append(this.getMessage());
		}

		return builder.toString();
	}
}
