package ts.app.game;

import app.game.GlobalState;

/**
 * The older name of GlobalState, used by the configure screen. Global.getInstance(), Global.O()
 * and GlobalState.getGlobalInstance() give the same object.
 */
public class Global extends GlobalState {

	public static GlobalState O() {
		return getGlobalInstance();
	}
}
