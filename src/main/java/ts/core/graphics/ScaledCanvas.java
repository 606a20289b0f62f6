/*
 * Canvas that takes coordinates in reference units and multiplies them by the static scaleX and
 * scaleY before passing them to Canvas, so drawing code can work in one fixed coordinate space on
 * any screen. setScale must be called before drawing; until then both factors are 0. Rect
 * arguments are converted into reused scratch rectangles rather than new objects. Text size and
 * Paint settings pass through unscaled.
 */
package ts.core.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ScaledCanvas extends Canvas
{
	/**
	 * Static, so a single setScale call applies to every ScaledCanvas instance.
	 */
	public static float scaleX;
	public static float scaleY;
	private Rect srcRect = new Rect();
	private Rect dstRect = new Rect();
	/**
	 * Scratch rectangles that each draw call overwrites, so no Rect is allocated per draw.
	 */
	private Rect tmpRect = new Rect();
	private RectF tmpRectF = new RectF();

	public ScaledCanvas()
	{
	}

	public ScaledCanvas(Bitmap bitmap)
	{
		super(bitmap);
	}

	public static void setScale(float scrScaleX, float scrScaleY)
	{
		scaleX = scrScaleX;
		scaleY = scrScaleY;
	}

	/**
	 * Translates to the scaled pivot, rotates, then translates back, so the rotation happens about
	 * (x, y) in reference units; the angle itself is not scaled.
	 */
	public void rotateAt(float angle, float x, float y)
	{
		translate(x * scaleX, y * scaleY);
		rotate(angle);
		translate((-x) * scaleX, (-y) * scaleY);
	}

	/**
	 * Uses the same pivot pattern as rotateAt; sx and sy are applied as given, on top of the
	 * screen scale.
	 */
	public final void scaleAt(float sx, float sy, float x, float y)
	{
		translate(x * scaleX, y * scaleY);
		scale(sx, sy);
		translate((-x) * scaleX, (-y) * scaleY);
	}

	/**
	 * Only the position is scaled. The bitmap is drawn at its own pixel size, which for bitmaps
	 * from BitmapManager already includes the screen scale.
	 */
	@Override
	public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint)
	{
		super.drawBitmap(bitmap, left * scaleX, top * scaleY, paint);
	}

	/**
	 * The source rectangle is scaled too, because the bitmap's pixels are already scaled; a null
	 * src draws the whole bitmap. Example: at scale 2, src 0,0,50,50 becomes 0,0,100,100.
	 */
	@Override
	public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint)
	{
		if (src != null)
		{
			srcRect.set((int) (src.left * scaleX), (int) (src.top * scaleY),
				(int) (src.right * scaleX), (int) (src.bottom * scaleY));
			dstRect.left = (int) (dst.left * scaleX);
			dstRect.top = (int) (dst.top * scaleY);
			dstRect.right = (int) (dst.right * scaleX);
			dstRect.bottom = (int) (dst.bottom * scaleY);
			super.drawBitmap(bitmap, srcRect, dstRect, paint);
		}
		else
		{
			dstRect.left = (int) (dst.left * scaleX);
			dstRect.top = (int) (dst.top * scaleY);
			dstRect.right = (int) (dst.right * scaleX);
			dstRect.bottom = (int) (dst.bottom * scaleY);
			super.drawBitmap(bitmap, src, dstRect, paint);
		}
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint)
	{
		if (src != null)
		{
			tmpRect.set((int) (src.left * scaleX), (int) (src.top * scaleY),
				(int) (src.right * scaleX), (int) (src.bottom * scaleY));
			tmpRectF.left = (float) dst.left * scaleX;
			tmpRectF.top = (float) dst.top * scaleY;
			tmpRectF.right = (float) dst.right * scaleX;
			tmpRectF.bottom = (float) dst.bottom * scaleY;
			super.drawBitmap(bitmap, tmpRect, tmpRectF, paint);
		}
		else
		{
			tmpRectF.left = (float) dst.left * scaleX;
			tmpRectF.top = (float) dst.top * scaleY;
			tmpRectF.right = (float) dst.right * scaleX;
			tmpRectF.bottom = (float) dst.bottom * scaleY;
			super.drawBitmap(bitmap, null, tmpRectF, paint);
		}
	}

	/**
	 * The radius uses scaleY only, so with unequal scales the circle follows the vertical factor.
	 */
	@Override
	public void drawCircle(float cx, float cy, float radius, Paint paint)
	{
		super.drawCircle(cx * scaleX, cy * scaleY, radius * scaleY, paint);
	}

	@Override
	public void drawPoint(float x, float y, Paint paint)
	{
		super.drawPoint(x * scaleX, y * scaleY, paint);
	}

	/**
	 * Example: scaleX 2 and scaleY 1.5 turn (10, 20, 30, 40) into (20, 30, 60, 60).
	 */
	@Override
	public void drawRect(float left, float top, float right, float bottom,
		Paint paint)
	{
		super.drawRect(left * scaleX, top * scaleY, right * scaleX, bottom *
			scaleY, paint);
	}

	@Override
	public void drawRect(Rect r, Paint paint)
	{
		super.drawRect(r.left * scaleX, r.top * scaleY, r.right * scaleX,
			r.bottom * scaleY, paint);
	}

	@Override
	public void drawRect(RectF rect, Paint paint)
	{
		tmpRectF.set(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX,
			rect.bottom * scaleY);
		super.drawRect(tmpRectF, paint);
	}

	/**
	 * The corner radii are scaled per axis, the same way as the edges.
	 */
	@Override
	public void drawRoundRect(RectF rect, float rx, float ry, Paint paint)
	{
		tmpRectF.set(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX,
			rect.bottom * scaleY);
		super.drawRoundRect(tmpRectF, rx * scaleX, ry * scaleY, paint);
	}

	/**
	 * Only the baseline position is scaled; the glyph size comes from the Paint unchanged, as in
	 * the other drawText overloads.
	 */
	@Override
	public void drawText(CharSequence text,
		int start,
		int end,
		float x,
		float y,
		Paint paint)
	{
		super.drawText(text, start, end, x * scaleX, y * scaleY, paint);
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint)
	{
		super.drawText(text, x * scaleX, y * scaleY, paint);
	}

	@Override
	public void drawText(String text, int start, int end, float x, float y,
		Paint paint)
	{
		super.drawText(text, start, end, x * scaleX, y * scaleY, paint);
	}

	@Override
	public void drawText(char[] text,
		int index,
		int count,
		float x,
		float y,
		Paint paint)
	{
		super.drawText(text, index, count, x * scaleX, y * scaleY, paint);
	}
}
