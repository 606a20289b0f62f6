/*
 * Shows a purchase image that slides vertically between a home position and a rank-dependent
 * position while fading its Paint alpha in or out. setMode stores a mode value, and update
 * animates currentY and alpha only for modes 921010 and 921030. draw paints the sprite at currentY
 * with that Paint. The one enlarged collider in bodies moves through setY, and onTouch and
 * overlaps test against it.
 */
package toast.sweetgarden.game.cleaning;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CleaningBuyItem implements GameActor {
	private ArrayList bodies = new ArrayList();
	private ArrayList sensors = new ArrayList();
	/**
	 * currentY is the drawn vertical position. homeY is where the item rests after fading in, and
	 * shownY is the far end of each slide.
	 */
	private float x, y, homeY = 0, shownY = 0, currentY, travel = 0;
	private boolean initialized = false, touched = false;
	private boolean fadingIn = false, fadingOut = false, visible = true;
	private DecelerateInterpolator interpolator = new DecelerateInterpolator();
	private Paint paint = new Paint();
	private int depth;
	/**
	 * alpha starts at 0, and the initial state matches neither animated case. The item is
	 * therefore drawn fully transparent until setMode starts a fade-in.
	 */
	private int alpha = 0, state = 921040;
	private float progress = 0;
	private int spriteId = R.drawable.cleaning_buy_4;
	private float spriteWidth = BitmapManager.getInstance().getBitmapWidth(
			spriteId);
	private float spriteHeight = BitmapManager.getInstance().getBitmapHeight(
			spriteId);

	public CleaningBuyItem(float inX, float inY) {
		super();

		this.paint.setAlpha(this.alpha);

		this.x = this.scaleWidth(inX);
		this.y = this.scaleHeight(inY);
		this.currentY = this.y;
		this.homeY = this.currentY;
		
		// The far position depends on the player's rank: 59 scaled units for rank 1, and 133
		// otherwise.
		if (GlobalState.getGlobalInstance().getPlayerRank() == 1) {
			this.shownY = this.scaleHeight(59);
		} else {
			this.shownY = this.scaleHeight(133);
		}

		// the extra collider width is not scaled
		float colliderWidth = 100;
		float colliderHeight = this.scaleHeight(16);
		float colliderOffsetY = this.scaleHeight(-8);

		// The collider is widened by 100 pixels, made 16 scaled units taller and shifted up by 8
		// scaled units.
		this.addCollider(this.x, this.y, this.x + spriteWidth + colliderWidth,
				this.y + spriteHeight + colliderHeight, 0, colliderOffsetY);

		this.setDepth(5);
		this.initialized = true;
	}

	@Override
	public void onEnter() {
		// On entering, currentY and the colliders move to -100 units scaled by scaleMulY.
		this.setY(-100, true);
	}

	public void addCollider(float x1, float y1, float x2, float y2,
			float offsetX, float offsetY) {
		RectBoundary collider = new RectBoundary(x1, y1, x2, y2, offsetX,
				offsetY);
		this.bodies.add(collider);
	}

	public void setY(float inY, boolean tiled) {
		if (tiled) {
			this.currentY = GlobalState.getGlobalInstance().scaleMulY * inY;
		} else {
			this.currentY = inY;
		}

		// Colliders follow currentY, and sensors track the sprite's vertical center.
		for (int i = 0; i < this.bodies.size(); i++) {
			((RectBoundary) this.bodies.get(i)).moveY(this.currentY);
		}

		for (int i = 0; i < this.sensors.size(); i++) {
			((CircleBoundary) this.sensors.get(i)).moveY(this.currentY
					+ (this.spriteHeight / 2));
		}
	}

	@Override
	public void setMode(int inMode) {
		// Any value is stored, but update acts only on the two animated modes.
		this.state = inMode;
	}

	@Override
	public void draw(Canvas canvas, float deltaTime) {
		if (this.visible) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					this.spriteId, true), this.x, this.currentY, this.paint);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float inX, float inY, int inDepth) {
		boolean result = false;

		// Touches are ignored while the fade-out mode is set.
		if (this.state != 921030) {
			for (int i = 0; i < this.bodies.size(); i++) {
				if (((RectBoundary) this.bodies.get(i)).containsPoint(inX, inY)) {
					this.touched = true;
				}
			}
	
			for (int i = 0; i < this.sensors.size(); i++) {
				if (((CircleBoundary) this.sensors.get(i)).containsPoint(inX, inY)) {
					this.touched = true;
				}
			}
	
			if (this.touched) {
				this.touched = false;
				result = true;
			}
		}

		return result;
	}

	@Override
	public boolean overlaps(RectBoundary boundary, CircleBoundary sensor) {
		boolean result = false;

		for (int i = 0; i < this.bodies.size(); i++) {
			if (((RectBoundary) this.bodies.get(i)).intersects(boundary)) {
				result = true;
				return result;
			}
		}

		for (int i = 0; i < this.sensors.size(); i++) {
			if (((CircleBoundary) this.sensors.get(i)).intersects(sensor)) {
				result = true;
				return result;
			}
		}

		return result;
	}

	@Override
	public int getId() {
		return 40019005;
	}

	@Override
	public void update(float deltaTime) {
		switch (this.state) {
		case 921010:
			// slide in from the shown position while fading in
			if (this.travel == 0 | this.fadingOut) {
				this.alpha = 0;

				this.fadingIn = true;
				this.fadingOut = false;
				this.visible = true;
				this.progress = 0;

				this.travel = this.homeY - this.shownY;
				this.setY(this.shownY, false);
			}

			// alpha climbs by 10 per update and is set to exactly 255 only when progress reaches
			// 1.
			this.alpha += 10;
			this.paint.setAlpha(this.alpha);

			// currentY eases from shownY to homeY, since travel is homeY - shownY.
			this.currentY = this.shownY
					+ (this.travel * this.interpolator
							.getInterpolation(this.progress));

			if (this.progress >= 1) {
				this.alpha = 255;
				this.paint.setAlpha(this.alpha);

				this.fadingIn = false;
				this.visible = true;
				this.travel = 0;
				this.progress = 0;
				this.state = 0;
				this.setY(this.homeY, false);
			} else {
				// gravity sets the speed: progress goes from 0 to 1 in about 1/gravity updates,
				// after which state drops to 0 and updates stop moving the item.
				this.progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		case 921030:
			// slide away from the home position while fading out
			if (this.travel == 0 | this.fadingIn) {
				this.alpha = 255;

				this.fadingIn = false;
				this.fadingOut = true;
				this.visible = true;
				this.progress = 0;

				this.travel = this.shownY - this.homeY;
				this.setY(1000, false);
			}

			this.alpha -= 10;
			this.paint.setAlpha(this.alpha);

			// currentY eases from homeY toward shownY. At the end the item is hidden and fully
			// transparent, and its colliders stay at 1000.
			this.currentY = this.homeY
					+ (this.travel * this.interpolator
							.getInterpolation(this.progress));

			if (this.progress >= 1) {
				this.alpha = 0;
				this.paint.setAlpha(this.alpha);

				this.fadingOut = false;
				this.visible = false;
				this.travel = 0;
				this.progress = 0;
				this.state = 0;

				this.setY(1000, false);
			} else {
				this.progress += GlobalState.getGlobalInstance().gravity;
			}

			break;
		}
	}

	@Override
	public void reset() {
	}

	@Override
	public int getType() {
		return 0;
	}

	public void setDepth(int inDepth) {
		this.depth = inDepth;
	}

	@Override
	public float getOffset() {
		return 0;
	}

	public float scaleWidth(float inWidth) {
		return GlobalState.getGlobalInstance().scaleMulX * inWidth;
	}

	public float scaleHeight(float inHeight) {
		return GlobalState.getGlobalInstance().scaleMulY * inHeight;
	}

	@Override
	public ArrayList getButtons() {
		return this.bodies;
	}

	@Override
	public ArrayList getPanels() {
		return this.sensors;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float[] getBounds() {
		return null;
	}
}
