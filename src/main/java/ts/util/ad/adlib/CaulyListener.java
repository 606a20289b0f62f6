/*
 * Routes Cauly callbacks so that the first success triggers gotAd and failures trigger failed
 * until an ad loads.
 */
package ts.util.ad.adlib;

import com.b.a.a.bq;

class CaulyListener implements bq {

	final SubAdlibAdViewCauly cauly;
	
	CaulyListener(SubAdlibAdViewCauly cauly) {
		this.cauly = cauly;
	}
	
	@Override
	public void a() {
		if(cauly.ad.c()) {
			SubAdlibAdViewCauly.bGotAd = true;
			// This counter gates gotAd: going from 0 to 1 fires it, while a repeat success makes
			// it 2 and skips the call.
			cauly.QFlag++;
			if(cauly.QFlag == 1) {
				cauly.gotAd();
			}
		} 
		else if(!SubAdlibAdViewCauly.bGotAd){
			cauly.failed();
		}
	}

	@Override
	public void a(boolean isChargeableAd) {
		if(!SubAdlibAdViewCauly.bGotAd) {
			cauly.failed();
		}
	}
	
	@Override
	public void b() {
		
	}

	@Override
	public void c() {
		
	}
}
