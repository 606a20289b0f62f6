/*
 * Runs one snake game screen as a state machine over GameState. Each update first lets the back
 * key toggle pause. It then hands the frame's touch events to the current state's handler and
 * updates that state's sprite list. draw layers the background, the SnakeGame board, the state's
 * sprites and the HUD. setMode is the single entry point for integer commands: steering codes 1 to
 * 4 from the control pad, and large codes for game over, menu, retry and resume, which come from
 * panel ids and from objects given this screen.
 */
package toast.minigame.snake.screen;

import android.graphics.Canvas;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import toast.minigame.snake.SnakeActivity;
import toast.minigame.snake.SnakeSetting;
import toast.minigame.snake.buttons.BackgroundSprite;
import toast.minigame.snake.buttons.DragControlSprite;
import toast.minigame.snake.buttons.StartTextSprite;
import toast.minigame.snake.dialog.GameOverPanel;
import toast.minigame.snake.dialog.PausePanel;
import toast.minigame.snake.entity.SnakeGame;
import toast.minigame.snake.hud.DragPointer;
import toast.minigame.snake.hud.ItemGauge;
import toast.minigame.snake.hud.ControlPad;
import toast.minigame.snake.hud.PointDisplay;
import toast.minigame.snake.hud.LengthDisplay;
import toast.minigame.snake.hud.SilverDisplay;
import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.audio.SoundManager;
import ts.core.Screen;
import ts.app.core.TouchEvent;
import ts.core.Vec3;
import ts.core.graphics.ScaledCanvas;

public class SnakeGameScreen2 extends Screen {

	public final String screenName = "SnakeGameScreen";
	/**
	 * Starts in Ready. Within this class, only setMode, handlePauseToggle and onReadyTouch change
	 * it.
	 */
	public GameState state = GameState.Ready;
	
	public int score = 0;
	public String scoreText = "0";
	
	public SnakeActivity activity;
	SnakeGame controller;
	LengthDisplay scoreDisplay;
	PointDisplay pauseButton;
	SilverDisplay menuButton;
	BackgroundSprite background;
	ArrayList readySprites = new ArrayList();
	ArrayList runningSprites = new ArrayList();
	ArrayList pausedSprites = new ArrayList();
	ArrayList gameOverSprites = new ArrayList();
	ControlPad snake;
	
	/**
	 * True from a down to an up while drag control is on; it gates drag steering and the drawing
	 * of the food pointer.
	 */
	private boolean dragging = false;
	/**
	 * Anchor of the last drag step, moved after each steer so the next 25-pixel move is measured
	 * from there.
	 */
	private int lastX = 0, lastY = 0;
	DragPointer food;
	ItemGauge scoreLabel;
	
	public SnakeGameScreen2(SnakeActivity activity) {
		super(activity);
		this.activity = activity;
		createSprites();

		// Sent after createSprites; it is the same message sent whenever play resumes or restarts.
		activity.messageHandler.sendEmptyMessage(2);
	}
	 
	@Override
	public void update(float deltaTime) {
		
		// Runs before the state dispatch, so a back press can switch state and this frame's
		// touches then go to the new state's handler.
		handlePauseToggle();
		List touchEvents = game.getInput().getTouchEvents();
		
		if(state == GameState.Ready)       {
			onReadyTouch(touchEvents);
			updateReadySprites(deltaTime);
		}
		else if(state == GameState.Running)	{
			// The controller receives this screen, so it can call setMode during its own update.
			controller.update(this, deltaTime);
			handleRunningEvents(touchEvents);
			
			// 조이패드 모드일 경우만 자동 이동
			if(!SnakeSetting.getInstance().isDragControl()) {
				snake.setSpeed(deltaTime);
			}

			updateRunningSprites(deltaTime);
		}
		else if(state == GameState.Paused) {
			handlePausedEvents(touchEvents);
			updatePausedSprites(deltaTime);
		}
		else if(state == GameState.GameOver) {
			handleGameOverEvents(touchEvents);
			updateGameOverSprites(deltaTime);
		}
		
	}
	
