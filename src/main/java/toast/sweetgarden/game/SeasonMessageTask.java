/*
 * Fetches server data through GlobalState.loadAndApplyServer, hides the game activity's progress
 * dialog, then queues one dialog on the owning GameMainView chosen by the returned code.
 */
package toast.sweetgarden.game;

import app.game.GlobalState;

class SeasonMessageTask implements Runnable {

    final GameMainView owner;

    SeasonMessageTask(final GameMainView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // dismissProgress runs before the dialog is queued; results other than 0, 1 and 2 queue no
        // dialog.
        final int seasonMessage = GlobalState.getGlobalInstance().loadAndApplyServer();
        GlobalState.getGlobalInstance().getGameActivity().dismissProgress();
        // Each code maps to its own dialog id; for example 1 selects the second one.
        if (seasonMessage == 0) {
            owner.addDialog(5939250);
        } else if (seasonMessage == 1) {
            owner.addDialog(5939260);
        } else if (seasonMessage == 2) {
            owner.addDialog(5939270);
        }
    }
}
