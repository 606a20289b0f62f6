/*
 * Menu screen of the snake game: it builds a list of actors, offers each frame's first touch-down
 * to them in order, and turns the id of the actor that claims it into a mode in setMode. Start
 * replaces this screen with SnakeGameScreen2, and Score shows a rank panel over the menu. The two
 * control buttons save the control choice and ask the activity, through sendMessage, to show a
 * help dialog. A key event matching checkStateChange exits the game, and reset stores the score
 * table.
 */
package toast.minigame.snake.screen;

import java.util.ArrayList;
import java.util.List;

import toast.minigame.snake.SnakeActivity;
import toast.minigame.snake.SnakeSetting;
import toast.minigame.snake.buttons.BackgroundSprite;
import toast.minigame.snake.buttons.DragControlSprite;
import toast.minigame.snake.buttons.GameNameLabel;
import toast.minigame.snake.buttons.ManualControlSprite;
import toast.minigame.snake.buttons.RankPanel;
import toast.minigame.snake.buttons.ScoreButton;
import toast.minigame.snake.buttons.StartButton;
import toast.minigame.snake.buttons.TouchControl;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.audio.SoundManager;
import ts.core.IntRect;
import ts.core.Screen;
import ts.core.Vec3;
import ts.engine.core.game.Game;
import ts.core.graphics.ScaledCanvas;
import weather.util.LogUtil;

public class MainMenuScreen extends Screen {
    private final String name = "MainMenuScreen";
    /**
     * Drawn and hit-tested in insertion order, so the BackgroundSprite added first is drawn
     * beneath the rest.
     */
    private ArrayList buttons = new ArrayList();
    /**
     * While true, the rank panel is drawn and updated, and the next touch-down only hides it
     * instead of reaching any button.
     */
    private boolean scoreShown = false;

    private RankPanel dragHint;

    public MainMenuScreen(Game game) {
        super(game);
        initButtons();
    }

    private void initButtons() {
        // Loads the saved scores and control mode before any button can act; game is passed as the
        // Context.
        SnakeSetting.getInstance().init(game);
        buttons.add(new BackgroundSprite());
        buttons.add(new ManualControlSprite(530, 180));
        buttons.add(new GameNameLabel(60, 196));
        buttons.add(new ScoreButton(308, 110, 22330020));
        buttons.add(new StartButton(308, 180, 22330010));
        buttons.add(new DragControlSprite(5, 15, 22330030));
        buttons.add(new TouchControl(80, 15, 22330040));
        dragHint = new RankPanel(142, 67);
    }

    private void checkStateChange() {
        List events = game.getInput().getKeyEvents();
        for (int i = 0; i < events.size(); i++) {
            // an event of type 4 with action 0 ends the game
            if (((Vec3) events.get(i)).y == 4 && ((Vec3) events.get(i)).x == 0) {
                game.exit();
            }
        }
    }

    @Override
    public void reset() {
        SnakeSetting.getInstance().saveScores();
    }

    @Override
    public void update(float deltaTime) {
        checkStateChange();
        List touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        // A down, up or drag event returns at once, so at most one of them is handled per frame,
        // and actor and panel updates are skipped for that frame.
        for (int i = 0; i < len; i++) {
            IntRect event = (IntRect) touchEvents.get(i);
            // minX carries the touch type here: 0 for down, 1 for up, 2 for drag.
            if (event.minX == 0) {
                LogUtil.info(name, this, "TOUCH_DOWN");
                if (!scoreShown) {
                    for (int b = 0; b < buttons.size(); b++) {
                        // The first actor whose onTouch accepts minY, maxX and the type decides
                        // the mode, and later actors are not asked.
                        if (((GameActor) buttons.get(b)).onTouch(((IntRect) touchEvents.get(i)).minY, ((IntRect) touchEvents.get(i)).maxX, event.minX)) {
                            setMode(((GameActor) buttons.get(b)).getId());
                            return;
                        }
                    }
                    return;
                } else {
                    scoreShown = false;
                    return;
                }
            } else if (event.minX == 2) {
                LogUtil.info(name, this, "TOUCH_DRAGGED");
                return;
            } else if (event.minX == 1) {
                LogUtil.info(name, this, "TOUCH_UP");
                return;
            }
        }

        int size = buttons.size();
        for (int i = 0; i < size; i++) {
            ((GameActor) buttons.get(i)).update(deltaTime);
        }

        if (scoreShown) {
            dragHint.update(deltaTime);
        }
    }

    @Override
    public void setMode(int message) {
        switch (message) {
            case 22330010:
                LogUtil.info(name, this, "SNAKE_ID_BUTTON_START");
                SoundManager.getInstance().playSfx(R.raw.sound_push_button);
                // The cast requires the game to be a SnakeActivity.
                game.setScreen(new SnakeGameScreen2((SnakeActivity) game));
                break;
            case 22330020:
                LogUtil.info(name, this, "SNAKE_ID_BUTTON_SCORE");
                SoundManager.getInstance().playSfx(R.raw.sound_push_button);
                scoreShown = true;
                break;
            case 22330030:
                LogUtil.info(name, this, "SNAKE_ID_BUTTON_CONTROL_DRAG");
                SoundManager.getInstance().playSfx(R.raw.sound_push_button);
                // Queues the message to the activity's handler, which shows the drag help dialog;
                // the setting is saved here, not by that dialog.
                game.sendMessage(33330020);
                SnakeSetting.getInstance().setDragControl(true);
                break;
            case 22330040:
                LogUtil.info(name, this, "SNAKE_ID_BUTTON_CONTROL_TOUCH");
                SoundManager.getInstance().playSfx(R.raw.sound_push_button);
                game.sendMessage(33330030);
                SnakeSetting.getInstance().setDragControl(false);
                break;
        }
    }

    @Override
    public void draw(ScaledCanvas g, float deltaTime) {
        for (int i = 0; i < buttons.size(); i++) {
            ((GameActor) buttons.get(i)).draw(g, deltaTime);
        }

        if (scoreShown) {
            dragHint.draw(g, deltaTime);
        }

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }
}
