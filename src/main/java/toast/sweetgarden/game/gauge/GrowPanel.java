/*
 * Slides a panel bitmap in from the left and back out, with a growth bar drawn on it whose width
 * follows a GlobalState reading every frame. setMode accepts only 921010 (slide in) and 921030
 * (slide out). update then moves posX along a decelerating curve, driven by progress, which
 * advances by GlobalState gravity on each call. The opening and closing flags let either direction
 * interrupt the other. draw uses posX and visible as update left them, and touch hits nudge the
 * panel by a fixed scaled offset.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class GrowPanel implements GameActor {

  private DecelerateInterpolator interpolator;

  private ArrayList touchButtons = new ArrayList();
  private ArrayList touchZones   = new ArrayList();

  private RectF gaugeBounds;
  private int panelRes = R.drawable.chart_01_grow_panel;
  private int gaugeRes = R.drawable.chart_01_grow_gauge;

  private float homeX     = 0;
  private float hiddenX   = 0;
  private float travel    = 0;
  private float progress  = 0;
  private float offsetX   = 0;
  private float posX      = 0;
  private float posY      = 0;
  private float gaugeWidth = 0;

  private int state    = 0;
  private int level    = 0;

  private boolean pending = false;
  private boolean visible = false;
  private boolean opening = false;
  private boolean closing = false;
  private boolean touched = false;

  public GrowPanel(float x, float y) {
    this.interpolator = new DecelerateInterpolator();
    this.posX      = scaleX(x);
    this.posY      = scaleY(y);
    this.homeX     = posX;
    // The hidden position is 300 scaled units left of home; travel in update is the gap between
    // them, positive when opening and negative when closing.
    this.hiddenX   = posX - scaleX(300);
    this.offsetX   = scaleX(43);
    float offsetY = scaleY(4);
    this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(gaugeRes);
    float gaugeHeight = BitmapManager.getInstance().getBitmapHeight(gaugeRes);
    // Only the top and bottom of gaugeBounds are fixed here; draw rewrites left and right every
    // frame from posX and the current reading.
    this.gaugeBounds = new RectF(offsetX, posY + offsetY, offsetX + gaugeWidth, posY + offsetY + gaugeHeight);
    setLevel(5);
    this.pending   = false;
  }

  @Override
  public void onEnter() {}

  public void setX(float x, boolean useScale) {
    // With useScale the argument is treated as unscaled and multiplied by scaleMulX; otherwise it
    // is used as a screen coordinate.
    if (useScale) {this.posX = GlobalState.getGlobalInstance().scaleMulX * x;}
    else {this.posX = x;}
  }

  @Override
  public void setMode(int i) {
    switch (i) {
      case 921010:   this.state = 921010; break;
      case 921030:  this.state = 921030; break;
    }
  }

  @Override
  public void draw(Canvas canvas, float interval) {
    if (visible) {
      gaugeBounds.left = offsetX + posX;
      // The width is recomputed live and the whole bitmap is stretched into it, because the source
      // rectangle is null. Example: a gauge 200 wide and a reading of 3822 give 200 * 0.5 = 100.
      gaugeBounds.right = gaugeBounds.left + gaugeWidth * GlobalState.getGlobalInstance().readSlotSix() / 7644f;
      canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelRes, true), posX, posY, null);
      canvas.drawBitmap(BitmapManager.getInstance().getBitmap(gaugeRes, true), null, gaugeBounds, null);
    }
  }

  @Override
  public boolean onKey(float val) {
    return false;
  }

  @Override
  public boolean onTouch(float x, float y, int val) {
    boolean flag = false;
    for (int i = 0 ; i < touchButtons.size() ; i++) {if (((RectBoundary)touchButtons.get(i)).containsPoint(x, y)) if (!touched) {touched = true;}}
    for (int i = 0 ; i < touchZones.size() ; i++) {if (((CircleBoundary)touchZones.get(i)).containsPoint(x, y)) if (!touched) {touched = true;}}
    // Each hit moves the panel right 10 and up 10 scaled units, and repeated hits add up; while an
    // animation runs, update overwrites posX on its next call.
    if (touched) {this.moveX(10, true); this.moveY(-10, true); touched = false; flag = true;}
    return flag;
  }

  @Override
  public boolean overlaps(RectBoundary bounds, CircleBoundary circle) {
    boolean flag = false;
    for (int i = 0 ; i < touchButtons.size() ; i++) {if (((RectBoundary)touchButtons.get(i)).intersects(bounds)) return true;}
    for (int i = 0 ; i < touchZones.size() ; i++) {if (((CircleBoundary)touchZones.get(i)).intersects(circle)) return true;}
    return flag;
  }

  @Override
  public int getId() {return 1038920;}

  @Override
  public void update(float interval) {
    switch (state) {
      case 921010:   // Animate panel into view.
        // A slide-in starts fresh when no move is in progress (travel 0) or when a slide-out is
        // running; the reversal restarts from hiddenX, not from the current position.
        if (travel == 0 | closing) {
          opening  = true;
          closing  = false;
          visible  = true;
          progress = 0;

          travel   = homeX - hiddenX;
          // posX is recomputed from hiddenX on the next line, so this value lasts only until then.
          setX(hiddenX, true);
        }

        // The curve moves fast at first and slows near home. Example: progress 0.5 maps to 1 - 0.5
        // * 0.5 = 0.75, placing the panel three quarters of the way from hiddenX to homeX.
        posX = hiddenX + (travel * interpolator.getInterpolation(progress));

        // progress can pass 1 by less than one gravity step, so the final position is forced to
        // homeX and the move fields are cleared for the next command. The slide takes about 1 /
        // gravity updates, for instance 20 if gravity is 0.05.
        if (progress >= 1f) {
          opening  = false;
          visible  = true;
          travel   = 0;
          progress = 0;
          state    = 0;
          setX(homeX, false);
        }
        else progress += GlobalState.getGlobalInstance().gravity;
        break;

      case 921030:    // Animate panel out of view.
        // A slide-out interrupts a running slide-in the same way and restarts from homeX.
        if (travel == 0 | opening) {
          opening  = false;
          closing  = true;
          visible  = true;
          progress = 0;

          travel   = hiddenX - homeX;
          // The next line replaces this with homeX + travel * curve, which begins at homeX.
          setX(1000, true);
        }

        posX = homeX + (travel * interpolator.getInterpolation(progress));

        if (progress >= 1f) {
          closing  = false;
          // With visible false, draw paints nothing. posX is parked at 1000 scaled units, and the
          // next slide-in recomputes it from hiddenX.
          visible  = false;
          travel   = 0;
          progress = 0;
          state    = 0;
          setX(1000, true);
        }
        else progress += GlobalState.getGlobalInstance().gravity;
        break;

      default: break;
    }
  }

  public void moveX(float x, boolean useScale) {
    if(useScale) {this.posX += GlobalState.getGlobalInstance().scaleMulX * x;}
    else {this.posX += x;}
  }

  public void setLevel(int i) {
    this.level = i;
  }

  public float scaleX(float x) {return GlobalState.getGlobalInstance().scaleMulX * x;}

  public void moveY(float y, boolean useScale) {
    if(useScale) {this.posY += GlobalState.getGlobalInstance().scaleMulY * y;}
    else {this.posY += y;}
  }

  public float scaleY(float y) {return GlobalState.getGlobalInstance().scaleMulY * y;}

  @Override
  public int getType() {return 2009000;}

  @Override
  public ArrayList getButtons() {return touchButtons;}

  @Override
  public ArrayList getPanels() {return touchZones;}

  @Override
  public float[] getBounds() {return null;}

  @Override
  public boolean isFinished() {return false;}

  @Override
  public void reset() {}

  @Override
  public float getOffset() {
    return 0;
  }
}
