/*
 * Worker started by setPlantGame: saves plants and all flags to the server, hides progress, then
 * clears waiting last, which lets the setter's polling loop finish the activity.
 */
package toast.sweetgarden.configure;

import ts.app.game.Global;

class SavePlantTask implements Runnable{
	final PlantWidgetSetter setter;
	
	SavePlantTask(PlantWidgetSetter setter){
		this.setter = setter;
	}
	@Override
	public void run() {


		Global.getInstance().savePlantsToServer(1);
		Global.getInstance().saveAllFlag();
		Global.getInstance().getConfigureActivity().hideProgress();
		setter.waiting = false;
	}
}
