/*
 * Shows a seed window holding two rows of six plant icons and a caption, fading them in while the
 * global state is enabled and hiding them when it is not. The icon set follows the market page
 * value from getMarketQ: updateIcons picks, for each of the 12 slots, an unlocked or dark drawable
 * from a per-plant flag string read once at construction. draw and update both do nothing unless
 * the global combo value is 3333010, and draw refreshes the icons before painting. The frame and
 * icons share bodyPaint, the caption uses textPaint, and update drives both alphas together.
 */
package toast.sweetgarden.configure.selection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;
import weather.util.LogUtil;

public class PlantPanel implements GameActor
{
	private ArrayList buttons = new ArrayList();
	private ArrayList widgets = new ArrayList();

	private int alpha;
	private int index;
	private boolean initialized;

	private int iconId;
	private float frameX, frameY;
	private float frameWidth, frameHeight;
	/**
	 * Top-left screen corners of the 12 icon slots, filled in the constructor; index i matches
	 * iconIds[i].
	 */
	private float[] slotX = new float[12];
	private float[] slotY = new float[12];

	private int mode;
	/**
	 * Last market page value the icons were built for; updateIcons skips its work while getMarketQ
	 * still returns this value.
	 */
	private int lastState;
	/**
	 * Counts updates spent waiting before the fade-in starts; reset to 0 when the panel hides.
	 */
	private int fadeDelay;
	private boolean visible; 
	private boolean pressed;
	private String caption;
	
	private float titleX = 0.0f;
	private float titleY = 0.0f;
	private int[] iconIds = new int[12];

	private Paint bodyPaint = new Paint();
	private Paint textPaint = new Paint();
	
	/**
	 * One character per plant, "1" meaning unlocked, taken from the global plant collection when
	 * the panel is built; later changes to the collection do not reach this string.
	 */
	private String unlockFlags;
	

	public PlantPanel(Context context)
	{
		mode = 0;
		lastState = 0;
		visible = true;
		iconId = R.drawable.package_seed_window;
		initialized = false;
		pressed = false;
		alpha = 0;
		fadeDelay = 0;
		caption = "";
		unlockFlags = String.valueOf(GlobalState.getGlobalInstance().getPlantCollection());

		LogUtil.info("TSObject", this, "strCollection : " + unlockFlags);
		
		// Starting at zero alpha keeps the frame and icons invisible until update fades them in,
		// even though visible starts true.
		bodyPaint.setAlpha(0);
		
		textPaint.setColor( Color.WHITE );
		// The 24-unit text size is scaled by the vertical factor only.
		textPaint.setTextSize( 24.0f * GlobalState.getGlobalInstance().scaleMulY );
		textPaint.setAntiAlias( true );
		textPaint.setFakeBoldText( true );
		textPaint.setAlpha( 0 );
		
		caption = context.getResources().getString(R.string.explanation_package_plant);
		
		frameWidth = BitmapManager.getInstance().getBitmapWidth( iconId );
		frameHeight = BitmapManager.getInstance().getBitmapHeight( iconId );
				
		frameX = scaleX(104);
		frameY = scaleY(44);
		
		slotX[0] = scaleX(143);
		slotY[0] = scaleY(70);
		
		titleX = scaleX(143);
		// The caption baseline sits at 266 design units, below the second icon row at 158.
		titleY = scaleY(245) + scaleY(21); // 제목 조절 추가 y값(+)
		 
		// Slots 0 to 5 form the top row at y 70 and slots 6 to 11 the bottom row at y 158, 88
		// design units apart; slot 8, for example, gets x = 143 + 2*88 = 319 design units before
		// scaling.
		for(int i=0; i<12; i++){
			if(i < 6){
				slotX[i] = scaleX(143) + scaleX( i*88 );
				slotY[i] = scaleY(70);
			}else{
				slotX[i] = scaleX(143) + scaleX( (i-6)*88 );
				slotY[i] = scaleY(158);
			}
		}
		
		setIndex(5);
		initialized = true;
	}
	
	/**
	 * num is 1-based, so plant 1 reads the first character. The flag string must hold at least num
	 * characters, or substring throws StringIndexOutOfBoundsException; any character other than
	 * "1" counts as locked.
	 */
	private boolean isUnlocked(int num){
		boolean bReturn = false;
	
		String unlockFlag = unlockFlags.substring(num-1, num);
				
		if(unlockFlag.equals("1")) bReturn = true;
		else bReturn = false;
		
		return bReturn;
	}
	
