/*
 * Draws a status panel with a rank label and three counters read from GlobalState. When the global
 * level equals 1044410 it also draws three vertical gauges, with bobbing icons, for slots eleven,
 * twelve and thirteen. setMode stores a mode code, and each update call then moves panelY through
 * a slide-in, a slide-out or a bounce, advancing by GlobalState's gravity per call. draw renders
 * at whatever panelY holds at that moment. The panel starts with visible false and panelY at
 * -1000, so nothing is drawn until a slide-in begins. The three gauge methods share one glowAlpha
 * and one Paint.
 */
package toast.sweetgarden.game.hud;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.AppContext;
import weather.util.LicenseChecker;
import weather.util.LogUtil;
import weather.util.SktDrmChecker;

public class BuffPanel implements GameActor {
    /**
     * hitBoxes holds RectBoundary and hitCircles holds CircleBoundary objects. onTouch and
     * overlaps test both lists, and getButtons and getPanels return the lists themselves rather
     * than copies.
     */
    private ArrayList hitBoxes, hitCircles;
    /**
     * travel is the signed distance of the slide in progress and is 0 when no slide is running;
     * update tests for 0 to decide whether to start a slide. bounceRange equals restY minus
     * bounceTopY.
     */
    private float shownY, hiddenY, travel, bounceRange;
    private float panelX, panelY, bounceTopY, restY;
    private float fertilizerX, supplementX, musicX;
    /**
     * Each bob value toggles between 0 and scaleHeight(-2) on every draw while its timer is below
     * 120, so the icon flickers up by two scaled units.
     */
    private float fertilizerBob, supplementBob;
    private float musicBob, fertilizerOffsetY, musicOffsetY;
    private float panelWidth, panelHeight;
    private float fertilizerHalfW, fertilizerHalfH;
    private float medalHalfW, medalHalfH;
    /**
     * Fill heights are in gauge bitmap pixels and are recomputed on every draw from the slot value
     * out of 10000.
     */
    private float gauge1Fill, gauge2Fill, gauge3Fill;
    private float gaugeHeight, gauge2Height, gauge3Height;
    /** Medal */
    private int medalIconRes;
    /**
     * Each timer counts draws since its slot value last changed. Starting at 10000 keeps an icon
     * still until the first change is seen. The last* fields hold the slot values seen on the
     * previous draw.
     */
    private int fertilizerTimer, supplementTimer, musicTimer, lastFertilizer, lastSupplement, lastMusic;
    private boolean fertilizerGlowing, supplementGlowing, musicGlowing;
    private boolean fertilizerGlowFading;
    private boolean supplementGlowFading;
    private boolean musicGlowFading;
    private Paint glowPaint;
    private int glowAlpha;

    /**
     * The src rects crop the gauge bitmap from the top so that only its lower, filled part is
     * drawn. The dst rects get new top and bottom edges on every draw.
     */
    private Rect gauge1Src, gauge2Src, gauge3Src;
    private RectF gauge1Dst, gauge2Dst, gauge3Dst;

    private float labelX, labelY;
    private float valueAX, valueAY;
    private float valueBX, valueBY;
    private float valueCX, valueCY;

	
    private int panelIconRes;
    private int fertilizerIconRes, supplementIconRes, musicIconRes;
    private int slotCount;
    private boolean selected, touched, expanding, retracting, bouncing, visible;
    /**
     * Holds the mode code last given to setMode, and update resets it to 0 when an animation ends;
     * while it is 0, update does nothing.
     */
    private int state;
    /**
     * Both progress values run from 0 to 1 and are fed to the interpolators.
     */
    private float progress, bounceProgress;
    private DecelerateInterpolator decelerator;
    private BounceInterpolator bouncer;
    float layout[];

