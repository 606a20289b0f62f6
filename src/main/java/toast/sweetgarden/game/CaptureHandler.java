/*
 * Handles message code 1000 by saving a capture of GlobalState's root view, then showing a success
 * or failure toast; other codes are ignored.
 */
package toast.sweetgarden.game;

import android.os.Handler;
import android.os.Message;

import app.audio.SoundManager;
import app.game.GlobalState;
import toast.sweetgarden.R;
import weather.util.DelayUtil;
import weather.util.ImageSaver;
import weather.util.ScreenCapture;
import ts.util.dialog.ToastHelper;

class CaptureHandler extends Handler 
{
	final GameMainView owner;
	
	CaptureHandler( GameMainView owner )
	{
		this.owner = owner;
	}
	
	@Override
	public void handleMessage( Message msg )
	{
		if( msg.what == 1000 )
		{			
			ScreenCapture sc = new ScreenCapture();
			ImageSaver is = new ImageSaver();
			String s = sc.saveCapture( GlobalState.getGlobalInstance().getAppContext(), GlobalState.getGlobalInstance().getRootView() );
			
			// A null path from saveCapture means the capture failed, so nothing is passed to
			// ImageSaver and no sound plays.
			if( s != null )
			{
				ToastHelper.showShortToast( GlobalState.getGlobalInstance().getAppContext(), R.string.message_captured );
				// The path returned by saveCapture is handed to ImageSaver after the success toast
				// is queued.
				is.saveImage( GlobalState.getGlobalInstance().getAppContext(), s );
				SoundManager.getInstance().playSfx(R.raw.sound_push_button);
				DelayUtil.delay( this, 300L );
			}
			else
			{
				ToastHelper.showShortToast( GlobalState.getGlobalInstance().getAppContext(), R.string.message_captured_failed );
			}
		}
	}

}
