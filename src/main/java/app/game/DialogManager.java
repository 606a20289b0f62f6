/*
 * Builds MessageDialog objects for numeric dialog ids, choosing a title, message, button strings
 * and two trailing id values for each. createDialog switches on the id, fills the six-slot args
 * array through setArgs, then constructs the dialog from that array at the end; the gift-result
 * case instead returns a dialog built from four runtime strings. Several message choices depend on
 * shared game state: the shop purchase cases feed a GlobalState counter into one of three
 * item-name tables, and the package, seed-lock and background-upgrade cases read GlobalState or
 * DataManager values and map them to string resources. Every lookup that finds no match yields 0
 * as the message id.
 */
package app.game;

import android.app.Activity;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import toast.sweetgarden.arrow.MessageDialog;

import weather.util.LogUtil;

/**
 * getInstance hands out one shared instance, and its args array carries values from one
 * createDialog call to the next.
 */
public class DialogManager
{
	/** Singleton class instance */
	private static DialogManager instance = null;
	/**
	 * Log tag passed to LogUtil when the shared instance is first built.
	 */
	private final String tag = "DialogManager";
	/**
	 * Six slots filled by setArgs and read in order by the final MessageDialog constructor in
	 * createDialog; the array is shared by every createDialog call on this instance.
	 */
	private int[] args = new int[6];
	
	/**
	 * constructor of this DialogManager class
	 * this constructor does not need local instances
	 */
	public DialogManager() 
	{
		// nothing to do !
	}
	
	/**
	 * get the instance of DialogManager
	 * @return the DialogManager class instance
	 */
	public static DialogManager getInstance() 
	{
		// Lazy creation: the first call builds and logs the instance, and later calls return that
		// same object.
		if( instance == null ) 
		{
			instance = new DialogManager();
			LogUtil.info(instance.tag, DialogManager.class, "DialogManager Class Instance Constructed !");
		}
		return instance;
	}
	
	/**
	 * Maps a shop item key to its cash purchase prompt string id; for example 133130 yields
	 * R.string.shop_buy_item_gold_100_cash, while 3320010, which appears only in the gold and
	 * silver tables, reaches default and returns 0.
	 */
	private int getCashItemName( int times )
	{
		int message = 0;
		switch( times )
		{
		case 43100:	message = R.string.shop_buy_item_silver_500000_cash;
			break;
		case 131000:	message = R.string.shop_buy_item_silver_50000_cash;
			break;
		case 133130:	message = R.string.shop_buy_item_gold_100_cash;
			break;
		case 331600:	message = R.string.shop_buy_item_gold_1000_cash;
			break;
		case 2213200:	message = R.string.shop_buy_item_gold_30000_cash;
			break;
		case 3310080:	message = R.string.shop_buy_item_gold_10000_cash;
			break;
		case 10100150:	message = R.string.shop_buy_item_adfree_cash;
			break;
		case 13100160:	message = R.string.shop_buy_item_silver_5000_cash;
			break;
		case 22341403:	message = R.string.shop_buy_item_medal_10_cash;
			break;
		case 23183000:	message = R.string.shop_buy_item_silver_150000_cash;
			break;
		case 33100150:	message = R.string.shop_buy_item_gold_500_cash;
			break;
		case 331830070:	message = R.string.shop_buy_item_gold_3000_cash;
			break;
		case 433100430:	message = R.string.shop_buy_item_gold_300_cash;
			break;
		// An unmatched key keeps message at 0, and createDialog passes that 0 on as the dialog's
		// message id.
		default:
			break;
		}
		return message;
	}
	
