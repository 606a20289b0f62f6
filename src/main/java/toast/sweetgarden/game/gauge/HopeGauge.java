/*
 * Draws a horizontal bar bitmap that, in mode 921010, grows to a share of its full width given by
 * GlobalState.getHopeValue(false), and that hides and resets in mode 921030. The caller sets the
 * mode with setMode and then calls update each frame, which widens srcRect and destRect together;
 * draw uses both rects, so the bar is cropped from the left and never stretched.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import app.game.GlobalState;
import app.bitmap.BitmapManager;

public class HopeGauge implements GameActor {
   /**
    * Rect boundaries for touch and overlap tests, handed out as the same list by getButtons.
    */
   private ArrayList touchAreas = new ArrayList();
   /**
    * Circle boundaries, handed out as the same list by getPanels.
    */
   private ArrayList touchSprites = new ArrayList();
   private int animState = 0;
   private int depth = 0;
   private boolean pressed = false;
   private boolean clicked = false;
   private boolean visible = false;
   private int gaugeBitmapId;
   /**
    * Final bar width in pixels. It is set once when a growth starts, and 0 means not yet set.
    */
   private float fullWidth = 0.0F;
   private float currentWidth = 0.0F;
   /**
    * Per-call increment, one thirtieth of fullWidth.
    */
   private float step = 0.0F;
   private float gaugeWidth;
   private float gaugeHeight;
   private RectF destRect;
   private Rect srcRect;
   private float positionX;
   private float positionY;

   public HopeGauge(float x, float y) {
      this.gaugeBitmapId = R.drawable.chart_02_hope_gauge;
      this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeBitmapId);
      this.gaugeHeight = BitmapManager.getInstance().getBitmapHeight(this.gaugeBitmapId);
      // The offsets 77 and 158 are scaled, while x and y are added without scaling.
      this.positionX = this.scaleX(77.0F) + x;
      this.positionY = this.scaleY(158.0F) + y;
      // The rects start at full bitmap size, but nothing is drawn until mode 921010 sets visible
      // and trims both right edges in the same update.
      this.srcRect = new Rect(0, 0, (int)this.gaugeWidth, (int)this.gaugeHeight);
      this.destRect = new RectF(this.positionX, this.positionY, this.positionX + this.gaugeWidth, this.positionY + this.gaugeHeight);
      this.setDepth(5);
   }

   @Override
   public void onEnter() {
   }

   @Override
   public void setMode(int mode) {
      // Accepts any value; update reacts only to 921010 and 921030, and each of them returns the
      // mode to 0.
      this.animState = mode;
   }

   @Override
   public void draw(Canvas canvas, float delta) {
      if(this.visible) {
         // Because srcRect and destRect are the same width, the bitmap is painted unscaled and cut
         // off at currentWidth.
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeBitmapId, true), this.srcRect, this.destRect, null);
      }

   }

   @Override
   public boolean onKey(float value) {
      return false;
   }

   @Override
   public boolean onTouch(float x, float y, int action) {
      boolean result = false;

      int index;
      for(index = 0; index < this.touchAreas.size(); ++index) {
         if(((RectBoundary)this.touchAreas.get(index)).containsPoint(x, y)) {
            this.clicked = true;
         }
      }

      for(index = 0; index < this.touchSprites.size(); ++index) {
         if(((CircleBoundary)this.touchSprites.get(index)).containsPoint(x, y)) {
            this.clicked = true;
         }
      }

      if(this.clicked) {
         this.clicked = false;
         result = true;
      }

      return result;
   }

   @Override
   public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
      boolean result = false;

      int index;
      for(index = 0; index < this.touchAreas.size(); ++index) {
         if(((RectBoundary)this.touchAreas.get(index)).intersects(rect)) {
            return true;
         }
      }

      for(index = 0; index < this.touchSprites.size(); ++index) {
         if(((CircleBoundary)this.touchSprites.get(index)).intersects(circle)) {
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
   public void update(float delta) {
      switch(this.animState) {
      // grow the gauge to its value over about 30 frames
      case 921010:
         // Entered on the first call of a growth only. Example: a 300 px bitmap and hope value
         // 2000 give fullWidth 60 and step 2. A hope value of 0 leaves both at 0, so this block
         // repeats each call and the mode stays set.
         if(this.fullWidth == 0.0F) {
            this.visible = true;
            this.fullWidth = this.gaugeWidth * (GlobalState.getGlobalInstance().getHopeValue(false) / 10000.0F);
            this.step = this.fullWidth / 30.0F;
         }

         // Since the test is <=, one step is added after reaching fullWidth, and the next call
         // clamps back and ends the mode; with the example the width goes about 60, then 62, then
         // 60.
         if(this.currentWidth <= this.fullWidth) {
            this.currentWidth += this.step;
         } else {
            this.currentWidth = this.fullWidth;
            this.animState = 0;
         }

         this.destRect.right = this.destRect.left + this.currentWidth;
         this.srcRect.right = (int)this.currentWidth;
         return;
      // hide and reset the gauge
      case 921030:
         // Resetting fullWidth to 0 makes the next mode 921010 fetch the hope value again and grow
         // from nothing.
         this.visible = false;
         this.fullWidth = 0.0F;
         this.currentWidth = 0.0F;
         this.animState = 0;
         return;
      default:
      }
   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

   public float scaleX(float value) {
      // Scales a design length to pixels; for example, 158 with scaleMulY 0.5 in scaleY gives 79.
      return GlobalState.getGlobalInstance().scaleMulX * value;
   }

   @Override
   public int getType() {
      return 0;
   }

   public float scaleY(float value) {
      return GlobalState.getGlobalInstance().scaleMulY * value;
   }

   @Override
   public float getOffset() {
      return 0.0F;
   }

   @Override
   public ArrayList getButtons() {
      return this.touchAreas;
   }

   @Override
   public ArrayList getPanels() {
      return this.touchSprites;
   }

   @Override
   public float[] getBounds() {
      return null;
   }

   @Override
   public void reset() {
   }

   @Override
   public boolean isFinished() {
      return false;
   }
}
