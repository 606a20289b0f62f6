/*
 * Draws the 2x2 plant widget from DataManager state and the SETTING preferences, in the same way
 * as the 1x1 provider. It runs no refresh pass of its own: WidgetGame_1x1.updateWidgets calls
 * initWidget here for each configured 2x2 ID, and clearWidgets waits on WidgetGame_1x1.refreshing.
 * Removal resets plant data, releases the IDs and leaves the service stop to
 * WidgetGame_1x1.stopServiceWhenNoneLeft.
 */
package toast.sweetgarden;

import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import toast.sweet.garden.GardenReceiver;
import toast.sweet.garden.GardenService;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.game.StartGameActivity;
import weather.util.DelayUtil;
import weather.util.LogUtil;

public class WidgetGame_2x2 extends AppWidgetProvider
{
    /** 날씨 영역 아이콘 */
    static public int getWidgetIcon(final int wId)
    {
        // Same thresholds and order as the 1x1 icon. Example: watering 3000 and bug 2 give the bug
        // icon, because watering is not below 2000.
        int iWatering   = 2000;
        int iBug        = 0;
        int iWeed       = 0;
        int iDustLimit  = 7000;
        int iSunShowUp  = 10000;
        
        int iReturn;
        
        // A null or non-numeric stored value makes Integer.parseInt throw NumberFormatException.
        int wHudWatering    = Integer.parseInt(DataManager.getInstance().getPlantData4(wId, false));
        int wHudBug         = Integer.parseInt(DataManager.getInstance().getPlantData9(wId, false));
        int wHudWeed        = Integer.parseInt(DataManager.getInstance().getPlantData10(wId, false));
        int wHudDust        = Integer.parseInt(DataManager.getInstance().getPlantData8(wId, false));
        int wHudSun         = Integer.parseInt(DataManager.getInstance().getUserData7());
        
        if (wHudWatering < iWatering)
        {
            iReturn = R.drawable.widget_icon_water;
        }
        else if (wHudBug > iBug)
        {
            iReturn = R.drawable.widget_icon_bug;
        }
        else if (wHudWeed > iWeed)
        {
            iReturn = R.drawable.widget_icon_weed;
        }
        else if (wHudDust < iDustLimit)
        {
            iReturn = R.drawable.widget_icon_dust;
        }
        else if (wHudSun == iSunShowUp)
        {
            iReturn = R.drawable.widget_icon_sun;
        }
        else
        {
            iReturn = R.drawable.weather_widget_frame;
        }
        
        return iReturn;
    }
    
    /** 위젯 clear */
    static public void clearWidgets(final Context context)
    {
        // Waits on the 1x1 class's flag, because that class runs the shared refresh pass. It gives
        // up after 20 polls of 100 ms.
        int cnt = 0;
        boolean clearFlag = true;
        
        while (WidgetGame_1x1.refreshing && clearFlag)
        {
            DelayUtil.delay("WidgetGame_2x2", 100L);
        
            cnt++;
            if (cnt >= 20)
            {
                clearFlag = false;
            }
        }
        
        DataManager.getInstance().initialize(context);
        final AppWidgetManager aManager = AppWidgetManager.getInstance(context);
        // Blanks every ID in the plant list, 1x1 widgets included.
        final int[] validIds = DataManager.getInstance().getPlantIdList();
        for (int i=0; i<validIds.length; i++)
        {
            final RemoteViews Views = new RemoteViews(context.getPackageName(), R.layout.empty_widget);
            aManager.updateAppWidget(validIds[i], Views);
        }
    }
    
    
    /** 게임 위젯 초기화 */
    static public void initWidget(final Context context, final int aWidgetId, final boolean bRefresh)
    {
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "■■■■■■■■■■■■■■■■■■ VISIBLE WIDGET ■■■■■■■■■■■■■■■■■■");
        
        DataManager.getInstance().initialize(context);
        
