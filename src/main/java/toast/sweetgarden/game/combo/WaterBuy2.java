/*
 * Shows the water_buy_2 image and reports touches and overlaps through one rectangle in segments
 * and any circles in bubbles. After setMode chooses a mode, each update call advances it. Mode
 * 921010 fades in while sliding from raisedY to restY. Mode 921030 fades out while sliding from
 * restY toward raisedY and then hides the image. Both paths share alpha, progress and travel, and
 * finish by setting state to 0, which update skips; setY moves every boundary with y.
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

public class WaterBuy2 implements GameActor
{
   private int layer;
   private ArrayList segments = new ArrayList();
   private ArrayList bubbles = new ArrayList();
   /**
    * restY is the scaled constructor y where a fade-in ends; travel holds the signed slide
    * distance, and 0 marks that no slide is set up yet.
    */
   private float restY = 0, raisedY = 0, travel = 0;
   private boolean ready = false, touched = false;
   private boolean appearing = false, retreating = false, visible = true;
   private DecelerateInterpolator interpolator = new DecelerateInterpolator();
   private Paint paint = new Paint();
   private int alpha = 0;
   private int state = 921040;
   
   /**
    * Interpolation input, advanced by GlobalState gravity per update call and reset to 0 when a
    * slide starts or ends.
    */
   private float progress = 0;
   
   private int imageRes;
   private float imageWidth, imageHeight;
   private float left, baseY, y;

   
   public WaterBuy2(float left, float y)
   {
      imageRes = R.drawable.water_buy_2;
      
      paint.setAlpha(alpha);
      imageWidth = BitmapManager.getInstance().getBitmapWidth(imageRes);
      imageHeight = BitmapManager.getInstance().getBitmapHeight(imageRes);
      
      this.left = scaleX(left);
      this.baseY = scaleY(y);
      this.y = baseY;
      
      restY = this.y;
      // Player rank 1 puts raisedY at scaleY(59), other ranks at scaleY(133); at scaleMulY 1.5
      // these are 88.5 and 199.5.
      if (GlobalState.getGlobalInstance().getPlayerRank() == 1){
         raisedY = scaleY(59);
      } else {
         raisedY = scaleY(133);
      }
         

      // The rectangle extends 100 unscaled pixels to the right of the image and scaleY(16) below
      // it, so touches just outside the drawn image still count.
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
      // A scaled call multiplies by scaleMulY, turning onEnter's -100 into -200 at scale 2;
      // rectangles then take y and circles y + imageHeight / 2.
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
      // No touch registers while state is 921030; touchType is ignored, and touched resets before
      // returning so each call starts false.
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
      return 10019040;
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
            // Boundaries move here and at the end only; the per-frame y assignment below bypasses
            // setY, so hit tests stay at raisedY while sliding.
            setY(raisedY, false);
         }
         
         alpha += 10;
         paint.setAlpha(alpha);
         // DecelerateInterpolator returns 1 - (1 - p)^2; at progress 0.2 y has covered 0.36 of
         // travel.
         y = raisedY + (travel * interpolator.getInterpolation(progress));
         
         // If gravity is 0.1, progress reaches 1 after about 10 increments and this branch snaps y
         // to restY with alpha 255.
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
            // For the whole fade-out and after it, boundaries stay at unscaled y 1000 while only
            // the drawn y moves.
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
    * The getters expose the live lists, so caller edits change what onTouch, overlaps and setY
    * work on.
    */
   @Override public ArrayList getButtons() { return segments; }
   @Override public ArrayList getPanels() { return bubbles; }
   @Override public float[] getBounds() { return null;  }
   @Override public void reset() { }
   @Override public float getOffset() { return 0; }
   @Override public boolean isFinished() { return false; }
}
