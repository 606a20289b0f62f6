/*
 * Represents one seed package in a horizontally scrolling selection row. Its lock state comes from
 * a per-slot character of a stored user string and from its tier. When unlocked it draws its icon
 * with a price label; when locked it draws a lock image with a label. Its x position is fixed at
 * construction and shifted every frame by the shared global progress, which update also nudges to
 * centre the item whose slot equals the global rank index. While the shifted position lies inside
 * a window around the selection area, update writes the slot, tier, lock state, timer value and
 * colour into global state.
 */
package toast.sweetgarden.configure.selection;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;
import ts.util.secure.EncryptedCounter;
import ts.util.dialog.TextMeasure;

public class SeedPackageItem implements GameActor {

    private final String tag = "TSO_SeedPackage";
    /**
     * Text drawn under the package. setTier sets it per tier or to the localized locked string,
     * and PlantSeedClickListener writes it directly when unlocking.
     */
    public String label;
    /**
     * Rectangle hit areas; the constructor adds one covering the icon at its unscrolled position.
     */
    private ArrayList shapes = new ArrayList();
    /**
     * Circle hit areas, checked alongside shapes in onTouch and overlaps.
     */
    private ArrayList touchAreas = new ArrayList();
    /**
     * Unscrolled x in screen pixels; draw and update add the global progress to it.
     */
    private float left = 0F;
    private float top = 0F;
    /**
     * Label offset from the icon's top-left corner, computed in setTier.
     */
    private float labelX = 0F;
    private float labelY = 0F;
    /**
     * Label y used instead of labelY while locked, 70 scaled pixels higher.
     */
    private float infoY = 0F;
    /**
     * Half of the scaled 6 and 23 pixel amounts; the lock image is drawn this far up and left of
     * the icon position.
     */
    float lockOffsetY = 0F;
    float lockOffsetX = 0F;
    private float width = 0F;
    private float height = 0F;
    private int layer = 0;
    private boolean ready = false;
    private boolean pressed = false;
    /**
     * Mode set through setMode. update turns active on for 921010 and off for 921030, and any
     * other value leaves active as it was.
     */
    private int state = 0;
    /**
     * When false, onTouch reports no hit and draw paints nothing.
     */
    private boolean active = true;
    /**
     * Tier code passed to setTier and returned by getType.
     */
    private int tier = 0;
    private int iconIndex = 0;
    private int lockIconId = 0;
    private int slot = 0;
    private int color = 0;
    /**
     * Starts true. It is cleared by a '1' at this slot in the stored string, by tier 6677040 once
     * plant level 1 is reached, or from outside.
     */
    public boolean locked = true;
    /**
     * Per-tier value set in setTier: 10, 20 or 40, and 0 for tiers that set none. update logs it
     * through global state.
     */
    EncryptedCounter timer = new EncryptedCounter(0L);

    public SeedPackageItem(int tier, int slotIndex, int iconId, int unused) {
        String strBoxOpen = DataManager.getInstance().getUserData35();

        LogUtil.info(tag, this, "strBoxOpen : " + strBoxOpen);
        // The stored string holds one character per slot and must be at least slotIndex + 1 long,
        // or substring throws. This check runs before setTier, so the label chosen there reflects
        // it.
        if (strBoxOpen.substring(slotIndex, slotIndex + 1).equalsIgnoreCase("1")) {
            locked = false;
        }
        this.tier = tier;
        iconIndex = iconId;
        lockIconId = R.drawable.package_lock;
        slot = slotIndex;
        // Slots sit 399 base pixels apart, starting at 399. With scaleMulX 1, slot 0 is at x 399
        // and slot 2 is at 1197.
        left = scaleWidth(399F * (slot + 1));
        top = scaleHeight(119F);
        // Width must be read before setTier, which centres the label using it.
        width = BitmapManager.getInstance().getBitmapWidth(iconIndex);
        height = BitmapManager.getInstance().getBitmapHeight(iconIndex);
        setTier(tier);
        // The hit rectangle is built once at the unscrolled position and is not moved by progress.
        addShape(left, top, left + width, top + height, 0.0F, 0.0F);
        setLayer(5);
        ready = true;
        // Computed after setTier; only draw uses these offsets.
        lockOffsetY = scaleHeight(6.0F) / 2.0F;
        lockOffsetX = scaleWidth(23.0F) / 2.0F;
    }

