/*
 * Process-wide holder of the five-entry high score table and the control-mode flag, stored in the
 * private SharedPreferences file SETTING. init must run first, because every load and save reads
 * context. addScore changes only memory, and the table reaches storage only when saveScores runs.
 */
package toast.minigame.snake;

import android.content.Context;
import android.content.SharedPreferences;

import toast.minigame.snake.buttons.RankPanel;

import weather.util.LogUtil;

public class SnakeSetting {

	public final String settingsName = "TSSnakeSetting";
	/**
	 * addScore keeps these in descending order; loadScores overwrites them with stored values or
	 * with its own defaults.
	 */
	public long highScores[] = {1000, 700, 500, 300, 100};

	public Context context;

	private static SnakeSetting instance = null;
	private boolean dragControl = false;

	public static SnakeSetting getInstance() {
		if (instance == null) {
			instance = new SnakeSetting();
		}
		return instance;
	}

	/**
	 * Inserts at the first slot holding a smaller value, shifts the rest down and drops the last.
	 * For example, adding 600 to {1000,700,500,300,100} yields {1000,700,600,500,300}. A score
	 * equal to an entry goes below it, and a score not above any entry is discarded.
	 */
	public void addScore(long newScore) {
		LogUtil.info(settingsName, RankPanel.class, "score : " + newScore);
		for (int i = 0; i < 5; i++) {
			if (highScores[i] < newScore) {
				for (int j = 4; j > i; j--) {
					highScores[j] = highScores[j - 1];
				}
				highScores[i] = newScore;
				break;
			}
		}
		for (int i = 0; i < highScores.length; i++) {
			LogUtil.info(settingsName, RankPanel.class, "highScore[" + i + "] : " + highScores[i]);
		}
	}

	/**
	 * Replaces the in-memory table and the control mode with the saved ones.
	 */
	public void init(Context context) {
		this.context = context;
		loadScores();
	}

	public void setDragControl(boolean isDrag) {
		dragControl = isDrag;
		SharedPreferences settings = context.getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("SNAKE_DRAG_CONTROL", isDrag);
		editor.commit();
	}

	public void saveScores() {
		SharedPreferences settings = context.getSharedPreferences("SETTING", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("SNAKE_SCORE_1", highScores[0]);
		editor.putLong("SNAKE_SCORE_2", highScores[1]);
		editor.putLong("SNAKE_SCORE_3", highScores[2]);
		editor.putLong("SNAKE_SCORE_4", highScores[3]);
		editor.putLong("SNAKE_SCORE_5", highScores[4]);
		editor.commit();
	}

	public void loadScores() {
		SharedPreferences settings = context.getSharedPreferences("SETTING", 0);
		highScores[0] = settings.getLong("SNAKE_SCORE_1", 1000);
		highScores[1] = settings.getLong("SNAKE_SCORE_2", 500);
		highScores[2] = settings.getLong("SNAKE_SCORE_3", 300);
		highScores[3] = settings.getLong("SNAKE_SCORE_4", 200);
		highScores[4] = settings.getLong("SNAKE_SCORE_5", 100);
		dragControl = settings.getBoolean("SNAKE_DRAG_CONTROL", false);
	}

	public boolean isDragControl() {
		return dragControl;
	}
}
