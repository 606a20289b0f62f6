/*
 * Draws the water_buy_1 image and answers touch and overlap tests through the rectangle in
 * segments and any circles in bubbles. Callers pick a mode with setMode and then call update each
 * frame. Mode 921010 fades the image in while sliding it from raisedY to restY. Mode 921030 fades
 * it out while sliding from restY toward raisedY, then hides it. Both animations share alpha,
 * progress and travel, and both end by setting state to 0, which update ignores; setY keeps every
 * boundary at the current y.
 */
package toast.sweetgarden.game.combo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

public class WaterBuy1 implements GameActor
{
   private int layer;
   private ArrayList segments = new ArrayList();
   private ArrayList bubbles = new ArrayList();
   /**
    * travel is the signed length of the slide in progress; 0 means none is set up, which makes the
    * next update run its setup block.
    */
   private float restY = 0, raisedY = 0, travel = 0;
   private boolean ready = false, touched = false;
   private boolean appearing = false, retreating = false, visible = true;
   private DecelerateInterpolator interpolator = new DecelerateInterpolator();
   private Paint paint = new Paint();
   private int alpha = 0;
   private int state = 921040;
   
   /**
    * Runs from 0 to 1 over each slide, rising by GlobalState gravity on each update call rather
    * than by deltaTime.
    */
   private float progress = 0;
   
   private int imageRes;
   private float imageWidth, imageHeight;
   private float left, baseY, y;

   
   public WaterBuy1(float left, float y)
   {
      imageRes = R.drawable.water_buy_1;
      
      paint.setAlpha(alpha);
      imageWidth = BitmapManager.getInstance().getBitmapWidth(imageRes);
      imageHeight = BitmapManager.getInstance().getBitmapHeight(imageRes);
      
      this.left = scaleX(left);
      this.baseY = scaleY(y);
      this.y = baseY;
      
      restY = this.y;
      // Rank 1 gives raisedY = scaleY(59) and any other rank scaleY(133); with scaleMulY 2 that is
      // 118 or 266.
      if (GlobalState.getGlobalInstance().getPlayerRank() == 1){
         raisedY = scaleY(59);
      } else {
         raisedY = scaleY(133);
      }
         

      // The hit rectangle reaches 100 unscaled pixels past the image's right edge and scaleY(16)
      // below its bottom.
      addSegment(this.left, this.y, this.left + imageWidth + 100, this.y + imageHeight + scaleY(16), 0, -scaleY(8));

      setLayer(5);
      ready = true;
   }
   
   @Override
   public void onEnter()
   {
      setY(-100, true);
   }
   
   public void addSegment(float left, float top, float right, float bottom, float cornerX, float cornerY)
   {
      RectBoundary r = new RectBoundary(left, top, right, bottom, cornerX, cornerY);
      segments.add(r);
   }
   
   public void setY(float y, boolean scaled)
   {
      // With scaled true, y is multiplied by scaleMulY, so onEnter's -100 becomes -150 at scale
      // 1.5; rectangles then move to y and circles to y + imageHeight / 2.
      if (scaled)
         this.y = GlobalState.getGlobalInstance().scaleMulY * (y);
      else
         this.y = y;
      
      for (int i = 0; i < segments.size(); i++)
         ((RectBoundary)segments.get(i)).moveY(this.y);
      
      for (int i = 0; i < bubbles.size(); i++){
         ((CircleBoundary)bubbles.get(i)).moveY(this.y + imageHeight / 2);
      }
   }
   
   @Override
   public void setMode(int mode)
   {
      state = mode;
   }
   
   @Override
   public void draw(Canvas canvas, float delta)
   {
      if (visible){
         Bitmap image = BitmapManager.getInstance().getBitmap(imageRes, true);
         canvas.drawBitmap(image, left, y, paint);
      }
   }
   
   @Override
   public boolean onKey(float delta)
   {
      return false;
   }
   