	/**
	 * Sizes and positions are multiplied by the global scale factors. Gauge and icon sizes are
	 * read from bitmaps, so BitmapManager and GlobalState must be ready before construction.
	 */
	public BuffPanel() {
		hitBoxes = new ArrayList();
		hitCircles = new ArrayList();
        // hiddenY sits 45 scaled units above the top edge, and shownY is set further down to
        // panelY, which is scaleHeight(4).
        shownY = 0; hiddenY = scaleHeight(-45); panelX = 0; panelY = 0; bounceTopY = 0; restY = 0; slotCount = 0; fertilizerX = scaleWidth(68);
        supplementX = scaleWidth(110); musicX = scaleWidth(152); fertilizerOffsetY = scaleHeight(4); musicOffsetY = scaleHeight(3);
        fertilizerBob = 0; supplementBob = 0;

        musicBob = 0;
        labelX = scaleWidth(245); labelY = scaleHeight(28);
        valueAX = scaleWidth(380); valueAY = scaleHeight(28);
        valueBX = scaleWidth(510); valueBY = scaleHeight(28);
        valueCX = scaleWidth(647); valueCY = scaleHeight(28);
        gauge1Fill = 0; gaugeHeight = 0;
        gauge2Fill = 0; gauge2Height = 0;
        gauge3Fill = 0; gauge3Height = 0;
        panelWidth = 0; panelHeight = 0;
        selected = false; touched = false; expanding = false; retracting = false; bouncing = false; visible = false;
        state = 0;
        travel = 0; bounceRange = 0; progress = 0; bounceProgress = 0;
        panelIconRes = R.drawable.statusbar_panel;
        fertilizerIconRes = R.drawable.buff_fertilizer;
        supplementIconRes = R.drawable.buff_supplement;
        musicIconRes = R.drawable.buff_music;
        fertilizerHalfW = 0; fertilizerHalfH = 0;
        fertilizerTimer = 10000; supplementTimer = 10000; musicTimer = 10000;
        fertilizerGlowing = false; supplementGlowing = false; musicGlowing = false;
        fertilizerGlowFading = false; supplementGlowFading = false; musicGlowFading = false;
        lastFertilizer = 0; lastSupplement = 0; lastMusic = 0;

        decelerator = new DecelerateInterpolator();

		bouncer = new BounceInterpolator();

        gauge1Fill = 0; gaugeHeight = 0; gauge2Fill = 0; gauge2Height = 0; gauge3Fill = 0; gauge3Height = 0;
        panelWidth = 0; panelHeight = 0; medalHalfW = 0; medalHalfH = 0;
        medalIconRes = R.drawable.shop_background_medal_light_1;

        float gaugeWidth = BitmapManager.getInstance().getBitmapWidth(R.drawable.statusbar_panel_gauge_1);
        // Gauges 2 and 3 reuse gauge 1's bitmap height, and the three src rects all use gauge 1's
        // width, so the three gauge images are drawn at gauge 1's size.
        gaugeHeight = BitmapManager.getInstance().getBitmapHeight(R.drawable.statusbar_panel_gauge_1);
        gauge2Height = gaugeHeight;
        gauge3Height = gaugeHeight;
		
		// layout is still null here, so this write throws
		if (GlobalState.goldCap != 3252555 && SktDrmChecker.context == null && LicenseChecker.context == null && AppContext.context == null) {
			layout[5] = 33.0f;
		}

        gauge1Src = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
        // The left edges are scaled, but the width and height added to them are raw bitmap pixels.
        gauge1Dst = new RectF(scaleWidth(62), scaleHeight(6), scaleWidth(62)+gaugeWidth, scaleHeight(6)+gaugeHeight);
        gauge2Src = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
        gauge2Dst = new RectF(scaleWidth(105), scaleHeight(6), scaleWidth(105)+gaugeWidth, scaleHeight(6)+gaugeHeight);
        gauge3Src = new Rect(0, 0, (int)gaugeWidth, (int)gaugeHeight);
        gauge3Dst = new RectF(scaleWidth(147), scaleHeight(6), scaleWidth(147)+gaugeWidth, scaleHeight(6)+gaugeHeight);

        medalHalfW = BitmapManager.getInstance().getBitmapWidth(medalIconRes) / 2;
        medalHalfH = BitmapManager.getInstance().getBitmapHeight(medalIconRes) / 2;
        fertilizerHalfW = BitmapManager.getInstance().getBitmapWidth(fertilizerIconRes) / 2;
        fertilizerHalfH = BitmapManager.getInstance().getBitmapHeight(fertilizerIconRes) / 2;
        glowPaint = new Paint();
        glowAlpha = 0;
        glowPaint.setAlpha(glowAlpha);

        // At level 1044410, seeding the last values with the current slot values means the icons
        // do not bob on the first draw. At other levels the last values stay 0, so the first
        // non-zero value starts a bob.
        if (GlobalState.getGlobalInstance().level == 1044410) {
            lastFertilizer = GlobalState.getGlobalInstance().readSlotEleven();
            lastSupplement = GlobalState.getGlobalInstance().readSlotTwelve();
            lastMusic = GlobalState.getGlobalInstance().readSlotThirteen();
        }
        panelWidth = BitmapManager.getInstance().getBitmapWidth(panelIconRes);
        panelHeight = BitmapManager.getInstance().getBitmapHeight(panelIconRes);
        panelX = scaleWidth(60);
        panelY = scaleHeight(4);
        shownY = panelY;
        // The bounce starts 20 scaled units above the rest position and falls back to it. At a
        // scale of 1 that gives a bounceRange of 20.
        bounceTopY = panelY - scaleHeight(20);
        restY = panelY;
        bounceRange = panelY - bounceTopY;
        // The single hit box covers the panel bitmap at its initial position, scaleWidth(60) by
        // scaleHeight(4).
        addHitBox(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0, 0);
        setSlotCount(10);
        // start hidden off-screen
        setY(-1000, false);
    }
	
