/*
 * Charges for shop items and applies what they grant, all through the global game state.
 * purchaseItem maps an item code to a helper with a fixed quantity. Each helper branches on the
 * payment type, 3304020 (gold) or 3304030 (silver), spends the price read from readCounterG2 or
 * readCounterH2, and changes state only when that spend returns true. Results are 0 for success,
 * 5939070 for a failed gold spend and 5939080 for a failed silver spend; an unmatched type or code
 * also gives 0 with nothing charged. purchaseDepositBox works separately: it needs a free box,
 * spends a fixed gold or silver price, then starts planting on the given activity.
 */
package app.game;

import toast.sweetgarden.configure.ConfigureActivity;

import app.audio.SoundManager;

import weather.util.LogUtil;

public class ShopManager {
	private final String name = "ShopManager";
	private static ShopManager instance = null;

	public static ShopManager getInstance() {
		if (instance == null)
			instance = new ShopManager();
		return instance;
	}

	/**
	 * Forwards the value unchanged to spendGold. Callers pass the price here rather than a coin
	 * type, and only a true result lets the grant proceed.
	 */
	private boolean hasEnoughCoins(int coinType) {
		return GlobalState.getGlobalInstance().spendGold(coinType);
	}

	/**
	 * Same pattern as hasEnoughCoins, but through spendSilver.
	 */
	private boolean canSpend(int silverCost) {
		return GlobalState.getGlobalInstance().spendSilver(silverCost);
	}

	private int addSlot(int type, int slots) {
		// Only the silver type is handled; any other type returns 0 with no charge and no change.
		switch (type) {
		case 3304030: // silver
			int cost = GlobalState.getGlobalInstance().readCounterH2(true);
			if (canSpend(cost)) {
				GlobalState.getGlobalInstance().setGoldInt(slots);
				GlobalState.getGlobalInstance().syncLocal();
			} else
				return 5939080;
			break;
		}
		return 0;
	}

	private int checkStock(int type, int count) {
		switch (type) {
		}
		return 0;
	}

	private int addMix2(int type, int count) {
		LogUtil.info(name, this, "addMix()");

		// The gold and silver branches grant the same amounts and differ only in the spend call
		// and the failure code.
		switch (type) {
		case 3304020: // gold
			if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
				GlobalState.getGlobalInstance().addLimitedEleven(count);
				GlobalState.getGlobalInstance().addLimitedTwelve(count);
				// Integer division: a count of 10000 adds 1428 here, and 2500 adds 357.
				GlobalState.getGlobalInstance().addLimitedSeven(count / 7);
			} else {
				return 5939070;
			}
			break;
		case 3304030: // silver

			if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
				GlobalState.getGlobalInstance().addLimitedEleven(count);
				GlobalState.getGlobalInstance().addLimitedTwelve(count);
				GlobalState.getGlobalInstance().addLimitedSeven(count / 7);
			} else {
				return 5939080;
			}