	@Override
	public void setMode(int mode) {
		// Codes 1 to 4 arrive from the control pad's selected id in handleRunningEvents; the
		// others arrive from panel ids on touch release.
		switch(mode) {
		case 1:
			controller.steerUp();
			break;
		case 2:
			controller.steerDown();
			break;
		case 3: 
			controller.steerLeft();
			break;
		case 4:
			controller.steerRight();
			break;
		case 11220010: // game over
			game.messageHandler.sendEmptyMessage(1);
			SoundManager.getInstance().playSfx(R.raw.snake_gameover);
			state = GameState.GameOver;
			// Both displays were stopped in createSprites and start counting only here. The score
			// added and saved is SnakeGame.getEffectTime().
			pauseButton.startCounting();
			menuButton.startCounting();
			SnakeSetting.getInstance().addScore(SnakeGame.getEffectTime());
			SnakeSetting.getInstance().saveScores();
			break;
		case 22330050: // back to the menu
			try {
				// The 700 ms sleep blocks the calling thread, which is the update loop when this
				// comes from a panel release, before the sound plays and the screen switches.
				Thread.sleep(700);
				SoundManager.getInstance().playSfx(R.raw.sound_push_button);
				game.setScreen(new MainMenuScreen(game));
			} catch (Exception e) { e.printStackTrace(); }
			break;
		case 22330060: // retry
			game.messageHandler.sendEmptyMessage(2);
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			// The board is reset before the state becomes Running, so the first running update
			// sees a fresh game.
			controller.reset();
			state = GameState.Running;
			break;
		case 22330070: // resume play
			game.messageHandler.sendEmptyMessage(2);
			SoundManager.getInstance().playSfx(R.raw.sound_push_button);
			state = GameState.Running;
			break;
		// Unknown codes are ignored.
		default:
			break;
		}
	}
	
	@Override
	public void draw(ScaledCanvas canvas, float deltaTime) {
		// Background and board are always drawn first, under every state's sprites and the HUD.
		background.draw(canvas, deltaTime);
		controller.draw(canvas, deltaTime);
		
		if(state == GameState.Ready)
			drawReadySprites(canvas, deltaTime);
		else if(state == GameState.Running) {
			// In Running only the control pad is drawn, and only when drag control is off.
			if(!SnakeSetting.getInstance().isDragControl()) {
				snake.applyEffect(canvas, deltaTime);
			}
		} else if(state == GameState.Paused)
			drawPausedSprites(canvas, deltaTime);
		else if(state == GameState.GameOver) {
			drawGameOverSprites(canvas, deltaTime);
			// menuButton is drawn only after game over, while pauseButton below is drawn in every
			// state.
			menuButton.draw(canvas, deltaTime);
		}
		
		scoreDisplay.draw(canvas, deltaTime);
		pauseButton.draw(canvas, deltaTime);
		
		// HUD
		if(dragging) food.draw(canvas, deltaTime);
		// Drawn last so it sits above everything, including the drag pointer.
		scoreLabel.applyEffect(canvas, deltaTime);
	}


	
	@Override
	public void pause()
	{
		// Message 0 is sent only on the host's pause; state is left unchanged.
		game.messageHandler.sendEmptyMessage(0);
	}

	@Override
	public void resume() {
	}

	@Override
	public void reset() {
		
	}
	