	/**
	 * Same keys as the other tables but resolving to _silver strings: 133130 gives
	 * shop_buy_item_gold_100_silver here rather than the cash variant. Keys found only in the cash
	 * table, such as 43100 or 10100150, return 0 here.
	 */
	private int getSilverItemName( int times )
	{
		int message = 0;
		switch( times )
		{
		case 133130:	message = R.string.shop_buy_item_gold_100_silver;
			break;
		case 331600:	message = R.string.shop_buy_item_gold_1000_silver;
			break;
		case 2213200:	message = R.string.shop_buy_item_gold_30000_silver;
			break;
		case 3310080:	message = R.string.shop_buy_item_gold_10000_silver;
			break;
		case 3320010:	message = R.string.shop_buy_item_box_1_silver;
			break;
		case 3320020:	message = R.string.shop_buy_item_box_5_silver;
			break;
		case 3320030:	message = R.string.shop_buy_item_box_10_silver;
			break;
		case 3320040:	message = R.string.shop_buy_item_box_20_silver;
			break;
		case 3320050:	message = R.string.shop_buy_item_box_50_silver;
			break;
		case 3330010:	message = R.string.shop_buy_item_fertilizer_25_silver;
			break;
		case 3330020:	message = R.string.shop_buy_item_fertilizer_50_silver;
			break;
		case 3330030:	message = R.string.shop_buy_item_fertilizer_75_silver;
			break;
		case 3330040:	message = R.string.shop_buy_item_fertilizer_100_silver;
			break;
		case 3330050:	message = R.string.shop_buy_item_supplement_25_silver;
			break;
		case 3330060:	message = R.string.shop_buy_item_supplement_50_silver;
			break;
		case 3330070:	message = R.string.shop_buy_item_supplement_75_silver;
			break;
		case 3330080:	message = R.string.shop_buy_item_supplement_100_silver;
			break;
		case 3330090:	message = R.string.shop_buy_item_mix_25_silver;
			break;
		case 3330100:	message = R.string.shop_buy_item_mix_50_silver;
			break;
		case 3330110:	message = R.string.shop_buy_item_mix_75_silver;
			break;
		case 3330120:	message = R.string.shop_buy_item_mix_100_silver;
			break;
		case 3340010:	message = R.string.shop_buy_item_music_1_silver;
			break;
		case 3340020:	message = R.string.shop_buy_item_music_2_silver;
			break;
		case 3340030:	message = R.string.shop_buy_item_music_3_silver;
			break;
		case 3340040:	message = R.string.shop_buy_item_music_4_silver;
			break;
		case 3340050:	message = R.string.shop_buy_item_music_5_silver;
			break;
		case 3340060:	message = R.string.shop_buy_item_music_6_silver;
			break;
		case 3340070:	message = R.string.shop_buy_item_music_7_silver;
			break;
		case 3340080:	message = R.string.shop_buy_item_music_8_silver;
			break;
		case 3350010:	message = R.string.shop_buy_item_pot_normal_silver;
			break;
		case 3350020:	message = R.string.shop_buy_item_pot_mouse_silver;
			break;
		case 3350030:	message = R.string.shop_buy_item_pot_wood_brown_silver;
			break;
		case 3350040:	message = R.string.shop_buy_item_pot_wood_green_silver;
			break;
		case 3350050:	message = R.string.shop_buy_item_pot_pig_silver;
			break;
		case 3350060:	message = R.string.shop_buy_item_pot_milk_silver;
			break;
		case 3350070:	message = R.string.shop_buy_item_pot_saucepan_silver;
			break;
		case 3350080:	message = R.string.shop_buy_item_pot_tree_silver;
			break;
		case 3350090:	message = R.string.shop_buy_item_pot_ufo_silver;
			break;
		case 3350100:	message = R.string.shop_buy_item_pot_snowman_silver;
			break;
		case 33100150:	message = R.string.shop_buy_item_gold_500_silver;
			break;
		case 331830070:	message = R.string.shop_buy_item_gold_3000_silver;
			break;
		case 433100430:	message = R.string.shop_buy_item_gold_300_silver;
			break;
		default:
			break;
		}
		return message;
	}
	