    public void addShape(float l, float t, float r, float b, float x, float y) {
        RectBoundary boundary = new RectBoundary(l, t, r, b, x, y);
        shapes.add(boundary);
    }

    @Override
    public boolean overlaps(RectBoundary boundary, CircleBoundary cb) {
        // True as soon as any rectangle intersects boundary or any circle intersects cb, otherwise
        // false.
        boolean flag = false;

        for (int i = 0; i < shapes.size(); i++) {
            if (((RectBoundary) shapes.get(i)).intersects(boundary)) {
                return true;
            }
        }

        for (int i = 0; i < touchAreas.size(); i++) {
            if (((CircleBoundary) touchAreas.get(i)).intersects(cb)) {
                return true;
            }
        }

        return flag;
    }

    @Override
    public boolean onTouch(float tx, float ty, int viewId) {
        boolean result = false;

        // Inactive items report no touch. Any shape or circle containing the point sets pressed,
        // which is cleared again before returning, so a hit returns true without carrying pressed
        // into the next call.
        if (active == true) {
            for (int i = 0; i < shapes.size(); i++) {
                if (((RectBoundary) shapes.get(i)).containsPoint(tx, ty)) {
                    pressed = true;
                }
            }

            for (int i = 0; i < touchAreas.size(); i++) {
                if (((CircleBoundary) touchAreas.get(i)).containsPoint(tx, ty)) {
                    pressed = true;
                }
            }

            if (pressed == true) {
                pressed = false;
                result = true;
            }

        }

        return result;
    }