	// Toggles pause on a back key press.
	private void handlePauseToggle() {
		List keyEvents = game.getInput().getKeyEvents();
		
		// Only back-key events count: y holds the key code and x must be 0 to act. The loop breaks
		// at the first back-key event, so at most one toggle happens per frame.
		for(int i = 0; i < keyEvents.size(); i++) {
			if(((Vec3)keyEvents.get(i)).y != KeyEvent.KEYCODE_BACK)
				continue;
			
			if(((Vec3)keyEvents.get(i)).x == 0) {
				// Back in Ready also pauses, and resuming from there goes to Running, not back to
				// Ready; back during GameOver does nothing.
				if(state == GameState.Ready) {
					// PAUSE
					game.messageHandler.sendEmptyMessage(1);
					state = GameState.Paused;
				}
				else if(state == GameState.Running) {
					// PAUSE
					game.messageHandler.sendEmptyMessage(1);
					state = GameState.Paused;
				}
				else if(state == GameState.Paused) {
					// PLAY
					game.messageHandler.sendEmptyMessage(2);
					state = GameState.Running;
				}
				else if(state == GameState.GameOver) {
				}
			}

			break;
		}
	}
	
	private void drawReadySprites(Canvas g, float deltaTime) {
		for(int i = 0; i < readySprites.size(); i++)
			((GameActor)readySprites.get(i)).draw(g, deltaTime);
	}
	
	private void updateReadySprites(float deltaTime) {
		for(int i = 0; i < readySprites.size(); i++)
			((GameActor)readySprites.get(i)).update(deltaTime);
	}
	
	// touch types: 0 = down, 2 = drag, 1 = up
	private void onReadyTouch(List touchEvents) {
		int len = touchEvents.size();
		
		// Any down event starts the game; drag and up events in this state are ignored.
		for(int i = 0; i < len; i++) {
			TouchEvent touchEvent = (TouchEvent) touchEvents.get(i);
			
			if(touchEvent.type == 0)
				state = GameState.Running;
			else if(touchEvent.type == 2) {
			}
			else if(touchEvent.type == 1) {
			}
		}
	}
	
	private void handleRunningEvents(List touchEvents) {
		int len = touchEvents.size();
		
		for(int i = 0; i < len; i++) {
			TouchEvent touchEvent = (TouchEvent) touchEvents.get(i);
			
			// A down that hits the pad steers through setMode with the pad's selected id. In drag
			// mode the same down also anchors the drag and moves the food pointer to the touch.
			if(touchEvent.type == 0) {
				if(snake.moveTo(touchEvent.x, touchEvent.y, touchEvent.type))
					setMode(snake.getSelectedId());
				
				// 드래깅 제어
				if(SnakeSetting.getInstance().isDragControl()) {
					dragging = true;
					lastX = touchEvent.x; lastY = touchEvent.y;
					food.moveToX(lastX, false); food.moveToY(lastY, false);
				}
			}
			else if(touchEvent.type == 2) {
				// Only one steer is made per event, checked in the order right, left, up, down.
				// With lastX 100, a drag to x 130 passes 130 >= 125 and calls steerLeft, and 130
				// becomes the new anchor. Moves under 25 pixels steer nothing but still move the
				// pointer.
				if(dragging) {
					if(touchEvent.x >= (lastX + 25)) {
						controller.steerLeft();
						lastX = touchEvent.x; lastY = touchEvent.y;
					}
					else if(touchEvent.x <= (lastX - 25)) {
						controller.steerUp();
						lastX = touchEvent.x; lastY = touchEvent.y;
					}
					else if(touchEvent.y <= (lastY - 25)) {
						controller.steerDown();
						lastX = touchEvent.x; lastY = touchEvent.y;
					}
					else if(touchEvent.y >= (lastY + 25)) {
						controller.steerRight();
						lastX = touchEvent.x; lastY = touchEvent.y;
					}
					
					food.moveToX(touchEvent.x, false); food.moveToY(touchEvent.y, false);
				}
			}
			else if(touchEvent.type == 1) {
				// Lifting a finger ends dragging; no steer happens on release.
				dragging = false;
			}
		}
	}
	
	private void updateRunningSprites(float deltaTime) {
		for(int i = 0; i < runningSprites.size(); i++)
			((GameActor)runningSprites.get(i)).update(deltaTime);
	}
	
	private void drawPausedSprites(Canvas g, float deltaTime) {
		for(int i = 0; i < pausedSprites.size(); i++)
			((GameActor)pausedSprites.get(i)).draw(g, deltaTime);
	}
	
