/*
 * Forwards an Adam load failure to its view, but only while no Adam ad has ever arrived.
 */
package ts.util.ad.adlib;

import ad.ui.s;

class AdamFailListener implements s {

	final SubAdlibAdViewAdam adam;
	
	AdamFailListener(SubAdlibAdViewAdam adam) {
		this.adam = adam;
	}
	
	@Override
	public void a(a.a.a.a.a.a_2 error, String description) {
		if(!SubAdlibAdViewAdam.bGotAd) 	{
			adam.failed();
		}
	}
}
