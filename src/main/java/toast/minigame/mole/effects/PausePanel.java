package toast.minigame.mole.effects;

import android.graphics.Canvas;

import java.util.ArrayList;

import toast.minigame.mole.MoleView;
import toast.minigame.mole.ui.gameover.MenuButton;
import toast.minigame.mole.ui.gameover.RestartButton;
import toast.minigame.mole.ui.gameover.ResumeButton;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Pause overlay. It is hidden until setMode() shows it, and it owns the menu, restart and resume
 * buttons.
 */
public class PausePanel implements GameActor
{
/** Whether the overlay and buttons should render. */
   private boolean visible;
/** Buttons shown on the pause panel. */
   private ArrayList buttons;
/** Rectangular collision boxes of the panel. */
   private ArrayList hitBoxes;
/** Circular touch areas of the panel. */
   private ArrayList touchAreas;
/** Background art for the pause overlay. */
   private int pauseImage;
/** Scaled panel position. */
   private float panelX;
   private float panelY;
/** Creates the pause panel and wires its button layout. */
   public PausePanel(MoleView game)
   {
      this.buttons = new ArrayList();
      this.hitBoxes = new ArrayList();
      this.touchAreas = new ArrayList();
      this.visible = false;
      this.pauseImage = R.drawable.mole_panel_pause;
      // The panel position is scaled here. The button coordinates below are passed unscaled.
      this.panelX = scaledX(291);
      this.panelY = scaledY(309);
/** Populate overlay buttons */
      buttons.add(new MenuButton(game, 308, 325));
      buttons.add(new RestartButton(game, 373, 325));
      buttons.add(new ResumeButton(game, 438, 325));
/** Register hit boxes for panel background. */
      addHitBox(0, 0, BitmapManager.getInstance().getBitmapWidth(pauseImage), BitmapManager.getInstance().getBitmapHeight(pauseImage), 0, 0);
   }

/** No activation work is needed when the game binds the panel. */
   @Override
   public void onEnter()
   {
   }

/** Adds another rectangular collision zone. */
   public void addHitBox(float x, float y, float width, float height, float offsetX, float offsetY)
   {
      RectBoundary newRect = new RectBoundary(x, y, width, height, offsetX, offsetY);
      hitBoxes.add(newRect);
   }

/**
 * Sets the mode and relays it to child buttons.
 */
   @Override
   public void setMode(int mode)
   {
      // Only these two codes change visibility, and only they are forwarded to the buttons. Other
      // codes are ignored entirely.
      if (mode == 44213010)
      {
         visible = true;
         for (int i = 0; i < buttons.size(); i++)
            ((GameActor) buttons.get(i)).setMode(mode);
      }
      else if (mode == 44213020)
      {
         visible = false;
         for (int i = 0; i < buttons.size(); i++)
            ((GameActor) buttons.get(i)).setMode(mode);
      }
   }

/**
 * Renders the pause overlay and child buttons.
 */
   @Override
   public void draw(Canvas canvas, float offsetY)
   {
      if (!visible)
         return;
/** Draw the panel background. */
      canvas.drawBitmap(BitmapManager.getInstance().getBitmap(pauseImage, true), panelX, panelY, null);
/** Draw buttons. */
      for (int i = 0; i < buttons.size(); i++)
         ((GameActor) buttons.get(i)).draw(canvas, 0);
   }

/** Key presses are ignored by the overlay. */
   @Override
   public boolean onKey(float key)
   {
      return false;
   }

/**
 * Checks overlay buttons for touches.
 */
   @Override
   public boolean onTouch(float x, float y, int pointerId)
   {
      boolean touch = false;
      for (int i = 0; i < buttons.size(); i++)
      {
         // Buttons get touches even while the panel is hidden, and the pointer id is replaced by
         // 0. The first button that claims a touch ends the loop, in order menu, restart, resume.
         if (((GameActor) buttons.get(i)).onTouch(x, y, 0))
         {
            touch = true;
            return touch;
         }
      }
      return touch;
   }

/** Returns true if the panel's own boundaries intersect the given ones. */
   @Override
   public boolean overlaps(RectBoundary playerBox, CircleBoundary playerCircle)
   {
      // The first intersecting box or circle returns true at once.
      boolean overlaps = false;
      for (int i = 0; i < hitBoxes.size(); i++)
      {
         if (((RectBoundary) hitBoxes.get(i)).intersects(playerBox))
            return true;
      }
      for (int i = 0; i < touchAreas.size(); i++)
      {
         if (((CircleBoundary) touchAreas.get(i)).intersects(playerCircle))
            return true;
      }
      return overlaps;
   }

/** Fixed identifier of the pause panel. */
   @Override
   public int getId()
   {
      // Fixed regardless of the game instance.
      return 34430030;
   }

/** No per-frame update is required because transitions are instantaneous. */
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

   public float scaledX(float value)
   {
      return GlobalState.getGlobalInstance().scaleMulX * value;
   }

/** Always type 0. */
   @Override
   public int getType()
   {
      return 0;
   }

   public float scaledY(float value)
   {
      return GlobalState.getGlobalInstance().scaleMulY * value;
   }

   @Override
   public ArrayList getButtons()
   {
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
}
