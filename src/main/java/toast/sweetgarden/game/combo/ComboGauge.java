/*
 * Draws a combo display: the combo count as one bitmap per digit, a gauge panel and label, a gauge
 * whose filled length follows GlobalState.ratioInt out of 10000 with a marker bar at its end, and
 * a grade icon that fades out over 30 frames. update recomputes the gauge's crop rectangles from
 * ratioInt, and draw renders from them and reads the combo count from GlobalState on every call.
 * triggerCombo grades the current ratioInt as perfect, good or miss, empties the gauge and returns
 * a reward pair in a reused array. It also starts the grade icon that draw advances frame by
 * frame. applyComboReward queues a reward pair at combo counts that are multiples of 100;
 * getBounds hands that pair out once and clears it.
 */
package toast.sweetgarden.game.combo;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

public class ComboGauge implements GameActor {
    /**
     * X of the left edge shared by the digits, panel and label; the gauge itself starts
     * scaleWidth(10) to the right of it.
     */
    private float gaugeLeft;
    /**
     * Smallest x the gauge bar may be drawn at, so the bar does not slide past the gauge's left
     * end when the gauge is nearly empty.
     */
    private float gaugeMinX;
    private float gaugeHeight;
    /**
     * Half the bar bitmap's width, subtracted from the gauge's right edge so the bar is centred on
     * it.
     */
    private float gaugeBarHalfWidth;
    private float gaugeBarOffsetY;
    private float comboLabelY;
    private float digitY;
    private float gradeY;
    private float gaugeWidth;
    private float digitSpacing;
    private float bounceSpeed;
    /**
     * Source crop of the gauge bitmap; only its right edge changes after construction, in
     * updateGaugeRects.
     */
    private Rect gaugeSrcRect;
    /**
     * Screen rectangle of the gauge; its left, top and bottom stay fixed and its right edge tracks
     * ratioInt.
     */
    private Rect gaugeDstRect;
    /**
     * Alpha used for the grade icon, counting down by 4 from 255 on each animated frame.
     */
    private int gradeAnimOffset;
    private Paint paint;
    private int layer;
    /**
     * RectBoundary hit areas tested by onTouch and overlaps; the constructor leaves this list
     * empty and getButtons exposes it as is.
     */
    private ArrayList clickTargets;
    /**
     * CircleBoundary hit areas tested by onTouch and overlaps; the constructor leaves this list
     * empty and getPanels exposes it as is.
     */
    private ArrayList touchTargets;
    /**
     * Y at which the grade icon is drawn; it starts at panelY and shrinks by 0.25% on each
     * animated frame, so the icon drifts upward.
     */
    private float gradeStartY;
    private float panelWidth;
    private int comboLabelIcon;
    private float gradeX;
    private float panelHeight;
    private float panelY;
    /**
     * Decimal text of the combo count, rebuilt on every draw call.
     */
    private String comboText;
    /**
     * 1, 2 or 3 while a grade icon is showing (one more than its index in gradeIcons), and 0 once
     * the animation ends.
     */
    private int currentGradeId;
    /**
     * Kept as a field but used only as the digit loop counter inside draw.
     */
    private int digitIndex;
    /**
     * Number of frames the grade icon has been drawn; the animation ends when it reaches 30.
     */
    private int animFrame;
    /**
     * True from the moment applyComboReward queues a pair until getBounds takes it.
     */
    private boolean rewardPending;
    /**
     * Array handed back by getBounds; the same array is reused, so a caller that keeps it sees it
     * overwritten by the next reward.
     */
    private float[] takenReward;
    /**
     * Array returned by triggerCombo, reused on every call.
     */
    private float[] comboReward;
    /**
     * Reward waiting for getBounds; a second milestone before it is taken overwrites the first
     * pair.
     */
    private float[] pendingReward;
    private int gaugePanelIcon;
    /**
     * Set only by triggerCombo and cleared by draw after 30 frames; while true, draw shows and
     * fades the grade icon.
     */
    private boolean gradeVisible;
    /**
     * Digit bitmaps indexed by the digit value, so index 7 is the bitmap for 7.
     */
    private int[] comboIcons;
    /**
     * Grade bitmaps indexed by currentGradeId minus 1: bad, good, perfect.
     */
    private int[] gradeIcons;
    private int mode;
    private int gaugeIcon;
    private int gaugeBarIcon;

    @Override
    public void onEnter ()
    {
    }

    @Override
    public void setMode (int mode)
    {
        this.mode = mode;
    }

