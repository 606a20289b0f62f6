/*
 * Draws a panel bitmap with a gauge bar over it and slides both sideways: mode 921010 eases them
 * in from 300 scaled units left of the start position, and mode 921030 eases them back out and
 * then hides them. update advances a DecelerateInterpolator by GlobalState.gravity on each call
 * and rewrites positionX. draw positions the bar from that positionX and sizes it from
 * GlobalState.getHopeValue(false) on every call, so the bar width follows the current value.
 * Touches on registered boundaries log a line and nudge the panel.
 */
package toast.sweetgarden.game.gauge;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import app.game.GlobalState;
import app.bitmap.BitmapManager;
import weather.util.LogUtil;

public class HopePanel implements GameActor {
   /**
    * Rectangle boundaries; getButtons exposes this very list, so boundaries added through it are
    * the ones onTouch and overlaps check.
    */
   private ArrayList touchAreas = new ArrayList();
   /**
    * Circle boundaries, exposed as the same list by getPanels.
    */
   private ArrayList touchSprites = new ArrayList();
   private int depth;
   /**
    * startX is the on-screen resting x in pixels; endX, 300 scaled units to its left, is where
    * sliding in starts and sliding out stops.
    */
   private float startX = 0.0F;
   private float endX = 0.0F;
   /**
    * Signed length of the current slide in pixels; 0 means idle, and update starts a new slide
    * when it sees that.
    */
   private float travelDistance = 0.0F;
   private int animState = 0;
   private boolean ready = false;
   private boolean touched = false;
   /**
    * These two flags say which slide is running, so a mode switch mid-slide restarts the new slide
    * from its own start point instead of from where the panel is.
    */
   private boolean movingIn = false;
   private boolean movingOut = false;
   /**
    * Input to the interpolator, growing by GlobalState.gravity per update until it is at least 1.
    */
   private float progress = 0.0F;
   private boolean visible = false;
   private DecelerateInterpolator interpolator = new DecelerateInterpolator();
   private int panelBitmapId;
   private int gaugeBitmapId;
   private RectF gaugeRect;
   private float gaugeWidth;
   private float gaugeX;
   private float positionX;
   private float positionY;

   public HopePanel(float x, float y) {
      this.panelBitmapId = R.drawable.chart_02_hope_panel;
      this.gaugeBitmapId = R.drawable.chart_02_hope_gauge;
      // x and y are scaled here, so callers pass design units, unlike for the gauge classes.
      this.positionX = this.scaleX(x);
      this.positionY = this.scaleY(y);
      this.startX = this.positionX;
      this.endX = this.positionX - this.scaleX(300.0F);
      this.gaugeX = this.scaleX(44.0F);
      // The bar's top is fixed at construction; shiftY changes positionY, which only the panel
      // bitmap uses.
      float gaugeTop = this.positionY + this.scaleY(6.0F);
      this.gaugeWidth = BitmapManager.getInstance().getBitmapWidth(this.gaugeBitmapId);
      // draw overwrites left and right each time, so only the top and bottom from here are kept.
      this.gaugeRect = new RectF(this.gaugeX, gaugeTop, this.gaugeX + this.gaugeWidth, BitmapManager.getInstance().getBitmapHeight(this.gaugeBitmapId) + gaugeTop);
      this.setDepth(5);
      this.ready = false;
   }

   @Override
   public void onEnter() {
   }

   public void setPositionX(float x, boolean scaled) {
      // scaled true treats x as design units and multiplies it by scaleMulX; false takes x as
      // pixels.
      if(scaled) {
         this.positionX = GlobalState.getGlobalInstance().scaleMulX * x;
      } else {
         this.positionX = x;
      }

   }

   @Override
   public void setMode(int mode) {
      // Only the two slide modes are accepted, and other values leave the running mode alone. Case
      // 921030 drops into an empty default, which does nothing.
      switch(mode) {
      case 921010:
         this.animState = 921010;
         return;
      case 921030:
         this.animState = 921030;
      default:
      }
   }

