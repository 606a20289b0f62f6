package toast.sweetgarden;

import android.os.Handler;
import android.os.Message;

import toast.sweetgarden.message.AlarmNotifier;

class WidgetRefreshHandler extends Handler
{
    final LifeCycleReceiver receiver;
    
    
    WidgetRefreshHandler(final LifeCycleReceiver receiver)
    {
        this.receiver = receiver;
    }
    
    
    @Override
    public void handleMessage(final Message msg)
    {
        // Every message does the same work. The turns run first, and the notifier fires only
        // when they ran and dialogEnabled is also set.
        if (LifeCycleReceiver.doTurn(this.receiver, this.receiver.appContext) && this.receiver.dialogEnabled)
        {
            final AlarmNotifier alarmNotifier = new AlarmNotifier();
            alarmNotifier.refresh(this.receiver.appContext, this.receiver.plantData);
        }
        
        // Redraws with bRefresh false, so GardenReceiver is updated and weather may be requested
        // again.
        WidgetGame_1x1.updateWidgets(this.receiver.appContext, false);
    }
}