   @Override
   public boolean onTouch(float x, float y, int touchType)
   {
      // Touches are ignored during fade-out and touchType is unused; touched is cleared before
      // returning, so a hit never carries into the next call.
      if (state != 921030){
         for (int i = 0; i < segments.size(); i++){
            if (((RectBoundary)segments.get(i)).containsPoint(x, y))
               touched = true;
         }
         
         for (int i = 0; i < bubbles.size(); i++){
            if (((CircleBoundary)bubbles.get(i)).containsPoint(x, y))
               touched = true;
         }
         
         if (touched){
            touched = false;
            return true;
         }
      }
      
      return false;
   }

   @Override
   public boolean overlaps(RectBoundary rectBounds, CircleBoundary circleBounds)
   {
      for (int i = 0; i < segments.size(); i++){
         if (((RectBoundary)segments.get(i)).intersects(rectBounds))
            return true;
      }
   
      for (int i = 0; i < bubbles.size(); i++){
         if (((CircleBoundary)bubbles.get(i)).intersects(circleBounds))
            return true;
      }
      return false;
   }
   
   @Override
   public int getId()
   {
      return 10019030;
   }
   
   @Override
   public void update(float deltaTime)
   {
      switch (state){
      default:
         
         break;
         
      case 921010:
         // fade in while sliding from raisedY to restY
         if ((travel == 0) | retreating){
            alpha = 0;
            appearing = true;
            retreating = false;
            visible = true;
            
            progress = 0;            
            travel = restY - raisedY;
            // Only this setY and the final one move the boundaries; the per-frame y change below
            // skips setY, so hit tests stay at raisedY during the slide.
            setY(raisedY, false);
         }
         
         alpha += 10;
         paint.setAlpha(alpha);
         // DecelerateInterpolator gives 1 - (1 - p)^2, so at progress 0.5 y sits three quarters of
         // travel from raisedY.
         y = raisedY + (travel * interpolator.getInterpolation(progress));
         
         // With gravity 0.05, progress reaches 1 on about the 21st call, which snaps y to restY at
         // alpha 255.
         if (progress >= 1.0f){
            alpha = 255;
            paint.setAlpha(alpha);
            
            appearing = false;
            visible = true;
            
            travel = 0;            
            progress = 0;
            state = 0;
            
            setY(restY, false);
         } else
            progress += GlobalState.getGlobalInstance().gravity;
         break;
         
      case 921030:
         // fade out while sliding from restY to raisedY, then hide
         if ((travel == 0) | appearing){
            alpha = 255;
            appearing = false;
            retreating = true;
            visible = true;
            
            progress = 0;            
            travel = raisedY - restY;
            // Boundaries sit at unscaled y 1000 for the whole fade-out and stay there after it,
            // while only the drawn y slides.
            setY(1000, false);
         }
         
         alpha -= 10;
         paint.setAlpha(alpha);
         y = restY + (travel * interpolator.getInterpolation(progress));
         
         if (progress >= 1.0f){
            alpha = 0;
            paint.setAlpha(alpha);
            
            retreating = false;
            visible = false;
            
            travel = 0;            
            progress = 0;
            state = 0;
            
            setY(1000, false);
         } else
            progress += GlobalState.getGlobalInstance().gravity;
         break;
      } 
   }
  
   public void setLayer(int layer) { this.layer = layer; }
   public float scaleX(float length) { return GlobalState.getGlobalInstance().scaleMulX * length; }
   public float scaleY(float length) { return GlobalState.getGlobalInstance().scaleMulY * length; }
   @Override public int getType() { return 0; }
   /**
    * Both getters return the internal lists themselves, so entries a caller adds or removes change
    * onTouch, overlaps and setY.
    */
   @Override public ArrayList getButtons() { return segments; }
   @Override public ArrayList getPanels() { return bubbles; }
   @Override public float[] getBounds() { return null;  }
   @Override public void reset() { }
   @Override public float getOffset() { return 0; }
   @Override public boolean isFinished() { return false; }
}
