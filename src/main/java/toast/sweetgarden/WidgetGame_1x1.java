/*
 * Draws the plant game home-screen widgets from DataManager state and the SETTING preferences.
 * updateWidgets walks every placed 1x1 and 2x2 widget. It draws each configured one through its
 * class's initWidget and points the others at ConfigureActivity. The static refreshing flag allows
 * one pass at a time, and clearWidgets waits on it. The lifecycle callbacks start GardenService,
 * blank widgets while the screen is off, and on removal reset plant data, release the IDs and stop
 * the service once no widget is left.
 */
package toast.sweetgarden;

import android.app.PendingIntent;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import toast.sweet.garden.GardenReceiver;
import toast.sweet.garden.GardenService;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.configure.ConfigureActivity;
import toast.sweetgarden.game.StartGameActivity;
import weather.util.DelayUtil;
import weather.util.LogUtil;

public class WidgetGame_1x1 extends AppWidgetProvider
{
    /**
     * Set while an updateWidgets pass runs, and polled by both clearWidgets methods. It is
     * volatile so those polling threads see the reset made in the finally block.
     */
    public static volatile boolean refreshing = false;
    
    /** Sets refreshing and returns true, or returns false when a pass is already running. */
    private static synchronized boolean beginRefresh()
    {
        // The test and the set both run under the class lock, so two concurrent callers cannot
        // both start a pass.
        if (WidgetGame_1x1.refreshing)
        {
            return false;
        }
        WidgetGame_1x1.refreshing = true;
        return true;
    }
    
    
    /** 날씨 영역 아이콘 */
    static public int getWidgetIcon(final int wId)
    {
        // Thresholds for the icon: watering below 2000, any bug or weed count above 0, dust below
        // 7000, or a sun value of exactly 10000.
        int iWatering   = 2000;
        int iBug        = 0;
        int iWeed       = 0;
        int iDustLimit  = 7000;
        int iSunShowUp  = 10000;
        
        int iReturn;
        
        // Each value is parsed from a String, so a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException and stops the caller's drawing.
        int wHudWatering    = Integer.parseInt(DataManager.getInstance().getPlantData4(wId, false));
        int wHudBug         = Integer.parseInt(DataManager.getInstance().getPlantData9(wId, false));
        int wHudWeed        = Integer.parseInt(DataManager.getInstance().getPlantData10(wId, false));
        int wHudDust        = Integer.parseInt(DataManager.getInstance().getPlantData8(wId, false));
        int wHudSun         = Integer.parseInt(DataManager.getInstance().getUserData7());
        
        // The first matching test wins, so watering outranks bug, weed, dust and sun. Example:
        // watering 2500, bug 0, weed 0, dust 8000, sun 10000 gives the sun icon. The same values
        // with watering 1500 give the water icon, and with sun 9999 they give the plain frame.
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
        // Polls every 100 ms while a refresh pass runs, for at most 20 polls (about 2 seconds),
        // then clears anyway so a flag that stays set cannot block it.
        int cnt = 0;
        boolean clearFlag = true;
        
        while (WidgetGame_1x1.refreshing && clearFlag)
        {
            DelayUtil.delay("WidgetGame_1x1", 100L);
        
            cnt++;
            if (cnt >= 20)
            {
                clearFlag = false;
            }
        }
        
        DataManager.getInstance().initialize(context);
        final AppWidgetManager aManager = AppWidgetManager.getInstance(context);
        // Only IDs in the plant list are blanked, with the empty layout and no click intent.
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
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "■■■■■■■■■■■■■■■■■■ VISIBLE WIDGET ■■■■■■■■■■■■■■■■■■");
        
        DataManager.getInstance().initialize(context);
        