	/**
	 * Covers only the box, fertilizer, supplement, mix, music and pot keys, so currency keys such
	 * as 133130 or 33100150 return 0 here; for example 3350090 yields shop_buy_item_pot_ufo_gold.
	 */
	private int getGoldItemName( int times )
	{
		int message = 0;
		switch( times )
		{
		case 3320010:	message = R.string.shop_buy_item_box_1_gold;
			break;
		case 3320020:	message = R.string.shop_buy_item_box_5_gold;
			break;
		case 3320030:	message = R.string.shop_buy_item_box_10_gold;
			break;
		case 3320040:	message = R.string.shop_buy_item_box_20_gold;
			break;
		case 3320050:	message = R.string.shop_buy_item_box_50_gold;
			break;
		case 3330010:	message = R.string.shop_buy_item_fertilizer_25_gold;
			break;
		case 3330020:	message = R.string.shop_buy_item_fertilizer_50_gold;
			break;
		case 3330030:	message = R.string.shop_buy_item_fertilizer_75_gold;
			break;
		case 3330040:	message = R.string.shop_buy_item_fertilizer_100_gold;
			break;
		case 3330050:	message = R.string.shop_buy_item_supplement_25_gold;
			break;
		case 3330060:	message = R.string.shop_buy_item_supplement_50_gold;
			break;
		case 3330070:	message = R.string.shop_buy_item_supplement_75_gold;
			break;
		case 3330080:	message = R.string.shop_buy_item_supplement_100_gold;
			break;
		case 3330090:	message = R.string.shop_buy_item_mix_25_gold;
			break;
		case 3330100:	message = R.string.shop_buy_item_mix_50_gold;
			break;
		case 3330110:	message = R.string.shop_buy_item_mix_75_gold;
			break;
		case 3330120:	message = R.string.shop_buy_item_mix_100_gold;
			break;
		case 3340010:	message = R.string.shop_buy_item_music_1_gold;
			break;
		case 3340020:	message = R.string.shop_buy_item_music_2_gold;
			break;
		case 3340030:	message = R.string.shop_buy_item_music_3_gold;
			break;
		case 3340040:	message = R.string.shop_buy_item_music_4_gold;
			break;
		case 3340050:	message = R.string.shop_buy_item_music_5_gold;
			break;
		case 3340060:	message = R.string.shop_buy_item_music_6_gold;
			break;
		case 3340070:	message = R.string.shop_buy_item_music_7_gold;
			break;
		case 3340080:	message = R.string.shop_buy_item_music_8_gold;
			break;
		case 3350010:	message = R.string.shop_buy_item_pot_normal_gold;
			break;
		case 3350020:	message = R.string.shop_buy_item_pot_mouse_gold;
			break;
		case 3350030:	message = R.string.shop_buy_item_pot_wood_brown_gold;
			break;
		case 3350040:	message = R.string.shop_buy_item_pot_wood_green_gold;
			break;
		case 3350050:	message = R.string.shop_buy_item_pot_pig_gold;
			break;
		case 3350060:	message = R.string.shop_buy_item_pot_milk_gold;
			break;
		case 3350070:	message = R.string.shop_buy_item_pot_saucepan_gold;
			break;
		case 3350080:	message = R.string.shop_buy_item_pot_tree_gold;
			break;
		case 3350090:	message = R.string.shop_buy_item_pot_ufo_gold;
			break;
		case 3350100:	message = R.string.shop_buy_item_pot_snowman_gold;
			break;
		default:
			break;
		}
		return message;
	}
	
	/**
	 * Takes no parameter and uses whatever getSeedValue returns when the dialog is created; 505500
	 * gives buy_package_6000_silver, and any value outside the five cases gives 0.
	 */
	private int getBuyPackageName()
	{
		int seed = GlobalState.getGlobalInstance().getSeedValue();
		int message = 0;
		switch( seed )
		{
		case 95520:	message = R.string.buy_package_110_gold;
			break;
		case 505500:	message = R.string.buy_package_6000_silver;
			break;
		case 1038040:	message = R.string.buy_package_150_gold;
			break;
		case 11011110:	message = R.string.buy_package_9000_silver;
			break;
		case 12551317:	message = R.string.buy_package_100_gold;
			break;
		default:
			break;
		}
		return message;
	}
	
