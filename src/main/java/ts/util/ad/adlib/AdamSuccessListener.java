/*
 * Sets the static Adam flag before telling its view an ad arrived, so later failures are ignored.
 */
package ts.util.ad.adlib;

import ad.ui.t;

class AdamSuccessListener implements t {
	
	final SubAdlibAdViewAdam adam;
	
	AdamSuccessListener(SubAdlibAdViewAdam adam) {
		this.adam = adam;
	}

	@Override
	public void a() {
		SubAdlibAdViewAdam.bGotAd = true;
		adam.gotAd();
	}
}