        // The defaults match the 1x1 provider: battery on, weather off, alarm on, animation on,
        // sleep mode off.
        final SharedPreferences sp = context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
        final boolean bBattery = sp.getBoolean("BAT_ON", true);
        final boolean bWeather = sp.getBoolean("WEA_ON", false);
        final boolean bAlarm = sp.getBoolean("ALARM_ON", true);
        final boolean bAni = sp.getBoolean("ANI_ON", true);
        final int iWeather = sp.getInt("WEATHER", R.drawable.weather_widget_frame);
        final int iBatteryL = sp.getInt("BATTERY_LEFT", R.drawable.empty_image);
        final int iBatteryR = sp.getInt("BATTERY_RIGHT", R.drawable.empty_image);
        final boolean bSleepMode = sp.getBoolean("SLEEP_MODE", false);
        
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "GameWidget initWidget WidgetID : " + aWidgetId);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "GameWidget A - " + aWidgetId);
        // Indexes 0 to 4 are the head, stem, left leaf, right leaf and face drawables, with -1
        // meaning skip; index 5 is the layout.
        final int[] imgArr = DataManager.getInstance().getPlantImage2(aWidgetId, false, 0, bAni, bSleepMode);
        final int[] imgArrF = DataManager.getInstance().getWidgetImageIds();
        final int[] imgArrP = DataManager.getInstance().getPotImageIds(aWidgetId, false);
        
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "------------------------------------");
        for (int i=0; i<imgArr.length; i++)
        {
            LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "imgArr[" +i+ "] : " +imgArr[i]);
        }
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "------------------------------------");
        
        // Every layout named by imgArr[5] needs the view IDs set below.
        final RemoteViews Views = new RemoteViews(context.getPackageName(), imgArr[5]);
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "Layout ID : " +imgArr[5]);
        Views.setImageViewResource(R.id.widget_view_background_1, imgArrF[0]);
        Views.setImageViewResource(R.id.widget_view_pot_real, imgArrP[0]);
        
        if (imgArr[0] != -1)
        {
            Views.setImageViewResource(R.id.widget_view_plant_head, imgArr[0]);
        }
        
        if (imgArr[2] != -1)
        {
            Views.setImageViewResource(R.id.widget_view_plant_left_leaf, imgArr[2]);
        }
        
        if (imgArr[3] != -1)
        {
            Views.setImageViewResource(R.id.widget_view_plant_right_leaf, imgArr[3]);
        }
        
        if (imgArr[1] != -1)
        {
            Views.setImageViewResource(R.id.widget_view_plant_stem, imgArr[1]);
        }
        
        if (imgArr[4] != -1)
        {
            Views.setImageViewResource(R.id.widget_view_plant_face, imgArr[4]);
        }
        
        Views.setImageViewResource(R.id.widget_view_pot_front, imgArrP[1]);
        Views.setImageViewResource(R.id.widget_view_background_2, imgArrF[1]);
        
        // The weather fallback here depends only on bWeather. After the override block the result
        // matches the 1x1 widget: stored weather image, else the alarm icon, else the frame when
        // battery is on, else hidden.
        if (bBattery)
        {
            Views.setViewVisibility(R.id.widget_view_battery_left, View.VISIBLE);
            Views.setViewVisibility(R.id.widget_view_battery_right, View.VISIBLE);
            Views.setViewVisibility(R.id.widget_view_weather, View.VISIBLE);
            Views.setImageViewResource(R.id.widget_view_battery_left, iBatteryL);
            Views.setImageViewResource(R.id.widget_view_battery_right, iBatteryR);
            if (!bWeather)
            {
                Views.setImageViewResource(R.id.widget_view_weather, R.drawable.weather_widget_frame);
            }
        }
        else
        {
            Views.setViewVisibility(R.id.widget_view_battery_left, View.GONE);
            Views.setViewVisibility(R.id.widget_view_battery_right, View.GONE);
            if (!bWeather)
            {
                Views.setViewVisibility(R.id.widget_view_weather, View.GONE);
            }
        }
        
        if (bWeather)
        {
            Views.setViewVisibility(R.id.widget_view_weather, View.VISIBLE);
            Views.setImageViewResource(R.id.widget_view_weather, iWeather);
        }
        else if (bAlarm)
        {
            Views.setViewVisibility(R.id.widget_view_weather, View.VISIBLE);
            Views.setImageViewResource(R.id.widget_view_weather, getWidgetIcon(aWidgetId));
        }
        else if (!bBattery)
        {
            Views.setViewVisibility(R.id.widget_view_weather, View.GONE);
        }
        
        
        final Intent i = new Intent(context, StartGameActivity.class);
        i.putExtra("WIDGET_ID", aWidgetId);
        
        // Using the widget ID as the request code keeps one pending intent per widget, and
        // FLAG_CANCEL_CURRENT keeps its WIDGET_ID extra current.
        Views.setOnClickPendingIntent(R.id.widget_animation_Layout, PendingIntent.getActivity(context, aWidgetId, i, PendingIntent.FLAG_CANCEL_CURRENT));
        
        appWidgetManager.updateAppWidget(aWidgetId, Views);
        
        // A first-time draw overwrites the GardenReceiver fields shared with the 1x1 widget, so
        // the last widget drawn wins.
        if (!bRefresh)
        {
            LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "bWeather Start!!");
            GardenReceiver.widgetWidth = aWidgetId;
            GardenReceiver.widgetHeight = imgArr[5];
            if (bWeather)
            {
                LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "Widget Init bWeather : " +bWeather);
                context.sendBroadcast(new Intent("ACTION_WEATHER_HANDLER"));
            }
        }
        
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "START SERVICE(GardenService) B");
        // Starts GardenService on every draw.
        context.startService(new Intent(context, GardenService.class));
    }
    
    
    /**
     * Blanks all plant-list widgets when an update arrives with the screen off; otherwise it does
     * nothing here.
     */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds)
    {
        LogUtil.info("WidgetGame_2x2", this, "★ onUpdate Context : " +context+ " appWidgetIds Cnt : " +appWidgetIds.length);
        
        final PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        final boolean b = pm.isScreenOn();
        
        if (!b)
        {
            clearWidgets(context);
        }
    }
    
    
    @Override
    public void onEnabled(final Context context)
    {
        super.onEnabled(context);
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "onEnabled");

        LogUtil.info("WidgetGame_2x2", this, "START SERVICE(GardenService) A");
        // Placing the first 2x2 widget starts GardenService.
        context.startService(new Intent(context, GardenService.class));
    }
    
    
    @Override
    public void onDisabled(final Context context)
    {
        super.onDisabled(context);
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "onDisabled");
        // Stops GardenService when the last 2x2 widget goes, unless 1x1 widgets remain.
        WidgetGame_1x1.stopServiceWhenNoneLeft(context, new int[0]);
    }
    

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds)
    {
        super.onDeleted(context, appWidgetIds);
        
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "onDeleted");
        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "onDeleted appWidgetIds Count : " + appWidgetIds.length);
        
        DataManager.getInstance().initialize(context);
        // Each deleted ID gets -1 written to plant data 18 before the host releases it.
        for (int i=0; i<appWidgetIds.length; i++)
        {
            DataManager.getInstance().setPlantData18(appWidgetIds[i], -1, false);
            LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "appWidgetIds[" +i+ "] = " +appWidgetIds[i]);
        }
        
        AppWidgetHost host = new AppWidgetHost(context, 0); 
        for (int i=0; i<appWidgetIds.length; i++)
        {
            host.deleteAppWidgetId(appWidgetIds[i]);
        }
        
        // Passing the deleted IDs keeps them from counting as still placed.
        WidgetGame_1x1.stopServiceWhenNoneLeft(context, appWidgetIds);
    }
    
    
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        // The action is logged after super.onReceive has dispatched to the callbacks above.
        super.onReceive(context, intent);

        LogUtil.info("WidgetGame_2x2", WidgetGame_2x2.class, "onReceive ACTION : " + intent.getAction());
    }
}
