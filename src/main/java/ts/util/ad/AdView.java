package ts.util.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ts.util.ad.adlib.AdStatus;
import ts.util.ad.adlib.SubAdlibAdViewAdam;
import ts.util.ad.adlib.SubAdlibAdViewAdmobBanner;
import ts.util.ad.adlib.SubAdlibAdViewAdmobSmartBanner;
import ts.util.ad.adlib.SubAdlibAdViewCauly;
import ts.util.ad.adlib.SubAdlibAdViewNaverAdPost;

/**
 * The banner of a screen: one container holding a view per chosen ad platform, following the
 * screen's pause, resume and destroy.
 */
public class AdView {

	private final List<com.d.a.b> platforms = new ArrayList<com.d.a.b>();

	/**
	 * The five flags choose the platforms, in AdStatus's order. The first flag's meaning is not
	 * known; no platform depends on it.
	 */
	public FrameLayout createContainer(boolean flag, Activity activity, boolean adam, boolean admobSmartBanner,
			boolean admobBanner, boolean cauly, boolean naverAdPost) {
		FrameLayout container = new FrameLayout(activity);
		if (adam) platforms.add(new SubAdlibAdViewAdam(activity));
		if (admobSmartBanner) platforms.add(new SubAdlibAdViewAdmobSmartBanner(activity));
		if (admobBanner) platforms.add(new SubAdlibAdViewAdmobBanner(activity));
		if (cauly) platforms.add(new SubAdlibAdViewCauly(activity));
		if (naverAdPost) platforms.add(new SubAdlibAdViewNaverAdPost(activity));
		for (com.d.a.b platform : platforms) {
			container.addView(platform);
			platform.query();
		}
		return container;
	}

	public void pause() {
		for (com.d.a.b platform : platforms) platform.onPause();
	}

	public void restart() {
		for (com.d.a.b platform : platforms) platform.onResume();
	}

	public void destroy() {
		for (com.d.a.b platform : platforms) platform.onDestroy();
		platforms.clear();
	}

	public boolean isAnyLoaded() {
		return AdStatus.isAnyAdLoaded();
	}
}
