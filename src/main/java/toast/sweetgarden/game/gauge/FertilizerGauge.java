/*
 * Animates a vertical bar that rises from its bottom edge to a height proportional to a
 * GlobalState slot reading, and hides it on command. setMode stores the phase: 921010 starts or
 * continues the rise, and 921030 hides the bar and resets it. update advances one step per frame
 * by lifting the top of destRect and sourceRect together. draw paints only while drawing is set,
 * showing the bottom part of the bitmap unstretched.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class FertilizerGauge implements GameActor {

  private ArrayList touchButtons = new ArrayList();
  private ArrayList touchZones = new ArrayList();

  private int  state      = 0;
  private int  level      = 0;
  /**
   * Width and height are measured from imageRes by the initializers below, which run in
   * declaration order, so this field must stay above them.
   */
  private int  imageRes   = R.drawable.chart_07_fertilizer_gauge;
  private RectF destRect;
  private Rect  sourceRect;

  private float originX;
  private float originY;
  private float targetLength = 0;
  private float progress = 0;
  private float step = 0;
  private float width  = BitmapManager.getInstance().getBitmapWidth(imageRes);
  private float height = BitmapManager.getInstance().getBitmapHeight(imageRes);

  private boolean pending = false;
  private boolean touched = false;
  private boolean drawing = false;
  
  public FertilizerGauge(float x, float y) {
    // The offsets 295 and 113 are scaled, but x and y are used as given, and the bitmap size in
    // destRect is not scaled.
    this.originX = x + scaleX(295);
    this.originY = y + scaleY(113);
    this.sourceRect = new Rect(0, 0, (int)width,       (int)height);
    this.destRect = new RectF(originX, originY, originX + width, originY + height);
    setLevel(5);
  }

  @Override
  public void onEnter() {}

  /**
   * Every value is kept; only 921010 and 921030 do anything in update.
   */
  @Override
  public void setMode(int i) {this.state = i;}

  @Override
  public void draw(Canvas canvas, float interval) {
    if (drawing) {canvas.drawBitmap(BitmapManager.getInstance().getBitmap(imageRes, true), sourceRect, destRect, null);}
  }

  @Override
  public boolean onKey(float val) {return false;}

  @Override
  public boolean onTouch(float x, float y, int val) {
    boolean flag = false;
    // A hit in any rectangle or circle sets touched, and the flag is cleared before returning, so
    // the result reflects only this point.
    for (int i = 0 ; i < touchButtons.size() ; i++) if (((RectBoundary)touchButtons.get(i)).containsPoint(x, y)) if (!touched) {touched = true;}
    for (int i = 0 ; i < touchZones.size() ; i++) if (((CircleBoundary)touchZones.get(i)).containsPoint(x, y)) if (!touched) {touched = true;}
    if (touched) {touched = false; flag = true;}
    return flag;
  }

  @Override
  public boolean overlaps(RectBoundary bounds, CircleBoundary circle) {
    boolean flag = false;
    // Stops at the first rectangle meeting bounds or circle meeting circle; with nothing
    // registered it returns false.
    for (int i = 0 ; i < touchButtons.size() ; i++) if (((RectBoundary)touchButtons.get(i)).intersects(bounds)) return true;
    for (int i = 0 ; i < touchZones.size() ; i++) if (((CircleBoundary)touchZones.get(i)).intersects(circle)) return true;
    return flag;
  }

  @Override
  public int getId() {return 0;}

  @Override
  public void update(float interval) {
    switch (state) {
      case 921010:
        // Grow the gauge upward toward its target over about 30 frames.
        if (targetLength == 0) {
          this.drawing = true;
          // Example: a bitmap 90 high and a reading of 2500 give 90 * 0.25 = 22.5 and a step of
          // 0.75, so the bar reaches its height in about 30 updates. A reading of 0 leaves
          // targetLength at 0, so this block re-runs every frame and the rise never finishes by
          // itself.
          this.targetLength =  height * (GlobalState.getGlobalInstance().readSlotEleven() / 10000f);
          this.step = targetLength/30;
        }
        // progress is tested before it grows, so the passing frame can be up to one step past the
        // target; the next frame clamps it and returns state to 0.
        if (progress <= targetLength) {progress += step;}
        else {progress = targetLength; state = 0;}
        // The bottom stays fixed while top rises; height - progress picks the same-sized bottom
        // strip of the source, so the image is uncovered, not scaled.
        this.destRect.top = (int) (destRect.bottom - progress);
        this.sourceRect.top = (int) (height - progress);
        break;
      case 921030:
        // Resetting these fields lets a later 921010 compute a new target from the current
        // reading.
        this.drawing = false;
        this.targetLength = 0;
        this.progress = 0;
        state = 0;
        break;
      default:
        break;
    }
  }

  public void setLevel(int i) {this.level = i;}

  public float scaleX(float x) {return GlobalState.getGlobalInstance().scaleMulX * x;}

  @Override
  public int getType() {return 0;}

  public float scaleY(float y) {return GlobalState.getGlobalInstance().scaleMulY * y;}

  @Override
  public ArrayList getButtons() {return touchButtons;}

  @Override
  public ArrayList getPanels() {return touchZones;}

  @Override
  public boolean isFinished() {return false;}

  @Override
  public float[] getBounds() {return null;}

  @Override
  public void reset() {}

  @Override
  public float getOffset() {
    return 0;
  }
}
