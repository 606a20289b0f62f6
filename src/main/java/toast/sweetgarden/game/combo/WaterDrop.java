/*
 * Models one falling water drop. spawnAt charges water from GlobalState and places the drop near a
 * point with random jitter. update then speeds it downward each tick until its bottom enters a
 * fixed catch zone or passes a random ground line. draw animates the falling body or, after
 * landing, a splash crown that plays a sound once and then sets the finished flag. A caught drop
 * feeds ratioInt, addLimitedFour, the combo counter and the scene's combo gauge, while a drop that
 * hits the ground only adds its points through addLimitedFour. The constructor picks one of three
 * sprite sets and point ranges, and spawnAt resets motion and animation state so a drop can be
 * reused.
 */
package toast.sweetgarden.game.combo;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.GameMainView;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.RandomPool;

public class WaterDrop implements GameActor {
	/**
	 * Drawable ids that draw cycles through, one per frame; the set depends on the type picked in
	 * the constructor.
	 */
	private int[] bodyFrames;
	private int[] crownFrames;
	/**
	 * The insets are the body size minus the crown size; on landing, half of each is added to the
	 * position so the crown sits centred where the body was.
	 */
	private float posX, posY, crownInsetX, crownInsetY;
	private int points;
	private int priority;
	/**
	 * finished starts true and only spawnAt clears it, so a drop that was never spawned reports
	 * itself finished.
	 */
	private boolean visible = true, collected, popped, finished = true;
	private GameMainView scene;
	/**
	 * Top-edge y at which an uncaught drop lands, set so its bottom stops between scaled 360 and
	 * 410.
	 */
	private float groundY;

	/**
	 * Raw sound ids; the constructor picks one per drop as the sound queued when its splash
	 * starts.
	 */
	public static int[] dropFrames = new int[] { R.raw.water_drop_1,
			R.raw.water_drop_2, R.raw.water_drop_3, R.raw.water_drop_4,
			R.raw.water_drop_5 };

	private float width, height;

	/**
	 * The catch zone is shared by every drop and rewritten from the current scale by each
	 * constructor.
	 */
	public static float minY = 0, maxY = 0, minX = 0, maxX = 0;

	public int soundId = -1;

