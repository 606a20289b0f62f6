/*
 * Loading screen returned by SnakeActivity.createScreen: its constructor asks BitmapManager to
 * preload the snake background, item and body frames, and its first update replaces it with
 * MainMenuScreen. The other Screen hooks do nothing, because the screen lasts only until that
 * first update.
 */
package toast.minigame.snake.screen;

import toast.sweetgarden.R;

import ts.core.Screen;
import ts.engine.core.base.GameActivity;
import ts.core.graphics.BitmapManager;
import ts.core.graphics.ScaledCanvas;

public class SnakeGameScreen extends Screen {
    public SnakeGameScreen(GameActivity game) {
        super(game);
        loadTextures();
    }

    private void loadTextures() {
        // Loaded here so later screens find the bitmaps cached; SnakeActivity's onPause recycles
        // them all once the activity is finishing.
        BitmapManager.getInstance().preloadAll(new int[]{
                R.drawable.snake_bg,
                R.drawable.snake_basic_normal_1,
                R.drawable.snake_basic_normal_2,
                R.drawable.snake_basic_normal_3,
                R.drawable.snake_basic_diamond_1,
                R.drawable.snake_basic_diamond_2,
                R.drawable.snake_basic_diamond_3,
                R.drawable.snake_dizzy_1,
                R.drawable.snake_dizzy_2,
                R.drawable.snake_dizzy_3,
                R.drawable.snake_speed_down_1,
                R.drawable.snake_speed_down_2,
                R.drawable.snake_speed_down_3,
                R.drawable.snake_speed_up_1,
                R.drawable.snake_speed_up_2,
                R.drawable.snake_speed_up_3,
                R.drawable.snake_body_a_1,
                R.drawable.snake_body_a_2,
                R.drawable.snake_body_a_3,
                R.drawable.snake_body_b_1,
                R.drawable.snake_body_b_2,
                R.drawable.snake_body_b_3
        });

    }

    @Override
    public void reset() {

    }

    @Override
    public void update(float deltaTime) {
        // Runs on the first frame, so preloading has already finished in the constructor before
        // the menu is built.
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void setMode(int message) {

    }

    @Override
    public void draw(ScaledCanvas g, float deltaTime) {

    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