   @Override
   public void draw(Canvas canvas, float delta) {
      if(this.visible) {
         // The bar's left edge is offset from positionX, so the bar moves with the panel.
         this.gaugeRect.left = this.gaugeX + this.positionX;
         // gauge value is stored in units of 1/10000 of the full width
         this.gaugeRect.right = this.gaugeRect.left + this.gaugeWidth * GlobalState.getGlobalInstance().getHopeValue(false) / 10000.0F;
         // The panel is painted before the bar so the bar appears on top.
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.panelBitmapId, true), this.positionX, this.positionY, null);
         // A null source rect scales the entire bar bitmap into gaugeRect, so smaller values
         // compress it instead of cutting it; for example, a 160 px bitmap and hope value 5000
         // give an 80 px bar.
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(this.gaugeBitmapId, true), null, this.gaugeRect, null);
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
            this.touched = true;
         }
      }

      for(index = 0; index < this.touchSprites.size(); ++index) {
         if(((CircleBoundary)this.touchSprites.get(index)).containsPoint(x, y)) {
            this.touched = true;
         }
      }

      if(this.touched) {
         LogUtil.info("TSObject", this, "TOUCHED !!");
         this.shiftX(10.0F, true);
         this.shiftY(-10.0F, true);
         this.touched = false;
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
      return 1038920;
   }

   @Override
   public void update(float delta) {
      switch(this.animState) {
      // slide the panel in from the left
      case 921010:
         // A slide begins when nothing is running or when a slide out was under way. setPositionX
         // rescales the already scaled endX, but the line after this block replaces positionX in
         // the same call.
         if(this.travelDistance == 0.0F | this.movingOut) {
            this.movingIn = true;
            this.movingOut = false;
            this.visible = true;
            this.progress = 0.0F;
            this.travelDistance = this.startX - this.endX;
            this.setPositionX(this.endX, true);
         }

         // The default DecelerateInterpolator maps t to 1-(1-t)^2. Example with scaleMulX 1 and x
         // 400: endX 100, travelDistance 300, progress 0.2 gives 100 + 300*0.36 = 208.
         this.positionX = this.endX + this.travelDistance * this.interpolator.getInterpolation(this.progress);
         // Progress may step past 1; when it does, positionX is snapped exactly to startX, the
         // slide state is cleared and the panel stays visible.
         if(this.progress >= 1.0F) {
            this.movingIn = false;
            this.visible = true;
            this.travelDistance = 0.0F;
            this.progress = 0.0F;
            this.animState = 0;
            this.setPositionX(this.startX, false);
            return;
         }

         // The increment ignores delta, so a slide takes roughly 1/gravity update calls whatever
         // the frame time.
         this.progress += GlobalState.getGlobalInstance().gravity;
         return;
      // slide the panel out and hide it
      case 921030:
         // The reverse of sliding in: travelDistance is negative, so positionX runs from startX
         // down to endX.
         if(this.travelDistance == 0.0F | this.movingIn) {
            this.movingIn = false;
            this.movingOut = true;
            this.visible = true;
            this.progress = 0.0F;
            this.travelDistance = this.endX - this.startX;
            this.setPositionX(1000.0F, true);
         }

         this.positionX = this.startX + this.travelDistance * this.interpolator.getInterpolation(this.progress);
         if(this.progress >= 1.0F) {
            this.movingOut = false;
            // At the end the panel is hidden and moved to 1000 scaled units; draw paints nothing
            // while visible is false.
            this.visible = false;
            this.travelDistance = 0.0F;
            this.progress = 0.0F;
            this.animState = 0;
            this.setPositionX(1000.0F, true);
            return;
         }

         this.progress += GlobalState.getGlobalInstance().gravity;
         return;
      default:
      }
   }

   public void shiftX(float dx, boolean scaled) {
      if(scaled) {
         this.positionX += dx * GlobalState.getGlobalInstance().scaleMulX;
      } else {
         this.positionX += dx;
      }

   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

   public float scaleX(float value) {
      return GlobalState.getGlobalInstance().scaleMulX * value;
   }

   @Override
   public int getType() {
      return 2009010;
   }

   public void shiftY(float dy, boolean scaled) {
      if(scaled) {
         this.positionY += dy * GlobalState.getGlobalInstance().scaleMulY;
      } else {
         this.positionY += dy;
      }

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
