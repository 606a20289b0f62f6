/*
 * Declares four game callbacks: stage query, speed setting, canvas effect and timed move to a
 * point.
 */
package ts.callback;

import ts.core.graphics.ScaledCanvas;

public interface GameCallback
{
    int getStage();

    void setSpeed(float speed);

    void applyEffect(ScaledCanvas canvas, float amount);

    boolean moveTo(float targetX, float targetY, int duration);
}
