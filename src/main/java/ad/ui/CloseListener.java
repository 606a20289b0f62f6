package ad.ui;

/**
 * 
 * Called when an Interstitial Ad is closed.
 * 
 * Interstitial 광고가 닫히면 호출됨
 * 
 */
public interface CloseListener {

	/**
	 * Invoked when the interstitial ad closes; no reason is passed.
	 */
	void onClose();
}
