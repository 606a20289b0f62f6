/*
 * Shows a congratulation panel whose animation advances on each draw call, so its pace follows how
 * often draw is called. The constructor loads the panel only when GlobalState's readSlotSix()
 * returns 7643; otherwise finished is set and draw shows nothing. draw first runs an intro that
 * reveals the three grade icons 15 draws apart, each with a hammer sound. It then animates three
 * stamp slots in turn, adding one to GlobalState.totalMedal as each completes, until the slot
 * given to setTargetSlot is done. After that, a touch inside the full-panel hit box closes the
 * panel and releases its bitmaps and sounds.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class CongratulationPopUp implements GameActor {
	public final String tag = "TSO_CongraturationPopUp";
	/**
	 * Holds one full-panel rectangle, added only in the constructor's load branch; onTouch reads
	 * element 0.
	 */
	private ArrayList hitBoxes = new ArrayList(); // 当たり判定
	public boolean finished = true;
	int bodyId = R.drawable.growing_complete;
	int waterId = R.drawable.growing_complete_water;
	int happyId = R.drawable.growing_complete_happy;
	int healthId = R.drawable.growing_complete_health;
	/**
	 * Frames for each stamp slot: a step counter runs from 0 to length - 1 (15), so the first five
	 * steps draw only the empty image.
	 */
	public int[] frameIds = { R.drawable.empty_image, R.drawable.empty_image,
			R.drawable.empty_image, R.drawable.empty_image,
			R.drawable.empty_image, R.drawable.growing_complete_1,
			R.drawable.growing_complete_2, R.drawable.growing_complete_3,
			R.drawable.growing_complete_4, R.drawable.growing_complete_5,
			R.drawable.growing_complete_6, R.drawable.growing_complete_7,
			R.drawable.growing_complete_8, R.drawable.growing_complete_9,
			R.drawable.growing_complete_10, R.drawable.growing_complete_11 };
	/**
	 * Flips once per slot phase (false for A, true for B, false again for C), so each phase's
	 * sound and grade reveal fire only on its first step.
	 */
	public boolean frameLit = false;
	public int frameTimer = 0;
	/**
	 * Per-slot counters that serve as plain timers in the intro and, after being zeroed, as
	 * frameIds indexes for the three stamp positions.
	 */
	public int stepA = 0;
	public int stepB = 0;
	public int stepC = 0;
	float stepOffsetA = 0.0f;
	float stepOffsetB = 0.0f;
	float stepOffsetC = 0.0f;
	float stepOffsetY = 0.0f;
	float iconX = 0.0f;
	float gradeX = 0.0f;
	float bodyY1 = 0.0f;
	float bodyY2 = 0.0f;
	float bodyY3 = 0.0f;
	float gradeY1 = 0.0f;
	float gradeY2 = 0.0f;
	float gradeY3 = 0.0f;
	boolean intro = true;
	boolean showGrade1 = false;
	boolean showGrade2 = false;
	boolean showGrade3 = false;
	/**
	 * Counts draws since the last slot completed; it starts at 0, so the medal light also flashes
	 * for the first four draws after construction.
	 */
	int lightTimer = 0;
	float lightX1 = toPixelX(250);
	float lightY1 = toPixelY(-78);
	float lightX2 = toPixelX(278);
	float lightY2 = toPixelY(-43);
	int gradeIcon1 = 0;
	int gradeIcon2 = 0;
	int gradeIcon3 = 0;
	/**
	 * Slot 1 to 3 whose completion stops the stamp animation and allows closing; any other value
	 * leaves readyToClose false.
	 */
	int targetSlot = 0;
	boolean readyToClose = false;
	float bodyWidth, bodyHeight, bodyX, bodyY;

	public CongratulationPopUp() {
		// Sizing, the hit box and sound preloading happen only here; when the check fails, the
		// body fields stay 0 and the positions computed below start from 0.
		if (GlobalState.getGlobalInstance().readSlotSix() == 7643) {
			this.bodyWidth = BitmapManager.getInstance().getBitmapWidth(
					this.bodyId);
			this.bodyHeight = BitmapManager.getInstance().getBitmapHeight(
					this.bodyId);
			// Centers the body: with scaleMulX 1.5 and a 400 px wide bitmap, 1200 / 2 - 400 / 2 =
			// 400.
			this.bodyX = (toPixelX(800.0F) / 2.0F - this.bodyWidth / 2.0F);
			this.bodyY = (toPixelY(480.0F) / 2.0F - this.bodyHeight / 2.0F);
			// ヒットボックスを追加
			if (this.hitBoxes.size() == 0)
				this.hitBoxes.add(new RectBoundary(0.0F, 0.0F, toPixelX(800),
						toPixelY(480), 0.0F, 0.0F));
			SoundManager.getInstance().preloadSound(R.raw.mole_hammer);
			SoundManager.getInstance().preloadSound(R.raw.toast_effect3a);
			SoundManager.getInstance().preloadSound(R.raw.toast_effect3b);
			SoundManager.getInstance().preloadSound(R.raw.toast_effect3c);
			SoundManager.getInstance().preloadSound(R.raw.sound_congraturation);
			this.finished = false;
		} else {
			this.finished = true;
		}
		// Stamp offsets are relative to the body's top-left; status icons sit at its right edge,
		// grade icons 60 units further right, with rows 50 units apart.
		this.stepOffsetA = toPixelX(8);
		this.stepOffsetB = toPixelX(92);
		this.stepOffsetC = toPixelX(177);
		this.stepOffsetY = toPixelY(66);
		this.iconX = (this.bodyX + this.bodyWidth);
		this.gradeX = (this.iconX + toPixelX(60));
		this.bodyY1 = (this.bodyY + toPixelY(50));
		this.bodyY2 = (this.bodyY + toPixelY(100));
		this.bodyY3 = (this.bodyY + toPixelY(150));
		this.gradeY1 = (this.bodyY + toPixelY(65));
		this.gradeY2 = (this.bodyY + toPixelY(115));
		this.gradeY3 = (this.bodyY + toPixelY(165));
	}

	@Override
	public void onEnter() {
	}

	@Override
	public boolean overlaps(RectBoundary hitBox, CircleBoundary damage) {
		return false;
	}

	@Override
	public float getOffset() {
		return 0.0F;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public void reset() {
	}

	/**
	 * Empty; every timer advances inside draw instead.
	 */
	@Override
	public void update(float elapsedTime) {
	}

	@Override
	public void draw(Canvas canvas, float alpha) {
		if (!this.finished) {
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					this.bodyId, true), this.bodyX, this.bodyY, null);
			if (this.intro) {
				// Both phases wait 15 draws before stepping; frameTimer is zeroed when the intro
				// ends, so the stamp phase gets the same delay.
				if (this.frameTimer < 15) {
					this.frameTimer += 1;
				} else if (this.stepA < this.frameIds.length - 1) {
					if (this.frameLit == false) {
						this.frameLit = true;
						SoundManager.getInstance().playEffect(
								R.raw.mole_hammer, 0.8F);
						this.showGrade1 = true;
					}
					this.stepA += 1;
				} else if (this.stepB < this.frameIds.length - 1) {
					if (this.frameLit == true) {
						this.frameLit = false;
						SoundManager.getInstance().playEffect(
								R.raw.mole_hammer, 0.9F);
						this.showGrade2 = true;
					}
					this.stepB += 1;
				} else if (this.stepC < this.frameIds.length - 1) {
					if (this.frameLit == false) {
						this.frameLit = true;
						SoundManager.getInstance().playEffect(
								R.raw.mole_hammer, 1.0F);
						this.showGrade3 = true;
					}
					this.stepC += 1;
				} else {
					// frameLit must return to false because the stamp phase expects false for slot
					// A.
					this.intro = false;
					this.frameLit = false;
					this.frameTimer = 0;
					this.stepA = 0;
					this.stepB = 0;
					this.stepC = 0;
				}
			} else {
				if (this.frameTimer < 15) {
					this.frameTimer += 1;
				} else if (this.readyToClose == false) {
					if (this.stepA < this.frameIds.length - 1) {
						if (this.frameLit == false) {
							this.frameLit = true;
							SoundManager.getInstance().playEffect(
									R.raw.toast_effect3a, 0.8F);
						}
						this.stepA += 1;
						// A slot completes on its last frame: the light flash restarts and one
						// medal is added. With targetSlot 2, A and B each add one and C never
						// runs.
						if (this.stepA == this.frameIds.length - 1) {
							this.lightTimer = 0;
							GlobalState.getGlobalInstance().totalMedal = (1 + GlobalState
									.getGlobalInstance().totalMedal);
							if (this.targetSlot == 1)
								this.readyToClose = true;
						}
					} else if (this.stepB < this.frameIds.length - 1) {
						if (this.frameLit == true) {
							this.frameLit = false;
							SoundManager.getInstance().playEffect(
									R.raw.toast_effect3b, 0.9F);
						}
						this.stepB += 1;
						if (this.stepB == this.frameIds.length - 1) {
							this.lightTimer = 0;
							GlobalState.getGlobalInstance().totalMedal = (1 + GlobalState
									.getGlobalInstance().totalMedal);
							if (this.targetSlot == 2)
								this.readyToClose = true;
						}
					} else if (this.stepC < this.frameIds.length - 1) {
						if (this.frameLit == false) {
							this.frameLit = true;
							SoundManager.getInstance().playEffect(
									R.raw.toast_effect3c, 1.0F);
						}
						this.stepC += 1;
						if (this.stepC == this.frameIds.length - 1) {
							this.lightTimer = 0;
							GlobalState.getGlobalInstance().totalMedal = (1 + GlobalState
									.getGlobalInstance().totalMedal);
							// Only slot C plays the congratulation sound, so it is heard only when
							// the target is 3.
							SoundManager.getInstance().playSfx(
									R.raw.sound_congraturation);
							if (this.targetSlot == 3)
								this.readyToClose = true;
						}
					}
				}
				// Stamp frames are drawn only outside the intro, at fixed x offsets from the body
				// and a shared y offset.
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.frameIds[this.stepA], true), this.bodyX
						+ this.stepOffsetA, this.bodyY + this.stepOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.frameIds[this.stepB], true), this.bodyX
						+ this.stepOffsetB, this.bodyY + this.stepOffsetY, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.frameIds[this.stepC], true), this.bodyX
						+ this.stepOffsetC, this.bodyY + this.stepOffsetY, null);
			}

			// After lightTimer is reset, the flash draws light 1 for two draws, then both lights
			// for two draws, then nothing.
			if (this.lightTimer < 2) {
				this.lightTimer += 1;
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						R.drawable.shop_background_medal_light_1, true),
						this.lightX1, this.lightY1, null);
			} else if (this.lightTimer < 4) {
				this.lightTimer += 1;
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						R.drawable.shop_background_medal_light_1, true),
						this.lightX1, this.lightY1, null);
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						R.drawable.shop_background_medal_light_2, true),
						this.lightX2, this.lightY2, null);
			}
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					this.waterId, true), this.iconX, this.bodyY1, null);
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					this.healthId, true), this.iconX, this.bodyY2, null);
			canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
					this.happyId, true), this.iconX, this.bodyY3, null);
			// Grade IDs are read on every draw, so an icon set after the reveal still appears.
			if (this.showGrade1 == true)
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.gradeIcon1, true), this.gradeX, this.gradeY1,
						null);
			if (this.showGrade2 == true)
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.gradeIcon2, true), this.gradeX, this.gradeY2,
						null);
			if (this.showGrade3 == true)
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(
						this.gradeIcon3, true), this.gradeX, this.gradeY3,
						null);
		}
	}

	@Override
	public boolean onKey(float keyCode) {
		return false;
	}

	@Override
	public boolean onTouch(float x, float y, int action) {
		// The checks run in order, so hitBoxes.get(0) is reached only when finished is false,
		// which means the load branch added that box. Touches are ignored during the intro and
		// before the target slot completes.
		if ((this.finished) || (this.intro) || (this.readyToClose == false)
				|| (((RectBoundary) this.hitBoxes.get(0)).containsPoint(x, y) != true)) {
		} else {
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			this.finished = true;
			// finished stays true after this, so draw no longer touches the released bitmaps.
			BitmapManager.getInstance().recycleBitmap2(this.bodyId);
			BitmapManager.getInstance().recycleBitmap2(this.waterId);
			BitmapManager.getInstance().recycleBitmap2(this.healthId);
			BitmapManager.getInstance().recycleBitmap2(this.happyId);
			BitmapManager.getInstance().recycleBitmaps(this.frameIds);
			SoundManager.getInstance().unloadSound(R.raw.sound_congraturation);
			SoundManager.getInstance().unloadSound(R.raw.mole_hammer);
			SoundManager.getInstance().unloadSound(R.raw.toast_effect3a);
			SoundManager.getInstance().unloadSound(R.raw.toast_effect3b);
			SoundManager.getInstance().unloadSound(R.raw.toast_effect3c);
			return true;
		}
		return false;
	}

	/**
	 * Grade 1, 2 or 3 selects the bad, good or perfect icon; any other value keeps the previous
	 * ID, which starts at 0.
	 */
	public void setGradeIcon1(int grade) {
		switch (grade) {
		case 1:
			this.gradeIcon1 = R.drawable.icon_grade_bad;
			break;
		case 2:
			this.gradeIcon1 = R.drawable.icon_grade_good;
			break;
		case 3:
			this.gradeIcon1 = R.drawable.icon_grade_perfect;
			break;
		default:
			break;
		}
	}

	@Override
	public int getType() {
		return 0;
	}

	/**
	 * Same mapping as setGradeIcon1, for the second row.
	 */
	public void setGradeIcon2(int grade) {
		switch (grade) {
		case 1:
			this.gradeIcon2 = R.drawable.icon_grade_bad;
			break;
		case 2:
			this.gradeIcon2 = R.drawable.icon_grade_good;
			break;
		case 3:
			this.gradeIcon2 = R.drawable.icon_grade_perfect;
			break;
		default:
			break;
		}
	}

	/**
	 * Same mapping, for the third row.
	 */
	public void setGradeIcon3(int grade) {
		switch (grade) {
		case 1:
			this.gradeIcon3 = R.drawable.icon_grade_bad;
			break;
		case 2:
			this.gradeIcon3 = R.drawable.icon_grade_good;
			break;
		case 3:
			this.gradeIcon3 = R.drawable.icon_grade_perfect;
			break;
		default:
			break;
		}
	}

	public void setTargetSlot(int target) {
		this.targetSlot = target;
	}

	/**
	 * 数値をピクセルに変換する（X軸方向）.
	 * 
	 * @param x
	 *            変換したい数値
	 * @return 変換後の数値
	 */
	public float toPixelX(float x) {
		// Field initializers call this too, so GlobalState's scale factor must be set before
		// construction.
		return GlobalState.getGlobalInstance().scaleMulX * x;
	}

	/**
	 * 数値をピクセルに変換する（Y軸方向）.
	 * 
	 * @param y
	 *            変換したい数値
	 * @return 変換後の数値
	 */
	public float toPixelY(float y) {
		return GlobalState.getGlobalInstance().scaleMulY * y;
	}

	@Override
	public ArrayList getButtons() {
		return null;
	}

	@Override
	public ArrayList getPanels() {
		return null;
	}

	@Override
	public void setMode(int mode) {
		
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
