/*
 * Draws a sliding panel that shows layered icons and three lines of text, all read from the shared
 * Global object, and hosts a list of child GameActors that it draws, updates and passes touches
 * to. Calling setMode with a slide code arms a slide. Each update call then moves panelX along a
 * decelerating curve between a centred rest position and a position off the left edge, and
 * publishes every position through Global.setWidthScale. A separate setMode code removes the child
 * whose type matches Global's rank slot icon, deletes its plant, and resets Global's rank icons
 * and texts. When a child accepts a touch, its index is recorded, and getType reports that index.
 */
package toast.sweetgarden.configure.box;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import ts.app.game.Global;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

/**
 * The field initializers call scaleX and scaleY, which read Global.O(), so Global must be set up
 * before this panel is built.
 */
public class ConfigureBoxPanel implements GameActor {
	/**
	 * Holds the pending mode from setMode's default branch. update acts only on 921010 (slide in)
	 * and 921030 (slide out), and sets this back to 0 when a slide finishes.
	 */
	private int state = 0;
	/**
	 * startX is the rest x and endX the off-screen x. progress runs from 0 toward 1 during a
	 * slide. slideDelta holds the signed slide distance, and 0 means no slide has been set up.
	 */
	private float startX = 0, endX = 0, progress = 0f, slideDelta = 0f, panelX, panelY, panelW, panelH;
	/**
	 * All icon layers use this one offset from the panel corner, so they stack exactly on top of
	 * each other.
	 */
	private float iconOffsetX = scaleX(14.0f);
	private float iconOffsetY = scaleY(-11.0f);
	private float textOffsetX = scaleX(42.0f);
	/**
	 * drawText takes a baseline, so adding the paint's text size moves each line down by about one
	 * text height below the scaled y.
	 */
	private float textY0 = scaleY(264.0f) + Global.O().titlePaint.getTextSize();
	private float textY1 = scaleY(288.0f) + Global.O().titlePaint.getTextSize();
	private float textY2 = scaleY(312.0f) + Global.O().titlePaint.getTextSize();
	/**
	 * touched is only a scratch flag inside onTouch. visible controls both drawing and touch
	 * handling.
	 */
	private boolean ready = false, touched = false, slidingIn = false, slidingOut = false, visible = false;
	/**
	 * By the casts used on them, buttons holds RectBoundary objects, sprites holds CircleBoundary
	 * objects, and children holds GameActor objects.
	 */
	private ArrayList buttons;
	private ArrayList sprites;
	private ArrayList children;
	private SurfaceHolder surfaceHolder;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private int panelImageId = R.drawable.configre_box_panel;
	/**
	 * Blank texts that are copied into Global's rank texts after a plant is removed.
	 */
	private String labels[] = { "", "", "" };
	/**
	 * Icon table that is copied into Global's rank icons after a removal. draw reads indices 1 to
	 * 8 of Global's array, so that array needs at least nine entries.
	 */
	private int slotImages[] = { -1, R.drawable.empty_image,
			R.drawable.empty_image, R.drawable.empty_image,
			R.drawable.empty_image, R.drawable.empty_image,
			R.drawable.empty_image, R.drawable.empty_image,
			R.drawable.empty_image, 40010010 };
	/**
	 * Index of the child that most recently accepted a touch. getType returns it.
	 */
	private int selectedIndex = 0;
	
	/**
	 * The fresh list created first is replaced by the caller's list. Both sides share that one
	 * list, so a removal made here is visible to the caller too.
	 */
	public ConfigureBoxPanel(ArrayList arg_children, SurfaceHolder surfaceHolder) {
		buttons = new ArrayList();
		sprites = new ArrayList();
		children = new ArrayList();
		children = arg_children;
		this.surfaceHolder = surfaceHolder;
		panelW = BitmapManager.getInstance().getBitmapWidth(panelImageId);
		panelH = BitmapManager.getInstance().getBitmapHeight(panelImageId);
		// Centres the panel in the 800-unit design width. With scaleMulX 1 and a 600-wide bitmap,
		// panelX = (800 - 600) / 2 = 100.
		panelX = (scaleX(800.0f) - panelW) / 2;
		panelY = scaleY(47);
		startX = panelX;
		// With the same numbers, endX = -(600 + 100) = -700. The right edge then sits one margin
		// past the left side of the screen, and a full slide covers 100 - (-700) = 800.
		endX = -(panelW + ((scaleX(800.0f) - panelW) / 2));
		ready = true;
	}

