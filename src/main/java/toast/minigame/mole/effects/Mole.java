package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.ui.GameActor;

import app.audio.SoundManager;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.RandomPool;

/**
 * One mole and its hole. Each draw call advances it through a fixed order of stages: dig the hole,
 * optionally blink in the hole, rise and peek, play a hit reaction, recoil, show dust, then hide.
 * spawn() only reuses it while it is inactive.
 */
public class Mole implements GameActor
{
/** Reference to the owning game object. */
   private MoleView game;

/** Unique identifier for this mole. */
   private int moleId;
/** True when the mole is visible and animating. */
   private boolean active;
/** Index of the mole variant currently in use. */
   private int moleType;
/** Not used by this class. */
   private int lastState;
/** Set while a touch lands on one of the boundaries. */
   private boolean touchPending;
/** True once the hole-digging animation has finished. */
   private boolean popped;
/** True while the hit reaction plays. */
   private boolean hit;
/** Blocks further hits until the hit reaction starts drawing. */
   private boolean beingHit;
/** True once the mole has no hits left. */
   private boolean retreating;
/** True when a candidate position overlaps another mole. */
   private boolean overlaps;
/** Absolute position on screen. */
   private float posX;
/** Absolute position on screen. */
   private float posY;
/** True while the eyes blink inside the hole. */
   private boolean eyeAnimating;
/** True once a free position has been found. */
   private boolean placed;
/** True while the dust effect is visible after a kill. */
   private boolean dusting;
/** Animation frame counters. */
   private float introFrame;
   private float eyeFrame;
   private float bodyFrame;
   private float attackFrame;
   private float recoilFrame;
   private float dustFrame;
/** Blink and peek repetitions and their targets. */
   private int eyeBlinkCount;
   private int eyeBlinkTarget;
   private int peekCount;
   private int peekTarget;
/** Scaled drawing offsets of the body, eyes and dust. */
   private float bodyOffsetX;
   private float bodyOffsetY;
   private float eyeOffsetX;
   private float eyeOffsetY;
   private float dustOffsetX;
   private float dustOffsetY;
/** Cached size of the hole front artwork. */
   private float holeFrontWidth;
   private float holeFrontHeight;
/** Current frame lists based on mole type. */
   private int[] frames;
   private int[] attackImages;
   private int[] recoilFrames;
/** Number of hits remaining before the mole retreats. */
   private int hitsLeft = 1;
/** Collision boundaries for the mole. */
   private ArrayList hitBoxes = new ArrayList();
   private ArrayList touchAreas = new ArrayList();
/** Display resources for different hole variants. */
   private int holeImage = 0;
   private int holeFrontImage = 0;
/** Animation frames shared by the mole. */
   private int[] digHoleImages;
   private int[] eyeImages;
   private int[] normalImages;
   private int[] bigImages;
   private int[] blackImages;
   private int[] dirtyImages;
   private int[] rabbitImages;
   private int[] bigAttack1Images;
   private int[] blackAttack1Images;
   private int[] normalAttackImages;
   private int[] bigAttack2Images;
   private int[] blackAttack2Images;
   private int[] dirtyAttackImages;
   private int[] rabbitAttackImages;
   private int[] dustImages;

/** Creates a new mole instance with all frame data configured. */
   public Mole(MoleView game, int id)
   {
/** Cache owner reference so we can query counters. */
      this.game = game;
      this.moleId = id;
/** Frames of the hole being dug. */
      digHoleImages = new int[] {
         R.drawable.mole_dig_hole_0,
         R.drawable.mole_dig_hole_1,
         R.drawable.mole_dig_hole_2,
         R.drawable.mole_dig_hole_3};
/** Eye blink frames used while the mole waits in the hole. */
      eyeImages = new int[] {
         R.drawable.mole_eye_1,
         R.drawable.mole_eye_2,
         R.drawable.mole_eye_3,
         R.drawable.mole_eye_4};
/** Load mole body animations for each variant. */
      normalImages = new int[] {
         R.drawable.mole_normal_01, R.drawable.mole_normal_02, R.drawable.mole_normal_03, R.drawable.mole_normal_04, R.drawable.mole_normal_05, R.drawable.mole_normal_06, R.drawable.mole_normal_07};
      bigImages = new int[] {
         R.drawable.mole_big_01, R.drawable.mole_big_02, R.drawable.mole_big_03, R.drawable.mole_big_04, R.drawable.mole_big_05, R.drawable.mole_big_06, R.drawable.mole_big_07, R.drawable.mole_big_08};
      blackImages = new int[] {
         R.drawable.mole_black_01, R.drawable.mole_black_02, R.drawable.mole_black_03, R.drawable.mole_black_04, R.drawable.mole_black_05, R.drawable.mole_black_06, R.drawable.mole_black_07, R.drawable.mole_black_08};
      dirtyImages = new int[] {
         R.drawable.mole_dirty_01, R.drawable.mole_dirty_02, R.drawable.mole_dirty_03, R.drawable.mole_dirty_04, R.drawable.mole_dirty_05, R.drawable.mole_dirty_06, R.drawable.mole_dirty_07, R.drawable.mole_dirty_08, R.drawable.mole_dirty_09};
      rabbitImages = new int[] {
         R.drawable.mole_rabbit_01, R.drawable.mole_rabbit_02, R.drawable.mole_rabbit_03, R.drawable.mole_rabbit_04, R.drawable.mole_rabbit_05, R.drawable.mole_rabbit_06};
      bigAttack1Images = new int[] {
         R.drawable.mole_big_mole_attack_1hit_1, R.drawable.mole_big_mole_attack_1hit_2};
      blackAttack1Images = new int[] {
         R.drawable.mole_black_mole_attack_1hit_1, R.drawable.mole_black_mole_attack_1hit_2};
      normalAttackImages = new int[] {
         R.drawable.mole_normal_attack_01, R.drawable.mole_normal_attack_02, R.drawable.mole_normal_attack_03};
      bigAttack2Images = new int[] {
         R.drawable.mole_big_mole_attack_2hit_1, R.drawable.mole_big_mole_attack_2hit_2, R.drawable.mole_big_mole_attack_2hit_3};
      blackAttack2Images = new int[] {
         R.drawable.mole_black_mole_attack_2hit_1, R.drawable.mole_black_mole_attack_2hit_2, R.drawable.mole_black_mole_attack_2hit_3};
      dirtyAttackImages = new int[] {
         R.drawable.mole_dirty_attack_01, R.drawable.mole_dirty_attack_02, R.drawable.mole_dirty_attack_03};
      rabbitAttackImages = new int[] {
         R.drawable.mole_rabbit_attack_01, R.drawable.mole_rabbit_attack_02, R.drawable.mole_rabbit_attack_03};
/** Dust frames shown after the mole is knocked out. */
      dustImages = new int[] {
         R.drawable.mole_touch_dust_01,
         R.drawable.mole_touch_dust_02,
         R.drawable.mole_touch_dust_03,
         R.drawable.mole_touch_dust_04};
/** Randomize which hole artwork to use so they feel distinct. */
      chooseHoleType();
/** Measure hole artwork so positions stay aligned with imagery. */
      holeFrontWidth = BitmapManager.getInstance().getBitmapWidth(holeFrontImage);
      holeFrontHeight = BitmapManager.getInstance().getBitmapHeight(holeFrontImage);
/** Start hidden and without blinking. */
      eyeAnimating = false;
      active = false;
/** Initialise static offsets for drawing layers. */
      bodyOffsetX = scaledX(33);
      bodyOffsetY = scaledY(85);
      eyeOffsetX = scaledX(31);
      eyeOffsetY = scaledY(16);
      dustOffsetX = scaledX(32);
      dustOffsetY = scaledY(32);
/** Instantiate core hit boxes used for collisions. */
      addHitBox(0, 0, BitmapManager.getInstance().getBitmapWidth(R.drawable.mole_normal_01), BitmapManager.getInstance().getBitmapHeight(R.drawable.mole_normal_01), 0, 0);
      // The order matters. Index 0 is the body box tested by checkHit(). Index 1 is the head box
      // used to keep moles apart. spawn() resizes both before each placement.
      addHitBox(0, 0, BitmapManager.getInstance().getBitmapWidth(R.drawable.mole_normal_01), BitmapManager.getInstance().getBitmapHeight(R.drawable.mole_normal_01), 0, 0);
   }

/**
 * Chooses one of three random hole images together with its front layer.
 */
   private void chooseHoleType()
   {
      int type = 0;
      // nextInt(3) yields 0 to 2, so the default branch is never taken.
      type = RandomPool.getInstance().nextRandom().nextInt(3);
      switch (type)
      {
         case 0:
            holeImage = R.drawable.mole_hole_type_a;
            holeFrontImage = R.drawable.mole_hole_type_a_front;
            break;
         case 1:
            holeImage = R.drawable.mole_hole_type_b;
            holeFrontImage = R.drawable.mole_hole_type_b_front;
            break;
         case 2:
            holeImage = R.drawable.mole_hole_type_c;
            holeFrontImage = R.drawable.mole_hole_type_c_front;
            break;
         default:
            break;
      }
   }

/**
 * Takes time off when the mole goes back down without being knocked out.
 */
   private void waitBeforeHide()
   {
      // Runs when the mole sinks back unhit. Types 3 and 4 cost no time.
      if (moleType == 0)
         game.reduceTime(2000);
      else if (moleType == 1)
         game.reduceTime(3000);
      else if (moleType == 2)
         game.reduceTime(4000);
      else if (moleType == 3)
         ;
      else if (moleType == 4)
         ;
   }

/** Adjusts the remaining time for a hit on this kind of mole. */
   private void awardHitPoints()
   {
      // Runs on every hit, including the knockout hit. Type 4 takes 7000 away instead of adding
      // time.
      if (moleType == 0)
         game.addBonusTime(500);
      else if (moleType == 1)
         game.addBonusTime(550);
      else if (moleType == 2)
         game.addBonusTime(750);
      else if (moleType == 3)
         game.addBonusTime(500);
      else if (moleType == 4)
         game.reduceTime(7000);
   }

/** Awards the reward for knocking out this kind of mole. */
   private void awardKillBonus()
   {
      // Called before awardHitPoints() on the knockout hit, so that hit pays both rewards.
      if (moleType == 0)
         game.setCounterDelta(6, 250);
      else if (moleType == 1)
         game.setCounterDelta(6, 500);
      else if (moleType == 2)
         game.setCounterDelta(6, 700);
      else if (moleType == 3)
      {
         game.setCounterDelta(6, 475);
         DataManager.getInstance().addPlantData11(GlobalState.getGlobalInstance().getUserSlot(), 10, false);
      }
      else if (moleType == 4)
         game.setCounterDelta(6, 125);
   }

/** Moves the mole off-screen and marks it inactive so it can be recycled. */
   private void hideOffscreen()
   {
      // Unscaled -1000 moves the boxes with the mole, so a hidden mole cannot block placement or
      // collide.
      setPosX(-1000, false);
      setPosY(-1000, false);
      active = false;
   }

/** Nothing to do when the actor is added. */
   @Override
   public void onEnter()
   {
   }

/**
 * Adds a rectangular hit box to the mole's active collision list.
 */
   public void addHitBox(float offsetX, float offsetY, float width, float height, float anchorX, float anchorY)
   {
      RectBoundary newRect = new RectBoundary(offsetX, offsetY, width, height, anchorX, anchorY);
      hitBoxes.add(newRect);
   }

/**
 * Sets a horizontal position, optionally scaling it first.
 */
   public void setPosX(float posX, boolean scale)
   {
      if (scale)
         this.posX = GlobalState.getGlobalInstance().scaleMulX * posX;
      else
         this.posX = posX;
      // The boxes follow the new position. Always move the mole through this method, never by
      // assigning posX directly.
      for (int i = 0; i < hitBoxes.size(); i++)
         ((RectBoundary) hitBoxes.get(i)).moveX(this.posX);
   }

/**
 * No-op setter required by the GameActor interface.
 */
   @Override
   public void setMode(int modeId)
   {
   }

/**
 * Places the mole at a random hole location and initialises its animation counters.
 */
   public void spawn(int type, ArrayList spawns)
   {
      // A spawn request for a mole that is still active is ignored, so a running animation is
      // never restarted.
      if (!active)
      {
         active = true;
         placed = false;
         moleType = type;
/** Pick the artwork, offsets and hit count for the mole type. */
         if (moleType == 0)
         {
            bodyOffsetX = scaledX(32);
            bodyOffsetY = scaledY(88);
            chooseHoleType();
            frames = normalImages;
            attackImages = normalAttackImages;
            recoilFrames = normalAttackImages;
            hitsLeft = 1;
         }
         else if (moleType == 1)
         {
/** Align big mole artwork with designed hole positions. */
            bodyOffsetX = scaledX(18);
            bodyOffsetY = scaledY(102);
            chooseHoleType();
            frames = bigImages;
            attackImages = bigAttack1Images;
            recoilFrames = bigAttack2Images;
            hitsLeft = 2;
         }
         else if (moleType == 2)
         {
/** Offset positioning to match hole graphics. */
            bodyOffsetX = scaledX(30);
            bodyOffsetY = scaledY(90);
            chooseHoleType();
            frames = blackImages;
            attackImages = blackAttack1Images;
            recoilFrames = blackAttack2Images;
            hitsLeft = 3;
         }
         else if (moleType == 3)
         {
            bodyOffsetX = scaledX(15);
            bodyOffsetY = scaledY(103);
            chooseHoleType();
            frames = dirtyImages;
            attackImages = dirtyAttackImages;
            recoilFrames = dirtyAttackImages;
            hitsLeft = 1;
         }
         else if (moleType == 4)
         {
            bodyOffsetX = scaledX(30);
            bodyOffsetY = scaledY(90);
            chooseHoleType();
            frames = rabbitImages;
            attackImages = rabbitAttackImages;
            recoilFrames = rabbitAttackImages;
            hitsLeft = 1;
         }
         ((RectBoundary) hitBoxes.get(0)).setRectWithBase(0, 0, scaledX(77), scaledY(88), scaledX(38), -scaledY(45));
         ((RectBoundary) hitBoxes.get(1)).setRectWithBase(0, 0, scaledX(87), scaledY(95), scaledX(35), -scaledY(45));
/** Retry random positions until none overlaps another mole. */
         while (!placed)
         {
            // The boxes were resized above before this move, so the overlap test uses the new head
            // size. With a hole front 100 wide, x is drawn from 20 to 649 and then scaled. nextInt
            // throws if holeFrontWidth reaches 730.
            setPosX(scaledX(RandomPool.getInstance().nextRandom().nextInt(730 - (int) holeFrontWidth) + 20), false);
            // The y range is 180 to 404, scaled, then shifted up by the hole height.
            setPosY(scaledY(RandomPool.getInstance().nextRandom().nextInt(225) + 180) - holeFrontHeight, false);
            // The loop ends at once with no list. Otherwise it ends only when the head box clears
            // every other mole's head box.
            if (spawns == null)
               placed = true;
            else
            {
               overlaps = false;
               for (int i = 0; i < spawns.size(); i++)
               {
                  // The mole skips itself by id. Hidden moles sit at -1000 and never match.
                  if (((Mole) spawns.get(i)).getId() != moleId && collidesWithHead(((Mole) spawns.get(i)).getHeadBox()))
                  {
                     overlaps = true;
                     break;
                  }
               }
               if (!overlaps)
                  placed = true;
            }
         }
         popped = false;
         // Values 0 to 29 give a 30% chance to rise at once. Otherwise the mole blinks first and
         // ignores hits meanwhile.
         int chance = RandomPool.getInstance().nextRandom().nextInt(100);
         if (chance < 30)
            eyeAnimating = false;
         else
            eyeAnimating = true;
         hit = false;
         beingHit = false;
         retreating = false;
         dusting = false;
         introFrame = 0;
         eyeFrame = 0;
         bodyFrame = 0;
         // recoilFrame and dustFrame are not reset here. They return to 0 when their own sequences
         // finish.
         attackFrame = 0;
         // Gives 2 or 3 blinks and 1 to 4 peeks.
         eyeBlinkTarget = RandomPool.getInstance().nextRandom().nextInt(2) + 2;
         peekTarget = RandomPool.getInstance().nextRandom().nextInt(4) + 1;
         eyeBlinkCount = 0;
         peekCount = 0;
         // This later pick replaces the one made in the type branch, and it is the hole that gets
         // drawn.
         int type2 = RandomPool.getInstance().nextRandom().nextInt(3);
         switch (type2)
         {
            case 0:
               holeImage = R.drawable.mole_hole_type_a;
               holeFrontImage = R.drawable.mole_hole_type_a_front;
               break;
            case 1:
               holeImage = R.drawable.mole_hole_type_b;
               holeFrontImage = R.drawable.mole_hole_type_b_front;
               break;
            case 2:
               holeImage = R.drawable.mole_hole_type_c;
               holeFrontImage = R.drawable.mole_hole_type_c_front;
               break;
            default:
               break;
         }
         // nextInt(6) covers exactly the six clips.
         int voiceClip = RandomPool.getInstance().nextRandom().nextInt(6);
         switch (voiceClip)
         {
            case 0:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_01);
               break;
            case 1:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_02);
               break;
            case 2:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_03);
               break;
            case 3:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_04);
               break;
            case 4:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_05);
               break;
            case 5:
               SoundManager.getInstance().playSfx(R.raw.mole_come_out_06);
               break;
         }
      }
   }

