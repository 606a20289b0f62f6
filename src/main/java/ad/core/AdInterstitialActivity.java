/*
 * Full-screen activity that shows one ad in an AdWebView read from its intent extras and places a
 * close button over the ad's top-right corner. onCreate reads the extras, builds a transparent
 * centred layout, creates and loads the web view, then adds the button; without a content URL it
 * finishes at once. On destroy it clears its views, sends the static pending message once and
 * releases drawables.
 */
package ad.core;

import ad.sdk.publisher.ui.core.view.AdWebView;
import ad.sdk.publisher.ui.core.view.CloseButtonStyle;
import ad.sdk.publisher.ui.core.view.ExpansionStyle;
import ad.sdk.publisher.ui.core.view.OriginalBatteryListener;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AdInterstitialActivity extends Activity {

	private RelativeLayout layout = null;
	private ImageView closeButton = null;

	String contentUrl = null;
	boolean interstitial = false;
	boolean mraid = false;

	/**
	 * Stays null when onCreate finishes early, which onAttachedToWindow uses to close the
	 * activity.
	 */
	AdWebView adView = null;
	/**
	 * Static, so it is shared by every instance and the last message set wins; it is sent once, when
	 * the next instance is destroyed.
	 */
	private static Message pendingMessage = null;

	/**
	 * Replaces any message set earlier that has not been sent yet.
	 */
	public static void setPendingMessage(Message msg) {
		pendingMessage = msg;
	}

	/**
	 * AdWebView 생성 및 설정
	 * 
	 * @return View interstital.
	 */
	public View createAdView() {
		// Interstitial content gets the web view's interstitial mode plus close and expand
		// listeners; other content gets an inline view with expansion disabled and a close button
		// the ad controls.
		if (this.interstitial) {
			adView = new AdWebView(this, true);
		} else {
			adView = new AdWebView(this, ExpansionStyle.DISABLED, CloseButtonStyle.AD_CONTROLLED, OriginalBatteryListener.INLINE);
		}
		// Starts invisible; ready and failure listeners are attached before loading so no callback
		// is missed.
		adView.setVisibility(View.INVISIBLE);
		adView.setMraidEnabled(mraid);
		if (this.interstitial) {
			adView.setOnCloseListener(new InterstitialCloseListener(this));
			adView.setOnExpandListener(new InterstitialExpandListener(this));
		}
		adView.setOnReadyListener(new AdViewReadyListener(this));
		adView.setOnFailureListener(new AdViewFailureListener(this));
		// Content data is set before loadUrl so it is already present when loading starts.
		adView.setContentData(AdCommon.getContentData());
		adView.loadUrl(contentUrl);
		return adView;
	}

	/**
	 * add Close Button
	 */
	protected void addCloseButton() {
		// The button is built once and reused on later calls, so repeat calls only reposition it.
		if (closeButton == null) {
			closeButton = new ImageButton(this);
			closeButton.setImageBitmap(AdCommon.getCloseButtonImage());
			closeButton.setBackgroundDrawable(null);
			closeButton.setOnClickListener(new CloseButtonClickListener(this));
		}
		if (layout != null) {
			float scale = getResources().getDisplayMetrics().density;

			// Converts 50 dp and 1 dp to pixels, rounding to nearest; at density 2.0 this gives
			// 100 px and 2 px.
			int bSize = (int) (50 * scale + 0.5f);
			int bPadding = (int) (1 * scale + 0.5f);

			RelativeLayout.LayoutParams buttonLayout = new RelativeLayout.LayoutParams(bSize, bSize);
			buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			AdCommon.log("AdInterstitialActivity", "Button Scale   : " + scale);
			AdCommon.log("AdInterstitialActivity", "Button Size    : " + bSize);
			AdCommon.log("AdInterstitialActivity", "Button Padding : " + bPadding);

			// A view that already has a parent cannot be added again, so the button is removed
			// before being re-added with new margins.
			layout.removeView(closeButton);

			int adWidth = adView.getAdWidth();
			int adHeight = adView.getAdHeight();
			int deviceWidth = getResources().getDisplayMetrics().widthPixels;
			int deviceHeight = getResources().getDisplayMetrics().heightPixels;

			// The ad is centred, so each margin is half the spare screen space; for example a 1080
			// px wide screen and a 720 px wide ad give 180 px.
			int leftMargin = (adWidth > 0) ? (deviceWidth - adWidth) / 2 : 0;
			int topMargin = (adHeight > 0) ? (deviceHeight - adHeight) / 2 : 0;

			// A wrap-content ad has no fixed size, so the button sits at the screen's top-right
			// corner; otherwise the right margin uses the horizontal gap so the button lines up
			// with the ad's right edge.
			if (adView.getAdWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
				buttonLayout.setMargins(0, bPadding, bPadding, 0);
				layout.addView(closeButton, buttonLayout);
			} else {
				buttonLayout.setMargins(0, topMargin + bPadding, leftMargin + bPadding, 0);
				layout.addView(closeButton, buttonLayout);
			}
		}
	}

	/**
	 * to remove the close button
	 */
	protected void removeCloseButton() {
		if (layout != null) {
			layout.removeView(closeButton);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Covers the case where onCreate finished without a content URL and so never created the
		// ad view.
		if (adView == null) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing flags keep their field defaults of false.
		interstitial = getIntent().getBooleanExtra("net.daum.adam.publisher.contentInterstitial", interstitial);
		mraid = getIntent().getBooleanExtra("net.daum.adam.publisher.contentMraid", mraid);
		contentUrl = getIntent().getStringExtra("net.daum.adam.publisher.contentUrl");

		if (contentUrl == null) {
			finish();
		} else {
			AdCommon.log("AdInterstitialActivity", "URL : " + contentUrl);
			AdCommon.log("AdInterstitialActivity", "isInterstital Ad ? " + interstitial);

			// Window features must be requested before setContentView, so this runs first.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			layout = new RelativeLayout(this);
			layout.setBackgroundColor(Color.TRANSPARENT);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout.addView(createAdView(), layoutParams);

			this.setContentView(layout);
			// Runs after setContentView so layout exists and adView has been created.
			addCloseButton();
		}
	}

	@Override
	protected void onDestroy() {
		if (layout != null) {
			layout.removeAllViews();
		}

		adView = null;

		// The static field is cleared before sending so the message goes out only once, even if
		// sendToTarget throws.
		try {
			if (pendingMessage != null) {
				Message msg = pendingMessage;
				pendingMessage = null;
				msg.sendToTarget();
			}
		} catch (Exception e) {
			AdCommon.log("AdInterstitialActivity", e.toString());
		}

		// Done before super.onDestroy, while the window's view tree is still reachable.
		AdUtils.unbindDrawables(getWindow().getDecorView());

		super.onDestroy();
	}
}
