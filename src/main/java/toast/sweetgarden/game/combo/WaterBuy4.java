/*
 * Displays the water_buy_4 image and handles touch and overlap checks with the rectangle in
 * segments and any circles in bubbles. Callers set a mode through setMode and call update once per
 * frame. Mode 921010 fades the image in while moving it from raisedY to restY. Mode 921030 fades
 * it out while moving it from restY toward raisedY, then hides it. Both modes share alpha,
 * progress and travel, and both return state to 0, which update does nothing with; setY realigns
 * every boundary to y.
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

public class WaterBuy4 implements GameActor
{
   private int layer;
   private ArrayList segments = new ArrayList();
   private ArrayList bubbles = new ArrayList();
   /**
    * restY is where fade-in ends and raisedY the far end of both slides; travel is the signed
    * slide length, with 0 meaning no slide is set up.
    */
   private float restY = 0, raisedY = 0, travel = 0;
   private boolean ready = false, touched = false;
   private boolean appearing = false, retreating = false, visible = true;
   private DecelerateInterpolator interpolator = new DecelerateInterpolator();
   private Paint paint = new Paint();
   private int alpha = 0;
   private int state = 921040;
   
   /**
    * Eased-slide input that climbs by GlobalState gravity each update call and returns to 0 at
    * each start and finish.
    */
   private float progress = 0;
   
   private int imageRes;
   private float imageWidth, imageHeight;
   private float left, baseY, y;

   
   public WaterBuy4(float left, float y)
   {
      imageRes = R.drawable.water_buy_4;
      
      paint.setAlpha(alpha);
      imageWidth = BitmapManager.getInstance().getBitmapWidth(imageRes);
      imageHeight = BitmapManager.getInstance().getBitmapHeight(imageRes);
      
      this.left = scaleX(left);
      this.baseY = scaleY(y);
      this.y = baseY;
      
      restY = this.y;
      // Rank 1 makes raisedY scaleY(59) and other ranks scaleY(133); with scaleMulY 1.5 that is
      // 88.5 or 199.5.
      if (GlobalState.getGlobalInstance().getPlayerRank() == 1){
         raisedY = scaleY(59);
      } else {
         raisedY = scaleY(133);
      }
         

      // Hit area: 100 unscaled pixels wider than the image on the right and scaleY(16) taller
      // below it.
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
      // Scaled input is multiplied by scaleMulY, so onEnter's -100 lands at -200 at scale 2;
      // rectangles follow y, circles y + imageHeight / 2.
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
      // Touches count only outside fade-out, and touchType is never read; touched is cleared
      // before returning so each call starts from false.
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
      return 10019060;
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
            // Boundaries move only here and at completion, since the per-frame y update bypasses
            // setY; hit tests stay at raisedY during the slide.
            setY(raisedY, false);
         }
         
         alpha += 10;
         paint.setAlpha(alpha);
         // DecelerateInterpolator computes 1 - (1 - p)^2; at progress 0.2 y has moved 0.36 of
         // travel from raisedY.
         y = raisedY + (travel * interpolator.getInterpolation(progress));
         
         // If gravity were 0.1, about 10 increments bring progress to 1, where y snaps to restY
         // and alpha to 255.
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
            // For the whole fade-out and afterwards, boundaries rest at unscaled y 1000 while only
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
    * Both return the live lists, so caller changes reach onTouch, overlaps and setY.
    */
   @Override public ArrayList getButtons() { return segments; }
   @Override public ArrayList getPanels() { return bubbles; }
   @Override public float[] getBounds() { return null;  }
   @Override public void reset() { }
   @Override public float getOffset() { return 0; }
   @Override public boolean isFinished() { return false; }
}