	public WaterDrop(GameMainView scene) {
		minY = scaleY(329);
		maxY = scaleY(354);
		minX = scaleX(345);
		maxX = scaleX(455);

		this.scene = scene;
		visible = false;
		setX(-1000, false);
		setY(-1000, false);

		soundId = dropFrames[RandomPool.getInstance().nextInt2(5)];

		// Randomly choose the drop type.
		int type = GlobalState.getGlobalInstance().nextRandom().nextInt(3) + 1;

		switch (type) {
		case 1:
			// nextInt(11) yields 0 to 10, so type 1 gives 10 to 20 points, type 2 gives 15 to 25
			// and type 3 gives 20 to 30.
			points = GlobalState.getGlobalInstance().nextRandom().nextInt(11) + 10;
			this.width = BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_a1);
			this.crownInsetX = this.width
					- BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_crown_a1);
			this.height = BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_a1);
			this.crownInsetY = this.height
					- BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_crown_a1);
			bodyFrames = new int[] { R.drawable.water_drop_a1,
					R.drawable.water_drop_a3, R.drawable.water_drop_a3,
					R.drawable.water_drop_a4 };

			crownFrames = new int[] { R.drawable.water_drop_crown_a1,
					R.drawable.water_drop_crown_a2,
					R.drawable.water_drop_crown_a3,
					R.drawable.water_drop_crown_a4,
					R.drawable.water_drop_crown_a5,
					R.drawable.water_drop_crown_a6,
					R.drawable.water_drop_crown_a7,
					R.drawable.water_drop_crown_a8,
					R.drawable.water_drop_crown_a8,
					R.drawable.water_drop_crown_a9,
					R.drawable.water_drop_crown_a9,
					R.drawable.water_drop_crown_a9 };
			// Example: nextFloat 0.5 gives scaleY(385) minus the drop height, so the drop's bottom
			// meets y 385 in base units.
			groundY = (scaleY(360 + GlobalState.getGlobalInstance().nextRandom().nextFloat()
					* 50))
					- height;
			break;
		case 2:
			points = GlobalState.getGlobalInstance().nextRandom().nextInt(11) + 15;
			this.width = BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_b1);
			this.crownInsetX = this.width
					- BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_crown_b1);
			this.height = BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_b1);
			this.crownInsetY = this.height
					- BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_crown_b1);
			bodyFrames = new int[] { R.drawable.water_drop_b1,
					R.drawable.water_drop_b3, R.drawable.water_drop_b3,
					R.drawable.water_drop_b4 };

			crownFrames = new int[] { R.drawable.water_drop_crown_b1,
					R.drawable.water_drop_crown_b2,
					R.drawable.water_drop_crown_b3,
					R.drawable.water_drop_crown_b4,
					R.drawable.water_drop_crown_b5,
					R.drawable.water_drop_crown_b6,
					R.drawable.water_drop_crown_b7,
					R.drawable.water_drop_crown_b8,
					R.drawable.water_drop_crown_b8,
					R.drawable.water_drop_crown_b9,
					R.drawable.water_drop_crown_b9,
					R.drawable.water_drop_crown_b9 };
			groundY = (scaleY(360 + GlobalState.getGlobalInstance().nextRandom().nextFloat()
					* 50))
					- height;
			break;
		case 3:
			points = GlobalState.getGlobalInstance().nextRandom().nextInt(11) + 20;
			this.width = BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_c1);
			this.crownInsetX = this.width
					- BitmapManager.getInstance().getBitmapWidth(R.drawable.water_drop_crown_c1);
			this.height = BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_c1);
			this.crownInsetY = this.height
					- BitmapManager.getInstance().getBitmapHeight(R.drawable.water_drop_crown_c1);
			bodyFrames = new int[] { R.drawable.water_drop_c1,
					R.drawable.water_drop_c3, R.drawable.water_drop_c3,
					R.drawable.water_drop_c4 };

			crownFrames = new int[] { R.drawable.water_drop_crown_c1,
					R.drawable.water_drop_crown_c2,
					R.drawable.water_drop_crown_c3,
					R.drawable.water_drop_crown_c4,
					R.drawable.water_drop_crown_c5,
					R.drawable.water_drop_crown_c6,
					R.drawable.water_drop_crown_c7,
					R.drawable.water_drop_crown_c8,
					R.drawable.water_drop_crown_c8,
					R.drawable.water_drop_crown_c9,
					R.drawable.water_drop_crown_c9,
					R.drawable.water_drop_crown_c9 };
			groundY = (scaleY(360 + GlobalState.getGlobalInstance().nextRandom().nextFloat()
					* 50))
					- height;
			break;
		}
		// A 1 in 1000 roll replaces the type's range with 100 points.
		if(GlobalState.getGlobalInstance().nextRandom().nextInt(1000)==0){
			points = 100;
		}
		setPriority(5);
		active = false;
		hideOffscreen();
	}

	public void spawnAt(float x, float y) {
		// Water is charged in proportion to points: 20 points costs (int)(20 × 1.65 × 1.5091) =
		// 49.
		GlobalState.getGlobalInstance().useWater((int) (points * 1.65f * 1.5091f));
		// Centres the drop on (x, y), then adds a random offset of -40 to +40 scaled units on each
		// axis.
		this.posX = x - (width / 2)
				+ (scaleX(-40) + (scaleX(80) * GlobalState.getGlobalInstance().nextRandom().nextFloat()));
		this.posY = y - (height / 2)
				+ (scaleY(-40) + (scaleY(80) * GlobalState.getGlobalInstance().nextRandom().nextFloat()));
		visible = true;
		// Returns to the falling state so that draw shows body frames and update moves the drop
		// again.
		state = 10019070;
		collected = false;
		popped = false;
		// Restarts the fall step at 5 and the body animation, so a reused drop does not keep its
		// previous speed or splash frame.
		scale = 5;
		frame = 0;
		finished = false;
	}

	private ArrayList boxes = new ArrayList();
	private ArrayList circles = new ArrayList();
	/**
	 * scale is the per-update fall step before screen scaling; frame is a float but is only used
	 * as an int index into bodyFrames or crownFrames.
	 */
	private float scale = 5, frame = 0;
	private int layer = 0, state = 10019070;
	private boolean active = false, touched = false;

	@Override
	public void onEnter() {

	}

	/**
	 * Moves boxes to the new x and circles to the horizontal centre, so hit areas follow posX.
	 */
	public void setX(float x, boolean useScale) {
		if (useScale)
			posX = x * GlobalState.getGlobalInstance().scaleMulX;
		else
			posX = x;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			b.moveX(posX);
		}
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			b.moveX(posX + (width / 2));
		}
	}

	public void setY(float y, boolean useScale) {
		if (useScale)
			posY = y * GlobalState.getGlobalInstance().scaleMulY;
		else
			posY = y;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			b.moveY(posY);
		}
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			b.moveY(posY + (height / 2));
		}
	}

	@Override
	public void setMode(int mode) {
		layer = mode;
	}

	@Override
	public void draw(Canvas canvas, float d) {
		if (visible) {
			// 10019070: falling drop, 10019080: splash crown after landing
			switch (state) {
			case 10019070:
				// frame advances once per draw call, not per update, so animation speed follows
				// the drawing rate.
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								bodyFrames[(int) frame], true), posX, posY, null);
				frame++;
				if ((int) frame >= bodyFrames.length) {
					frame = 0;
				}
				break;
			case 10019080:
				// popped makes the sound and the 13 vibration fire only on the first splash frame
				// after each spawn.
				if (!popped) {
					popped = true;
					SoundManager.getInstance().setQueuedEffect(soundId);
					SoundManager.getInstance().vibrateIfEnabled(13);
				}
				canvas.drawBitmap(
						BitmapManager.getInstance().getBitmap(
								crownFrames[(int) frame], true), posX, posY,
						null);
				frame++;
				// After the last of 12 crown frames, frame wraps to 0 and finished is set, which
				// isFinished then reports.
				if ((int) frame >= crownFrames.length) {
					frame = 0;
					finished = true;
				}
				break;
			}
		}
	}

	@Override
	public boolean onKey(float event) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int action) {
		boolean result = false;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			if (b.containsPoint(x, y)) {
				touched = true;
			}
		}

		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			if (b.containsPoint(x, y)) {
				touched = true;
			}
		}
		if (touched) {
			result = true;
			touched = false;
		}
		return result;
	}

	@Override
	public boolean overlaps(RectBoundary b, CircleBoundary c) {
		boolean result = false;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b1 = (RectBoundary) boxes.get(i);
			if (b1.intersects(b)) {
				return true;
			}
		}
		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b1 = (CircleBoundary) circles.get(i);
			if (b1.intersects(c)) {
				return true;
			}
		}
		return result;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public void update(float d) {
		// Catch test: the drop's bottom must lie between minY and maxY, posX must be at least minX
		// and posX minus width at most maxX; collected stops a drop from scoring twice.
		if ((posY + height >= minY) && (posY + height <= maxY) && (posX >= minX)
				&& ((posX - width) <= maxX) && (collected == false)) {
			moveX(crownInsetX / 2, false);
			moveY(crownInsetY / 2, false);
			collected = true;
			state = 10019080;
			frame = 0;
			// Example: 20 points adds 160 to ratioInt, which is capped at 10000.
			GlobalState.getGlobalInstance().ratioInt +=  points*8;
			if (GlobalState.getGlobalInstance().ratioInt > 10000)
				GlobalState.getGlobalInstance().ratioInt = 10000;
			if (visible) {
				GlobalState.getGlobalInstance().addLimitedFour(
						points*2);
			}
			// The combo advances only while ratioInt is still below the cap after this catch;
			// reaching 10000 skips it.
			if (GlobalState.getGlobalInstance().ratioInt < 10000) {
				GlobalState.getGlobalInstance().addCombo();
				scene.comboGauge.applyComboReward();
			} else {
				GlobalState.getGlobalInstance().ratioInt = 10000;
			}
		} else if ((posY >= groundY) && (collected == false)) {
			// Reached only when the catch test fails: the drop lands on its ground line and gives
			// only its base points, with no change to ratio or combo.
			moveX(crownInsetX / 2, false);
			moveY(crownInsetY / 2, false);
			collected = true;
			state = 10019080;
			frame = 0;
			if (visible) {
				GlobalState.getGlobalInstance().addLimitedFour(
						points);
			}
		} else {
			if (!collected) {
				// The fall step grows 10% each update before the move (5.5, 6.05, 6.655 …, times
				// scaleMulY), so the drop speeds up.
				scale *= ((1 + 0.1f));
				moveY(scale, true);
			}
		}
	}

	@Override
	public ArrayList getButtons() {
		return boxes;
	}

	@Override
	public ArrayList getPanels() {
		return circles;
	}

	@Override
	public int getType() {
		return 0;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public float[] getBounds() {
		return null;
	}

	@Override
	public void reset() {
	}

	public void moveX(float x, boolean useScale) {
		if (useScale)
			posX += (x * GlobalState.getGlobalInstance().scaleMulX);
		else
			posX += x;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			b.moveX(posX);
		}

		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			b.moveX(posX + (width / 2));
		}
	}

	public void moveY(float y, boolean useScale) {
		if (useScale)
			posY += (y * GlobalState.getGlobalInstance().scaleMulY);
		else
			posY += y;
		for (int i = 0; i < boxes.size(); i++) {
			RectBoundary b = (RectBoundary) boxes.get(i);
			b.moveY(posY);
		}

		for (int i = 0; i < circles.size(); i++) {
			CircleBoundary b = (CircleBoundary) circles.get(i);
			b.moveY(posY + (height / 2));
		}
	}
	
	/**
	 * Parks the drop at (-1000, -1000) and hides it; does nothing if it is already hidden.
	 */
	public void hideOffscreen() {
		if (visible == true) {
			visible = false;
			setX(-1000,false);
			setY(-1000,false);
		}
	}

	/**
	 * Converts a base-resolution coordinate to screen units using the global multiplier.
	 */
	public float scaleY(float f) {
		return GlobalState.getGlobalInstance().scaleMulY * f;
	}

	public float scaleX(float f) {
		return GlobalState.getGlobalInstance().scaleMulX * f;
	}

	@Override
	public float getOffset() {
		return 0;
	}
}