	/**
	 * Rebuilds iconIds only when the market page differs from lastState, so repeated draws on the
	 * same page reuse the chosen drawables.
	 */
	private void updateIcons(){
		
		if (lastState == GlobalState.getGlobalInstance().getMarketQ())
			return;
		
		lastState = GlobalState.getGlobalInstance().getMarketQ();
		
		// Each page value covers 12 consecutive plants: 6677010 reads flags 1 to 12, 6677020 flags
		// 13 to 24, and so on, with slot i using flag base + i; for 6677030, slot 0 reads flag 25.
		// Locked plants in slots 5 and 11 show the shared secret icon instead of a dark version.
		switch (lastState){
			case 6677010:
				if( isUnlocked(1) ) iconIds[0] = R.drawable.p001_mini_icon_tulipared;
				else iconIds[0] = R.drawable.p001_mini_icon_tulipared_dark;
				if( isUnlocked(2) ) iconIds[1] = R.drawable.p002_mini_icon_cosmos;
				else iconIds[1] = R.drawable.p002_mini_icon_cosmos_dark;
				if( isUnlocked(3) ) iconIds[2] = R.drawable.p003_mini_icon_pharbitis;
				else iconIds[2] = R.drawable.p003_mini_icon_pharbitis_dark;
				if( isUnlocked(4) ) iconIds[3] = R.drawable.p004_mini_icon_lilium;
				else iconIds[3] = R.drawable.p004_mini_icon_lilium_dark;
				if( isUnlocked(5) ) iconIds[4] = R.drawable.p005_mini_icon_narcissus;
				else iconIds[4] = R.drawable.p005_mini_icon_narcissus_dark;
				if( isUnlocked(6) ) iconIds[5] = R.drawable.p006_mini_icon_fire;
				else iconIds[5] = R.drawable.p000_mini_icon_secret;
				if( isUnlocked(7) ) iconIds[6] = R.drawable.p007_mini_icon_pulsatilla;
				else iconIds[6] = R.drawable.p007_mini_icon_pulsatilla_dark;
				if( isUnlocked(8) ) iconIds[7] = R.drawable.p008_mini_icon_catharanthus;
				else iconIds[7] = R.drawable.p008_mini_icon_catharanthus_dark;
				if( isUnlocked(9) ) iconIds[8] = R.drawable.p009_mini_icon_hibiscus;
				else iconIds[8] = R.drawable.p009_mini_icon_hibiscus_dark;
				if( isUnlocked(10) ) iconIds[9] = R.drawable.p010_mini_icon_althaea;
				else iconIds[9] = R.drawable.p010_mini_icon_althaea_dark;
				if( isUnlocked(11) ) iconIds[10] = R.drawable.p011_mini_icon_tradescantia;
				else iconIds[10] = R.drawable.p011_mini_icon_tradescantia_dark;
				if( isUnlocked(12) ) iconIds[11] = R.drawable.p012_mini_icon_dahlia;
				else iconIds[11] = R.drawable.p000_mini_icon_secret;
				break;
				
			case 6677020:
				if( isUnlocked(13) ) iconIds[0] = R.drawable.p013_mini_icon_anthurium;
				else iconIds[0] = R.drawable.p013_mini_icon_anthurium_dark;
				if( isUnlocked(14) ) iconIds[1] = R.drawable.p014_mini_icon_begonia;
				else iconIds[1] = R.drawable.p014_mini_icon_begonia_dark;
				if( isUnlocked(15) ) iconIds[2] = R.drawable.p015_mini_icon_curcuma;
				else iconIds[2] = R.drawable.p015_mini_icon_curcuma_dark;
				if( isUnlocked(16) ) iconIds[3] = R.drawable.p016_mini_icon_opuim;
				else iconIds[3] = R.drawable.p016_mini_icon_opuim_dark;
				if( isUnlocked(17) ) iconIds[4] = R.drawable.p017_mini_icon_echinops;
				else iconIds[4] = R.drawable.p017_mini_icon_echinops_dark;
				if( isUnlocked(18) ) iconIds[5] = R.drawable.p018_mini_icon_water;
				else iconIds[5] = R.drawable.p000_mini_icon_secret;
				if( isUnlocked(19) ) iconIds[6] = R.drawable.p019_mini_icon_carthamus;
				else iconIds[6] = R.drawable.p019_mini_icon_carthamus_dark;
				if( isUnlocked(20) ) iconIds[7] = R.drawable.p020_mini_icon_zantedeschia;
				else iconIds[7] = R.drawable.p020_mini_icon_zantedeschia_dark;
				if( isUnlocked(21) ) iconIds[8] = R.drawable.p021_mini_icon_exacum;
				else iconIds[8] = R.drawable.p021_mini_icon_exacum_dark;
				if( isUnlocked(22) ) iconIds[9] = R.drawable.p022_mini_icon_hemerocallis;
				else iconIds[9] = R.drawable.p022_mini_icon_hemerocallis_dark;
				if( isUnlocked(23) ) iconIds[10] = R.drawable.p023_mini_icon_longiflorum;
				else iconIds[10] = R.drawable.p023_mini_icon_longiflorum_dark;
				if( isUnlocked(24) ) iconIds[11] = R.drawable.p024_mini_icon_rose;
				else iconIds[11] = R.drawable.p000_mini_icon_secret;
				break;
				
			case 6677030:
				if( isUnlocked(25) ) iconIds[0] = R.drawable.p025_mini_icon_echinacea;
				else iconIds[0] = R.drawable.p025_mini_icon_echinacea_dark;
				if( isUnlocked(26) ) iconIds[1] = R.drawable.p026_mini_icon_stephantis;
				else iconIds[1] = R.drawable.p026_mini_icon_stephantis_dark;
				if( isUnlocked(27) ) iconIds[2] = R.drawable.p027_mini_icon_nelumbo;
				else iconIds[2] = R.drawable.p027_mini_icon_nelumbo_dark;
				if( isUnlocked(28) ) iconIds[3] = R.drawable.p028_mini_icon_convallaria;
				else iconIds[3] = R.drawable.p028_mini_icon_convallaria_dark;
				if( isUnlocked(29) ) iconIds[4] = R.drawable.p029_mini_icon_gomphrena;
				else iconIds[4] = R.drawable.p029_mini_icon_gomphrena_dark;
				if( isUnlocked(30) ) iconIds[5] = R.drawable.p030_mini_icon_volcano;
				else iconIds[5] = R.drawable.p000_mini_icon_secret;
				if( isUnlocked(31) ) iconIds[6] = R.drawable.p031_mini_icon_iris;
				else iconIds[6] = R.drawable.p031_mini_icon_iris_dark;
				if( isUnlocked(32) ) iconIds[7] = R.drawable.p032_mini_icon_cyclamen;
				else iconIds[7] = R.drawable.p032_mini_icon_cyclamen_dark;
				if( isUnlocked(33) ) iconIds[8] = R.drawable.p033_mini_icon_brunfelsia;
				else iconIds[8] = R.drawable.p033_mini_icon_brunfelsia_dark;
				if( isUnlocked(34) ) iconIds[9] = R.drawable.p034_mini_icon_camellia;
				else iconIds[9] = R.drawable.p034_mini_icon_camellia_dark;
				if( isUnlocked(35) ) iconIds[10] = R.drawable.p035_mini_icon_dicentra;
				else iconIds[10] = R.drawable.p035_mini_icon_dicentra_dark;
				if( isUnlocked(36) ) iconIds[11] = R.drawable.p036_mini_icon_clematis;
				else iconIds[11] = R.drawable.p000_mini_icon_secret;
				break;
				
			case 6677040:
				if( isUnlocked(37) ) iconIds[0] = R.drawable.p037_mini_icon_epiphyllum;
				else iconIds[0] = R.drawable.p037_mini_icon_epiphyllum_dark;
				if( isUnlocked(38) ) iconIds[1] = R.drawable.p038_mini_icon_phyllocactus;
				else iconIds[1] = R.drawable.p038_mini_icon_phyllocactus_dark;
				if( isUnlocked(39) ) iconIds[2] = R.drawable.p039_mini_icon_optunia;
				else iconIds[2] = R.drawable.p039_mini_icon_optunia_dark;
				if( isUnlocked(40) ) iconIds[3] = R.drawable.p040_mini_icon_hedge;
				else iconIds[3] = R.drawable.p040_mini_icon_hedge_dark;
				if( isUnlocked(41) ) iconIds[4] = R.drawable.p041_mini_icon_parodia;
				else iconIds[4] = R.drawable.p041_mini_icon_parodia_dark;
				if( isUnlocked(42) ) iconIds[5] = R.drawable.p042_mini_icon_mirra;
				else iconIds[5] = R.drawable.p000_mini_icon_secret;
				if( isUnlocked(43) ) iconIds[6] = R.drawable.p043_mini_icon_cereus;
				else iconIds[6] = R.drawable.p043_mini_icon_cereus_dark;
				if( isUnlocked(44) ) iconIds[7] = R.drawable.p044_mini_icon_century;
				else iconIds[7] = R.drawable.p044_mini_icon_century_dark;
				if( isUnlocked(45) ) iconIds[8] = R.drawable.p045_mini_icon_mini;
				else iconIds[8] = R.drawable.p045_mini_icon_mini_dark;
				if( isUnlocked(46) ) iconIds[9] = R.drawable.p046_mini_icon_macho;
				else iconIds[9] = R.drawable.p046_mini_icon_macho_dark;
				if( isUnlocked(47) ) iconIds[10] = R.drawable.p047_mini_icon_gymnocalycium;
				else iconIds[10] = R.drawable.p047_mini_icon_gymnocalycium_dark;
				if( isUnlocked(48) ) iconIds[11] = R.drawable.p048_mini_icon_pharaoh;
				else iconIds[11] = R.drawable.p000_mini_icon_secret;
				break;
				
			case 6677050:
				if( isUnlocked(49) ) iconIds[0] = R.drawable.p049_mini_icon_dionaea;
				else iconIds[0] = R.drawable.p049_mini_icon_dionaea_dark;
				if( isUnlocked(50) ) iconIds[1] = R.drawable.p050_mini_icon_bougain;
				else iconIds[1] = R.drawable.p050_mini_icon_bougain_dark;
				if( isUnlocked(51) ) iconIds[2] = R.drawable.p051_mini_icon_ornithogalum;
				else iconIds[2] = R.drawable.p051_mini_icon_ornithogalum_dark;
				if( isUnlocked(52) ) iconIds[3] = R.drawable.p052_mini_icon_saintpaulia;
				else iconIds[3] = R.drawable.p052_mini_icon_saintpaulia_dark;
				if( isUnlocked(53) ) iconIds[4] = R.drawable.p053_mini_icon_korean;
				else iconIds[4] = R.drawable.p053_mini_icon_korean_dark;
				if( isUnlocked(54) ) iconIds[5] = R.drawable.p054_mini_icon_ice;
				else iconIds[5] = R.drawable.p000_mini_icon_secret;
				if( isUnlocked(55) ) iconIds[6] = R.drawable.p055_mini_icon_thunbergia;
				else iconIds[6] = R.drawable.p055_mini_icon_thunbergia_dark;
				if( isUnlocked(56) ) iconIds[7] = R.drawable.p056_mini_icon_fuchsia;
				else iconIds[7] = R.drawable.p056_mini_icon_fuchsia_dark;
				if( isUnlocked(57) ) iconIds[8] = R.drawable.p057_mini_icon_borage;
				else iconIds[8] = R.drawable.p057_mini_icon_borage_dark;
				if( isUnlocked(58) ) iconIds[9] = R.drawable.p058_mini_icon_lavender;
				else iconIds[9] = R.drawable.p058_mini_icon_lavender_dark;
				if( isUnlocked(59) ) iconIds[10] = R.drawable.p059_mini_icon_lobelia;
				else iconIds[10] = R.drawable.p059_mini_icon_lobelia_dark;
				if( isUnlocked(60) ) iconIds[11] = R.drawable.p060_mini_icon_balsam;
				else iconIds[11] = R.drawable.p000_mini_icon_secret;
				break;
				
			// Any other page value blanks every slot with the empty image.
			default:
				for(int i = 0; i < 12; i++) iconIds[i] = R.drawable.empty_image;
				break;
		}
	}
	