			break;
		}
		return 0;
	}

	private int addSupplement2(int type, int count) {
		LogUtil.info(name, this, "addSupplement()");

		// Grants like addMix2 but without the addLimitedEleven step.
		switch (type) {
		case 3304020: // gold

			if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
				GlobalState.getGlobalInstance().addLimitedTwelve(count);
				GlobalState.getGlobalInstance().addLimitedSeven(count / 7);
			} else {
				return 5939070;
			}
			break;
		case 3304030: // silver

			if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
				GlobalState.getGlobalInstance().addLimitedTwelve(count);
				GlobalState.getGlobalInstance().addLimitedSeven(count / 7);
			} else {
				return 5939080;
			}

			break;
		}
		return 0;
	}

	private int addFertilizer2(int type, int count) {
		LogUtil.info(name, this, "addFertilizer()");

		// Grants only through addLimitedEleven; there is no count/7 step here.
		switch (type) {
		case 3304020: // gold
			if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
				GlobalState.getGlobalInstance().addLimitedEleven(count);
			} else {
				return 5939070;
			}
			break;
		case 3304030: // silver

			if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
				GlobalState.getGlobalInstance().addLimitedEleven(count);
			} else {
				return 5939080;
			}

			break;
		}
		return 0;
	}

	private int applyBoost(int type, int boostCode) {
		switch (type) {
		case 3304020: // gold
			// After a successful spend, adds 10000 through addLimitedThirteen, then applyCropBonus
			// applies the stats and music tied to boostCode.
			if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
				GlobalState.getGlobalInstance().addLimitedThirteen(10000);
				applyCropBonus(boostCode);
			} else {
				return 5939070;
			}
			break;
		case 3304030: // silver

			if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
				GlobalState.getGlobalInstance().addLimitedThirteen(10000);
				applyCropBonus(boostCode);
			} else {
				return 5939080;
			}

			break;
		}

		return 0;
	}

	private int addBox2(int type, int boxCount) {
		LogUtil.info(name, this, "addBox()");

		switch (type) {
		case 3304020: // gold
			// The cap is checked before any spend, so a refused purchase costs nothing. For
			// example, 190 boxes plus 20 is 210, which is above 200 and gives 5939150, while 190
			// plus 10 reaches exactly 200 and passes.
			if (GlobalState.getGlobalInstance().getBoxCount(false) + boxCount <= 200) {

				if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
					GlobalState.getGlobalInstance().addGoldCapped(boxCount);
					GlobalState.getGlobalInstance().syncLocal();
				} else
					return 5939070;

			} else
				return 5939150; // box limit reached

			break;
		case 3304030: // silver
			if (GlobalState.getGlobalInstance().getBoxCount(false) + boxCount <= 200) {

				if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
					GlobalState.getGlobalInstance().addGoldCapped(boxCount);
					GlobalState.getGlobalInstance().syncLocal();
				} else
					return 5939080;

			} else
				return 5939150; // box limit reached
			break;
		}

		// Reached only after a successful purchase or an unmatched type, because every failure
		// returns before this line.
		GlobalState.getGlobalInstance().updatePlantCount();
		return 0;
	}

	private int setPot2(int coinType, int potId) {
		LogUtil.info(name, this, "setPot() COIN_TYPE : " + coinType);
		// potId is the item code itself, passed through from purchaseItem.
		switch (coinType) {
		case 3304020: // gold
			if (hasEnoughCoins(GlobalState.getGlobalInstance().readCounterG2(true))) {
				GlobalState.getGlobalInstance().setPlantMaskAt(potId, true);
				GlobalState.getGlobalInstance().stopGame();
			} else {
				return 5939070;
			}
			break;
		case 3304030: // silver

			if (canSpend(GlobalState.getGlobalInstance().readCounterH2(true))) {
				GlobalState.getGlobalInstance().setPlantMaskAt(potId, true);
				GlobalState.getGlobalInstance().stopGame();
			} else {
				return 5939080;
			}

			break;
		// A set purchase skips the spend, so this branch cannot fail.
		case 3304040: // part of a set, no payment
			LogUtil.info(name, this, "setPot BUY_SET");
			GlobalState.getGlobalInstance().setPlantMaskAt(potId, true);
			GlobalState.getGlobalInstance().stopGame();
			break;
		}
		return 0;
	}

	public int purchaseItem(int type, int itemCode) {
		// Stays 0 when no case matches the item code, which is the same value a success returns.
		int results = 0;
		// Example: type 3304030 with item 3330110 calls addMix2 with 7500, which spends the
		// readCounterH2 price and returns 5939080 if that spend fails.
		switch (itemCode) {
		// fertilizer
		case 3330040:
			results = addFertilizer2(type, 10000);
			break;
		case 3330030:
			results = addFertilizer2(type, 7500);
			break;
		case 3330020:
			results = addFertilizer2(type, 5000);
			break;
		case 3330010:
			results = addFertilizer2(type, 2500);
			break;

		// supplement
		case 3330080:
			results = addSupplement2(type, 10000);
			break;
		case 3330070:
			results = addSupplement2(type, 7500);
			break;
		case 3330060:
			results = addSupplement2(type, 5000);
			break;
		case 3330050:
			results = addSupplement2(type, 2500);
			break;

		// mix
		case 3330120:
			results = addMix2(type, 10000);
			break;
		case 3330110:
			results = addMix2(type, 7500);
			break;
		case 3330100:
			results = addMix2(type, 5000);
			break;
		case 3330090:
			results = addMix2(type, 2500);
			break;

		// boxes
		case 3320010:
			results = addBox2(type, 1);
			break;
		case 3320020:
			results = addBox2(type, 5);
			break;
		case 3320030:
			results = addBox2(type, 10);
			break;
		case 3320040:
			results = addBox2(type, 20);
			break;
		case 3320050:
			results = addBox2(type, 50);
			break;

		// pots
		case 3350010:
			// Each pot code goes to setPot2 with the code itself as the pot id.
			results = setPot2(type, itemCode);
			break;
		case 3350020:
			results = setPot2(type, itemCode);
			break;
		case 3350030:
			results = setPot2(type, itemCode);
			break;
		case 3350040:
			results = setPot2(type, itemCode);
			break;
		case 3350050:
			results = setPot2(type, itemCode);
			break;
		case 3350060:
			results = setPot2(type, itemCode);
			break;
		case 3350070:
			results = setPot2(type, itemCode);
			break;
		case 3350080:
			results = setPot2(type, itemCode);
			break;
		case 3350090:
			results = setPot2(type, itemCode);
			break;
		case 3350100:
			results = setPot2(type, itemCode);
			break;

		// boosts
		case 3340010:
			// Each boost code is passed on unchanged so that applyCropBonus can pick the matching
			// stat and track.
			results = applyBoost(type, itemCode);
			break;
		case 3340020:
			results = applyBoost(type, itemCode);
			break;
		case 3340030:
			results = applyBoost(type, itemCode);
			break;
		case 3340040:
			results = applyBoost(type, itemCode);
			break;
		case 3340050:
			results = applyBoost(type, itemCode);
			break;
		case 3340060:
			results = applyBoost(type, itemCode);
			break;
		case 3340070:
			results = applyBoost(type, itemCode);
			break;
		case 3340080:
			results = applyBoost(type, itemCode);
			break;

		// treasures
		case 133130:
			// addSlot acts only for the silver payment type, and the number passed here goes to
			// setGoldInt.
			results = addSlot(type, 100);
			break;
		case 433100430:
			results = addSlot(type, 300);
			break;
		case 33100150:
			results = addSlot(type, 500);
			break;
		case 331600:
			results = addSlot(type, 1000);
			break;
		case 331830070:
			results = addSlot(type, 3000);
			break;

		case 3310080:
			results = addSlot(type, 10000);
			break;
		case 2213200:
			results = addSlot(type, 30000);
			break;

		case 22341403:
			results = checkStock(type, 10);
			break;
		}
		return results;
	}

	/**
	 * Each boost code adds to one stat, sets one maximum to 100, then switches music. playBgmTrack
	 * must run before getBgmIndex is read so that setBgmAndPlay receives the new track.
	 * updatePlantState comes last so it sees every change. Unknown codes do nothing.
	 */
	private void applyCropBonus(int boostCode) {
		// Codes 3340040, 3340060 and 3340070 set the value with setSixInt(500), while 3340020 and
		// 3340030 add 30 through addLimitedSix; the track numbers run from 1 to 8 in code order.
		switch (boostCode) {
		case 3340010:
			GlobalState.getGlobalInstance().addLimitedSeven(300);
			GlobalState.getGlobalInstance().setEightMax(100);
			SoundManager.getInstance().playBgmTrack(1);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340020:
			GlobalState.getGlobalInstance().addLimitedSix(30);
			GlobalState.getGlobalInstance().setNineMax(100);
			SoundManager.getInstance().playBgmTrack(2);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340030:
			GlobalState.getGlobalInstance().addLimitedSix(30);
			GlobalState.getGlobalInstance().setTenMax(100);
			SoundManager.getInstance().playBgmTrack(3);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340040:
			GlobalState.getGlobalInstance().setSixInt(500);
			GlobalState.getGlobalInstance().setElevenMax(100);
			SoundManager.getInstance().playBgmTrack(4);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340050:
			GlobalState.getGlobalInstance().addLimitedSeven(100);
			GlobalState.getGlobalInstance().setEightMax(100);
			SoundManager.getInstance().playBgmTrack(5);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340060:
			GlobalState.getGlobalInstance().setSixInt(500);
			GlobalState.getGlobalInstance().setNineMax(100);
			SoundManager.getInstance().playBgmTrack(6);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340070:
			GlobalState.getGlobalInstance().setSixInt(500);
			GlobalState.getGlobalInstance().setTenMax(100);
			SoundManager.getInstance().playBgmTrack(7);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		case 3340080:
			GlobalState.getGlobalInstance().addLimitedSeven(300);
			GlobalState.getGlobalInstance().setElevenMax(100);
			SoundManager.getInstance().playBgmTrack(8);
			GlobalState.getGlobalInstance().setBgmAndPlay(SoundManager.getInstance().getBgmIndex());
			GlobalState.getGlobalInstance().getGameActivity().updatePlantState();
			break;
		}
	}

	public int purchaseDepositBox(final ConfigureActivity base_act, int box_code) {
		int errorMsg = 0;
		// A purchase goes ahead only while used boxes are fewer than the total. For example, 4
		// used of 5 passes, while 5 of 5 returns 5939040 without charging.
		boolean mutex = GlobalState.getGlobalInstance().getUsedBoxCount() < GlobalState
				.getGlobalInstance().getBoxCount(true);
		if (mutex) {

			switch (box_code) {
			case 12551317:
				// The balance is checked first, so a short balance gives 5939070 for gold or
				// 5939080 for silver. 5939320 means the deduct call itself returned false, and
				// startPlanting runs only after a successful deduct.
				if (GlobalState.getGlobalInstance().getGold(true) >= 100)
					if (GlobalState.getGlobalInstance().deductGold(100))
						base_act.startPlanting();
					else
						errorMsg = 5939320;
				else
					errorMsg = 5939070;
				break;
			case 95520:
				if (GlobalState.getGlobalInstance().getGold(true) >= 110)
					if (GlobalState.getGlobalInstance().deductGold(110))
						base_act.startPlanting();
					else
						errorMsg = 5939320;
				else
					errorMsg = 5939070;
				break;

			case 11011110:
				if (GlobalState.getGlobalInstance().getSilver(true) >= 9000)
					if (GlobalState.getGlobalInstance().deductSilver(9000))
						base_act.startPlanting();
					else
						errorMsg = 5939320;
				else
					errorMsg = 5939080;
				break;
			case 505500:
				if (GlobalState.getGlobalInstance().getSilver(true) >= 6000)
					if (GlobalState.getGlobalInstance().deductSilver(6000))
						base_act.startPlanting();
					else
						errorMsg = 5939320;
				else
					errorMsg = 5939080;
				break;

			case 1038040:
				if (GlobalState.getGlobalInstance().getGold(true) >= 150)
					if (GlobalState.getGlobalInstance().deductGold(150))
						base_act.startPlanting();
					else
						errorMsg = 5939320;
				else
					errorMsg = 5939070;
				break;

			// An unknown box code charges nothing, starts nothing and returns 0.
			default:
				break;
			}

		} else {
			LogUtil.info(name, this, "Not Enough DEPOSIT BOX");

			errorMsg = 5939040;
		}
		return errorMsg;
	}

}