    @Override
    public void onEnter() {
    }
	
	public void addHitBox(float left, float top, float right, float bottom, float xOffset, float yOffset) {
        RectBoundary box = new RectBoundary(left, top, right, bottom, xOffset, yOffset);
        hitBoxes.add(box);
    }

    /**
     * When isScaled is true, newY is in design units and is multiplied by scaleMulY. Hit boxes are
     * moved to panelY, and circles are moved to the panel's vertical centre.
     */
    public void setY(float newY, boolean isScaled) {
		if (isScaled) {
			panelY = GlobalState.getGlobalInstance().scaleMulY*newY;
		} else {
            panelY = newY;
		}
        for (int i = 0; i < hitBoxes.size(); i++) {
            ((RectBoundary)hitBoxes.get(i)).moveY(panelY);
        }
        for (int i = 0; i < hitCircles.size(); i++) {
            ((CircleBoundary)hitCircles.get(i)).moveY(panelY + (panelHeight / 2));
        }
    }

    @Override
    public void setMode(int modeCode) {
        // Unknown codes are ignored and leave state unchanged. Only the bounce mode sets bouncing,
        // so that the next update restarts bounceProgress at 0.
        switch (modeCode) {
            case 921030: // slide out
                state = 921030;
                break;
            case 921010: // slide in
                state = 921010;
                break;
            case 921050: // bounce
                state = 921050;
                bouncing = true;
                break;
        }
    }

    /**
     * Runs only when slot eleven is non-zero; a zero value skips the gauge, the icon and the glow
     * together.
     */
    private void drawFertilizerGauge(Canvas canvas) {
        // fertilizer
        if (GlobalState.getGlobalInstance().readSlotEleven() > 0) {
            // For example, a slot value of 5000 with a 40-pixel gauge gives a fill of 20, so
            // src.top becomes 20 and only the lower half of the bitmap is copied.
            gauge1Fill = gaugeHeight * (GlobalState.getGlobalInstance().readSlotEleven() / 10000f);
            gauge1Dst.bottom = panelY + scaleHeight(2) + (gaugeHeight);
            // The bottom edge follows panelY, but the top edge adds shownY minus scaleHeight(4) to
            // the bottom-minus-fill distance, truncated to an int.
            gauge1Dst.top = shownY - scaleHeight(4) + (int) (gauge1Dst.bottom - gauge1Fill);
            gauge1Src.top = (int) (gaugeHeight-gauge1Fill);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.statusbar_panel_gauge_1, true), gauge1Src, gauge1Dst, null);
			
            // Any change in the slot value, up or down, restarts the bob timer.
            if (lastFertilizer != GlobalState.getGlobalInstance().readSlotEleven()) {
                lastFertilizer = GlobalState.getGlobalInstance().readSlotEleven();
                fertilizerTimer = 0;
            }


