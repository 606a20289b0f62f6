/*
 * Completes widget configuration by binding a plant to the chosen widget id and finishing the
 * activity. setPlant2 maps an existing plant number to the widget. setPlantGame builds and inserts
 * a new plant row when the deposit limit allows, then runs SavePlantTask on a worker thread and
 * polls the waiting flag every 100 ms until that task clears it. Both paths set RESULT_OK with the
 * widget id and refresh the widgets before finishing. When the limit is reached, setPlantGame
 * shows a view dialog instead and leaves the activity open.
 */
package toast.sweetgarden.configure;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import toast.sweetgarden.R;
import toast.sweetgarden.WidgetGame_1x1;
import toast.sweetgarden.account.DataManager;

import ts.app.game.Global;
import weather.util.DelayUtil;
import weather.util.LogUtil;
import weather.util.RandomPool;

public class PlantWidgetSetter {
	private final String logTag = "SetPlantWidget";
	/**
	 * Volatile so that the polling loop in setPlantGame sees SavePlantTask's write from the worker
	 * thread.
	 */
	volatile boolean waiting = true;
	
	public void setPlant2(Activity activity, int whichPage, int appWidgetId){
		
		DataManager.getInstance().setUserData7(0);
		DataManager.getInstance().setUserData15(SystemClock.elapsedRealtime());
        Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		
		activity.setResult(Activity.RESULT_OK, resultValue);
		// Widget ids are reset before setPlantData18 records the new page-to-widget mapping.
		DataManager.getInstance().resetWidgetIds();
		DataManager.getInstance().setPlantData18(whichPage, appWidgetId, true);	
		
        LogUtil.info(logTag, this, "setPlant(int PlantID) finish()");

		WidgetGame_1x1.updateWidgets(activity, false);
		  
    	activity.finish();
	}
	
	
	public void setPlantGame(final Activity activity, int appWidgetId, final ConfigureView view, String dateText){
		int ufoTimer;
		
        LogUtil.info(logTag, this, "BUTTON ID : setPlantGame");
        

		int bgAbs;
		int bgLand;

		// The first plant gets fixed backgrounds 3 and 3 and a 2000 timer; later plants draw both
		// backgrounds from nextInt2(3) plus one and use a 9000 timer.
		if (DataManager.getInstance().countPlants() <= 0) {
			
			bgAbs = 3;
			bgLand = 3;
			ufoTimer = 2000;
		} else {
			bgAbs = RandomPool.getInstance().nextInt2(3) + 1;
			bgLand = RandomPool.getInstance().nextInt2(3) + 1;
			ufoTimer = 9000;
		}

		DataManager.getInstance().setUserData7(0);

		DataManager.getInstance().resetWidgetIds();
		 // Plants only while the server count is below the limit; with a limit of 5, a count of 4
		 // plants and a count of 5 goes to the dialog branch.
		 if(Global.getInstance().getPlantCountServer() < Global.getInstance().getDepositLimit(true)){
			SharedPreferences spf = activity.getSharedPreferences("SETTING", 0);
			SharedPreferences.Editor editor = spf.edit();
			editor.putBoolean("NEW_PLANT", true);
			editor.commit();
			
			DataManager.getInstance().setUserData15(SystemClock.elapsedRealtime());

			LogUtil.info(logTag, this, "Enough DEPOSIT BOX & Planting");

	        Intent resultValue = new Intent();
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			
			activity.setResult(Activity.RESULT_OK, resultValue);

			String[] plantRow = new String[21];
			plantRow[0] = Global.getInstance().getPhoneNumberEnc();
			
				
			plantRow[1] = Global.getInstance().getDeviceIdEnc();

			// at most two tries to pick a plant not yet in the collection
			for (int attempt = 0; attempt < 2; attempt++) {
				
				LogUtil.info(logTag, this, "-----------START------------");
				int rand = 0;
				// Field 2 stores the raw type code, and getPlantTypeNumber maps it to the plant
				// number that indexes the collection string.
				rand = DataManager.getInstance().toPlantTypeCode(Global.getInstance().getMarketQ());
				plantRow[2] = Integer.toString(rand);
				int whichPlant = DataManager.getInstance().getPlantTypeNumber(Integer.parseInt(plantRow[2]));
				
				LogUtil.info(logTag, this, "plantNumber : "+whichPlant);
				
				String strCollection = DataManager.getInstance().getUserData38();
				LogUtil.info(logTag, this, "strCollection : "+strCollection);
				
				// One character per plant, 1-based: plant 3 reads index 2, and "0" there ends the
				// loop; whichPlant must lie between 1 and the string length. If both picks are
				// already collected, the second one stays in plantRow[2].
				String result = strCollection.substring(whichPlant-1, whichPlant);
				
				if(result.equalsIgnoreCase("0")){
					break;
				}
			}
			// Fields 3 to 15 must all parse as int because the checksum below adds them; fields 7
			// to 9 carry the choices made above.
			plantRow[3] = Integer.toString(3000);
			plantRow[4] = "5000";
			plantRow[5] = "10";
			plantRow[6] = "10000";
			plantRow[7] = Integer.toString(ufoTimer);
			plantRow[8] = Integer.toString(bgAbs);
			plantRow[9] = Integer.toString(bgLand);
			plantRow[10] = "0";
			plantRow[11] = "0";
			plantRow[12] = "0";
			plantRow[13] = "0";
			plantRow[14] = "0";
			plantRow[15] = "999";
			plantRow[16] = "900000000000000000000000000000";
			plantRow[17] = Integer.toString(appWidgetId);

			plantRow[18] = dateText;
	
			plantRow[20] = "No Name";
			// checksum over fields 2..15
			int sum = 0;
			// Adds fields 2 to 15 and leaves out 16, 17, 18 and 20. For a first plant with type
			// code C: 3000+5000+10+10000+2000+3+3+0+0+0+0+0+999 = 21015 + C.
			for (int i = 2; i < 16; i++) {
				sum += Integer.parseInt(plantRow[i]);
			}
			plantRow[19] = Integer.toString(sum);
			
			
			DataManager.getInstance().insertPlant(plantRow);

			// Runs after insertPlant so that the stored count includes the new plant.
			DataManager.getInstance().setUserData14(DataManager.getInstance().countPlants());
			
			Global.getInstance().syncLocal();
	        LogUtil.info(logTag, this, "setPlant() finish()");

			WidgetGame_1x1.updateWidgets(activity, false);
			  
			// Set before the worker starts, so the task's later write to false cannot be
			// overwritten here.
			waiting = true;
			Global.getInstance().getConfigureActivity().showProgress(R.string.message_network_save_plant);

			final Runnable showLoad = new SavePlantTask(this);

			Thread thread = new Thread(showLoad);
			thread.start();
			
			// finish runs only after SavePlantTask has saved, hidden the progress and cleared
			// waiting.
			while (waiting) {
				DelayUtil.delay(logTag, 100L);
			}
	    	activity.finish();
	    	
		 }
		 else{
	        // Nothing is inserted and no result is set here, so the activity keeps the
	        // RESULT_CANCELED set in onCreate.
	        LogUtil.info(logTag, this, "Not Enough DEPOSIT BOX");
	        view.showDialog(5939040);
		 }
		 
	}

}