        // When a key is absent, battery is on, weather off, alarm on, animation on and sleep mode
        // off; the image keys fall back to the frame and empty drawables.
        final SharedPreferences sp = context.getSharedPreferences("SETTING", Context.MODE_PRIVATE);
        final boolean bBattery = sp.getBoolean("BAT_ON", true);
        final boolean bWeather = sp.getBoolean("WEA_ON", false);
        final boolean bAlarm = sp.getBoolean("ALARM_ON", true);
        final boolean bAni = sp.getBoolean("ANI_ON", true);
        final int iWeather = sp.getInt("WEATHER", R.drawable.weather_widget_frame);
        final int iBatteryL = sp.getInt("BATTERY_LEFT", R.drawable.empty_image);
        final int iBatteryR = sp.getInt("BATTERY_RIGHT", R.drawable.empty_image);
        final boolean bSleepMode = sp.getBoolean("SLEEP_MODE", false);
        
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "GameWidget initWidget WidgetID : " + aWidgetId);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "GameWidget A - " + aWidgetId);
        // imgArr holds the head, stem, left leaf, right leaf and face drawables at indexes 0 to 4
        // and the layout resource at index 5. A part equal to -1 is not set and keeps whatever the
        // layout defines.
        final int[] imgArr = DataManager.getInstance().getPlantImage2(aWidgetId, false, 0, bAni, bSleepMode);
        // imgArrF feeds the two background views and imgArrP the pot_real and pot_front views,
        // each read at indexes 0 and 1.
        final int[] imgArrF = DataManager.getInstance().getWidgetImageIds();
        final int[] imgArrP = DataManager.getInstance().getPotImageIds(aWidgetId, false);
        
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "------------------------------------");
        for (int i=0; i<imgArr.length; i++)
        {
            LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "imgArr[" +i+ "] : " +imgArr[i]);
        }
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "------------------------------------");
        
        // Because the layout comes from imgArr[5], each layout DataManager can name needs every
        // view ID set below.
        final RemoteViews Views = new RemoteViews(context.getPackageName(), imgArr[5]);
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "Layout ID : " +imgArr[5]);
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
        
        // This block sets battery visibility and a fallback for the weather view, and the block
        // after it overrides that view. The final result is: weather on shows the stored WEATHER
        // image; otherwise alarm on shows getWidgetIcon; otherwise battery on shows the plain
        // frame; otherwise the view is hidden.
        if (bBattery)
        {
            Views.setViewVisibility(R.id.widget_view_battery_left, View.VISIBLE);
            Views.setViewVisibility(R.id.widget_view_battery_right, View.VISIBLE);
            Views.setViewVisibility(R.id.widget_view_weather, View.VISIBLE);
            Views.setImageViewResource(R.id.widget_view_battery_left, iBatteryL);
            Views.setImageViewResource(R.id.widget_view_battery_right, iBatteryR);
            if (!bWeather || !bAlarm)
            {
                Views.setImageViewResource(R.id.widget_view_weather, R.drawable.weather_widget_frame);
            }
        }
        else
        {
            Views.setViewVisibility(R.id.widget_view_battery_left, View.GONE);
            Views.setViewVisibility(R.id.widget_view_battery_right, View.GONE);
            if (!bWeather || !bAlarm)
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
        
        
        // The request code is the widget ID, so each widget keeps its own pending intent.
        // FLAG_CANCEL_CURRENT replaces an older one so that the WIDGET_ID extra stays current.
        final Intent i = new Intent(context, StartGameActivity.class);
        i.putExtra("WIDGET_ID", aWidgetId);
        
        Views.setOnClickPendingIntent(R.id.widget_animation_Layout, PendingIntent.getActivity(context, aWidgetId, i, PendingIntent.FLAG_CANCEL_CURRENT));
        
        appWidgetManager.updateAppWidget(aWidgetId, Views);
        
        // Only when bRefresh is false does it store the widget ID in GardenReceiver.widgetWidth
        // and the layout ID in widgetHeight, and broadcast for weather when weather is on. With
        // several widgets, the last one drawn wins.
        if (!bRefresh)
        {
            LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "bWeather Start!!");
            GardenReceiver.widgetWidth = aWidgetId;
            GardenReceiver.widgetHeight = imgArr[5];
            if (bWeather)
            {
                LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "Widget Init bWeather : " +bWeather);
                context.sendBroadcast(new Intent("ACTION_WEATHER_HANDLER"));
            }
        }
        
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "START SERVICE(GardenService) B");
        // GardenService is started on every call, refresh or not.
        context.startService(new Intent(context, GardenService.class));
    }
    
    
    /** 위젯 업데이트 */
    static public void updateWidgets(final Context context, final boolean bRefresh)
    {
        // Runs one pass at a time. A call arriving while refreshing is set skips the update and
        // leaves the flag to the running pass.
        if (beginRefresh())
        {
            // The finally block resets the flag even if drawing a widget throws, so later passes
            // are not skipped.
            try
            {
            
            DataManager.getInstance().initialize(context);
            final AppWidgetManager wgManager = AppWidgetManager.getInstance(context);
            final ComponentName widgetComponent1 = new ComponentName(context, WidgetGame_1x1.class);
            final int[] Ids1 = wgManager.getAppWidgetIds(widgetComponent1);
            
            final AppWidgetManager wgManager2 = AppWidgetManager.getInstance(context);
            final ComponentName widgetComponent2 = new ComponentName(context, WidgetGame_2x2.class);
            final int[] Ids2 = wgManager2.getAppWidgetIds(widgetComponent2);
            
            // A placed ID missing from this plant list is treated as unconfigured.
            final int[] validIds = DataManager.getInstance().getPlantIdList();
            
            boolean b = false;
            
            // The inner loop does not stop at a match, so an ID listed twice is drawn twice.
            // Example: placed IDs {4, 9} with list {4} draws widget 4 and gives 9 the configure
            // layout.
            for (int li=0; li<Ids1.length; li++)
            {
                b = false;
                for (int i=0; i<validIds.length; i++)
                {
                    if (Ids1[li] == validIds[i])
                    {
                        b = true;
                        WidgetGame_1x1.initWidget(context, Ids1[li], bRefresh);
                    }
                }
                
                if (!b)
                {
                    final RemoteViews Views = new RemoteViews(context.getPackageName(), R.layout.empty_widget);
                    // Tapping an unconfigured widget opens ConfigureActivity with its ID.
                    final Intent i = new Intent(context, ConfigureActivity.class);
                    i.putExtra("WIDGET_ID", Ids1[li]);
                    Views.setOnClickPendingIntent(R.id.widget_animation_Layout, PendingIntent.getActivity(context, Ids1[li], i, PendingIntent.FLAG_CANCEL_CURRENT));
                    wgManager.updateAppWidget(Ids1[li], Views);
                }
            }
            
            // The 2x2 IDs get the same pass through WidgetGame_2x2.initWidget while the flag is
            // still held.
            for (int li=0; li<Ids2.length; li++)
            {
                b = false;
                for (int i=0; i<validIds.length; i++)
                {
                    if (Ids2[li] == validIds[i])
                    {
                        b = true;
                        WidgetGame_2x2.initWidget(context, Ids2[li], bRefresh);
                    }
                }
                
                if (!b)
                {
                    final RemoteViews Views = new RemoteViews(context.getPackageName(), R.layout.empty_widget);
                    final Intent i = new Intent(context, ConfigureActivity.class);
                    i.putExtra("WIDGET_ID", Ids2[li]);
                    Views.setOnClickPendingIntent(R.id.widget_animation_Layout, PendingIntent.getActivity(context, Ids2[li], i, PendingIntent.FLAG_CANCEL_CURRENT));
                    wgManager2.updateAppWidget(Ids2[li], Views);
                }
            }
            
            }
            finally
            {
                WidgetGame_1x1.refreshing = false;
            }
        }
    }
    

    /**
     * With the screen off, every widget in the plant list is blanked. With it on, nothing is drawn
     * here and appWidgetIds is only logged.
     */
    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds)
    {
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "★ onUpdate Context : " +context+ " appWidgetIds Cnt : " +appWidgetIds.length);
        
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
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "onEnabled");

        LogUtil.info("WidgetGame_1x1", this, "START SERVICE(GardenService) A");
        context.startService(new Intent(context, GardenService.class));
    }
    
    
    @Override
    public void onDisabled(final Context context)
    {
        // Runs after the last 1x1 widget is removed. It stops GardenService unless 2x2 widgets
        // remain.
        super.onDisabled(context);
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "onDisabled");
        // An empty removed list counts every ID still placed, so any 2x2 widget keeps the service
        // running.
        stopServiceWhenNoneLeft(context, new int[0]);
    }
    
    
    /** Stops GardenService unless a 1x1 or 2x2 widget other than the removed ones is still placed. */
    static void stopServiceWhenNoneLeft(final Context context, final int[] removedIds)
    {
        // Scans the 1x1 IDs and then the 2x2 IDs, and returns at the first one not in removedIds.
        // Example: removedIds {5}, 1x1 IDs {5} and no 2x2 IDs stops the service; with 2x2 IDs {8}
        // it returns and the service keeps running.
        final AppWidgetManager aManager = AppWidgetManager.getInstance(context);
        for (final Class<?> provider : new Class<?>[] { WidgetGame_1x1.class, WidgetGame_2x2.class })
        {
            for (final int id : aManager.getAppWidgetIds(new ComponentName(context, provider)))
            {
                // Excluding removedIds keeps IDs being deleted from counting even when the manager
                // still reports them.
                if (java.util.Arrays.stream(removedIds).noneMatch(removed -> removed == id))
                {
                    return;
                }
            }
        }
        context.stopService(new Intent(context, GardenService.class));
    }
    

    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds)
    {
        super.onDeleted(context, appWidgetIds);
        
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "onDeleted");
        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "onDeleted appWidgetIds Count : " + appWidgetIds.length);
        
        DataManager.getInstance().initialize(context);
        // For each deleted ID, plant data 18 is set to -1 before the ID is released.
        for (int i=0; i<appWidgetIds.length; i++)
        {
            DataManager.getInstance().setPlantData18(appWidgetIds[i], -1, false);
            LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "appWidgetIds[" +i+ "] = " +appWidgetIds[i]);
        }
        
        // A host with ID 0 releases each deleted widget ID.
        AppWidgetHost host = new AppWidgetHost(context, 0); 
        for (int i=0; i<appWidgetIds.length; i++)
        {
            host.deleteAppWidgetId(appWidgetIds[i]);
        }
        
        // Stops GardenService once no widget is left.
        stopServiceWhenNoneLeft(context, appWidgetIds);
    }
    
    
    /**
     * super.onReceive dispatches to the callbacks above, so the action is logged after they have
     * run.
     */
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        super.onReceive(context, intent);

        LogUtil.info("WidgetGame_1x1", WidgetGame_1x1.class, "onReceive ACTION : " + intent.getAction());
    }
}
