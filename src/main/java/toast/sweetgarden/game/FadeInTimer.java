/*
 * Runs a one-shot cross-fade on GameMainActivity's shared views, driven only by CountDownTimer
 * ticks; onFinish does nothing, so the swap must be reached before the timer runs out.
 */
package toast.sweetgarden.game;

import android.os.CountDownTimer;

import app.bitmap.BitmapManager;

/**
 * Fades overlayView in and, once it is fully opaque, swaps backgroundView to lastPotImageId. Each instance
 * does at most one swap.
 */
class FadeInTimer extends CountDownTimer
{
	final GameMainActivity activity;
	private float alpha = 0.0f;
	private float speed = 10.0f;
	private boolean rising = true;
	private boolean finished = false;
	
	FadeInTimer( GameMainActivity activity, long millisInFuture, long countDownInterval ) 
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	@Override
	public void onFinish() 
	{
		// Do nothing
	}
	
	@Override
	public void onTick(long millisUntilFinished) 
	{
		// The whole tick is skipped once the swap has run, or when there is nothing to swap
		// because potImageId already equals lastPotImageId.
		if( !this.finished && this.activity.potImageId != this.activity.lastPotImageId )
		{
			if( this.rising && this.alpha < 255.0f )
			{
				// Speed grows 5% before each add, so alpha accelerates: 10.5 after one tick,
				// 21.525 after two, about 248 after sixteen and about 271 after seventeen.
				this.speed *= 1.05f;
				this.alpha += this.speed;
				
				if( (int) this.alpha >= 255 )
				{
					this.speed = 255.0f;
					this.rising = false;
				}
			} 
			
			this.activity.overlayView.setAlpha((int) this.alpha);
			
			// The new bitmap is shown before the old one is recycled, and potImageId is updated
			// last, which alone also stops later ticks via the check above.
			if( (int) this.alpha >= 255 )
			{
				this.activity.backgroundView.setImageBitmap( BitmapManager.getInstance().getBitmap( this.activity.lastPotImageId, false ) );
				BitmapManager.getInstance().recycleBitmap2( this.activity.potImageId );
				this.activity.potImageId = this.activity.lastPotImageId;
				this.finished = true;
			}
		}
	}
}