	@Override
	public void onEnter() {}
	
	@Override
	public void draw(Canvas canvas, float tslf)
	{
		// Nothing is drawn unless the combo value matches; update uses the same guard.
		if( GlobalState.getGlobalInstance().combo != 3333010 ) return;
		
		if( !visible  ) return;

		// Icons are refreshed here rather than in update, so a page change shows on the next frame
		// drawn.
		updateIcons();

		canvas.drawBitmap( BitmapManager.getInstance().getBitmap( iconId, true ),
				frameX, frameY, bodyPaint );
		
		// Icons use bodyPaint, so they fade in and out together with the frame.
		for(int i=0; i<12; i++){			
			canvas.drawBitmap( BitmapManager.getInstance().getBitmap( iconIds[i], true ),
					slotX[i], slotY[i], bodyPaint );
		}
		
		canvas.drawText( caption, titleX, titleY, textPaint );
	}
	
	@Override
	public boolean onKey(float x) { return false; }
	
	@Override
	public boolean onTouch(float x, float y, int msg)
	{
		// Any hit in either list sets pressed, which is cleared before returning true, so the next
		// call starts fresh.
		for( int i=0; i<buttons.size(); i++ )
			if( ((RectBoundary)buttons.get(i)).containsPoint(x, y) )
				pressed = true;
		for( int i=0; i<widgets.size(); i++ )
			if( ((CircleBoundary)widgets.get(i)).containsPoint(x, y) )
				pressed = true;

		if( pressed )
		{
			pressed = false;
			return true;
		}

		return false;
	}
	
