/*
 * Phases of a snake round; SnakeGameScreen2 dispatches updates, drawing and input on these.
 */
package toast.minigame.snake.screen;

enum GameState {
	Ready,
	Running,
	Paused,
	GameOver
}