/**
 * Draws the active mole and associated effects.
 */
   @Override
   public void draw(Canvas canvas, float offsetY)
   {
      if (!active)
         return;
      if (!popped)
      {
         // Frames advance by MoleView.scaleFactor per draw and are truncated to an index. With
         // 0.25, each frame shows for four draws. The index is checked against the length right
         // after each step, so it never overruns.
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(digHoleImages[(int) introFrame], true), posX, posY, null);
         introFrame += MoleView.scaleFactor;
         if (introFrame >= digHoleImages.length)
         {
            introFrame = 0;
            popped = true;
         }
      }
      else
      {
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(holeImage, true), posX, posY, null);
         if (eyeAnimating)
         {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(eyeImages[(int) eyeFrame], true), posX + eyeOffsetX, posY + eyeOffsetY, null);
            eyeFrame += MoleView.scaleFactor;
            if (eyeFrame >= eyeImages.length)
            {
               eyeBlinkCount++;
               if (eyeBlinkCount >= eyeBlinkTarget)
               {
                  eyeBlinkCount = 0;
                  eyeAnimating = false;
                  // After the last blink, values 0 to 4 give a 5% chance to hide without rising.
                  // This path skips the time penalty.
                  int vanish = RandomPool.getInstance().nextRandom().nextInt(100);
                  if (vanish < 5)
                     hideOffscreen();
               }
               eyeFrame = 0;
            }
         }
         else if (!hit)
         {
            if (peekCount < peekTarget)
            {
               // Types 0 and 4 repeat frames 2 to 3, and the others repeat 3 to 4, until
               // peekTarget is reached. Then the rest of the rise plays.
               if (moleType == 0 || moleType == 4)
               {
                  if ((int) bodyFrame > 3)
                  {
                     peekCount++;
                     bodyFrame = 2.0001f;
                  }
               }
               else if ((int) bodyFrame > 4)
               {
                  peekCount++;
                  bodyFrame = 3.0001F;
               }
            }
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(frames[(int) bodyFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            bodyFrame += MoleView.scaleFactor;
            // Reaching the last body frame without a knockout sinks the mole and costs time.
            if (bodyFrame >= frames.length)
            {
               peekCount = 0;
               bodyFrame = 0;
               hideOffscreen();
               waitBeforeHide();
            }
         }
         else if (!retreating)
         {
            // Cleared on the first reaction draw, so checkHit() accepts the next hit only after
            // the reaction has started.
            beingHit = false;
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(attackImages[(int) attackFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            attackFrame += MoleView.scaleFactor;
            if (attackFrame >= attackImages.length)
            {
               attackFrame = 0;
               // hitsLeft was already decremented in checkHit(), so this only chooses between
               // recoiling and resuming.
               if (hitsLeft <= 0)
                  retreating = true;
               else
               {
                  // Big and black moles resume rising from frame 3. Other types keep their
                  // previous body frame.
                  if (moleType == 1)
                     bodyFrame = 3.00001f;
                  if (moleType == 2)
                     bodyFrame = 3.00001f;
                  // Returns to the peek branch. peekCount is not reset, so no extra peeks are
                  // granted.
                  hit = false;
               }
            }
         }
         else if (retreating && !dusting)
         {
            if (moleType == 0)
               canvas.drawBitmap(BitmapManager.getInstance().getBitmap(recoilFrames[(int) recoilFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            else if (moleType == 1)
               canvas.drawBitmap(BitmapManager.getInstance().getBitmap(recoilFrames[(int) recoilFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            else if (moleType == 2)
               canvas.drawBitmap(BitmapManager.getInstance().getBitmap(recoilFrames[(int) recoilFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            else if (moleType == 3)
               canvas.drawBitmap(BitmapManager.getInstance().getBitmap(recoilFrames[(int) recoilFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            else if (moleType == 4)
               canvas.drawBitmap(BitmapManager.getInstance().getBitmap(recoilFrames[(int) recoilFrame], true), posX + bodyOffsetX, posY - bodyOffsetY, null);
            recoilFrame += MoleView.scaleFactor;
            if (recoilFrame >= recoilFrames.length)
            {
               // A coin flip replays the last two recoil frames. The recoil therefore repeats a
               // random number of times before the dust starts.
               int jump = RandomPool.getInstance().nextRandom().nextBoolean() ? 1 : 0;
               if (jump != 0)
                  recoilFrame = recoilFrames.length - 2;
               else
               {
                  recoilFrame = 0;
                  dusting = true;
               }
            }
         }
         // The front lip is drawn after the body so it covers the mole's lower part. Dust goes on
         // top of it.
         canvas.drawBitmap(BitmapManager.getInstance().getBitmap(holeFrontImage, true), posX, posY, null);
         if (retreating && dusting)
         {
            canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dustImages[(int) dustFrame], true), posX + dustOffsetX, posY - dustOffsetY, null);
            dustFrame += MoleView.scaleFactor;
            if (dustFrame >= dustImages.length)
            {
               dustFrame = 0;
               // The mole becomes inactive only after the dust finishes.
               hideOffscreen();
            }
         }
      }
   }

/**
 * Currently unused; returns false to indicate the mole ignores key input.
 */
   @Override
   public boolean onKey(float key)
   {
      return false;
   }

/**
 * Returns true when the point lies inside one of the mole's boundaries.
 */
   @Override
   public boolean onTouch(float x, float y, int pointerId)
   {
      // touchPending is set and cleared within this call, so no touch carries over to the next
      // call.
      boolean touch = false;
      for (int i = 0; i < hitBoxes.size(); i++)
      {
         if (((RectBoundary) hitBoxes.get(i)).containsPoint(x, y))
            touchPending = true;
      }
      for (int i = 0; i < touchAreas.size(); i++)
      {
         if (((CircleBoundary) touchAreas.get(i)).containsPoint(x, y))
            touchPending = true;
      }
      if (touchPending)
      {
         touchPending = false;
         touch = true;
      }
      return touch;
   }

/**
 * Checks if a mallet hit the mole and updates its state if so.
 */
   public boolean checkHit(ArrayList other, ArrayList weapons)
   {
      boolean boop = false;
      // Hits are refused while hidden, during the blink phase, while the previous hit is
      // unacknowledged, after the knockout hit, or when no boxes are given.
      if (!active || beingHit || eyeAnimating || hitsLeft <= 0 || other == null)
         return boop;
      for (int i = 0; i < other.size(); i++)
      {
         // Only the body box is tested. The first intersecting box counts, and the loop stops, so
         // one call scores at most one hit.
         if (((RectBoundary) hitBoxes.get(0)).intersects((RectBoundary) other.get(i)))
         {
            SoundManager.getInstance().playSfx(R.raw.mole_hit_helmet);
            if (moleType == 3)
            {
               // Reports a point half a hole front right of the hole and half its height above
               // posY.
               game.showDirtyBoom(posX + holeFrontWidth / 2, posY - holeFrontHeight / 2);
            }
/** Decrement the amount of hits left, if none, then move to the next state. */
            hitsLeft--;
            // Type 2 needs three hits, type 1 two, and the others one.
            if (hitsLeft <= 0)
            {
               if (moleType == 4)
               {
                  if (RandomPool.getInstance().nextRandom().nextBoolean())
                     SoundManager.getInstance().playSfx(R.raw.mole_rabbit_laugh_01);
                  else
                     SoundManager.getInstance().playSfx(R.raw.mole_rabbit_laugh_02);
               }
               else
                  SoundManager.getInstance().playSfx(R.raw.mole_die_wooick);
               awardKillBonus();
            }
            awardHitPoints();
/** Start the hit reaction. */
            beingHit = true;
            hit = true;
            boop = true;
            break;
         }
      }
      return boop;
   }

/**
 * Returns true if the given box overlaps this mole's head box.
 */
   public boolean collidesWithHead(RectBoundary weapons)
   {
      // The head box is index 1.
      return ((RectBoundary) this.hitBoxes.get(1)).intersects(weapons);
   }

/**
 * Returns whether this mole participates in the supplied collision areas.
 */
   @Override
   public boolean overlaps(RectBoundary bounds, CircleBoundary area)
   {
      boolean overlaps = false;
      for (int i = 0; i < hitBoxes.size(); i++)
      {
         // The first intersection returns true at once.
         if (((RectBoundary) hitBoxes.get(i)).intersects(bounds))
            return true;
      }
      for (int i = 0; i < touchAreas.size(); i++)
      {
         if (((CircleBoundary) touchAreas.get(i)).intersects(area))
            return true;
      }
      return overlaps;
   }

/** Returns the unique identifier for this mole. */
   @Override
   public int getId()
   {
      return moleId;
   }

/** No continuous behaviour is required each frame. */
   @Override
   public void update(float delta)
   {
   }

/** No bounds are reported. */
   @Override
   public float[] getBounds()
   {
      return null;
   }

/** Nothing to reset here. */
   @Override
   public void reset()
   {
   }

/** Sets a vertical position, optionally scaling it first. */
   public void setPosY(float posY, boolean scale)
   {
      if (scale)
         this.posY = GlobalState.getGlobalInstance().scaleMulY * posY;
      else
         this.posY = posY;
      for (int i = 0; i < hitBoxes.size(); i++)
         ((RectBoundary) hitBoxes.get(i)).moveY(this.posY);
   }

   /**
    * With scaleMulX 1.5, scaledX(20) is 30.
    */
   public float scaledX(float value)
   {
      return value * GlobalState.getGlobalInstance().scaleMulX;
   }

/** Always type 0. */
   @Override
   public int getType()
   {
      return 0;
   }

   public float scaledY(float value)
   {
      return value * GlobalState.getGlobalInstance().scaleMulY;
   }

   @Override
   public ArrayList getButtons()
   {
      // Returns the live box list, not a copy: body at index 0 and head at index 1.
      return this.hitBoxes;
   }

   @Override
   public ArrayList getPanels()
   {
      return this.touchAreas;
   }

   @Override
   public boolean isFinished()
   {
      return false;
   }

   @Override
   public float getOffset()
   {
      return 0;
   }

   public RectBoundary getHeadBox()
   {
      // The same box that collidesWithHead() tests. Other moles compare against it during
      // placement.
      return (RectBoundary) hitBoxes.get(1);
   }
}