	@Override
	public void onEnter() {
		// Forwards entry to every child in list order.
		for (int i = 0; i < children.size(); i++)
			((GameActor) children.get(i)).onEnter();
	}

	/**
	 * Sets panelX either raw or multiplied by scaleMulX. It then moves every rectangle boundary to
	 * the panel's left edge and every circle boundary to the panel's horizontal centre. update
	 * only ever calls it with raw values.
	 */
	public void moveTo(float x, boolean haveToScale) {
		if (haveToScale) {
			panelX = Global.O().scaleMulX * x;
		} else {
			panelX = x;
		}
		for (int i = 0; i < buttons.size(); i++) {
			RectBoundary r = (RectBoundary) buttons.get(i);
			r.moveX(panelX);
		}
		for (int i = 0; i < sprites.size(); i++) {
			CircleBoundary r = (CircleBoundary) sprites.get(i);
			r.moveX(panelX + (panelW / 2));
		}
	}

	@Override
	public void setMode(int arg_mode) {
		switch (arg_mode) {
		// Forwards this mode only to the child at Global's flag index. A negative index skips the
		// forwarding.
		case 4444040: {
			if (Global.O().getFlagIndex() >= 0) {
				((GameActor) children.get(Global.O().getFlagIndex()))
						.setMode(arg_mode);
			}
			break;
		}
		// Looks for the child whose getType equals Global's rank slot icon. Because &&
		// short-circuits, the server delete is requested only for a matching child, and the local
		// cleanup runs only when that call returns true.
		case 5939120: {
			for (int i = 0; i < children.size(); i++) {
				LogUtil.info(
						"TSObject",
						this,
						"Global.O().getConfigureBoxPlantID() : "
								+ Global.O().getRankSlotIcon()
								+ " arTSObject.get(i).getID2() : "
								+ ((GameActor) children.get(i)).getType());
				if (Global.O().getRankSlotIcon() == (((GameActor) children
						.get(i)).getType())
						&& Global.O().deletePlantOnServer(
								Global.O().getRankSlotIcon())) {
					// The child leaves the shared list before any plant data is read, so draw and
					// onTouch stop seeing it at once.
					children.remove(i);
					// Both values arrive as strings. Integer.parseInt throws NumberFormatException
					// on text that is not a number.
					int iGrowth = Integer.parseInt(DataManager.getInstance().getPlantData6(Global.O()
							.getRankSlotIcon(), true));
					int iPlantID = Integer.parseInt(DataManager.getInstance().getPlantData3(Global.O()
							.getRankSlotIcon(), true));
					int iTypeICON = DataManager.getInstance()
							.getPlantTypeNumber(iPlantID);
					float fPowerInt = 0;
					// Sets a base value by type number in bands of twelve. Any type up to 12
					// (including 0 or negative) gives 100, 13-24 gives 110, and so on up to 49-60,
					// which gives 140. A type above 60 leaves 0, so the whole result is 0.
					if (iTypeICON <= 12) {
						fPowerInt = 100;
					} else if (iTypeICON <= 24) {
						fPowerInt = 110;
					} else if (iTypeICON <= 36) {
						fPowerInt = 120;
					} else if (iTypeICON <= 48) {
						fPowerInt = 130;
					} else if (iTypeICON <= 60) {
						fPowerInt = 140;
					}
					// iGrowth / 7644 is integer division, so growth adds only whole steps of 20%
					// of the base. With base 110 and growth 8000: 33 + 1 * 22 = 55. With growth
					// 5000 the result is just 33.
					fPowerInt = (fPowerInt * 0.3f) + (iGrowth / 7644
							* fPowerInt * 0.2f);
					// The cast drops the fraction, for example 55.000002 becomes 55.
					int iPowerInt = (int) fPowerInt;
					LogUtil.info("CHECK", this, "iGrowth : " + iGrowth);
					// After the local delete, the computed value goes to setGoldInt. Global's rank
					// icons and texts are then replaced by this class's default tables, so the
					// next draw uses them. Finally the plant count is refreshed and local data is
					// synced.
					DataManager.getInstance().deletePlant(Global.O()
							.getRankSlotIcon());
					Global.O().setGoldInt(iPowerInt);
					Global.O().setRankIcons(slotImages);
					Global.O().setRankTexts(labels);
					Global.O().updatePlantCount();
					Global.O().syncLocal();
				}
			}
			break;
		}
		default:
			// Any other code is stored for update. Only 921010 and 921030 start a slide there; any
			// other value falls into update's empty default.
			state = arg_mode;
			break;
		}
	}

