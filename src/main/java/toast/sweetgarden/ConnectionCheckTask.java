/*
 * Checks on a worker thread that a user row exists. When DataManager has none, it loads the user
 * from the server and posts a message chosen by the result code. When a row already exists, it
 * posts the delayed load message directly. After either branch it dismisses the activity's
 * progress.
 */
package toast.sweetgarden;

import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;
import weather.util.LogUtil;

class ConnectionCheckTask implements Runnable
{
    final ConnectHandler handler;
    
    
    ConnectionCheckTask(final ConnectHandler handler)
    {
        this.handler = handler;
    }
    
    
    @Override
    public void run()
    {
        if (!DataManager.getInstance().hasUserRow())
        {
            final int result = GlobalState.getGlobalInstance().loadUserFromServer();
            // Codes 10000, 20000 and 30000 each post one message; any other result posts nothing
            // and only the progress is dismissed.
            switch (result)
            {
                case 10000:
                {
                    // The load message is delayed by 1.5 seconds; the same delay is used when the
                    // row already exists.
                    this.handler.activity.loadHandler.sendEmptyMessageDelayed(10, 1500L);
                    break;
                }
                case 20000:
                {
                    this.handler.activity.resultHandler.sendEmptyMessage(3314420);
                    break;
                }
                case 30000:
                {
                    LogUtil.info("CONNECTION", this, "CONNECTION_FAIL A");
                    this.handler.activity.resultHandler.sendEmptyMessage(3403023);
                    break;
                }
            }
        }
        else
        {
            this.handler.activity.loadHandler.sendEmptyMessageDelayed(10, 1500L);
        }
        
        this.handler.activity.dismissProgress();
    }
}