    @Override
    public void draw (Canvas canvas, float delta)
    {
        // While visible is false nothing is drawn and the grade animation does not advance,
        // because its counters only move inside draw.
        if (!this.visible)
        {
            return;
        }
        else
        {
            // Read fresh every frame, so the displayed digits follow GlobalState without this
            // class storing the count.
            this.comboText = Integer.toString(GlobalState.getGlobalInstance().readComboCount());

            // One bitmap per decimal digit of the combo count
            for (this.digitIndex = 0; this.digitIndex < this.comboText.length(); ++this.digitIndex)
            {
                // readComboCount must be non-negative, because each character is parsed as a digit to
                // index comboIcons and a minus sign would make parseInt throw. For example, 123
                // draws icons 1, 2 and 3 at gaugeLeft, gaugeLeft + digitSpacing and gaugeLeft + 2
                // * digitSpacing.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.comboIcons[Integer.parseInt(this.comboText.substring(this.digitIndex, this.digitIndex + 1))], true), this.gaugeLeft + this.digitSpacing * this.digitIndex, this.digitY, null);
            }

            // Drawn after the digits and before the gauge, so later bitmaps layer over earlier
            // ones in this order.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugePanelIcon, true), this.gaugeLeft, this.panelY, null);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.comboLabelIcon, true), this.gaugeLeft, this.comboLabelY, null);
            // Uses the rectangles from the last updateGaugeRects call; before the first update the
            // source rect covers the whole bitmap, so the gauge shows full.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeIcon, true), this.gaugeSrcRect, this.gaugeDstRect, null);
            // The bar is centred on the gauge's right end. Once that end minus half the
            // bar's width falls below gaugeMinX, the bar is pinned at gaugeMinX, so it stays in
            // place as the gauge nears empty. It sits gaugeBarOffsetY above the gauge's top.
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeBarIcon, true), this.gaugeDstRect.right - this.gaugeBarHalfWidth < this.gaugeMinX ? this.gaugeMinX : this.gaugeDstRect.right - this.gaugeBarHalfWidth, this.gaugeDstRect.top - this.gaugeBarOffsetY, null);

            // Grade icon animation: each call draws once and then advances alpha, position and
            // frame count, so its speed follows the draw rate, not delta.
            if (this.gradeVisible)
            {
                // For example, currentGradeId 3 from a perfect grade draws gradeIcons[2], the
                // perfect icon. It must be 1 to 3 here, which triggerCombo ensures whenever it
                // sets gradeVisible.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gradeIcons[this.currentGradeId - 1], true), this.gradeX, this.gradeStartY, this.paint);
                // Frame k is drawn at alpha 255 - 4 * (k - 1), so the 30th and last frame is drawn
                // at 139.
                this.gradeAnimOffset -= 4;
                this.paint.setAlpha(this.gradeAnimOffset);
                // Multiplying by 0.9975 moves the icon up by a quarter percent of its current y
                // each frame.
                this.gradeStartY *= 0.9975F;
                // bounceSpeed grows by 2.75% per frame and is subtracted from gradeY; both are
                // reset when the animation ends.
                this.gradeY -= this.bounceSpeed *= 1.0275F;
                ++this.animFrame;

                // After 30 frames every animation value goes back to its starting state, so the
                // next triggerCombo begins from full alpha at panelY.
                if (this.animFrame >= 30)
                {
                    this.gradeAnimOffset = 255;
                    this.paint.setAlpha(this.gradeAnimOffset);
                    this.gradeY = this.panelY;
                    this.gradeStartY = this.panelY;
                    this.bounceSpeed = this.scaleHeight(5.0F);
                    this.animFrame = 0;
                    this.gradeVisible = false;
                    // Zero marks no grade showing; draw does not index gradeIcons again until
                    // triggerCombo sets a grade.
                    this.currentGradeId = 0;
                }
            }