	private void updatePausedSprites(float deltaTime) {
		for(int i = 0; i < pausedSprites.size(); i++)
			((GameActor)pausedSprites.get(i)).update(deltaTime);
	}
	
	private void handlePausedEvents(List touchEvents) {
		int len = touchEvents.size();
		
		for(int i = 0; i < len; i++) {
			TouchEvent touchEvent = (TouchEvent) touchEvents.get(i);
			
			// Down and drag events only hit-test, stopping at the first sprite that reports a hit;
			// nothing is triggered until release.
			if(touchEvent.type == 0) {
				for(int j = 0; j < pausedSprites.size(); j++)
					if(((GameActor)pausedSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type))
						break;
			}
			else if(touchEvent.type == 2) {
				for(int j = 0; j < pausedSprites.size(); j++)
					if(((GameActor)pausedSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type))
						break;
			}
			else if(touchEvent.type == 1) {
				// 터치로 UI 이벤트 발생
				for(int j = 0; j < pausedSprites.size(); j++) {
					// On release, the id of the first sprite hit goes to setMode, so panel buttons
					// act on finger up.
					if(((GameActor)pausedSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type)) {
						setMode(((GameActor)pausedSprites.get(j)).getId());
						break;
					}
				}
			}
		}
	}
	
	private void drawGameOverSprites(Canvas g, float deltaTime) {
		for(int i = 0; i < gameOverSprites.size(); i++)
			((GameActor)gameOverSprites.get(i)).draw(g, deltaTime);
	}
	
	private void updateGameOverSprites(float deltaTime) {
		for(int i = 0; i < gameOverSprites.size(); i++)
			((GameActor)gameOverSprites.get(i)).update(deltaTime);
	}
	
	private void handleGameOverEvents(List touchEvents) {
		int len = touchEvents.size();
		
		for(int i = 0; i < len; i++) {
			TouchEvent touchEvent = (TouchEvent) touchEvents.get(i);
			
			// Same flow as the paused handler: only an up event over a sprite runs setMode with
			// that sprite's id.
			if(touchEvent.type == 0) {
				for(int j = 0; j < gameOverSprites.size(); j++)
					if(((GameActor)gameOverSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type))
						break;
			}
			else if(touchEvent.type == 2) {
				for(int j = 0; j < gameOverSprites.size(); j++)
					if(((GameActor)gameOverSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type))
						break;
			}
			else if(touchEvent.type == 1) {
				// 터치로 UI 이벤트 발생
				for(int j = 0; j < gameOverSprites.size(); j++) {
					if(((GameActor)gameOverSprites.get(j)).onTouch(touchEvent.x, touchEvent.y, touchEvent.type)) {
						setMode(((GameActor)gameOverSprites.get(j)).getId());
						break;
					}
				}
			}
		}
	}
	
	private void createSprites() {
		// The background is shifted 364 up; only its first layer moves, since the overlay draws at
		// the origin.
		background = new BackgroundSprite(0, -364);
		controller = new SnakeGame();
		scoreDisplay = new LengthDisplay(13, 9);
		pauseButton = new PointDisplay(520, 9);
		// Both displays stay stopped until setMode handles game over and starts them.
		pauseButton.stopCounting();
		menuButton = new SilverDisplay(this, 520, 65);
		menuButton.stopCounting();
		snake = new ControlPad();
		
		readySprites.add(new StartTextSprite(activity));
		
		// Created with pointer id 1; while Running, this list is only updated, not drawn or
		// hit-tested.
		runningSprites.add(new DragControlSprite(100, 100, 1));
		
		pausedSprites.add(new PausePanel());
		gameOverSprites.add(new GameOverPanel());
		
		// The drag pointer starts off screen at -100,-100 and is drawn only while dragging.
		food = new DragPointer(-100, -100);
		scoreLabel = new ItemGauge(309, 2);
	}
}
