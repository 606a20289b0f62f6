/*
 * Builds an event screen entirely in code: a full-screen FrameLayout with a background image, a
 * ticket button, a scrolling text area and a hidden mail button. Every position and size is given
 * in 800x480 reference units and turned into pixels by toPixelX/toPixelY, so onCreate must set the
 * scale factors before any view is built. Once the layout is shown, an EventWinnerTask is started
 * with this activity, and the package-private view fields leave the views reachable from the same
 * package. The activity finishes itself whenever it pauses.
 */
package toast.sweetgarden.game;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

public class EventActivity extends Activity
{
	Button ticketButton;
	TextView ticketText;
	ScrollView ticketScroll;
	Button sendMailButton;
	
	/**
	 * Ratios of the real display size to the reference; a 1600x960 display gives 2.0 for both.
	 * They stay 0 until onCreate runs.
	 */
	float widthScale, heightScale;
	
	ProgressDialog progressDialog;
	Context context;
	public final String tag = "EventActivity";
	
	
	/**
	 * Example: 415 on a 1600-pixel-wide display returns 830.
	 */
	public float toPixelX(float x)
	{
		return x * widthScale;
	}
	
	public float toPixelY(float y)
	{
		return y * heightScale;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		// DataManager is initialized with this activity before any view is built or the task below
		// is started.
		DataManager.getInstance().initialize(this);
		
		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().heightPixels;
		widthScale = (float)width;
		heightScale = (float)height;
		
		// Layout is designed for an 800x480 reference screen
		widthScale /= 800.0f;
		heightScale /= 480.0f;
		
		FrameLayout layout = new FrameLayout(this);
		layout.setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));
		layout.setBackgroundResource(R.drawable.sweetgarden_event_page);
		
		ticketButton = new Button(this);
		FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		parms.setMargins((int)toPixelX(415), (int)toPixelY(20), 0, 0);
		ticketButton.setLayoutParams(parms);
		// setTextSize(float) reads the value as scaled pixels, so the device density is applied on
		// top of the height ratio.
		ticketButton.setTextSize(toPixelY(15));
		ticketButton.setTextColor(Color.BLACK);
		ticketButton.setBackgroundResource(R.drawable.button_green_toast);
		ticketButton.setText("추천 받은 티켓 수 : ");
		
		ticketScroll = new ScrollView(this);
		// The scroll box has a fixed size of 385x240 reference units, and a longer ticketText
		// scrolls inside it.
		parms = new FrameLayout.LayoutParams((int)toPixelX(385), (int)toPixelY(240));
		parms.setMargins((int)toPixelX(415), (int)toPixelY(130), 0, 0);
		ticketScroll.setLayoutParams(parms);
		
		ticketText = new TextView(this);
		ticketText.setTextSize(toPixelY(15));
		ticketText.setTextColor(Color.BLACK);
		ticketText.setText("");
		
		ticketScroll.addView(ticketText);
	
		sendMailButton = new Button(this);
		parms = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		parms.setMargins((int)toPixelX(540), (int)toPixelY(415), 0, 0);
		sendMailButton.setLayoutParams(parms);
		sendMailButton.setTextSize(toPixelY(15));
		sendMailButton.setTextColor(Color.BLACK);
		sendMailButton.setBackgroundResource(R.drawable.button_green_toast);
		sendMailButton.setText("당첨자 인증메일 보내기");
		sendMailButton.setOnClickListener(new FeedbackMailListener(this));
		
		
		layout.addView(ticketButton);
		layout.addView(ticketScroll);
		layout.addView(sendMailButton);
		
		// The mail button is placed in the layout but starts hidden, and nothing in this method
		// shows it.
		sendMailButton.setVisibility(Button.INVISIBLE);
		
		setContentView(layout);
		
		// The task starts only after setContentView, so every view it may reach already exists.
		EventWinnerTask task = new EventWinnerTask(this);
		task.execute();
	}
	
	@Override
	protected void onPause()
	{
		// Leaving the screen by any route closes the activity, so onCreate rebuilds it and starts
		// a new task when it is opened again.
		this.finish();
		super.onPause();
	}

}