    @Override
    public void update(float unused) {
        switch (state) {
            case 921010:
                active = true;
                break;
            case 921030:
                active = false;
                break;
        }

        // publish this package's data while it is near the visible selection area
        if (left + GlobalState.getGlobalInstance().getProgress() + scaleWidth(80.0F) >= scaleWidth(167F)
                && left + GlobalState.getGlobalInstance().getProgress() - scaleWidth(80.0F) <= scaleWidth(400F)) {
            // The window holds when the scrolled x is between scaleWidth(167) - scaleWidth(80) and
            // scaleWidth(400) + scaleWidth(80). At scale 1, an item at scrolled x 300 publishes
            // and one at 500 does not.
            GlobalState.getGlobalInstance().setStatInt(slot);
            GlobalState.getGlobalInstance().setRankSlot(tier);
            GlobalState.getGlobalInstance().setFlagBX(locked);
            GlobalState.getGlobalInstance().logInt(timer.readValue());
            GlobalState.getGlobalInstance().setAreaU(color);
        }

        // Only the item whose slot equals the global rank index moves the shared progress, and
        // only while the global visible flag is set.
        if (GlobalState.getGlobalInstance().getRankIndex() == slot && GlobalState.getGlobalInstance().isVisible()) {
            //adjust item to center
            if (left + GlobalState.getGlobalInstance().getProgress() > scaleWidth(281F)) {
                // Progress moves 15 pixels per update toward placing the item at scaled x 281, and
                // an overshoot snaps it exactly there and sets the two flags. Example at scale 1
                // with left 798: progress -500 gives 298, then -515 gives 283, then -530 gives
                // 268, which snaps progress to -517. Landing exactly on 281 stops the movement
                // without touching the flags.
                GlobalState.getGlobalInstance().addProgress(-15F);
                if (left + GlobalState.getGlobalInstance().getProgress() < scaleWidth(281F)) {
                    GlobalState.getGlobalInstance().setProgressFloat(scaleWidth(281F) - left);
                    GlobalState.getGlobalInstance().setFlagAV(true);
                    GlobalState.getGlobalInstance().setFlagAT(false);
                }
            } else if (left + GlobalState.getGlobalInstance().getProgress() < scaleWidth(281F)) {
                // Mirror case for an item left of centre: progress grows by 15, and an overshoot
                // past 281 snaps back to it.
                GlobalState.getGlobalInstance().addProgress(15F);
                if (left + GlobalState.getGlobalInstance().getProgress() > scaleWidth(281F)) {
                    GlobalState.getGlobalInstance().setProgressFloat(scaleWidth(281F) - left);
                    GlobalState.getGlobalInstance().setFlagAV(true);
                    GlobalState.getGlobalInstance().setFlagAT(false);
                }
            }
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void draw(Canvas canvas, float unused) {
        // Both branches add the shared progress to left, so all packages scroll together.
        if (active) {
            if (locked != true) {
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(iconIndex, true), left + GlobalState.getGlobalInstance().getProgress(), top, null);
                canvas.drawText(label, left + GlobalState.getGlobalInstance().getProgress() + labelX, top + labelY, GlobalState.getGlobalInstance().labelPaint);
            } else {
                // The lock image is shifted left by lockOffsetX and up by lockOffsetY, and its
                // label uses infoY, 70 scaled pixels above the unlocked label line.
                canvas.drawBitmap(BitmapManager.getInstance().getBitmap(lockIconId, true), left + GlobalState.getGlobalInstance().getProgress() - lockOffsetX, top - lockOffsetY, null);
                canvas.drawText(label, left + GlobalState.getGlobalInstance().getProgress() + labelX, top + infoY, GlobalState.getGlobalInstance().labelPaint);
            }
        }
    }

    @Override
    public float getOffset() {
        return 0.0F;
    }

    @Override
    public void setMode(int mode) {
        state = mode;
    }

    @Override
    public int getId() {
        // Every package reports this same id; getType, not getId, tells packages apart by tier.
        return 4444050;
    }

    @Override
    public int getType() {
        // Callers such as PlantSeedClickListener find a package by comparing this with a tier
        // code.
        return tier;
    }

    @Override
    public float[] getBounds() {
        // Returns null, so callers get no bounds array from this actor.
        return null;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public boolean onKey(float unused) {
        return false;
    }

    @Override
    public ArrayList getButtons() {
        // Returns the field itself, so changes made by a caller affect hit testing here.
        return shapes;
    }

    @Override
    public ArrayList getPanels() {
        return touchAreas;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    public float scaleHeight(float baseHeight) {
        // Converts base-layout pixels to screen pixels with the global vertical multiplier; for
        // example, scaleMulY 1.5 turns 119 into 178.5.
        return GlobalState.getGlobalInstance().scaleMulY * baseHeight;
    }

    public float scaleWidth(float baseWidth) {
        // Horizontal counterpart; for example, scaleMulX 2 turns 399 into 798.
        return GlobalState.getGlobalInstance().scaleMulX * baseWidth;
    }

    public void setTier(int tierValue) {
        // Each known tier sets a colour and a price label, and some tiers also set a timer value.
        // Tier 6677040 also unlocks once plant level 1 is at least 1. An unrecognised tier leaves
        // colour and label unchanged.
        switch (tierValue) {
            case 6677010:
                color = 12551317;
                label = "100";
                break;
            case 6677020:
                color = 95520;
                label = "110";
                timer.encryptValue(10L);
                break;
            case 6677030:
                color = 505500;
                label = "6000";
                timer.encryptValue(20L);
                break;
            case 6677040:
                color = 1038040;
                label = "150";
                if (DataManager.getInstance().getPlantLevel(1) >= 1) {
                    locked = false;
                }
                break;
            case 6677050:
                color = 11011110;
                label = "9000";
                timer.encryptValue(40L);
                break;
        }

        // A locked package shows the localized locked text instead of the price, which is why the
        // unlock path writes the price back.
        if (locked) {
            label = GlobalState.getGlobalInstance().getAppContext().getResources().getString(R.string.locked);
        }
        // Centres the label under the icon. With width 200 and a measured text width of 60, labelX
        // is 100 - 30 = 70.
        labelX = (width / 2.0F) - TextMeasure.measureText(label, GlobalState.getGlobalInstance().labelPaint) / 2.0F;
        // Places the label baseline below the 169-pixel base line, plus one text height and a
        // 2-pixel gap. At scaleMulY 1 and text size 30, this gives 201, and infoY is 131.
        labelY = (scaleHeight(169.0F) + GlobalState.getGlobalInstance().labelPaint.getTextSize()) + scaleHeight(2.0F);
        infoY = labelY - scaleHeight(70.0F);
    }

    public void setLayer(int layerValue) {
        layer = layerValue;
    }
}
