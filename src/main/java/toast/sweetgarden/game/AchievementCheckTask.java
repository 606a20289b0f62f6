package toast.sweetgarden.game;

import app.game.GlobalState;

class AchievementCheckTask implements Runnable {

    final GameMainView owner;

    AchievementCheckTask(final GameMainView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Plants are uploaded only when saveAllFlag() is set; a failed upload queues a dialog.
        // dismissProgress runs either way.
        if (GlobalState.getGlobalInstance().saveAllFlag()) {
            boolean savedPlants = GlobalState.getGlobalInstance().savePlantsToServer(2);
            if (!savedPlants) {
                owner.addDialog(5939320);
            }
        }
        GlobalState.getGlobalInstance().getGameActivity().dismissProgress();
    }

}