            // The toggle happens once per draw, so the icon alternates between two heights for 120
            // draws and then keeps whichever offset it last had.
            if (fertilizerTimer < 120) {
                fertilizerTimer++;
                if (fertilizerBob == 0) {
                    fertilizerBob = scaleHeight(-2);
                } else {
                    fertilizerBob = 0;
                }
            }
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(fertilizerIconRes, true), fertilizerX, panelY + fertilizerOffsetY + fertilizerBob, null);
            if (fertilizerGlowing) {
                if (!fertilizerGlowFading) {
                    // glowAlpha is one field shared by all three glow effects. It rises 40 per
                    // draw, clamps at 255 after 7 draws, then falls 10 per draw and is clamped at
                    // 0 after 26 more.
                    glowAlpha += 40;
                } else {
                    glowAlpha -= 10;
                }
                if (glowAlpha > 255) {
                    glowAlpha = 255;
                    fertilizerGlowFading = true;
                } else if (glowAlpha <= 0) {
                    glowAlpha = 0;
                    fertilizerGlowing = false;
                }
                glowPaint.setAlpha(glowAlpha);
                // The medal is centred on the icon by offsetting it by the difference of their
                // half sizes, and it moves with the icon's bob.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(medalIconRes, true), fertilizerX + fertilizerHalfW - medalHalfW, panelY + fertilizerOffsetY + fertilizerBob + fertilizerHalfH - medalHalfH, glowPaint);
            }
        }
    }

    private void drawSupplementGauge(Canvas canvas) {
        // supplement
        if (GlobalState.getGlobalInstance().readSlotTwelve() > 0) {
            // The supplement gauge uses the same fill arithmetic as the fertilizer gauge, based on
            // slot twelve.
            gauge2Fill = gauge2Height * (GlobalState.getGlobalInstance().readSlotTwelve() / 10000f);
            gauge2Dst.bottom = panelY + scaleHeight(2) + (gauge2Height);
            gauge2Dst.top = shownY - scaleHeight(4) + (int) (gauge2Dst.bottom - gauge2Fill);
            gauge2Src.top = (int) (gauge2Height-gauge2Fill);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.statusbar_panel_gauge_2, true), gauge2Src, gauge2Dst, null);

			
			if (lastSupplement != GlobalState.getGlobalInstance().readSlotTwelve()) {
                lastSupplement = GlobalState.getGlobalInstance().readSlotTwelve();
                supplementTimer = 0;
            }
            if (supplementTimer < 120) {
                supplementTimer++;
                if (supplementBob == 0) {
                    supplementBob = scaleHeight(-2);
                } else {
                    supplementBob = 0;
                }
            }
            
            // The supplement icon reuses fertilizerOffsetY, and its medal position uses the
            // fertilizer icon's half sizes.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(supplementIconRes, true), supplementX, panelY + fertilizerOffsetY + supplementBob, null);
            if (supplementGlowing) {
                if (!supplementGlowFading) {
                    glowAlpha += 40;
                } else {
                    glowAlpha -= 10;
                }
                if (glowAlpha > 255) {
                    glowAlpha = 255;
                    supplementGlowFading = true;
                } else if (glowAlpha <= 0) {
                    glowAlpha = 0;
                    supplementGlowing = false;
                }
                glowPaint.setAlpha(glowAlpha);
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(medalIconRes, true), supplementX + fertilizerHalfW - medalHalfW, panelY + fertilizerOffsetY + supplementBob + fertilizerHalfH - medalHalfH, glowPaint);
            }
        }
    }

    private void drawMusicGauge(Canvas canvas) {
        // music
        if (GlobalState.getGlobalInstance().readSlotThirteen() > 0) {
            gauge3Fill = gauge3Height * (GlobalState.getGlobalInstance().readSlotThirteen() / 10000f);
            gauge3Dst.bottom = panelY + scaleHeight(2) + (gauge3Height);
            gauge3Dst.top = shownY - scaleHeight(4) + (int) (gauge3Dst.bottom - gauge3Fill);
            gauge3Src.top = (int) (gauge3Height-gauge3Fill);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(R.drawable.statusbar_panel_gauge_3, true), gauge3Src, gauge3Dst, null);
			
			// Unlike the other two gauges, a change here also restarts the glow, clearing the
			// fading flag so that alpha climbs again from its current shared value.
			if (lastMusic != GlobalState.getGlobalInstance().readSlotThirteen()) {
                lastMusic = GlobalState.getGlobalInstance().readSlotThirteen();
                musicTimer = 0;
                musicGlowFading = false;
                musicGlowing = true;
            }
            if (musicTimer < 120) {
                musicTimer++;
                if (musicBob == 0) {
                    musicBob = scaleHeight(-2);
                } else {
                    musicBob = 0;
                }
            }
			
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(musicIconRes, true), musicX, panelY + musicOffsetY + musicBob, null);
            if (musicGlowing) {
                if (!musicGlowFading) {
                    glowAlpha += 40;
                } else {
                    glowAlpha -= 10;
                }
                if (glowAlpha > 255) {
                    glowAlpha = 255;
                    musicGlowFading = true;
                } else if (glowAlpha <= 0) {
                    glowAlpha = 0;
                    musicGlowing = false;
                }
                glowPaint.setAlpha(glowAlpha);
                // Centring uses the fertilizer icon's half sizes, not the music icon's.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(medalIconRes, true), musicX + fertilizerHalfW - medalHalfW, panelY + musicOffsetY + musicBob + fertilizerHalfH - medalHalfH, glowPaint);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float xOffset) {
        // Text positions are added to panelY, so the label and counters move with the slide. The
        // gauges are drawn only at level 1044410, after the text.
        if (visible) {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelIconRes, true), panelX, panelY, null);
			
            canvas.drawText(GlobalState.getGlobalInstance().getRankLabel(), labelX, panelY + labelY, GlobalState.getGlobalInstance().captionPaint);

            canvas.drawText(Integer.toString(GlobalState.getGlobalInstance().totalMedal), valueAX, panelY + valueAY, GlobalState.getGlobalInstance().captionPaint);

            canvas.drawText(Integer.toString(GlobalState.getGlobalInstance().readScore(false)), valueBX, panelY + valueBY, GlobalState.getGlobalInstance().captionPaint);

            canvas.drawText(Integer.toString(GlobalState.getGlobalInstance().readScoreB(false)), valueCX, panelY + valueCY, GlobalState.getGlobalInstance().captionPaint);

            if (GlobalState.getGlobalInstance().level == 1044410) {
                drawFertilizerGauge(canvas);
                drawSupplementGauge(canvas);
                drawMusicGauge(canvas);
            }
        }
    }

    @Override
    public boolean onTouch(float x, float y, int action) {
        // The result is true when any hit box or circle contains the point, whatever the action.
        // touched is cleared before returning, so each call is judged on its own.
        boolean needsUpdate = false;

        for (int i = 0; i < hitBoxes.size(); i++) {
            boolean touch = ((RectBoundary)hitBoxes.get(i)).containsPoint(x, y);
            if (touch) {
                touched = true;
            }
        }
        for (int i = 0; i < hitCircles.size(); i++) {
            boolean touch = ((CircleBoundary)hitCircles.get(i)).containsPoint(x, y);
            if (touch) {
                touched = true;
            }
        }
        if (touched) {
            LogUtil.info("TSObject", this, this.getClass().toString() + " TOUCHED !!");
            touched = false;
            needsUpdate = true;
        }
        return needsUpdate;
    }

    @Override
    public boolean onKey(float key) {
        return false;
    }

    public float scaleWidth(float incomingWidth) {
		return GlobalState.getGlobalInstance().scaleMulX*incomingWidth;
    }

    public float scaleHeight(float incomingHeight) {
        return GlobalState.getGlobalInstance().scaleMulY*incomingHeight;
    }

    @Override
    public int getId() {
		return 1038910;
	}

	@Override
	public int getType() {
		return 1789000;
	}
	
	@Override
	public boolean overlaps(RectBoundary playerBox, CircleBoundary playerCircle) {
		// Returns true on the first intersection found; otherwise returns hit, which stays false.
		int i;
		boolean hit = false;
		for (i = 0; i < hitBoxes.size(); i++) {
			RectBoundary box = (RectBoundary)hitBoxes.get(i);
			if (box.intersects(playerBox)) {
				return true;
			}
		}
		for (i = 0; i < hitCircles.size(); i++) {
			CircleBoundary circle = (CircleBoundary)hitCircles.get(i);
			if (circle.intersects(playerCircle)) {
				return true;
			}
		}
		return hit;
	}

    @Override
    public void update(float delta) {
        // Each case is advanced by one update call. The slides add gravity to progress and finish
        // on the call after progress reaches 1. The bounce adds gravity plus 0.1 and finishes on
        // the call where the sum reaches 1.
        switch (state) {
            case 921010: // slide in from hiddenY to shownY
                // The non-short-circuit OR starts a slide-in when none is running, or when a
                // slide-out is in progress, turning it around.
                if (travel == 0 | retracting) {
                    expanding = true;
                    retracting = false;
                    visible = true;
                    progress = 0;
                    travel = shownY - hiddenY;
                    // Hit boxes jump to hiddenY now and to shownY only when the slide ends; they
                    // do not follow the animation in between.
                    setY(hiddenY, false);
                }

                // With the default DecelerateInterpolator, 1-(1-t)^2, and a scale of 1, travel is
                // 4-(-45)=49. At progress 0.5 the interpolation is 0.75, so panelY = -45+36.75 =
                // -8.25.
                panelY = hiddenY + (travel*decelerator.getInterpolation(progress));
                if (progress >= 1.0f) {
                    expanding = false;
                    visible = true;
                    travel = 0;
                    progress = 0;
                    state = 0;
                    setY(shownY, false);
                } else progress = progress + GlobalState.getGlobalInstance().gravity;
                break;
            case 921030: // slide out from shownY to hiddenY
                // Starts a slide-out when none is running, or reverses a slide-in that is still in
                // progress.
                if (travel == 0 | expanding) {
                    expanding = false;
                    retracting = true;
                    visible = true;
                    progress = 0;
                    travel = hiddenY - shownY;
                    // Passes 1000 to each hit box's moveY, while the next line overwrites panelY,
                    // so hit testing no longer follows the drawn panel during or after the
                    // slide-out.
                    setY(1000, false);
                }

                panelY = shownY + (travel*decelerator.getInterpolation(progress));
                if (progress >= 1.0f) {
                    retracting = false;
                    // Clearing visible here stops draw from rendering anything until the next
                    // slide-in.
                    visible = false;
                    travel = 0;
                    progress = 0;
                    state = 0;
                    setY(1000, false);
                } else progress = progress + GlobalState.getGlobalInstance().gravity;
                break;
            case 921050: // bounce down to restY
                if (bouncing) {
                    bounceProgress = 0.0f;
                    bouncing = false;
                }

                // BounceInterpolator goes from 0 to 1 with rebounds, so panelY drops from
                // bounceTopY to restY and bounces back up briefly along the way.
                panelY = bounceTopY + (bounceRange*bouncer.getInterpolation(bounceProgress));
				
                if (bounceProgress >= 1.0f) {
                    bounceProgress = 0.0f;
                    panelY = restY;
                }
                // The added 0.1 makes the bounce shorter than a slide. With a gravity of 0.05,
                // each step is 0.15 and the bounce ends after 7 updates.
                bounceProgress += GlobalState.getGlobalInstance().gravity + 0.1f;
                if (bounceProgress >= 1) {
                    bounceProgress = 1.0f;
                    state = 0;
                    // Snaps the panel to its exact rest height, because the last interpolated
                    // value was computed before bounceProgress reached 1.
                    if (panelY != restY) { panelY = restY; }
                }
                break;
        }
    }

    @Override
    public float[] getBounds() {
        return null;
    }

    @Override
    public float getOffset() {
        return 0;
    }

    public void setSlotCount(int newSlots) {
        slotCount = newSlots;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public ArrayList getButtons() {
        // The returned list is the live hitBoxes field, so changes made by a caller alter this
        // panel's hit testing.
        return hitBoxes;
    }

    @Override
    public ArrayList getPanels() {
        return hitCircles;
    }

    @Override
    public void reset() {
    }
}
