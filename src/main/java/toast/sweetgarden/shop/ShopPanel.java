/*
 * A sliding shop panel actor that builds its child actors from a shop type code and animates
 * horizontally in and out. The constructor picks localized price strings, fills the tab, item,
 * extra-button and background lists for type 393900 or 494900, then measures the chosen panel
 * bitmap to fix the slide endpoints. setMode only records a pending action, and update then drives
 * the slide frame by frame with a DecelerateInterpolator. draw, update, onTouch and reset pass
 * work to the children, and items are filtered by comparing each item's getId() with GlobalState's
 * getRatioInt(). The slide position and open state are also shared back through GlobalState.
 */
package toast.sweetgarden.shop;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;

import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

import weather.util.LogUtil;

public class ShopPanel implements GameActor{
	/**
	 * overlays and sprites are cast to RectBoundary and CircleBoundary wherever they are read, so
	 * they must hold only those types. The other four lists hold GameActor children.
	 */
	private ArrayList overlays = new ArrayList();
	private ArrayList sprites = new ArrayList();
	private ArrayList tabs = new ArrayList();
	private ArrayList items = new ArrayList();
	private ArrayList extras = new ArrayList();
	private ArrayList backgrounds = new ArrayList();
	/**
	 * startX is where the panel comes to rest after opening, and targetX is the other end of the
	 * slide. slideDistance is nonzero only while a slide is running.
	 */
	private float startX, targetX, slideDistance, panelX, panelY, panelWidth, panelHeight;
	private float labelX, labelY;
	/**
	 * tabCursor, itemCursor and extraCursor are fields reused as loop counters by draw and update,
	 * so they hold no state between calls.
	 */
	private int tabIndex, tabCursor, itemCursor, extraCursor;
	private boolean visible, opening, closing, touched, hasFieldTab;
	/**
	 * action holds the mode code last passed to setMode. update keeps acting on it until the slide
	 * ends and clears it to 0.
	 */
	private int action, panelDrawable, backgroundDrawable;
	/**
	 * Slide progress fed to the interpolator. It climbs from 0 toward 1 by GlobalState.gravity on
	 * each update.
	 */
	private float anim;
	private int type;
	private boolean ready;
	private DecelerateInterpolator interpolator;
	/**
	 * fieldTab, footer and paint are created only in the 494900 branch of the constructor. For
	 * type 393900 they stay null.
	 */
	private ExpGaugeBackground fieldTab;
	private UpgradeGaugeBackground footer;
	private RectF bounds;
	private Paint paint;
	private int shopType;
	/**
	 * Reads scaleMulX and scaleMulY from GlobalState in the first field assignments, so the global
	 * instance must be set up before a panel is built.
	 */
	public ShopPanel(final int shopType) {
		ready = false;
		startX = 0;
		targetX = 0;
		slideDistance = 0;
		panelX = 0;
		panelY = 0;
		labelX = scaleWidth(161);
		labelY = scaleHeight(70);
		panelWidth = 0;
		panelHeight = 0;
		tabIndex = 0;
		touched = false;
		opening = false;
		closing = false;
		action = 0;
		anim = 0.0f;
		type = 0;
		visible = false;
		interpolator = new DecelerateInterpolator();
		hasFieldTab = false;
		panelDrawable = 0;
		backgroundDrawable = R.drawable.game_shop_panel_background;
		tabCursor = 0;
		itemCursor = 0;
		extraCursor = 0;
		// A rectangle of 654 by 255 design units, scaled. draw later moves it with offsetTo, which
		// keeps its size.
		bounds = new RectF(0, 0, scaleWidth(654), scaleHeight(255));
		this.shopType = 0;
		this.hasFieldTab = false;
		this.shopType = shopType;
        // The price strings depend on the device locale read from the app's resource
        // configuration.
        Configuration configuration = GlobalState.getGlobalInstance().getAppContext().getResources().getConfiguration();
        Locale currentLocale = configuration.locale;
        String lang = currentLocale.getLanguage();
        // Currency.getInstance throws IllegalArgumentException for a locale without a valid
        // country (e.g. "en"); strcurr then stays "" and the dollar strings below apply.
        String strcurr = "";
        try {
            Currency currency = Currency.getInstance(currentLocale);
            LogUtil.info("CHECK", this, "CURRENCY CODE: " + currency.getCurrencyCode());
            strcurr = currency.getCurrencyCode();
        } catch (IllegalArgumentException e) {
        }
        String s300OG, s800OG, s2000OG, s5000OG, s18500OG, s39000OG, uno20OG, sp1OG, ss5000OG, ss50000OG, ss150000OG, ss500000OG;
        // Language is checked before currency. Examples: ko_KR takes the Korean strings and ja_JP
        // the yen strings. de_DE has language "de" but currency EUR, so it gets euro strings.
        // en_US, or a bare "en" locale where strcurr stays empty, falls to the dollar strings.
        if (lang.equalsIgnoreCase("ko")) {
            s300OG = "3000";
            sp1OG = "4700";
            s18500OG = "39800";
            s39000OG = "19800";
            s5000OG = "8900";
            s2000OG = "4700";
            s800OG = "3000";
            uno20OG = "1300";
            ss500000OG = "39800";
            ss150000OG = "19800";
            ss50000OG = "8900";
            ss5000OG = "1300";
        } else if (lang.equalsIgnoreCase("ja")) {
            s300OG = "295\u5186";
            sp1OG = "380\u5186";
            s18500OG = "2800\u5186";
            s39000OG = "1450\u5186";
            s5000OG = "690\u5186";
            s2000OG = "380\u5186";
            s800OG = "230\u5186";
            uno20OG = "110\u5186";
            ss500000OG = "2800\u5186";
            ss150000OG = "1450\u5186";
            ss50000OG = "690\u5186";
            ss5000OG = "110\u5186";
        } else if (strcurr.equalsIgnoreCase("EUR")) {
            s300OG = "2.95\u20ac";
            sp1OG = "3.95\u20ac";
            s18500OG = "28.00\u20ac";
            s39000OG = "14.95\u20ac";
            s5000OG = "6.95\u20ac";
            s2000OG = "3.95\u20ac";
            s800OG = "2.50\u20ac";
            uno20OG = "1.10\u20ac";
            ss500000OG = "28.00\u20ac";
            ss150000OG = "14.95\u20ac";
            ss50000OG = "6.95\u20ac";
            ss5000OG = "1.10\u20ac";
        } else {
            s300OG = "$2.95";
            sp1OG = "$4.95";
            s18500OG = "$39.00";
            s39000OG = "$19.00";
            s5000OG = "$8.95";
            s2000OG = "$4.95";
            s800OG = "$2.95";
            uno20OG = "$1.30";
            ss500000OG = "$39.00";
            ss150000OG = "$19.00";
            ss50000OG = "$8.95";
            ss5000OG = "$1.30";
        }
        // Type 393900 builds a window and two tab buttons, sets the scene id to the first tab's
        // code, and adds two groups of items plus three extra buttons.
        if (shopType == 393900) {
            panelDrawable = R.drawable.configre_shop_panel;

			this.tabs.add(new ShopWindow(panelX, panelY, 550, 110));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 65, 3303010, R.drawable.shop_tab_coin_configure));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 126, 3303020, R.drawable.shop_tab_box));
			GlobalState.getGlobalInstance().setSceneId(3303010);
			this.items.add(new ShopItemBox(0, 3303010, 133130, R.drawable.shop_item_100gs, uno20OG, 0, 0));
			this.items.add(new ShopItemBox(1, 3303010, 433100430, R.drawable.shop_item_300gs, s800OG, 0, 0));
			this.items.add(new ShopItemBox(2, 3303010, 33100150, R.drawable.shop_item_500gs, s2000OG, 0, 0));
			this.items.add(new ShopItemBox(3, 3303010, 331600, R.drawable.shop_item_1000gs, s5000OG, 0, 0));
			this.items.add(new ShopItemBox(4, 3303010, 331830070, R.drawable.shop_item_3000gs, s39000OG, 0, 0));
			this.items.add(new ShopItemBox(5, 3303010, 3310080, R.drawable.shop_item_10000gs, s18500OG, 0, 0));
			this.items.add(new ShopItemBox(6, 3303010, 22341403, R.drawable.shop_item_10_medal, sp1OG, 0, 0));
			// The ad-free item is added only at player rank 0. At any other rank the list has no
			// entry with index 7, and index 8 follows index 6.
			if (GlobalState.getGlobalInstance().getPlayerRank() == 0) {
				this.items.add(new ShopItemBox(7, 3303010, 10100150, R.drawable.shop_item_ad_free, s300OG, 0, 0));
			}
			this.items.add(new ShopItemBox(8, 3303010, 13100160, R.drawable.shop_item_5000_ss, ss5000OG, 0, 0));
			this.items.add(new ShopItemBox(9, 3303010, 131000, R.drawable.shop_item_50000_ss, ss50000OG, 0, 0));
			this.items.add(new ShopItemBox(10, 3303010, 23183000, R.drawable.shop_item_150000_ss, ss150000OG, 0, 0));
			this.items.add(new ShopItemBox(11, 3303010, 43100, R.drawable.shop_item_500000_ss, ss500000OG, 0, 0));
			// These items take an empty price string and two numbers instead of a localized price.
			this.items.add(new ShopItemBox(0, 3303020, 3320010, R.drawable.shop_item_box_1, "", 30, 1500));
			this.items.add(new ShopItemBox(1, 3303020, 3320020, R.drawable.shop_item_box_5, "", 140, 7500));
			this.items.add(new ShopItemBox(2, 3303020, 3320030, R.drawable.shop_item_box_10, "", 250, 15000));
			this.items.add(new ShopItemBox(3, 3303020, 3320040, R.drawable.shop_item_box_20, "", 470, 30000));
			this.items.add(new ShopItemBox(4, 3303020, 3320050, R.drawable.shop_item_box_50, "", 990, 75000));
			this.extras.add(new ShopGoldButton());
			this.extras.add(new ShopSilverButton());
			this.extras.add(new ShopCashButton());
        } else if (shopType == 494900) {
    		hasFieldTab = true;
    		paint = new Paint();
    		paint.setColor(0xffd0d0d0);
    		panelDrawable = R.drawable.game_shop_panel;
			this.tabs.add(new ShopWindow(panelX, panelY, 550, 110));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 65, 3303050, R.drawable.shop_tab_background));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 134, 3303010, R.drawable.shop_tab_coin_game));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 194, 3303040, R.drawable.shop_tab_pot));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 241, 3303030, R.drawable.shop_tab_fertilizer));
			this.tabs.add(new StateButton(this.panelX, this.panelY, 27, 288, 3303060, R.drawable.shop_tab_music));
			GlobalState.getGlobalInstance().setSceneId(3303050);
			this.items.add(new ShopItemBox(0, 3303010, 133130, R.drawable.shop_item_100gs, uno20OG, 0, 0));
			this.items.add(new ShopItemBox(1, 3303010, 433100430, R.drawable.shop_item_300gs, s800OG, 0, 0));
			this.items.add(new ShopItemBox(2, 3303010, 33100150, R.drawable.shop_item_500gs, s2000OG, 0, 0));
			this.items.add(new ShopItemBox(3, 3303010, 331600, R.drawable.shop_item_1000gs, s5000OG, 0, 0));
			this.items.add(new ShopItemBox(4, 3303010, 331830070, R.drawable.shop_item_3000gs, s39000OG, 0, 0));
			this.items.add(new ShopItemBox(5, 3303010, 3310080, R.drawable.shop_item_10000gs, s18500OG, 0, 0));
			this.items.add(new ShopItemBox(6, 3303010, 22341403, R.drawable.shop_item_10_medal, sp1OG, 0, 0));
			if (GlobalState.getGlobalInstance().getPlayerRank() == 0) {
				this.items.add(new ShopItemBox(7, 3303010, 10100150, R.drawable.shop_item_ad_free, s300OG, 0, 0));
			}
			this.items.add(new ShopItemBox(8, 3303010, 13100160, R.drawable.shop_item_5000_ss, ss5000OG, 0, 0));
			this.items.add(new ShopItemBox(9, 3303010, 131000, R.drawable.shop_item_50000_ss, ss50000OG, 0, 0));
			this.items.add(new ShopItemBox(10, 3303010, 23183000, R.drawable.shop_item_150000_ss, ss150000OG, 0, 0));
			this.items.add(new ShopItemBox(11, 3303010, 43100, R.drawable.shop_item_500000_ss, ss500000OG, 0, 0));
			// PLANTS
			this.items.add(new ShopItemBox(0, 3303040, 3350010, R.drawable.shop_item_pot_normal, "", 10, 500));
			this.items.add(new ShopItemBox(1, 3303040, 3350030, R.drawable.shop_item_pot_wood_brown, "", 15, 750));
			this.items.add(new ShopItemBox(2, 3303040, 3350040, R.drawable.shop_item_pot_wood_green, "", 15, 750));
			this.items.add(new ShopItemBox(3, 3303040, 3350060, R.drawable.shop_item_pot_milk, "", 20, 1000));
			this.items.add(new ShopItemBox(4, 3303040, 3350050, R.drawable.shop_item_pot_pig, "", 30, 1500));
			this.items.add(new ShopItemBox(5, 3303040, 3350020, R.drawable.shop_item_pot_mouse, "", 30, 1500));
			this.items.add(new ShopItemBox(6, 3303040, 3350070, R.drawable.shop_item_pot_saucepan, "", 40, 2000));
			this.items.add(new ShopItemBox(7, 3303040, 3350080, R.drawable.shop_item_pot_tree, "", 40, 2000));
			this.items.add(new ShopItemBox(8, 3303040, 3350090, R.drawable.shop_item_pot_ufo, "", 50, 2500));
			this.items.add(new ShopItemBox(9, 3303040, 3350100, R.drawable.shop_item_pot_snowman, "", 50, 2500));
			// FERTILIZERS
			this.items.add(new ShopItemBox(0, 3303030, 3330010, R.drawable.shop_item_fertilizer_25, "", 30, 1500));
			this.items.add(new ShopItemBox(1, 3303030, 3330020, R.drawable.shop_item_fertilizer_50, "", 55, 3000));
			this.items.add(new ShopItemBox(2, 3303030, 3330030, R.drawable.shop_item_fertilizer_75, "", 75, 4500));
			this.items.add(new ShopItemBox(3, 3303030, 3330040, R.drawable.shop_item_fertilizer_100, "", 90, 6000));
			this.items.add(new ShopItemBox(4, 3303030, 3330050, R.drawable.shop_item_supplement_25, "", 5, 250));
			this.items.add(new ShopItemBox(5, 3303030, 3330060, R.drawable.shop_item_supplement_50, "", 10, 500));
			this.items.add(new ShopItemBox(6, 3303030, 3330070, R.drawable.shop_item_supplement_75, "", 15, 750));
			this.items.add(new ShopItemBox(7, 3303030, 3330080, R.drawable.shop_item_supplement_100, "", 20, 1000));
			this.items.add(new ShopItemBox(8, 3303030, 3330090, R.drawable.shop_item_mix_25, "", 35, 1750));
			this.items.add(new ShopItemBox(9, 3303030, 3330100, R.drawable.shop_item_mix_50, "", 60, 3500));
			this.items.add(new ShopItemBox(10, 3303030, 3330110, R.drawable.shop_item_mix_75, "", 85, 5250));
			this.items.add(new ShopItemBox(11, 3303030, 3330120, R.drawable.shop_item_mix_100, "", 100, 7000));
			// MUSIC
			this.items.add(new ShopItemBox(0, 3303060, 3340010, R.drawable.shop_music_icon_rainbow, "", 10, 500));
			this.items.add(new ShopItemBox(1, 3303060, 3340020, R.drawable.shop_music_icon_sunny, "", 10, 500));
			this.items.add(new ShopItemBox(2, 3303060, 3340030, R.drawable.shop_music_icon_windmill, "", 10, 500));
			this.items.add(new ShopItemBox(3, 3303060, 3340040, R.drawable.shop_music_icon_moon, "", 10, 500));
			this.items.add(new ShopItemBox(4, 3303060, 3340050, R.drawable.shop_music_icon_morning, "", 10, 500));
			this.items.add(new ShopItemBox(5, 3303060, 3340060, R.drawable.shop_music_icon_noon, "", 10, 500));
			this.items.add(new ShopItemBox(6, 3303060, 3340070, R.drawable.shop_music_icon_run, "", 10, 500));
			this.items.add(new ShopItemBox(7, 3303060, 3340080, R.drawable.shop_music_icon_power, "", 10, 500));
			this.extras.add(new ShopGoldButton());
    		this.extras.add(new ShopSilverButton());
    		this.extras.add(new ShopCashButton());
    		this.extras.add(new ShopSetButton());
    		this.extras.add(new ShopSetButton2());
			this.backgrounds.add(new MedalBackground(0, 3303050, 3360010, R.drawable.shop_item_background_field));
			this.backgrounds.add(new MedalBackground(1, 3303050, 3360020, R.drawable.shop_item_background_desert));
			this.backgrounds.add(new MedalBackground(2, 3303050, 3360030, R.drawable.shop_item_background_xmas));
			this.backgrounds.add(new MedalBackground(3, 3303050, 3360040, R.drawable.shop_item_background_fantasy));
    		this.fieldTab = new ExpGaugeBackground();
    		this.footer = new UpgradeGaugeBackground();
    	}
    	// Measured only after panelDrawable has been chosen. For any other shopType panelDrawable
    	// is still 0 and no tabs or items exist.
    	panelWidth = BitmapManager.getInstance().getBitmapWidth(this.panelDrawable);
    	panelHeight = BitmapManager.getInstance().getBitmapHeight(this.panelDrawable);
    	panelX = -scaleWidth(24);
    	panelY = scaleHeight(49);
    	startX = panelX;
    	// Example with scaleMulX = 1 and a 600 px wide panel: startX = -24 and targetX = 600 +
    	// (800 - 600) / 2 = 700.
    	targetX = panelWidth + ((scaleWidth(800) - panelWidth) / 2);
    	setTabIndex(5);
    	ready = true;
	}
	@Override
	public void onEnter() {
	}
	/**
	 * Sets panelX from a design-unit value (multiplied by scaleMulX) or from a raw pixel value. It
	 * then moves every overlay's x to panelX and every sprite's x to the panel's horizontal
	 * centre.
	 */
	public void scrollTo(float target, boolean scaled) {
		if (scaled) {
			panelX = target * GlobalState.getGlobalInstance().scaleMulX;
		} else {
			panelX = target;
		}
		for (int i = 0; i < this.overlays.size(); i++) {
			((RectBoundary) this.overlays.get(i)).moveX(panelX);
		}
		for (int i = 0; i < this.sprites.size(); i++) {
			((CircleBoundary) this.sprites.get(i)).moveX(panelX + (panelWidth / 2));
		}
	}
	@Override
	public void setMode(int code) {
		switch (code) {
		case 921010:
			// open menu contents
			action = 921010;
			break;
		case 921030:
			// close menu contents
			action = 921030;
			break;
		}
	}
	@Override
	public void draw(Canvas canvas, float deltaTime) {
		// While the panel is hidden nothing is drawn. The tabs keep whatever state they had.
		if (visible) {
			// background tab selected
			if (GlobalState.getGlobalInstance().getRatioInt() == 3303050) {
				bounds.offsetTo(panelX + labelX, labelY);
				canvas.drawRect(bounds, paint);
				for (int i = 0; i < this.backgrounds.size(); i++) {
					((GameActor) this.backgrounds.get(i)).draw(canvas, 0);
				}
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(backgroundDrawable, true), panelX, panelY, null);
				// The field tab is shown only while the plant value for the current rank index is
				// below 6, and only in shop type 494900.
				if(GlobalState.getGlobalInstance().getPlantValueC(GlobalState.getGlobalInstance().getRankIndex()) < 6)
					if(shopType == 494900)
						fieldTab.draw(canvas, 0);
				footer.draw(canvas, 0);
			} else {
				canvas.drawBitmap(BitmapManager.getInstance().getBitmap(panelDrawable, true), panelX, panelY, null);
			}
			for (tabCursor = 0; tabCursor < this.tabs.size(); tabCursor++) {
				((GameActor) this.tabs.get(tabCursor)).draw(canvas, 0);
			}
			for (itemCursor = 0; itemCursor < this.items.size(); itemCursor++) {
				// Only items whose id equals the current getRatioInt() are drawn. Every other item
				// is reset on each frame, so switching tabs drops any state an item had.
				if (((GameActor) this.items.get(itemCursor)).getId() == GlobalState.getGlobalInstance().getRatioInt()) {
					((GameActor) this.items.get(itemCursor)).draw(canvas, 0);
				} else {
					((GameActor) this.items.get(itemCursor)).reset();
				}
			}
			for (extraCursor = 0; extraCursor < this.extras.size(); extraCursor++) {
				((GameActor) this.extras.get(extraCursor)).draw(canvas, 0);
			}
		}
	}
	@Override
	public boolean onKey(float deltaTime) {
		return false;
	}
	@Override
	public boolean onTouch(float x, float y, int index) {
		if (visible) {
			for (int i = 0; i < this.overlays.size(); i++) {
				if (((RectBoundary) this.overlays.get(i)).containsPoint(x,y)) {
					touched = true;
				}
			}
			for (int i = 0; i < this.sprites.size(); i++) {
				if (((CircleBoundary) this.sprites.get(i)).containsPoint(x, y)) {
					touched = true;
				}
			}
			// type is cleared on every visible touch. getType therefore reports only what the
			// latest touch hit.
			type = 0;
			for (int i = 0; i < this.tabs.size(); i++) {
				if (((GameActor) this.tabs.get(i)).onTouch(x, y, 0)) {
					touched = true;
					break;
				}
			}
			for (int i = 0; i < this.items.size(); i++) {
				// Matches the item filter in draw, so only visible items can receive touches.
				if (((GameActor) this.items.get(i)).getId() == GlobalState.getGlobalInstance().getRatioInt()) {
					if (((GameActor) this.items.get(i)).onTouch(x, y, 0)) {
						touched = true;
						break;
					}
				}
			}
			for (int i = 0; i < this.extras.size(); i++) {
				if (((GameActor) this.extras.get(i)).onTouch(x, y, 0)) {
					// The first extra that accepts the touch decides type.
					type = ((GameActor) this.extras.get(i)).getType();
					touched = true;
					break;
				}
			}		
			// Tested after the extras, so a field-tab hit replaces any type an extra set. It
			// counts only under the same plant-value condition used when drawing it.
			if(hasFieldTab)
				if(fieldTab.onTouch(x, y, 0))
					if(GlobalState.getGlobalInstance().getPlantValueC(GlobalState.getGlobalInstance().getRankIndex()) < 6) {
						type = fieldTab.getType();
						touched = true;
				}
			if (touched) {
				LogUtil.info("TSObject", this, " TOUCHED !!");
				// touched is cleared before returning so the next touch starts fresh.
				touched = false;
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean overlaps(RectBoundary view, CircleBoundary other) {
		boolean overlapping = false;
		for (int i = 0; i < this.overlays.size(); i++) {
			if (((RectBoundary) this.overlays.get(i)).intersects(view)) {
				return true;
			}
		}
		for (int i = 0; i < this.sprites.size(); i++) {
			if (((CircleBoundary) this.sprites.get(i)).intersects(other)) {
				return true;
			}
		}
		return overlapping;
	}
	@Override
	public int getId() {
		return 3302010;
	}
	@Override
	public void update(float deltaTime) {
		// Each frame runs the pending slide, then updates the visible children.
		switch (action) {
		case 921010:
			// Starts an opening slide when none is running or when a close is in progress. This
			// also reverses a close, since anim restarts at 0 from targetX.
			if (slideDistance == 0 | closing) {
				opening = true;
				closing = false;
				visible = true;
				anim = 0.0f;
				// With startX = -24 and targetX = 700, slideDistance = -724. The panel then moves
				// from 700 toward -24.
				slideDistance = startX - targetX;
				scrollTo(targetX, false);
				GlobalState.getGlobalInstance().sendMessageInt(331510);
				for (int i = 0; i < this.backgrounds.size(); i++) {
					((GameActor) this.backgrounds.get(i)).setMode(921010);
				}
			}
			// DecelerateInterpolator with its default factor returns 1 - (1 - t)^2. At anim = 0.5
			// that gives 0.75, so panelX = 700 - 543 = 157.
			panelX = targetX + (slideDistance * this.interpolator.getInterpolation(anim));
			// Finishing snaps panelX and the boundaries to startX, raises the flag, and clears
			// action so later frames skip the slide.
			if (anim >= 1.0f) {
				GlobalState.getGlobalInstance().setFlagBI(true);
				opening = false;
				visible = true;
				slideDistance = 0;
				anim = 0.0f;
				action = 0;
				scrollTo(startX, false);
			} else {
				// Steps depend on gravity. With 0.25, anim goes 0, 0.25, 0.5, 0.75, 1.0, and the
				// fifth update finishes.
				anim += GlobalState.getGlobalInstance().gravity;
			}
			// The current panel x is published to GlobalState on every slide frame.
			GlobalState.getGlobalInstance().setSpeed(panelX);
			break;
		case 921030:
			// Starts a closing slide when none is running or when an open is in progress. The flag
			// is lowered at once, not at the end.
			if (slideDistance == 0 | opening) {
				GlobalState.getGlobalInstance().setFlagBI(false);
				opening = false;
				closing = true;
				visible = true;
				anim = 0.0f;
				// With the same numbers, slideDistance = 724, so panelX runs from -24 to 700.
				slideDistance = targetX - startX;
				// The overlay and sprite boundaries are parked at x = 1000 while closing. panelX
				// itself is recomputed on the next line.
				scrollTo(1000, false);
			}
			panelX = startX + (slideDistance * this.interpolator.getInterpolation(anim));
			if (anim >= 1.0f) {
				closing = false;
				visible = false;
				slideDistance = 0;
				anim = 0.0f;
				action = 0;
				scrollTo(1000, false);
				for (int i = 0; i < this.backgrounds.size(); i++) {
					((GameActor) this.backgrounds.get(i)).setMode(921030);
				}
				// Once hidden, the children are reset and the first tab's bitmap is recycled.
				// Message 1 then goes to the activity handler unless the stage or level equals one
				// of the listed codes.
				reset();
                if (GlobalState.getGlobalInstance().stage != 9990070 && GlobalState.getGlobalInstance().stage != 9990100 && GlobalState.getGlobalInstance().level != 1044420)
				    GlobalState.getGlobalInstance().getGameActivity().handler.sendEmptyMessage(1);
			} else {
				anim += GlobalState.getGlobalInstance().gravity;
			}
			GlobalState.getGlobalInstance().setSpeed(panelX);
			break;
		}
		// Children update only while visible, including the frames of both slides.
		if (visible) {
			for (tabCursor = 0; tabCursor < this.tabs.size(); tabCursor++) {
				((GameActor) this.tabs.get(tabCursor)).update(0);
			}
			// anything but the background tab selected
			if (GlobalState.getGlobalInstance().getRatioInt() != 3303050) {
				for (itemCursor = 0; itemCursor < this.items.size(); itemCursor++) {
					if (((GameActor) this.items.get(itemCursor)).getId() == GlobalState
												.getGlobalInstance().getRatioInt()) {
							((GameActor) this.items.get(itemCursor)).update(0);
					} else if (((GameActor) this.items.get(itemCursor)).getId() == GlobalState.getGlobalInstance().getRatioInt()) {
							((GameActor) this.items.get(itemCursor)).update(0);
					}
				}
				for (extraCursor = 0; extraCursor < this.extras.size(); extraCursor++) {
					((GameActor) this.extras.get(extraCursor)).update(0);
				}
			} else {
				for (int i = 0; i < this.backgrounds.size(); i++) {
					((GameActor) this.backgrounds.get(i)).update(0);
					// While isBusyD() is true, every background also gets onEnter on each frame
					// and the B lock is released.
					if(GlobalState.getGlobalInstance().isBusyD())
					((GameActor) this.backgrounds.get(i)).onEnter();
				}
				if(GlobalState.getGlobalInstance().isBusyD())
				GlobalState.getGlobalInstance().setLockedB(false);
				if(GlobalState.getGlobalInstance().getPlantValueC(GlobalState.getGlobalInstance().getRankIndex()) < 6) {
					if(shopType == 494900)
						fieldTab.update(0);
				}
				footer.update(0);
			}
		}
	}
	public void setTabIndex(int index) {
		tabIndex = index;
	}
	/**
	 * Converts design units to pixels. Example: scaleMulX = 1.5 turns 161 into 241.5.
	 */
	public float scaleWidth(float inc) {
		return GlobalState.getGlobalInstance().scaleMulX * inc;
	}
	@Override
	public int getType() {
		return type;
	}
	public float scaleHeight(float inc) {
		return GlobalState.getGlobalInstance().scaleMulY * inc;
	}
	@Override
	public float[] getBounds() {
		return null;
	}
	@Override
	public boolean isFinished() {
		return false;
	}
	@Override
	public ArrayList getButtons() {
		return overlays;
	}
	@Override
	public ArrayList getPanels() {
		return sprites;
	}
	@Override
	public float getOffset() {
		return 0;
	}
	@Override
	public void reset() {

        BitmapManager.getInstance().recycleBitmap2(((GameActor) this.tabs.get(0)).getId());
		for (int i = 0; i < this.tabs.size(); i++) {
			((GameActor) this.tabs.get(i)).reset();
		}
		for (int i = 0; i < this.items.size(); i++) {
			if (((GameActor) this.items.get(i)).getId() == GlobalState.getGlobalInstance().getRatioInt()) {
					((GameActor) this.items.get(i)).reset();
			}
		}
	}
}
