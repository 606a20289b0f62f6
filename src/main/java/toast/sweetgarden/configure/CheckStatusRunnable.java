/*
 * Puts the first sprite whose id is 4444020 into mode 5939120. It then reads the global CI result
 * and sends message 2 to the view's message handler when that result is 0 or 9. Finally it always
 * sends global handler message 100.
 */
package toast.sweetgarden.configure;

import toast.sweetgarden.game.ui.GameActor;

import app.game.GlobalState;

class CheckStatusRunnable implements Runnable {

    final ConfigureView host;

    CheckStatusRunnable(ConfigureView configureView) {
        host = configureView;
    }

    @Override
    public void run() {
        // Every entry in sprites must be a GameActor or the cast throws; the loop stops at the
        // first match, so later actors with the same id keep their mode.
        for (int i = 0; i < host.sprites.size(); i++) {
            if (((GameActor) host.sprites.get(i)).getId() == 4444020) {
                ((GameActor) host.sprites.get(i)).setMode(5939120);
                break;
            }
        }

        int x = GlobalState.getGlobalInstance().getCiResult();
        // Codes 0 and 9 lead to the same message, while 1 and every other value send nothing here.
        if (x == 0) {
            host.messageHandler.sendEmptyMessage(2);
        } else {
            if (x != 1) {
                if (x == 9) {
                    host.messageHandler.sendEmptyMessage(2);
                }
            }
        }

        GlobalState.getGlobalInstance().sendHandlerMessage(100);
    }
}
