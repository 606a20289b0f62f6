/*
 * Maps a Naver result code to gotAd or failed for its view.
 */
package ts.util.ad.adlib;

import com.nbpcorp.mobilead.sdk.n;

class NaverAdPostListener implements n {

	final SubAdlibAdViewNaverAdPost post;
	
	NaverAdPostListener(SubAdlibAdViewNaverAdPost post) {
		this.post = post;
	}
	
	@Override
	public void a(int resultCode) {
		// Codes 0, 101 and 104 count as success; any other code calls failed only before any ad
		// has arrived.
		if( resultCode == 0 ||
				resultCode == 104 ||
				resultCode == 101 ) {
			SubAdlibAdViewNaverAdPost.bGotAd = true;
			post.gotAd();
		} else {
			if(!SubAdlibAdViewNaverAdPost.bGotAd) {
				post.failed();
			}
		}
	}
}
