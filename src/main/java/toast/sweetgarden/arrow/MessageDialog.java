/*
 * Shows a message panel with a title, body text and one or two labelled buttons over a dimmed
 * screen. A constructor reads the strings from the Activity, splits or copies the body into lines,
 * measures the labels and builds one tap rectangle per button, positive first. onTouch checks
 * those rectangles in order and, on the negative one, swaps resultCode for cancelCode. getId then
 * reports resultCode and getType reports cancelCode.
 */
package toast.sweetgarden.arrow;

import android.app.Activity;
import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import ts.util.dialog.TextMeasure;

public class MessageDialog implements GameActor {
	private ArrayList buttons;
	private ArrayList sprites;
	private int layer;
	private String title;
	private String positiveLabel;
	private String negativeLabel;
	/**
	 * Label positions are horizontal centers relative to panelX, since draw subtracts half of each
	 * label's width; these initializers call scaleX, so GlobalState must hold its scale first.
	 */
	private float positiveLabelX = scaleX(117);
	private float negativeLabelX = scaleX(352);
	private int resultCode = 0;
	private int cancelCode = 0;// 취소 시 돌려보낼 코드.
	private int state = 921010;
	private boolean initialized = false;
	private boolean visible = true;
	private ArrayList<String> textLines;
	private int lineCount = 0;
	float positiveHalfWidth = 0.0f;
	float negativeHalfWidth = 0.0f;
	
	private float panelX;
	private float panelY;
	private float panelWidth;
	private float panelHeight;
	
	public MessageDialog(Activity context, int title, int text, int pbutton, 
			int nbutton, int code, int cancel) {
		buttons = new ArrayList();
		sprites = new ArrayList();
		textLines = new ArrayList<String>();
		this.title = context.getString(title);
		this.positiveLabel = context.getString(pbutton);
		if (nbutton == 0) {
			this.negativeLabel = "";	
		} else {
			this.negativeLabel = context.getString(nbutton);
		}
		// A negative label exactly three characters long is centered at 302 scaled units instead
		// of 352.
		if (negativeLabel.length() == 3) {
			negativeLabelX = scaleX(302);
		}
		
		// Split the text at line breaks and wherever a line grows wider than the panel.
		String temp = context.getString(text);
		// k marks where the current line starts in the text.
		int k = 0;
		for (int i = 0; i < temp.length(); i++) {
			String substr = temp.substring(i, i+1);
			if (substr.equals("\n")) {
				textLines.add(temp.substring(k, i));
				k = i+1;
			} else {
				// Measures from k through the current character, so the line is measured again
				// each time a character is added.
				float line = TextMeasure.measureText(temp.substring(k, i+1), 
						GlobalState.getGlobalInstance().bodyTextPaint);
				// The character that crosses the 400-unit limit stays on the line it overflows, so
				// a line can run one character past the limit.
				if (line > scaleX(400)) {
					textLines.add(temp.substring(k, i+1));
					k = i +1;
				} else if (i == temp.length()-1){
					// Without a trailing newline this emits the rest of the text; for example ab,
					// newline, cd yields "ab" at the newline and "cd" at the last index, and text
					// ending in a newline adds no empty line.
					textLines.add(temp.substring(k, i+1));
				}
			}
		}
		lineCount = textLines.size();
		this.resultCode = code;
		// Only this constructor replaces a cancel code of 0 with 5939010; the String[] constructor
		// keeps 0.
		if (cancel == 0) {
			this.cancelCode = 5939010;	
		} else {
			this.cancelCode = cancel;
		}
		panelWidth = BitmapManager.getInstance().getBitmapWidth(
				R.drawable.dialog_panel);
		panelHeight = BitmapManager.getInstance().getBitmapHeight(
				R.drawable.dialog_panel);
		
		positiveHalfWidth = TextMeasure.measureText(this.positiveLabel, 
				GlobalState.getGlobalInstance().titlePaint) / 2.0f;
		negativeHalfWidth = TextMeasure.measureText(this.negativeLabel, 
				GlobalState.getGlobalInstance().titlePaint) / 2.0f;
		// With no negative label the positive center becomes panelWidth / 2 - width / 2 + width /
		// 2, which is panelWidth / 2; a 468-wide panel gives 234.
		if (this.negativeLabel.length() == 0) {
			this.positiveLabelX = panelWidth / 2.0f - TextMeasure.measureText(
					this.positiveLabel, GlobalState.getGlobalInstance().titlePaint) / 2.0f;
			this.positiveLabelX += positiveHalfWidth;
		}
		panelX = scaleX(166);
		panelY = scaleY(106);
		// No rectangles exist yet, so this only stores panelY.
		setPanelY(panelY, false);
		setLayer(5);
		initialized = true;
		
		//positive button.
		if (this.negativeLabel.length() == 0) {
			// The lone positive button spans 285 to 515, centered on 400; with two buttons they
			// meet at 400, with the positive one on the left.
			addButton(scaleX(285), scaleY(321), scaleX(515), scaleY(411), 0.0f, scaleY(-30));
		} else {
			addButton(scaleX(170), scaleY(321), scaleX(400), scaleY(411), 0.0f, scaleY(-30));
		}
		//negative button.
		if (this.negativeLabel.getBytes().length > 0) {
			// Added only when a negative label exists, so it always sits at index 1, which onTouch
			// treats as cancel.
			addButton(scaleX(400), scaleY(321), scaleX(630), scaleY(411), 0.0f, scaleY(-30));
		}
	}
	