            return;
        }
    }

    @Override
    public boolean onKey (float value)
    {
        // Keys are never consumed by this actor.
        return false;
    }

    @Override
    public boolean onTouch (float x, float y, int action)
    {
        // Every rectangle and circle is tested, with no early exit; any hit sets touched.
        boolean handled = false;

        for (int i = 0; i < this.clickTargets.size(); ++i)
        {
            RectBoundary target = (RectBoundary) this.clickTargets.get(i);

            if (target.containsPoint(x, y))
            {
                this.touched = true;
            }
        }

        for (int i = 0; i < this.touchTargets.size(); ++i)
        {
            CircleBoundary target = (CircleBoundary) this.touchTargets.get(i);

            if (target.containsPoint(x, y))
            {
                this.touched = true;
            }
        }

        // touched is cleared before returning, so it never carries over between calls and each
        // call reports only its own hit.
        if (this.touched)
        {
            this.touched = false;
            handled = true;
        }

        return handled;
    }

    @Override
    public boolean overlaps (RectBoundary rect, CircleBoundary circle)
    {
        // Rectangles are checked before circles, and the first hit returns at once. The rect
        // argument is only tested against rectangle targets and the circle argument only against
        // circle targets.
        boolean hit = false;

        for (int i = 0; i < this.clickTargets.size(); ++i)
        {
            RectBoundary target = (RectBoundary) this.clickTargets.get(i);

            if (target.intersects(rect))
            {
                hit = true;
                return hit;
            }
        }

        for (int i = 0; i < this.touchTargets.size(); ++i)
        {
            CircleBoundary target = (CircleBoundary) this.touchTargets.get(i);

            if (target.intersects(circle))
            {
                hit = true;
                return hit;
            }
        }

        return hit;
    }

    @Override
    public int getId()
    {
        // Fixed identifier returned for every instance.
        return 10019010;
    }

    @Override
    public int getType()
    {
        // Always reports type 0.
        return 0;
    }

    @Override
    public void update (float delta)
    {
        // Only the gauge rectangles are refreshed here; delta is not used, and the grade animation
        // advances in draw instead.
        this.updateGaugeRects();
    }

    public void setLayer (int layer)
    {
        this.layer = layer;
    }

    public float scaleWidth (float value)
    {
        // For example, scaleMulX 1.5 turns 18 into 27. The constructor calls this, so
        // GlobalState's scale factors must be set before a ComboGauge is built.
        return GlobalState.getGlobalInstance().scaleMulX * value;
    }

    public float scaleHeight (float value)
    {
        // Vertical counterpart of scaleWidth; for example, scaleMulY 2 turns 422 into 844.
        return GlobalState.getGlobalInstance().scaleMulY * value;
    }

    @Override
    public ArrayList getButtons()
    {
        // Returns the live list, not a copy, so targets a caller adds are seen by onTouch and
        // overlaps.
        return this.clickTargets;
    }

    @Override
    public ArrayList getPanels()
    {
        // Live list, as with getButtons.
        return this.touchTargets;
    }

    @Override
    public float getOffset()
    {
        return 0.0F;
    }

    @Override
    public float[] getBounds()
    {
        // Hands out a queued reward at most once: the pair is moved into takenReward,
        // pendingReward is zeroed and the flag is cleared. The caller must handle null, which is
        // returned whenever nothing is queued.
        if (this.rewardPending)
        {
            this.takenReward[0] = this.pendingReward[0];
            this.takenReward[1] = this.pendingReward[1];
            this.pendingReward[0] = 0.0F;
            this.pendingReward[1] = 0.0F;
            this.rewardPending = false;
            return this.takenReward;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void reset() {}

    @Override
    public boolean isFinished()
    {
        // This actor never reports itself finished.
        return false;
    }

    private boolean active = false;
    /**
     * Scratch flag for onTouch only; it is false between calls.
     */
    private boolean touched = false;
    /**
     * Initialised true; draw returns at once whenever it is false.
     */
    private boolean visible = true;

    public ComboGauge()
    {
        this.clickTargets = new ArrayList();
        this.touchTargets = new ArrayList();
        // Computed here, so it uses whatever scale factor GlobalState holds at construction; later
        // changes to the scale are not picked up.
        this.gaugeMinX = this.scaleWidth(25.0F);
        // Same starting speed the draw reset restores.
        this.bounceSpeed = this.scaleHeight(5.0F);
        this.pendingReward = new float[2];
        this.takenReward = new float[2];
        this.comboReward = new float[2];
        // The order must match the digit values 0 to 9, because draw indexes this array with the
        // parsed digit.
        this.comboIcons = new int[] {R.drawable.water_combo_0, R.drawable.water_combo_1, R.drawable.water_combo_2, R.drawable.water_combo_3, R.drawable.water_combo_4, R.drawable.water_combo_5, R.drawable.water_combo_6, R.drawable.water_combo_7, R.drawable.water_combo_8, R.drawable.water_combo_9};
        // Order bad, good, perfect matches currentGradeId values 1, 2, 3 set by triggerCombo.
        this.gradeIcons = new int[] {R.drawable.icon_grade_bad, R.drawable.icon_grade_good, R.drawable.icon_grade_perfect};
        this.gaugePanelIcon = R.drawable.water_combo_gauge_panel;
        this.comboLabelIcon = R.drawable.icon_grade_combo;
        this.gaugeIcon = R.drawable.water_combo_gauge;
        this.gaugeBarIcon = R.drawable.water_combo_bar;
        this.mode = 0;
        this.digitIndex = 0;
        this.currentGradeId = 0;
        this.animFrame = 0;
        this.gradeVisible = false;
        this.rewardPending = false;
        this.comboText = "";
        this.paint = new Paint();
        // Full opacity; the Paint starts fully opaque as well, so the first grade frame is drawn
        // solid.
        this.gradeAnimOffset = 255;
        // Bitmap sizes come from BitmapManager, so the resources must be loadable when the
        // constructor runs.
        this.panelWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugePanelIcon);
        this.panelHeight = BitmapManager.getInstance().getBitmapHeight(this.gaugePanelIcon);
        this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeIcon);
        this.gaugeHeight = BitmapManager.getInstance().getBitmapHeight(this.gaugeIcon);
        // With both scale factors at 1: digits and panel start at x 18, the grade icon at x 280,
        // the panel at y 422, the label at y 386 and the digits at y 332.
        this.gaugeLeft = this.scaleWidth(18.0F);
        this.gradeX = this.scaleWidth(280.0F);
        this.panelY = this.scaleHeight(422.0F);
        this.comboLabelY = this.panelY - this.scaleHeight(36.0F);
        this.digitY = this.panelY - this.scaleHeight(90.0F);
        this.gradeY = this.panelY;
        this.gradeStartY = this.panelY;
        this.digitSpacing = this.scaleWidth(40.0F);
        // Starts as the full bitmap; updateGaugeRects then narrows it to the current ratio.
        this.gaugeSrcRect = new Rect(0, 0, (int) this.gaugeWidth, (int) this.gaugeHeight);
        // With scale 1 and a 200 by 20 gauge bitmap this is left 28, top 431, right 228, bottom
        // 451. The left and top offsets of 10 and 9 must stay in step with updateGaugeRects, which
        // repeats the 10.
        this.gaugeDstRect = new Rect((int) (this.gaugeLeft + this.scaleWidth(10.0F)), (int) (this.panelY + this.scaleHeight(9.0F)), (int) (this.gaugeLeft + this.gaugeWidth + this.scaleWidth(10.0F)), (int) (this.panelY + this.gaugeHeight + this.scaleHeight(9.0F)));
        // With a 20-wide bar this is 10. At ratio 0 the gauge's right edge is 28 at scale 1, 28 -
        // 10 = 18 is below gaugeMinX 25, so the bar is drawn at 25.
        this.gaugeBarHalfWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeBarIcon) / 2;
        this.gaugeBarOffsetY = this.scaleHeight(5.0F);
        this.setLayer(5);
        this.active = false;
    }

    // Grades the current gauge value (out of 10000) and returns the reward pair
    public float[] triggerCombo()
    {
        // Set before grading, so every call shows an icon, a miss included. animFrame is not reset
        // here, so a call during a running animation keeps its frame count and only swaps the
        // icon.
        this.gradeVisible = true;
        // comboReward is the same array on every call, so it is zeroed first and the caller must
        // read it before the next trigger. A miss returns {0, 0}.
        this.comboReward[0] = 0.0F;
        this.comboReward[1] = 0.0F;

        // The perfect window, 8908 to 9154 inclusive, is tested first, so the wider good test
        // below only catches values outside it. For example, ratioInt 9000 is perfect.
        if (GlobalState.getGlobalInstance().ratioInt >= 8908.0F && GlobalState.getGlobalInstance().ratioInt <= 9154.0F)
        {
            // Zeroing ratioInt empties the gauge, which shows on the next updateGaugeRects.
            GlobalState.getGlobalInstance().ratioInt = 0;
            this.currentGradeId = 3;
            // Perfect pays 20 plus nextInt(10) in the first slot and 0 in the second.
            this.comboReward[0] = GlobalState.getGlobalInstance().nextRandom().nextInt(10) + 20;
            this.comboReward[1] = 0.0F;
            // Only perfect and good count a combo and play the combo sound.
            GlobalState.getGlobalInstance().addCombo();
            SoundManager.getInstance().playSfx(R.raw.combo);
        }
        else if (GlobalState.getGlobalInstance().ratioInt >= 8028.0F && GlobalState.getGlobalInstance().ratioInt <= 9900.0F)
        {
            GlobalState.getGlobalInstance().ratioInt = 0;
            this.currentGradeId = 2;
            // Good pays 10 plus nextInt(10), so less than a perfect with the same nextInt result.
            this.comboReward[0] = GlobalState.getGlobalInstance().nextRandom().nextInt(10) + 10;
            this.comboReward[1] = 0.0F;
            GlobalState.getGlobalInstance().addCombo();
            SoundManager.getInstance().playSfx(R.raw.combo);
        }
        else
        {
            // A miss also empties the gauge, but it neither counts a combo nor plays the sound; it
            // calls setComboCount(0) instead.
            GlobalState.getGlobalInstance().ratioInt = 0;
            // Id 1 selects the bad icon in draw.
            this.currentGradeId = 1;
            GlobalState.getGlobalInstance().setComboCount(0);
        }

        // Returns the shared comboReward array, whose contents the next call overwrites.
        return this.comboReward;
    }

    public void updateGaugeRects()
    {
        // ratioInt is read as a fraction of 10000. For example, gaugeWidth 200 and ratioInt 2500
        // give a source right edge of 50 and a destination right edge of gaugeLeft +
        // scaleWidth(10) + 50. At ratioInt 0 the source right edge is 0.
        this.gaugeSrcRect.right = (int) (this.gaugeWidth * GlobalState.getGlobalInstance().ratioInt / 10000.0F);
        // The destination keeps the constructor's left edge, so only the width changes. Source and
        // destination widths both equal gaugeWidth times the ratio, apart from integer truncation,
        // so the bitmap is cropped rather than stretched.
        this.gaugeDstRect.right = (int) (this.gaugeLeft + this.scaleWidth(10.0F) + this.gaugeWidth * GlobalState.getGlobalInstance().ratioInt / 10000.0F);
    }

    public boolean hasPendingReward()
    {
        // Reports a queued reward without consuming it; only getBounds clears it.
        return this.rewardPending;
    }

    // Queues a reward for every multiple of 100 combos; picked up through getBounds()
    public void applyComboReward()
    {
        // Only exact multiples of 100 from 100 to 10000 match. Any other count leaves
        // pendingReward and rewardPending untouched.
        switch (GlobalState.getGlobalInstance().readComboCount())
        {
            case 100:
                GlobalState.getGlobalInstance().addCombo();
                // Most milestones that are not multiples of 1000 store a value in the first slot
                // and 0 in the second, rising by one per milestone: 80 at 100 up to 88 at 900.
                this.pendingReward[0] = 80.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 81.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 82.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 83.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 84.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 85.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 86.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 87.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 88.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            // Multiples of 1000 store 1 in the second slot and a small first value: 3 at 1000,
            // rising by one up to 10 at 8000.
            case 1000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 3.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            // The numbering continues from 900's 88, skipping the thousands: 89 at 1100 through 97
            // at 1900, 98 at 2100, and so on.
            case 1100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 89.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 90.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 91.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 92.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 93.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 94.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 95.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 96.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 1900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 97.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 4.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 2100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 98.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 99.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 100.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 101.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 102.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 103.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 104.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 105.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 2900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 106.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 5.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 3100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 107.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 108.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 109.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 110.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 111.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 112.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 113.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 114.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 3900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 115.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 6.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 4100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 116.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 117.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 118.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 119.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 120.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 121.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 122.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 123.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 4900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 124.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 7.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 5100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 125.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 126.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 127.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 128.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 129.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 130.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 131.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 132.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 5900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 133.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 8.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 6100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 134.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 135.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 136.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 137.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 138.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 139.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 140.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 141.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 6900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 142.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 9.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 7100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 143.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 144.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 145.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 146.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 147.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 148.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 149.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 150.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 7900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 151.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 10.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            case 8100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 152.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 153.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 154.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 155.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 156.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 157.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 158.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 159.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 8900:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 160.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            // At 9000 the first slot is 12, not the next value in the thousands sequence.
            case 9000:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 12.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
                break;

            // 9100 to 9800 continue the sequence from 8900's 160, giving 161 to 168.
            case 9100:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 161.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9200:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 162.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9300:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 163.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9400:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 164.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9500:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 165.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9600:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 166.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9700:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 167.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9800:
                GlobalState.getGlobalInstance().addCombo();
                this.pendingReward[0] = 168.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            case 9900:
                GlobalState.getGlobalInstance().addCombo();
                // 9900 breaks the one-step sequence with 500 in the first slot.
                this.pendingReward[0] = 500.0F;
                this.pendingReward[1] = 0.0F;
                this.rewardPending = true;
                break;

            // Unlike every other case, 10000 does not call addCombo; it calls setComboCount(0).
            // As the last case, it needs no break.
            case 10000:
                GlobalState.getGlobalInstance().setComboCount(0);
                // The last milestone stores 20 and 1, like the other thousands in shape.
                this.pendingReward[0] = 20.0F;
                this.pendingReward[1] = 1.0F;
                this.rewardPending = true;
        }
    }
}