	/**
	 * Reads getSeedLockState; the switch has no default, so any value other than the four listed
	 * leaves message at 0. For example 6677040 gives configure_message_plant_seed_locked_desert.
	 */
	private int getPlantSeedLockedName()
	{
		int market = GlobalState.getGlobalInstance().getSeedLockState();
		int message = 0;
		switch( market )
		{
		case 6677020:	message = R.string.configure_message_plant_seed_locked_4;		break;
		case 6677030:	message = R.string.configure_message_plant_seed_locked_8;		break;
		case 6677040:	message = R.string.configure_message_plant_seed_locked_desert;	break;
		case 6677050:	message = R.string.configure_message_plant_seed_locked_16;		break;
		}
		return message;
	}
	
	/**
	 * Overwrites all six slots, so nothing from an earlier dialog survives a case that calls this.
	 */
	private void setArgs( int arg0, int arg1, int arg2, int arg3, int arg4, int arg5 )
	{
		args[0] = arg0;
		args[1] = arg1;
		args[2] = arg2;
		args[3] = arg3;
		args[4] = arg4;
		args[5] = arg5;
	}
	
	/**
	 * Each listed case writes string ids for a title, a message, R.string.ok and either back,
	 * cancel or 0, plus two trailing ids, through setArgs; the shared return at the end then
	 * builds the dialog. An id with no case skips setArgs, so the dialog is built from whatever
	 * the previous call left in args, or all zeros on the very first call.
	 */
	public MessageDialog createDialog( Activity activity , int id )
	{
		switch( id )
		{
		// Many cases repeat their own id as the fifth value; others pass a different id, such as
		// 5555105 for 5939040 or 5939010 for the coin cases, and some pass 0.
		case 5939020:
			setArgs( R.string.caution , R.string.caution_insect ,
					 R.string.ok , R.string.back , 5939020 , 0 );
			break;
		case 5939040:
			setArgs( R.string.depositbox , R.string.depositbox_not_enough ,
					 R.string.ok_shop , 0 ,  5555105 , 0 );
			break;
		case 5939070:
			setArgs( R.string.coin_need_coin , R.string.coin_need_gold_seed ,
					 R.string.ok , 0 ,  5939010 , 0 );
			break;
		case 5939080:
			setArgs( R.string.coin_need_coin , R.string.coin_need_silver_seed ,
					 R.string.ok , 0 ,  5939010 , 0 );
			break;
		case 5939085:
			setArgs( R.string.coin_need_coin , R.string.coin_need_medal ,
					 R.string.ok , 0 ,  5939010 , 0 );
			break;
		case 5939090:
			setArgs( R.string.rename_text , R.string.rename_need_coin ,
					 R.string.ok , R.string.cancel , 5939050 , 0 );
			break;
		case 5939100:
			setArgs( R.string.caution , R.string.caution_damaged ,
					 R.string.ok , 0 ,  5939030 , 0 );
			break;
		case 5939110:
			setArgs( R.string.needtoselect_seed_type_title , R.string.needtoselect_seed_type ,
					 R.string.ok , 0 ,  0 , 0 );
			break;
		case 5939130:
			setArgs( R.string.title_exit , R.string.dialog_garden_exit ,
					 R.string.ok , R.string.cancel , 5939130 , 0 );
			break;
		case 5939141:
			// The three purchase cases use readCounterBoolean(true) from GlobalState as the item
			// key and look it up in the cash, gold or silver table respectively; a key absent from
			// the chosen table gives message id 0.
			setArgs( R.string.shop_title_buy_item , getCashItemName(GlobalState.getGlobalInstance().readCounterBoolean(true)) ,
					 R.string.ok , R.string.cancel , 5939141 , 0 );
			break;
		case 5939142:
			setArgs( R.string.shop_title_buy_item , getGoldItemName(GlobalState.getGlobalInstance().readCounterBoolean(true)) ,
					 R.string.ok , R.string.cancel , 5939142 , 0 );
			break;
		case 5939143:
			setArgs( R.string.shop_title_buy_item , getSilverItemName(GlobalState.getGlobalInstance().readCounterBoolean(true)) ,
					 R.string.ok , R.string.cancel , 5939143 , 0 );
			break;
		case 5939144:
			setArgs( R.string.shop_title_set_item , R.string.shop_message_set_item ,
					 R.string.ok , R.string.cancel , 5939144 , 0 );
			break;
		case 5939150:
			setArgs( R.string.shop_title_buy_fail , R.string.shop_message_buy_fail_much_depositbox ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939160:
			// The message depends on the GlobalState seed value at the moment of the call, through
			// getBuyPackageName.
			setArgs( R.string.configure_title_plant_seed , getBuyPackageName() ,
					 R.string.ok , R.string.cancel , 5939160 , 0 );
			break;
		case 5939165:
			// The message depends on the GlobalState seed lock state, through
			// getPlantSeedLockedName.
			setArgs( R.string.configure_title_plant_seed_locked , getPlantSeedLockedName() ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939170:
			setArgs( R.string.shop_title_need_to_select_item , R.string.shop_message_need_to_select_item ,
					 R.string.ok , 0 , 5939010 , 0 );
			break;
		case 5939190:
			setArgs( R.string.title_get_hope_coin , R.string.message_get_hope_coin , R.string.ok , 0 , 0 , 0 );
			break;
		case 5939200:
			// The rank index selects which DataManager plant value to read; values 1 to 5 pick the
			// 1000 to 5000 upgrade messages, 6 picks R.string.empty, and any other value leaves
			// message at 0. For example a plant value of 3 yields
			// shop_message_upgrade_background_3000.
			int type = GlobalState.getGlobalInstance().getRankIndex();
			int value1 = DataManager.getInstance().getPlantValue(type);
			int message = 0;
			switch( value1 )
			{
			case 1:	message = R.string.shop_message_upgrade_background_1000;	break;
			case 2:	message = R.string.shop_message_upgrade_background_2000;	break;
			case 3:	message = R.string.shop_message_upgrade_background_3000;	break;
			case 4:	message = R.string.shop_message_upgrade_background_4000;	break;
			case 5:	message = R.string.shop_message_upgrade_background_5000;	break;
			case 6:	message = R.string.empty;	break;
			}
			setArgs( R.string.shop_title_upgrade_background , message , R.string.ok , R.string.cancel , 5939200 , 0 );
			break;
		case 5939210:
			setArgs( R.string.shop_title_cannot_use_background , R.string.shop_message_cannot_use_background ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939220:
			setArgs( R.string.title_network_server , R.string.message_network_save ,
					 R.string.ok , R.string.cancel , 5939220 , 0 );
			break;
		case 5939240:
			setArgs( R.string.title_network_server , R.string.message_network_gift ,
					 R.string.ok , R.string.cancel , 5939240 , 0 );
			break;
		case 5939250:
			setArgs( R.string.title_network_server , R.string.message_network_gift_no ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939260:
			// one line per received gift kind
			String message1 = activity.getResources().getString(R.string.message_network_gift_get);
			String medalText = activity.getResources().getString(R.string.text_medal) +" : "+ 
							GlobalState.getGlobalInstance().getGiftMedal();
			String goldText = activity.getResources().getString(R.string.text_gold_seed) +" : "+ 
							GlobalState.getGlobalInstance().getGiftGoldSeed();
			String silverText = activity.getResources().getString(R.string.text_silver_seed) +" : "+ 
							GlobalState.getGlobalInstance().getGiftSilverSeed();
			// Returns here instead of breaking, so args is left untouched and the constructor
			// taking an array of lines is used, with R.string.ok and zeros for the remaining
			// values.
			return new MessageDialog( activity , R.string.title_network_server ,
									  new String[]{message1,medalText,goldText,silverText} , R.string.ok , 0 , 0 , 0 );
		case 5939270:
			setArgs( R.string.title_network_server , R.string.message_network_gift_fail ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939280:
			setArgs( R.string.title_buy_item_complete , R.string.message_buy_item_complete ,
					 R.string.ok , 0 , 0 , 0 );
			break;
		case 5939290:
			// The only case with a nonzero sixth value: 5939300 and 5939310 fill the last two
			// slots.
			setArgs( R.string.title_agree_location , R.string.message_agree_location ,
					 R.string.ok , R.string.cancel , 5939300 , 5939310 );
			break;
		case 5939320:
			setArgs( R.string.title_network_server , R.string.message_network_connect_fail , R.string.ok , 0 , 0 , 0 );
			break;
		// The insect, weed, dust and water purchase prompts share one shape: a buy title, a price
		// message, OK and Cancel, with the dialog id repeated as the fifth value.
		case 20019003:
			setArgs( R.string.insect_buy , R.string.insect_50s ,
					 R.string.ok , R.string.cancel , 20019003 , 0 );
			break;
		case 20019004:
			setArgs( R.string.insect_buy , R.string.insect_100s ,
					 R.string.ok , R.string.cancel , 20019004 , 0 );
			break;
		case 20019005:
			setArgs( R.string.insect_buy , R.string.insect_1gs ,
					 R.string.ok , R.string.cancel , 20019005 , 0 );
			break;
		case 20019006:
			setArgs( R.string.insect_buy , R.string.insect_2gs ,
					 R.string.ok , R.string.cancel , 20019006 , 0 );
			break;
		case 30019002:
			setArgs( R.string.weed_buy , R.string.weed_50s ,
					 R.string.ok , R.string.cancel , 30019002 , 0 );
			break;
		case 30019003:
			setArgs( R.string.weed_buy , R.string.weed_100s ,
					 R.string.ok , R.string.cancel , 30019003 , 0 );
			break;
		case 30019004:
			setArgs( R.string.weed_buy , R.string.weed_1gs ,
					 R.string.ok , R.string.cancel , 30019004 , 0 );
			break;
		case 30019005:
			setArgs( R.string.weed_buy , R.string.weed_2gs ,
					 R.string.ok , R.string.cancel , 30019005 , 0 );
			break;
		case 40019002:
			setArgs( R.string.dust_buy , R.string.dust_50s ,
					 R.string.ok , R.string.cancel , 40019002 , 0 );
			break;
		case 40019003:
			setArgs( R.string.dust_buy , R.string.dust_100s ,
					 R.string.ok , R.string.cancel , 40019003 , 0 );
			break;
		case 40019004:
			setArgs( R.string.dust_buy , R.string.dust_1gs ,
					 R.string.ok , R.string.cancel , 40019004 , 0 );
			break;
		case 40019005:
			setArgs( R.string.dust_buy , R.string.dust_2gs ,
					 R.string.ok , R.string.cancel , 40019005 , 0 );
			break;
		case 10019030:
			setArgs( R.string.water_buy , R.string.water_50s ,
					 R.string.ok , R.string.cancel , 10019030 , 0 );
			break;
		case 10019040:
			setArgs( R.string.water_buy , R.string.water_100s ,
					 R.string.ok , R.string.cancel , 10019040 , 0 );
			break;
		case 10019050:
			setArgs( R.string.water_buy , R.string.water_1gs ,
					 R.string.ok , R.string.cancel , 10019050 , 0 );
			break;
		case 10019060:
			setArgs( R.string.water_buy , R.string.water_2gs ,
					 R.string.ok , R.string.cancel , 10019060 , 0 );
			break;
		}
		
		// MessageDialog receives the six values in slot order, exactly as the matched case, or an
		// earlier call, left them.
		return new MessageDialog( activity , args[0] , args[1] , args[2] , args[3] , args[4] , args[5] );
	}
}