	public MessageDialog(Activity context, int title, String[] textInstance, 
			int pbutton, int nbutton, int code, int cancel) {
		buttons = new ArrayList();
		sprites = new ArrayList();
		textLines = new ArrayList<String>();
		this.title = context.getString(title);
		this.positiveLabel = context.getString(pbutton);
		if (nbutton == 0) {
			this.negativeLabel = "";	
		} else {
			this.negativeLabel = context.getString(nbutton);
		}
		if (negativeLabel.length() == 3) {
			negativeLabelX = scaleX(302);
		}
		
		for (int i = 0; i < textInstance.length; i++) {
			textLines.add(textInstance[i]);
		}
		lineCount = textLines.size();
		this.resultCode = code;
		// cancel is stored as given, including 0.
		this.cancelCode = cancel;
		panelWidth = BitmapManager.getInstance().getBitmapWidth(
				R.drawable.dialog_panel);
		panelHeight = BitmapManager.getInstance().getBitmapHeight(
				R.drawable.dialog_panel);
		
		positiveHalfWidth = TextMeasure.measureText(this.positiveLabel, 
				GlobalState.getGlobalInstance().titlePaint) / 2.0f;
		negativeHalfWidth = TextMeasure.measureText(this.negativeLabel, 
				GlobalState.getGlobalInstance().titlePaint) / 2.0f;
		if (this.negativeLabel.length() == 0) {
			this.positiveLabelX = panelWidth / 2.0f - TextMeasure.measureText(
					this.positiveLabel, GlobalState.getGlobalInstance().titlePaint) / 2.0f;
			this.positiveLabelX += positiveHalfWidth;
		}
		panelX = scaleX(166);
		panelY = scaleY(106);
		setPanelY(panelY, false);
		setLayer(5);
		initialized = true;
		
		//positive button.
		if (this.negativeLabel.length() == 0) {
			addButton(scaleX(285), scaleY(321), scaleX(515), scaleY(411), 0.0f, scaleY(-30));
		} else {
			addButton(scaleX(170), scaleY(321), scaleX(400), scaleY(411), 0.0f, scaleY(-30));
		}
		//negative button.
		if (this.negativeLabel.getBytes().length > 0) {
			addButton(scaleX(400), scaleY(321), scaleX(630), scaleY(411), 0.0f, scaleY(-30));
		}
	}