	@Override
	public boolean overlaps(RectBoundary box, CircleBoundary circle)
	{
		// Returns true on the first button rectangle meeting box or widget circle meeting circle;
		// buttons are checked first.
		for( int i=0; i<buttons.size(); i++ )
			if( ((RectBoundary)buttons.get(i)).intersects(box) )
				return true;
		for( int i=0; i<widgets.size(); i++ )
			if( ((CircleBoundary)widgets.get(i)).intersects(circle) )
				return true;

		return false;
	}
	
	@Override
	public int getId() { return 4444050; }
	@Override
	public int getType() { return 0; }
	@Override
	public void setMode( int m ) { mode = m; }
	@Override
	public void reset() {};
	@Override
	public float getOffset() { return 0.0f; }
	@Override
	public ArrayList getButtons() { return buttons; }
	@Override
	public ArrayList getPanels() { return widgets; }
	@Override
	public float[] getBounds() { return null; }
	@Override
	public boolean isFinished() { return false; }
	
	
	@Override
	public void update(float today)
	{
		if( GlobalState.getGlobalInstance().combo != 3333010 ) return;
		
		// While enabled, the panel waits out the delay and then fades in; while disabled, it
		// resets once.
		if( GlobalState.getGlobalInstance().isEnabled() ){
			visible = true;

			// fadeDelay runs from 0 to 21, so the fade begins on the 22nd enabled update.
			if(fadeDelay <= 20){
				fadeDelay++;
			}else{
				// The paints get the alpha from before the step, so they reach 240 on the 17th
				// fade update and 255 on the 18th. After that, alpha is bumped to 270 and clamped
				// back to 255 on every update.
				bodyPaint.setAlpha(alpha);
				textPaint.setAlpha(alpha);
				
				if(alpha <= 255) alpha+=15; 
				
				if(alpha >= 255){
					alpha = 255;
					// The dark shadow is set once alpha is full, and again on each later update
					// while enabled.
					textPaint.setShadowLayer(2, 2, 2, 0xFF111111);
				}
			}
		}else{
			// The visible check makes this reset run once per hide. Clearing alpha and fadeDelay
			// means the next enable replays the full delay and fade, and the zero-alpha shadow
			// color stops the shadow from showing.
			if(visible){
				visible = false;
				alpha = 0;
				bodyPaint.setAlpha(alpha);
				textPaint.setAlpha(alpha);
				textPaint.setShadowLayer(2, 2, 2, 0x00111111);
				mode = 0;
				fadeDelay = 0;
	 		}
		}
	}
	
	public void setIndex(int index) { this.index = index; }
	public float scaleX(float x) { return x * GlobalState.getGlobalInstance().scaleMulX; }
	public float scaleY(float y) { return y * GlobalState.getGlobalInstance().scaleMulY; }
		
}
