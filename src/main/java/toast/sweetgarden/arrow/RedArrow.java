/*
 * Draws a red guide arrow that bobs in place and moves it to steer the player through several
 * tutorial flows. setMode either shows the arrow in one of four orientations or turns on a guide
 * mode, resetting that mode's one-shot flags. Each frame, update runs only the first active mode
 * handler. That handler reads the stage and slot values from GlobalState, moves the arrow, limits
 * which button is usable and posts numbered messages to the game view handler. A handler ends its
 * mode by clearing its flag and parking the arrow far away, while hidden stays false. The hit
 * boxes follow every setPosition call, so touches are tested where the arrow was last placed.
 */
package toast.sweetgarden.arrow;

import android.graphics.Canvas;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class RedArrow implements GameActor {
    
    /**
     * Holds RectBoundary objects; every loop over it casts to that type, and getButtons hands the
     * same list out.
     */
    private ArrayList hitBoxes = new ArrayList();
    /**
     * Iterated as CircleBoundary objects; getPanels returns this same list.
     */
    private ArrayList sprites  = new ArrayList();
    
    /**
     * Equals baseY - topY, the scaled 10-unit height of the bounce.
     */
    private float travelRange = 0.0F;
    
    private float x  = 0.0F;
    private float y  = 0.0F;
    private float topY = 0.0F;
    private float baseY = 0.0F;
    private float width  = 0.0f;
    private float height = 0.0f;
    private int delay  = 0;
    private boolean ready = false;
    
    private boolean touched = false;
    
    private int stateCode = 0;
    
    private float progress = 0.0F;
    
    public boolean hidden = true;
    
    private BounceInterpolator bounce = new BounceInterpolator();
    
    private int topArrowRes    = R.drawable.arrow_red_top;
    private int bottomArrowRes = R.drawable.arrow_red_bottom;
    
    public int arrowDirection = 3;
    
    public boolean cleaningMode = false;
    public boolean healthMode   = false;
    public boolean happyMode    = false;
    public boolean careMode     = false;
    public boolean sprayMode    = false;
    public boolean feedMode     = false;
    
    private boolean healthDone  = true;
    private boolean happyDone   = true;
    private boolean happyFired  = true;
    private boolean sprayDone   = true;
    private boolean careDone    = true;
    
    private boolean cleaningPending = false;
    private boolean weedPending     = false;
    private boolean sprayPending    = false;
    private boolean waterPending    = false;
    
    private boolean guidingDone  = false;
    private boolean cleaningDone = false;
    private boolean weedDone     = false;
    private boolean sprayDoneFlag    = false;
    private boolean waterDone    = false;
    
    private int tickCount = 0;
    
    /**
     * The incoming point is in unscaled units and is scaled here. The bounce runs from 10 scaled
     * units above this point down to it. The hit box is padded 10 scaled units wider and 20 taller
     * than the bitmap.
     */
    public RedArrow(float x, float y) {
      width = BitmapManager.getInstance().getBitmapWidth(topArrowRes);
      height = BitmapManager.getInstance().getBitmapHeight(topArrowRes);
      
      this.x = scaleX(x);
      this.y = scaleY(y);
      
      this.topY = this.y-scaleY(10.0F);
      this.baseY = this.y;
      
      this.travelRange = (this.y-this.topY);
      

      addHitBox(this.x, this.y, this.x+width+scaleX(10.0F), this.y+height+scaleY(20.0F), scaleX(0.0F), scaleY(0.0F));
      
      setDelay(5);
      ready = true;
    }
    
    @Override
    public void onEnter() {
    }
    
    public void addHitBox(float x1, float y1, float x2, float y2, float mx, float my) {
      RectBoundary hitBox = new RectBoundary(x1,y1,x2,y2,mx,my);
      hitBoxes.add(hitBox);
    }
    
    public void setPosition(float x, float y, boolean s) {
      setX(x, s);
      setY(y, s);
    }
    
    /**
     * Each hit box gets the new x through moveX, and each circle is centred half a bitmap width to
     * the right of it.
     */
    public void setX(float x, boolean useScale) {
      if (useScale) {
        this.x = (GlobalState.getGlobalInstance().scaleMulX*x);
      } else {
        this.x = x;
      }
      for (int j = 0; j < hitBoxes.size(); j++) {
        RectBoundary hitBox1 = (RectBoundary)hitBoxes.get(j);
        hitBox1.moveX(this.x);
      }
      for (int j = 0; j < sprites.size(); j++) {
        CircleBoundary sprite = (CircleBoundary)sprites.get(j);
        sprite.moveX(this.x + width / 2.0F);
      }
    }
    
    @Override
    public void setMode(int p) {
        // Codes 0 to 3 only pick the drawing orientation. Codes 10 to 60 switch on a guide mode
        // and reset its flags. 921010 shows the arrow and 921030 hides it. Any other code changes
        // nothing.
        switch(p) {
          case 0:
            arrowDirection = 0;
            hidden = false;
            break;
          case 1:
            arrowDirection = 1;
            hidden = false;
            break;
          case 2:
            arrowDirection = 2;
            hidden = false;
            break;
          case 3:
            arrowDirection = 3;
            hidden = false;
            break;
          // Every task starts pending. Tasks whose slot reading already meets the finish test used
          // by updateCleaningMode are marked done at once, so their manual and completion messages
          // are never posted.
          case 10:
            cleaningMode = true;
            cleaningPending = true;
            weedPending = true;
            sprayPending = true;
            waterPending = true;
            
            guidingDone = false;
            cleaningDone = false;
            weedDone = false;
            sprayDoneFlag = false;
            waterDone = false;
            
            if (GlobalState.getGlobalInstance().readSlotEight() == 10000) {
              cleaningPending = false;
              cleaningDone = true;
            }
            if (GlobalState.getGlobalInstance().readSlotTen() == 0) {
              weedPending = false;
              weedDone = true;
            }
            if (GlobalState.getGlobalInstance().readSlotNine() == 0) {
              sprayPending = false;
              sprayDoneFlag = true;
            }
            if (GlobalState.getGlobalInstance().readSlotFour() == 10000) {
              waterPending = false;
              waterDone = true;
            }
            hidden = false;
            break;
          // Clearing tickCount restarts the 61-frame shop countdown; modes 30 and 50 do the same.
          case 20:
            tickCount = 0;
            healthMode = true;
            healthDone = false;
            hidden = false;
            break;
          case 30:
            tickCount = 0;
            happyMode = true;
            happyDone = false;
            happyFired = false;
            hidden = false;
            break;
          case 40:
            careMode = true;
            careDone = false;
            hidden = false;
            break;
          case 50:
            tickCount = 0;
            sprayMode = true;
            sprayDone = false;
            hidden = false;
            break;
          case 60:
            feedMode = true;
            hidden = false;
            break;
          case 921010:
            hidden = false;
            stateCode = 921010;
            break;
          case 921030:
            hidden = true;
            stateCode = 921030;
            break;
        }
    }
    
    /* 
     *  Draws the red arrow, with a gentle up-and-down bounce animation.
     */
    @Override
    public void draw(Canvas canvas, float offset) {
        // While hidden, the progress is frozen, so the bounce resumes where it stopped once the
        // arrow is shown again.
        if (hidden) {
            return;
        }
        // The y value is recomputed from the interpolated progress, so any y set by setY is
        // overwritten on the next frame; only baseY and topY carry the position. Once progress
        // reached 1 on the previous frame, the arrow snaps to baseY and restarts.
        y = (topY + travelRange * bounce.getInterpolation(progress));
        if (progress >= 1.0F) {
            progress = 0.0F;
            y = baseY;
        }
        // Progress grows by the global gravity each frame and is clamped at 1. With a gravity of
        // 0.05, one bounce takes 20 frames to reach 1, plus one frame to reset.
        progress += GlobalState.getGlobalInstance().gravity;
        if (progress >= 1.0F) {
            progress = 1.0F;
        }
        // Case 0 rotates 270 degrees and case 2 rotates 90 degrees about the bitmap centre, both
        // using the top image. Case 1 draws the top image as-is, and case 3 draws the bottom
        // image.
        switch(arrowDirection) {
          case 0:
            canvas.save();
            canvas.translate(x + width / 2.0f, y + height / 2.0f);
            canvas.rotate(270.0F);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(topArrowRes, true), -width / 2.0f, -height / 2.0f, null);
            canvas.restore();
            break;
          case 1:
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(topArrowRes, true), x, y, null);
            break;
          case 2:
            canvas.save();
            canvas.rotate(90.0F, x + width / 2.0f, y + height / 2.0f);
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(topArrowRes, true), x, y, null);
            canvas.restore();
            break;
          case 3:
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(bottomArrowRes, true), x, y, null);
        }
    }
    
    @Override
    public boolean onKey(float keyCode) {
        return false;
    }
    
    @Override
    public boolean onTouch(float x, float y, int p) {
      // Every boundary is checked with no early exit. The flag is cleared before returning true,
      // so each call reports only its own point.
      for (int j = 0; j < hitBoxes.size(); j++) {
        RectBoundary hitBox1 = (RectBoundary)hitBoxes.get(j);
        if (hitBox1.containsPoint(x, y)) {
          touched = true;
        }
      }
      for (int j = 0; j < sprites.size(); j++) {
        CircleBoundary sprite = (CircleBoundary)sprites.get(j);
        if (sprite.containsPoint(x, y)) {
          touched = true;
        }
      }
      if (touched) {
          LogUtil.info("TSO_Arrow_Red", this, "TOUCHED !!");
        touched = false;
        return true;
      }
      return false;
    }
    
    @Override
    public boolean overlaps(RectBoundary hitBox1, CircleBoundary sprite1) {
      // Returns true as soon as any own rectangle meets hitBox1 or any own circle meets sprite1.
      for (int j = 0; j < hitBoxes.size(); j++) {
        RectBoundary hitBox2 = (RectBoundary)hitBoxes.get(j);
        if (hitBox2.intersects(hitBox1)) {
          return true;
        }
      }
      for (int j = 0; j < sprites.size(); j++) {
        CircleBoundary sprite2 = (CircleBoundary)sprites.get(j);
        if (sprite2.intersects(sprite1)) {
          return true;
        }
      }
      return false;
    }
    
    @Override
    public int getId() {
        return 0;
    }
    
    @Override
    public void update(float elapsed) {
        if (hidden) {
            return;
        }
        // The chain is checked in a fixed order, so only one mode advances per frame. If, for
        // example, cleaningMode and healthMode are both set, health waits until the cleaning
        // handler clears its flag.
        if(cleaningMode) {
          updateCleaningMode();
        }else
        if (healthMode) {
          updateHealthMode();
        }else
        if (happyMode) {
          updateHappyMode();
        }else
        if(careMode) {
          updateCareMode();
        }else 
        if(sprayMode) {
          updateSprayMode();
        }else
        if(feedMode) {
          updateFeedMode();
        }
    }
    
    public void setY(float y, boolean scale) {
        if (scale) {
          this.y = (GlobalState.getGlobalInstance().scaleMulY*y);
        } else {
          this.y = y;
        }
        // The bounce range is rebuilt around the new y, so the next draw bobs from 10 scaled units
        // above it.
        baseY = this.y;
        topY = this.y-scaleY(10.0F);
        for (int j = 0; j < hitBoxes.size(); j++) {
          RectBoundary hitBox1 = (RectBoundary)hitBoxes.get(j);
          hitBox1.moveY(this.y);
        }
        for (int j = 0; j < sprites.size(); j++) {
          CircleBoundary sprite = (CircleBoundary)sprites.get(j);
          sprite.moveY(this.y + height / 2.0F);
        }
    }
    
    public void setDelay(int d) {
      delay = d;
    }
    
    public float scaleX(float x) {
      return (GlobalState.getGlobalInstance().scaleMulX*x);
    }
    
    @Override
    public int getType() {
        return 0;
    }
    
    public float scaleY(float y) {
      return (GlobalState.getGlobalInstance().scaleMulY*y);
    }
    
    @Override
    public ArrayList getButtons() {
        return hitBoxes;
    }
    
    @Override
    public ArrayList getPanels() {
        return sprites;
    }
    
    @Override
    public boolean isFinished() {
        return false;
    }
    
    @Override
    public float[] getBounds() {
        return null;
    }
    
    @Override
    public void reset() {
    }
    
    @Override
    public float getOffset() {
        return 0.0F;
    }
    
    public void updateCleaningMode() {
      // In the main stage, the four tasks are checked in a fixed order: slot eight below 10000,
      // slot ten above 0, slot nine above 0, then slot four below 10000. The arrow points at the
      // first unfinished task, and only that task's button is enabled. Their x positions step left
      // from 738 to 524.
      if (GlobalState.getGlobalInstance().stage == 9990010) {
          if (GlobalState.getGlobalInstance().readSlotEight() < 10000) {
              GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(2008905);
              setPosition(738.0F, 360.0F, true);
          } else if (GlobalState.getGlobalInstance().readSlotTen() > 0) {
              GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(2008904);
              setPosition(667.0F, 360.0F, true);
          } else if (GlobalState.getGlobalInstance().readSlotNine() > 0) {
              GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(2008903);
              setPosition(596.0F, 360.0F, true);
          } else if (GlobalState.getGlobalInstance().readSlotFour() < 10000) {
              GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(2008902);
              setPosition(524.0F, 360.0F, true);
          } else {
              // All four tasks are done. guidingDone makes the ending steps run once, and clearing
              // cleaningMode stops this handler on later frames.
              setPosition(10000.0F, 10000.0F, true);
              if (!guidingDone) {
                  GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
                  guidingDone = true;
                  cleaningMode = false;
                  GlobalState.getGlobalInstance().getGameActivity().gameView.setCleaningGuide(false);
                  GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939342);
              }
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990050) {
        setPosition(10000.0F, 10000.0F, true);
        if (cleaningPending) {
          cleaningPending = false;
          GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_cleaning);
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939344);
        }else if (GlobalState.getGlobalInstance().readSlotEight() == 10000 && !cleaningDone) {
          cleaningDone = true;
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939430);
        }
      } else if (GlobalState.getGlobalInstance().stage == 9990040) {
        setPosition(10000.0F, 10000.0F, true);
        if (weedPending) {
          weedPending = false;
          GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_weed);
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939346);
        }else if (GlobalState.getGlobalInstance().readSlotTen() == 0 && !weedDone) {
          weedDone = true;
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939440);
        }
      } else if (GlobalState.getGlobalInstance().stage == 9990030) {
        setPosition(10000.0F, 10000.0F, true);
        if (sprayPending) {
          sprayPending = false;
          GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_spray);
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939348);
        }else if (GlobalState.getGlobalInstance().readSlotNine() == 0 && !sprayDoneFlag) {
          sprayDoneFlag = true;
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939450);
        }
      } else if (GlobalState.getGlobalInstance().stage == 9990020) {
        setPosition(10000.0F, 10000.0F, true);
        if (waterPending) {
          waterPending = false;
          GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_water);
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939349);
        }else if (GlobalState.getGlobalInstance().readSlotFour() == 10000 && !waterDone) {
          waterDone = true;
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939460);
        }
      }
    }
    
    public void updateHealthMode() {
      // healthDone limits message 5939350 to once per setMode(20). The arrow and the single
      // enabled button are still reapplied every frame.
      if (GlobalState.getGlobalInstance().stage == 9990010 && GlobalState.getGlobalInstance().readSlotTwelve() <= 0) {
          setPosition(170.0F, 360.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(1789070);
          if (!healthDone) {
              healthDone = true;
              GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939350);
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990100) {
          if (GlobalState.getGlobalInstance().readSlotTwelve() <= 0) {
              // The target depends on getRatioInt and readCounterBoolean: the listed counter
              // values put the arrow at (717, 300), and any other value puts it at (258, 180).
              if (GlobalState.getGlobalInstance().getRatioInt() == 3303030) {
                  switch (GlobalState.getGlobalInstance().readCounterBoolean(false))
                {
                case 3330050: 
                case 3330060: 
                case 3330070: 
                case 3330080: 
                case 3330090: 
                case 3330100: 
                case 3330110: 
                case 3330120: 
                  setPosition(717.0F, 300.0F, true);
                  break;
                default: 
                  setPosition(258.0F, 180.0F, true);
                  break;
                }
              } else{
                setPosition(42.0F, 225.0F, true);
              }
          } else if (GlobalState.getGlobalInstance().readSlotTwelve() > 0) {
              arrowDirection = 1;
              setPosition(107.0F, 41.0F, true);
              GlobalState.getGlobalInstance().setGuideFlag(true);
              tickCount += 1;
              if (tickCount > 60) {
                  tickCount = 0;
                  GlobalState.getGlobalInstance().getGameActivity().gameView.onShopButton();
                  GlobalState.getGlobalInstance().setGuideFlag(false);
              }
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990010) {
        arrowDirection = 3;
        healthMode = false;
        setPosition(-50000.0F, -50000.0F, true);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setHealthGuide(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_health);
        GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939355);
      }
    }
    
    public void updateHappyMode() {
      if (GlobalState.getGlobalInstance().stage == 9990010 && GlobalState.getGlobalInstance().readSlotThirteen() <= 0) {
          setPosition(170.0F, 360.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(1789070);
          if (!happyDone) {
              happyDone = true;
              GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939360);
              // Guiding also stops here when readScore is under 10 or readCoins is under 500.
              if ((GlobalState.getGlobalInstance().readScore(false) < 10)||(GlobalState.getGlobalInstance().readCoins(false) < 500)) {
                  GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
              }
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990100) {
          // If slot five is already at least 10000 while slot thirteen is not positive, neither
          // inner branch runs, and the arrow stays where it was.
          if (GlobalState.getGlobalInstance().readSlotFive() < 10000 && GlobalState.getGlobalInstance().readSlotThirteen() <= 0) {
              if (GlobalState.getGlobalInstance().getRatioInt() == 3303060) {
                  switch (GlobalState.getGlobalInstance().readCounterBoolean(false))
                {
                case 3340010: 
                case 3340020: 
                case 3340030: 
                case 3340040: 
                case 3340050: 
                case 3340060: 
                case 3340070: 
                case 3340080: 
                  setPosition(717.0F, 300.0F, true);
                  break;
                default: 
                  setPosition(163.0F, 166.0F, true);
                  break;
                }
              } else {
                  setPosition(42.0F, 270.0F, true);
              }
          } else if (GlobalState.getGlobalInstance().readSlotThirteen() > 0) {
              arrowDirection = 1;
              setPosition(147.0F, 41.0F, true);
              GlobalState.getGlobalInstance().setGuideFlag(true);
              tickCount += 1;
              if (tickCount > 60) {
                  tickCount = 0;
                  GlobalState.getGlobalInstance().getGameActivity().gameView.onShopButton();
                  GlobalState.getGlobalInstance().setGuideFlag(false);
              }
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990010 && !happyFired) {
        happyFired = true;
        setPosition(-50000.0F, -50000.0F, true);
        GlobalState.getGlobalInstance().getGameActivity().gameView.manualView.setMode(R.drawable.manual_happy);
        GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939370);
        if (!happyDone) {
          happyMode = false;
          GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
        }
      } else if (happyFired && GlobalState.getGlobalInstance().readSlotFive() >= 10000) {
        arrowDirection = 3;
        happyMode = false;
        setPosition(-50000.0F, -50000.0F, true);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setHappyGuide(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939380);
      }
    }
    
    public void updateCareMode() {
      // Plant value 0 must equal exactly 10000 to keep the arrow on button 1789070. careDone
      // limits message 5939410 to once.
      if (GlobalState.getGlobalInstance().stage == 9990010 && GlobalState.getGlobalInstance().getPlantValue(0) == 10000) {
          setPosition(170.0F, 360.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(1789070);
          if (!careDone) {
              careDone = true;
              GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939410);
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990100) {
          // The arrow goes to (42, 55) unless getRatioInt returns 3303050. In that case, it points
          // at (413, 186) when plant value 0 is 10000 and at (438, 310) otherwise.
          if (GlobalState.getGlobalInstance().getRatioInt() != 3303050) {
              setPosition(42.0F, 55.0F, true);
          } else if (GlobalState.getGlobalInstance().getPlantValue(0) == 10000) {
              setPosition(413.0F, 186.0F, true);
          } else {
              setPosition(438.0F, 310.0F, true);
          }
      } else {
          careMode = false;
          setPosition(-50000.0F, -50000.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
          GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939420);
      }
    }
    
    public void updateSprayMode() {
      // Mirrors the health flow, using slot eleven instead of slot twelve. sprayDone limits
      // message 5939390 to once.
      if (GlobalState.getGlobalInstance().stage == 9990010 && GlobalState.getGlobalInstance().readSlotEleven() <= 0) {
          setPosition(170.0F, 360.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(1789070);
          if (!sprayDone) {
              sprayDone = true;
              GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939390);
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990100) {
          if (GlobalState.getGlobalInstance().readSlotEleven() <= 0) {
              if (GlobalState.getGlobalInstance().getRatioInt() == 3303030) {
                  switch (GlobalState.getGlobalInstance().readCounterBoolean(false))
                {
                case 3330010: 
                case 3330020: 
                case 3330030: 
                case 3330040: 
                case 3330090: 
                case 3330100: 
                case 3330110: 
                case 3330120: 
                  setPosition(717.0F, 300.0F, true);
                  break;
                default: 
                  setPosition(163.0F, 76.0F, true);
                  break;
                }
              } else {
                  setPosition(42.0F, 225.0F, true);
              }
          } else if (GlobalState.getGlobalInstance().readSlotEleven() > 0) {
              arrowDirection = 1;
              setPosition(64.0F, 41.0F, true);
              GlobalState.getGlobalInstance().setGuideFlag(true);
              tickCount += 1;
              if (tickCount > 60) {
                  tickCount = 0;
                  GlobalState.getGlobalInstance().getGameActivity().gameView.onShopButton();
                  GlobalState.getGlobalInstance().setGuideFlag(false);
              }
          }
      } else if (GlobalState.getGlobalInstance().stage == 9990010) {
        arrowDirection = 3;
        sprayMode = false;
        setPosition(-50000.0F, -50000.0F, true);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setSprayGuide(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.handler.sendEmptyMessage(5939400);
      }
    }
    
    public void updateFeedMode() {
      // The arrow stays on button 2008901 only while getHopeValue(false) is exactly 10000 in the
      // main stage. Any other state ends feed mode on the first frame without posting a message,
      // and there is no one-shot flag for this mode.
      if (GlobalState.getGlobalInstance().stage == 9990010 && GlobalState.getGlobalInstance().getHopeValue(false) == 10000) {
          arrowDirection = 1;
          setPosition(733.0F, 150.0F, true);
          GlobalState.getGlobalInstance().getGameActivity().gameView.setOnlyThisButtonAvailable(2008901);
      } else {
        arrowDirection = 3;
        feedMode = false;
        setPosition(-50000.0F, -50000.0F, true);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setGuiding(false);
        GlobalState.getGlobalInstance().getGameActivity().gameView.setFeedGuide(false);
      } 
    }
  }