	@Override
	public void draw(Canvas canvas, float offsetY) {
		// Nothing is drawn while hidden, not even the children. A slide in turns visible on, and
		// the end of a slide out turns it off.
		if (visible) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					panelImageId, true), panelX, panelY, null);
			// Layer 1 is drawn first, so it sits at the bottom of the stack.
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
					.O().getRankIcons()[1], true), panelX + iconOffsetX,
					panelY + iconOffsetY, null);

			// The value at index 8 picks which of layers 3-7 are drawn and in what order. All
			// layers share one position, so later bitmaps cover earlier ones. For example,
			// 40040010 draws 5, 4, 6, 7 and skips 3. A value not listed here draws none of layers
			// 3-7.
			switch (Global.O().getRankIcons()[8]) {
			// Draws only layers 4, 5 and 6. The next case, 40020010, draws the same layers in the
			// same order.
			case 40010010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40020010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			// Draws the same three layers as above, but with 5 underneath 4.
			case 40030010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40040010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			// From this case on, each case draws all five layers 3-7 and differs only in their
			// order.
			case 40050010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40050020: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060005: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060010: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060020: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060030: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060040: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060050: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060060: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			case 40060070: {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[5], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[3], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[4], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[6], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global
						.O().getRankIcons()[7], true), panelX + iconOffsetX,
						panelY + iconOffsetY, null);
				break;
			}
			default:
				break;
			}
			// Layer 2 is drawn last of the icons, so it covers every other layer.
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(Global.O()
					.getRankIcons()[2], true), panelX + iconOffsetX, panelY
					+ iconOffsetY, null);
			// Draws Global's three rank texts, one per baseline, all with the title paint at the
			// same x offset.
			canvas.drawText(Global.O().getRankTexts()[0], panelX + textOffsetX,
					panelY + textY0, Global.O().titlePaint);
			canvas.drawText(Global.O().getRankTexts()[1], panelX + textOffsetX,
					panelY + textY1, Global.O().titlePaint);
			canvas.drawText(Global.O().getRankTexts()[2], panelX + textOffsetX,
					panelY + textY2, Global.O().titlePaint);
			// Children are drawn after the panel, so they appear on top, and the loop holds a lock
			// on the surface holder. Each child gets offset 0, and the panel itself also ignores
			// offsetY.
			synchronized (surfaceHolder) {
				for (int i = 0; i < children.size(); i++) {
					((GameActor) children.get(i)).draw(canvas, 0.0f);
				}
			}
		}
	}

	@Override
	public boolean onKey(float arg_keycode) {
		// Key events are never consumed.
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int action) {
		// A hidden panel accepts no touch and does not pass the touch on to its children.
		if (visible) {
			boolean buttonTouched = false;
			for (int i = 0; i < buttons.size(); i++) {
				RectBoundary r = (RectBoundary) buttons.get(i);
				if (r.containsPoint(x, y)) {
					touched = true;
				}
			}
			for (int i = 0; i < sprites.size(); i++) {
				CircleBoundary c = (CircleBoundary) sprites.get(i);
				if (c.containsPoint(x, y)) {
					touched = true;
				}
			}
			// Every child is asked, even after one has accepted the touch, and each child receives
			// action 0 whatever action arrived. If several accept, the highest index becomes
			// selectedIndex.
			for (int i = 0; i < children.size(); i++) {
				if (((GameActor) children.get(i)).onTouch(x, y, 0)) {
					touched = true;
					selectedIndex = i;
				}
			}
			// Returns true if any boundary or child was hit. touched is cleared first so the next
			// touch starts fresh.
			if (touched) {
				buttonTouched = true;
				touched = false;
			}
			return buttonTouched;
		}
		return false;
	}

	@Override
	public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
		// Returns true at the first rectangle boundary that intersects rect, or the first circle
		// boundary that intersects circle. With both lists empty, it returns false.
		for (int i = 0; i < buttons.size(); i++) {
			RectBoundary r = (RectBoundary) buttons.get(i);
			if (r.intersects(rect)) {
				return true;
			}
		}
		for (int i = 0; i < sprites.size(); i++) {
			CircleBoundary c = (CircleBoundary) sprites.get(i);
			if (c.intersects(circle)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getId() {
		// Fixed identifier, the same for every instance.
		return 4444020;
	}

	@Override
	public void update(float dt) {
		switch (state) {
		// slide the panel in from the left
		case 921010: {
			// Sets up the slide on its first frame, while slideDelta is still 0, or when an
			// outward slide is reversed. A reversal restarts from endX with progress 0 rather than
			// from the current x.
			if (slideDelta == 0 | slidingOut) {
				slidingIn = true;
				slidingOut = false;
				visible = true;
				progress = 0;
				slideDelta = startX - endX;
				moveTo(endX, false);
			}
			// DecelerateInterpolator maps t to 1 - (1 - t)^2, so the panel starts fast and slows
			// down. With endX -700, slideDelta 800 and progress 0.5, the curve gives 0.75 and
			// panelX = -700 + 600 = -100.
			panelX = endX
					+ (slideDelta * interpolator.getInterpolation(progress));
			// Each frame's x is published to Global.
			Global.O().setWidthScale(panelX);
			// The last step can push progress past 1. moveTo(startX) then snaps panelX exactly to
			// the rest position and moves the boundaries there before the position is published
			// again.
			if (progress >= 1.0f) {
				slidingIn = false;
				visible = true;
				slideDelta = 0;
				progress = 0;
				state = 0;
				moveTo(startX, false);
				Global.O().setWidthScale(panelX);
			} else {
				// Adds Global's gravity value once per update call and ignores dt. The slide's
				// length is therefore about 1 / gravity calls, not a span of time.
				progress += Global.O().gravity;
			}
			break;
		}
		// slide the panel out and hide it
		case 921030: {
			// Mirrors the slide in. It is set up on the first frame or when an inward slide is
			// reversed, and slideDelta is negative, for example -800 with the numbers above.
			if (slideDelta == 0 | slidingIn) {
				slidingIn = false;
				slidingOut = true;
				visible = true;
				progress = 0;
				slideDelta = endX - startX;
				// moveTo keeps the touch boundaries at x = 1000 for the whole slide. The panelX it
				// sets is overwritten on the next line.
				moveTo(1000.0f, false);
			}
			panelX = startX
					+ (slideDelta * interpolator.getInterpolation(progress));
			Global.O().setWidthScale(panelX);
			// At the end the panel is hidden, so draw and onTouch do nothing until a new slide in.
			// moveTo has just set panelX to 1000, so setWidthScale receives 1000.
			if (progress >= 1.0f) {
				slidingOut = false;
				visible = false;
				slideDelta = 0;
				progress = 0;
				state = 0;
				moveTo(1000.0f, false);
				Global.O().setWidthScale(panelX);
			} else {
				progress += Global.O().gravity;
			}
			break;
		}
		default: {
		}
		}
		// Child modes are reapplied on every update. Each child gets 0, then the first also gets
		// 9000100 and the last 9000200, so a single child receives all three in that order. Every
		// child is then updated with dt 0.
		for (int i = 0; i < children.size(); i++) {
			((GameActor) children.get(i)).setMode(0);
			if (i == 0) {
				((GameActor) children.get(i))
						.setMode(9000100);
			}
			if (i == (children.size() - 1)) {
				((GameActor) children.get(i))
						.setMode(9000200);
			}
			((GameActor) children.get(i)).update(0);
		}
	}

	/**
	 * Converts a design-space x to screen x using Global's scaleMulX. The field initializers call
	 * it, so it runs before the constructor body.
	 */
	public float scaleX(float x) {
		return Global.O().scaleMulX * x;
	}

	@Override
	public int getType() {
		// Returns the index of the child that last accepted a touch, not a type code. It starts at
		// 0 and is not adjusted when children are removed.
		return selectedIndex;
	}

	public float scaleY(float y) {
		return Global.O().scaleMulY * y;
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
	public float getOffset() {
		return 0;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	/**
	 * Callers get null, not an empty array.
	 */
	@Override
	public float[] getBounds() {
		return null;
	}

	/**
	 * Does nothing. Slide fields are cleared only when a slide finishes inside update.
	 */
	@Override
	public void reset() {
	}
}