	@Override
	public void onEnter() {
		
	}

	public void addButton(float l, float t, float r, float b, float x, float y) {
		RectBoundary btn = new RectBoundary(l, t, r, b, x, y);
		buttons.add(btn);
	}
	
	public void setPanelY(float y, boolean isOriginSize) {
		y = isOriginSize ? y * GlobalState.getGlobalInstance().heightScale : y;
		this.panelY = y;
		for (int i = 0; i < buttons.size(); i++)
			((RectBoundary)buttons.get(i)).moveY(panelY);
		for (int i = 0; i < sprites.size(); i++)
			((CircleBoundary)sprites.get(i)).moveY(panelY + panelHeight / 2.0f);
	}

	@Override
	public void setMode(int mode) {
		state = mode;
	}

	@Override
	public void draw(Canvas canvas, float delta) {
		if (!visible) return;
		
		canvas.drawColor(0x66444444);
		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
				R.drawable.dialog_panel, true), panelX, panelY, null);
		
		canvas.drawText(this.title, panelX + scaleX(20), 
				panelY + scaleY(53), GlobalState.getGlobalInstance().titlePaint);
		// Baselines are scaleY(26 * i + 97) below the panel top, so with heightScale 1 the third
		// line (i = 2) sits 149 down.
		for (int i = 0; i < lineCount; i++) {
			canvas.drawText(textLines.get(i), 
					panelX + scaleX(20), 
					panelY + scaleY(i * 26 + 97), 
					GlobalState.getGlobalInstance().bodyTextPaint);	
		}
		
		canvas.drawText(this.positiveLabel, 
				panelX + this.positiveLabelX - positiveHalfWidth, 
				panelY + scaleY(230),
				GlobalState.getGlobalInstance().titlePaint);
		// An empty negative label draws nothing.
		canvas.drawText(this.negativeLabel,
				panelX + this.negativeLabelX - this.negativeHalfWidth,
				panelY + scaleY(230),
				GlobalState.getGlobalInstance().titlePaint);	
		
	}

	@Override
	public boolean onKey(float keycode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int eventCode) {
		boolean result = false;
		
		for (int i = 0; i < buttons.size(); i++) {
			RectBoundary bounds = (RectBoundary)buttons.get(i);
			// The first rectangle containing the point wins; index 0 keeps the constructor's code,
			// index 1 swaps in cancelCode, and both record 921030 in state.
			if (bounds.containsPoint(x, y)) {
				if (i == 0) {//positive
					state = 921030;
				} else if (i == 1) {//negative
					resultCode = cancelCode;
					state = 921030;
				}
				result = true;
				break;
			}
		}
		// A touch outside both buttons returns false and leaves state and resultCode unchanged.
		return result;
	}
	
	@Override
	public boolean overlaps(RectBoundary actorBounds, CircleBoundary touchBounds) {
		boolean result = false;
		
		for (int i = 0; i < buttons.size(); i++) {
			if (((RectBoundary)buttons.get(i)).intersects(actorBounds))
				return true;
		}
		
		for (int i = 0; i < sprites.size(); i++) {
			if (((CircleBoundary)sprites.get(i)).intersects(touchBounds))
				return true;
		}
		return result;
	}

	@Override
	public int getId() {
		return resultCode;
	}

	@Override
	public void update(float delta) {
		
	}

	public void setLayer(int l) {
		layer = l;
	}

	public float scaleX(float x) {
		return GlobalState.getGlobalInstance().widthScale * x;
	}

	@Override
	public int getType() {
		return cancelCode;
	}

	public float scaleY(float y) {
		return GlobalState.getGlobalInstance().heightScale * y;
	}

	@Override
	public ArrayList getButtons() {
		return buttons;
	}

	@Override
	public ArrayList getPanels() {
		return sprites;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public void reset() {
		
	}

	@Override
	public float getOffset() {
		return 0;
	}
}
