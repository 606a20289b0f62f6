package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;
import app.game.GlobalState;

import weather.util.RandomPool;
import ts.util.dialog.ToastHelper;

public class AlarmNotifier {
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	
	/**
	 * Context
	 */
	private Context context; 

	/**
	 * 메시지 선택에 쓰이는 식물 상태 값
	 */
	private int countOne;
	private int countTwo;
	private int countThree;
	private int waterLevel;
	private char[] flags;

	private final String TAG;

	private final int MESSAGE_SET_A;
	private final int MESSAGE_SET_B;
	private final int MESSAGE_SET_D;
	private final int MESSAGE_SET_G;
	private final int MESSAGE_SET_H;
	private final int MESSAGE_SET_I;
	private final int MESSAGE_SET_O;
	private final int MESSAGE_SET_Default;
	private final int MESSAGE_SET_C;
	private final int MESSAGE_SET_AB;
	

	public String getMessageSetDefault(int level, int code) {
		int id = 0;

		switch (code) {

		case 10030011:
			id = R.string.msg_n_alarm_water_high;

			break;
		case 10030012:
			id = R.string.msg_n_alarm_water_medium;

			break;
		case 10030013:
			id = R.string.msg_n_alarm_water_low;

			break;

		case 10030021:
			id = R.string.msg_n_alarm_insect_high;

			break;
		case 10030022:
			id = R.string.msg_n_alarm_insect_medium;

			break;
		case 10030023:
			id = R.string.msg_n_alarm_insect_low;

			break;

		case 10030031:
			id = R.string.msg_n_alarm_weed_high;

			break;
		case 10030032:
			id = R.string.msg_n_alarm_weed_medium;

			break;
		case 10030033:
			id = R.string.msg_n_alarm_weed_low;

			break;

		case 10030041:
			id = R.string.msg_n_alarm_insect_weed_high;

			break;
		case 10030042:
			id = R.string.msg_n_alarm_insect_weed_medium;

			break;
		case 10030043:
			id = R.string.msg_n_alarm_insect_weed_low;

			break;

		case 10030051:
			id = R.string.msg_n_alarm_dust_high;

			break;
		case 10030052:
			id = R.string.msg_n_alarm_dust_medium;

			break;
		case 10030053:
			id = R.string.msg_n_alarm_dust_low;

			break;

		case 10030080:
			int idx = GlobalState.getGlobalInstance().nextRandom().nextInt(3);
			switch (idx) {
			case 0:
				id = R.string.msg_n_greetings_3;
				break;
			case 1:
				id = R.string.msg_n_greetings_3;
				break;
			case 2:
				id = R.string.msg_n_greetings_3;
				break;
			}
			break;
		case 10030090: {

			/**
			 * 식물상태를 표현할 텍스트.
			 */

			boolean flagGenerateMsg = true;
			// The loop runs 31 passes, as loopNum counts 0 to 30, unless a branch returns a string
			// first. Setting id does not end it. A later pass can overwrite the pick, and an id
			// from an earlier pass survives any pass whose branch sets nothing.
			int loopNum = 0;
			String str =  DataManager.getInstance().getUserData7();
			// userscore comes from stored user data, not from refresh's args. Integer.parseInt
			// throws NumberFormatException if the stored text is not an integer.
			int userscore = Integer.parseInt(str);

			while (flagGenerateMsg == true) {
				if (loopNum >= 30) {
					flagGenerateMsg = false;
				}
				loopNum++;
				// nextFloat is in [0, 1), so fh is in [0, 100) after scaling. The "<= 100.0f"
				// tests below therefore always hold.
				float fh = RandomPool.getInstance().nextRandom().nextFloat();

				// 무작위로 아래와 같은 출력 내용을 결정한다.
				fh *= 100;
				// Level 4 uses three bands of about 33.3, level 5 eight bands of 12.5, and level 6
				// ten bands of 10. In level 6, fh of 90 or more matches no band. Any other level
				// leaves id at 0.
				switch (level) {
				case 4:
					if (fh < 33.3f) {
						if (waterLevel > 9900) {
							// Its return value is not used; id comes from the next line.
							randomNLoveSaying();
						}
						id = pickBabbling(level);
					} else if (fh < 66.6f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh <= 100.0f && countTwo > 0) {
						id = getSupplementHintId();
					}
					break;
				case 5:
					if (fh < 12.5f) {
						if (waterLevel > 9900) {
							randomNLoveSaying();
						}
						id = pickBabbling(level);
					} else if (fh < 25.0f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh < 37.5) {
						if (countTwo > 0) {
							id = getSupplementHintId();
						}
					} else if (fh < 50.0f) {
						if (countThree > 0) {
							id = getMusicHintId();
						}
					} else if (fh < 62.5) {
						// Index 0 of flags is skipped. Each '1' from index 1 onward draws another
						// pot message, and the last draw is kept.
						for (int i2 = 1; i2 < flags.length; i2++)
							if (flags[i2] == '1') {
								id = randomPotMessageId();
							}
					} else if (fh < 75.0f) {
						if (userscore >= 10000) {
							id = randomHopeMessageId();
						}
					} else if (fh < 87.5) {
						// BATTERY_RATIO reads as 0 when it was never stored.
						if(prefs.getBoolean("BAT_ON",false)){
							id = pickBatteryMessage(prefs.getInt("BATTERY_RATIO",0));
						}
					} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
							&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
						// Returns the weather text directly and skips the loop and the resource
						// lookup below.
						return weatherSummary();
					}
					break;
				case 6:
					if (fh < 10.0f) {
						if (waterLevel > 9900) {
							randomNLoveSaying();
						}
						id = pickBabbling(level);
					} else if (fh < 20.0f) {
						if (countOne > 0) {
							id = getFertilizerHintId();
						}
					} else if (fh < 30.0f) {
						if (countTwo > 0) {
							id = getSupplementHintId();
						}
					} else if (fh < 40.0f) {
						if (countThree > 0) {
							id = getMusicHintId();
						}
					} else if (fh < 50.0f) {
						for (int i2 = 1; i2 < flags.length; i2++)
							if (flags[i2] == '1') {
								id = randomPotMessageId();
							}
					} else if (fh < 60.0f) {
						if (userscore >= 10000) {
							id = randomHopeMessageId();
						}
					} else if (fh < 70.0f) {
						if(prefs.getBoolean("BAT_ON",false)){
							id = pickBatteryMessage(prefs.getInt("BATTERY_RATIO",0));
						}
					} else if (fh < 80.0f) {
						if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
							return weatherSummary();
						}
					} else if (fh < 90.0f) {
						// Only level 6 has this band.
						return fetchTodayMention3();
					}
					break;
				default:
					break;
				}
			}
			break;
		}
		default:
			break;
		}
		// id 0 means nothing was picked. showStatus treats the resulting empty string as "no
		// message".
		return id == 0 ? ""
				: getResourceText(context, id);
	}

	/**
	 * Dispatches to the message set for category. 101 and unknown categories both use the default
	 * set. alertType is the level (4 to 6) and category_value the alert code.
	 */
	public String getMessageForCategory(int category, int alertType, int category_value) {

		String msg;

		switch (category) {
		case 20000:
			msg = buildMessageD(alertType, category_value);
			break;
		case 30000:
			msg = buildMessageG(alertType, category_value);
			break;
		case 50000:
			msg = buildMessageI(alertType, category_value);
			break;

		case 40000:
			msg = buildMessageH(alertType, category_value);
			break;

		case 202:
			msg = this.getMessageSetA(alertType, category_value);
			break;

		case 303:
			msg = this.getMessageSetB(alertType, category_value);
			break;

		case 505:
			msg = buildAlternateAlertMessage(alertType, category_value);
			break;
		case 10000:
			msg = buildVariantAlertMessage(alertType, category_value);
			break;
		case 404:
			msg = buildAlertMessage(alertType, category_value);
			break;

		case 101:
			msg = getMessageSetDefault(alertType, category_value);
			break;

		default:
			msg = getMessageSetDefault(alertType, category_value);
			break;
			
		}
        return msg;
	}


	/**
	 * Every category maps to the same resource.
	 */
	public int getSickNoticeResId(int category) {
		switch (category) {
		default:
			return R.string.message_manual_sick_notification;
		}
	}

	/**
	 * Categories not listed keep the default-set string.
	 */
	public int getWaterLowResId(int category) {

		int resid = R.string.msg_n_alarm_water_low;
		switch (category) {

		case 20000:
			resid = R.string.msg_d_alarm_water_low;
			break;
		case 30000:
			resid = R.string.msg_g_alarm_water_low;
			break;
		case 40000:
			resid = R.string.msg_h_alarm_water_low;
			break;
		case 50000:
			resid = R.string.msg_i_alarm_water_low;
			break;

		case 202:
			resid = R.string.msg_a_alarm_water_low;
			break;

		case 303:
			resid = R.string.msg_b_alarm_water_low;
			break;

		case 505:
			resid = R.string.msg_o_alarm_water_low;
			break;
		case 10000:
			resid = R.string.msg_c_alarm_water_low;
			break;
		case 404:
			resid = R.string.msg_ab_alarm_water_low;
			break;
		default:
			break;

		}

		return resid;
	}

	/**
	 * args needs at least 18 entries. Indices 3 to 13 must parse as ints and index 17 is a flag
	 * string. This sets context, prefs and the plant fields that the getMessageSet methods read,
	 * so it must run before them.
	 */
	public void refresh(Context context, String[] args) {
		
		this.context = context;
		
		DataManager.getInstance().initialize(this.context);
		
		prefs = this.context.getSharedPreferences("SETTING", 0);
		editor = prefs.edit();
		
		int plantcode = Integer.parseInt(args[3]);
		int temperaturelevel = Integer.parseInt(args[4]);
		this.waterLevel = Integer.parseInt(args[5]);
		int userscore = Integer.parseInt(args[6]);
		int hunger = Integer.parseInt(args[7]);
		int purity = Integer.parseInt(args[8]);
		int drylevel = Integer.parseInt(args[9]);
		int cold = Integer.parseInt(args[10]);
        this.countOne = Integer.parseInt(args[11]);
        this.countTwo = Integer.parseInt(args[12]);
        this.countThree = Integer.parseInt(args[13]);
        this.flags = args[17].toCharArray();

		int water;
        // Checked from best state down. For example, dry 0, cold 0, temp 9500, purity 9200 and
        // waterLevel 9100 give 331502. With waterLevel 8000 the same values fail the first test
        // but pass the second, giving 331501.
        if(drylevel <= 0 && cold <= 0 && temperaturelevel >= 9000 && purity >= 9000 && waterLevel >= 9000) {
            water = 331502;
        } else if(drylevel <= 3 && cold <= 3 && temperaturelevel >= 2000 && purity >= 6500) {
            water = 331501;
        } else if(waterLevel < 3000) {
    		water = 331503;
    	} else {
    		water = 331504;
    	}
		
		// Hunger below 3000 overrides every water state. Sleep mode only replaces the two good
		// states, 331501 and 331502.
		if (hunger < 3000) {
			water = 331506;
		} else if (prefs.getBoolean("SLEEP_MODE",false) && (water == 331501 || water == 331502)) {
			water = 331507;
		}
		
		int category;

        // The category stays 0 for the hungry or sleeping states and for scores below 3186. A
        // nonzero computeBonusCode result is used as is.
        if (water != 331507 && water != 331506 && userscore >= 3186){
            category = this.computeBonusCode(temperaturelevel, drylevel, cold, purity);
            if(category==0) {

                // GREETING defaults to true, so the first qualifying refresh shows the greeting
                // and then clears the flag. commit writes it synchronously, so the next refresh
                // sees false.
                if (prefs.getBoolean("GREETING", true)) {
                    category = 10030080;
                    editor.putBoolean("GREETING", false);
                    editor.commit();
                } else if(GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 30) {
                    category = 10030090;
                }
            }
        } else {
        	category = 0;
        }
		
		// Scores below 3186 only get the alarm toast; the three branches make the same call. 3186
		// to 5255 is level 4, 5256 to 7643 is level 5, and 7644 or more is level 6. Negative
		// scores fall in the first branch.
		if ( userscore  < 318 )
			showAlarm(this.context, plantcode, water);
		else if ( userscore < 1593 )
			showAlarm(this.context, plantcode, water);
		else if ( userscore < 3186 )
			showAlarm(this.context, plantcode, water);
		else if ( userscore < 5256)
			showStatus(this.context, 4, plantcode, category, water);
		else if ( userscore < 7644)
			showStatus(this.context, 5, plantcode, category, water);
		else if ( userscore >= 7644)
			showStatus(this.context, 6, plantcode, category, water);
	}


	/**
	 * A resid of -1 means no phrase applies, and no toast is shown.
	 */
	public void showAlarm(Context context, int code, int alertidx) {
		int resid_text = pickSeedPhrase(plantGroupId(code), alertidx);

		if ( resid_text != -1 )
			ToastHelper.showToastFlag(context, resid_text, true);
	}

	/**
	 * text_rand is the category code chosen in refresh, where 0 means none.
	 */
	public void showStatus(Context context, int stateLevel, int code, int text_rand, int alertidx) {
		int resid_text = 0;
        
        String msg = "";
        
        // With no category code there is a 25% chance of showing only the seed speech. Otherwise
        // getMessageForCategory is asked. The default, A and B sets return "" for code 0, which
        // leads to the seed-speech branches further down.
        if ( text_rand == 0 && RandomPool.getInstance().nextRandom().nextInt(100) < 25) {
        	resid_text = pickSeedSpeech(code, alertidx);
        	
        	// For 331501 and 331504 the text is shown twice in a row, so "Hi" becomes "HiHi". Only
        	// this path places the toast at the top of the screen.
        	if (alertidx == 331501 || 
        			alertidx == 331504) {
        		msg = context.getResources().getString(resid_text).toString();
            	msg = msg + msg;
        		ToastHelper.showToastAt(Gravity.TOP, context, msg);
        	} else {
        		msg = context.getResources().getString(resid_text).toString();
            	ToastHelper.showTextToast(context, msg, true);
        	}
        	
        } else {
        	msg = getMessageForCategory(codeToValue(code), stateLevel, text_rand);
        	
            // A non-empty message gets the seed speech appended after one space.
            if(!msg.equalsIgnoreCase("")) {
            	resid_text = pickSeedSpeech(code, alertidx);
                msg = msg+ " "+context.getResources().getString(resid_text).toString();
                ToastHelper.showTextToast(context, msg, true);
            } else {
            	// Same doubling rule as above, but shown as a plain text toast.
            	if (alertidx == 331501 || 
            			alertidx == 331504) {
            		resid_text = pickSeedSpeech(code, alertidx);
            		msg = context.getResources().getString(resid_text).toString();
                	msg = msg + msg;
            		ToastHelper.showTextToast(context, msg, true);
            	} else {
            		resid_text = pickSeedSpeech(code, alertidx);
            		msg = context.getResources().getString(resid_text).toString();
                	ToastHelper.showTextToast(context, msg, true);
            	}
            }
        }
	}

    //set a  start
    public String getMessageSetA(int level, int code) {
        // Same selection as getMessageSetDefault, using set A strings and helpers. Keep the codes,
        // bands and thresholds in step with the other sets.
        int id = 0;

        switch (code) {

            case 10030011:
                id = R.string.msg_a_alarm_water_high;

                break;
            case 10030012:
                id = R.string.msg_a_alarm_water_medium;

                break;
            case 10030013:
                id = R.string.msg_a_alarm_water_low;

                break;

            case 10030021:
                id = R.string.msg_a_alarm_insect_high;

                break;
            case 10030022:
                id = R.string.msg_a_alarm_insect_medium;

                break;
            case 10030023:
                id = R.string.msg_a_alarm_insect_low;

                break;

            case 10030031:
                id = R.string.msg_a_alarm_weed_high;

                break;
            case 10030032:
                id = R.string.msg_a_alarm_weed_medium;

                break;
            case 10030033:
                id = R.string.msg_a_alarm_weed_low;

                break;

            case 10030041:
                id = R.string.msg_a_alarm_insect_weed_high;

                break;
            case 10030042:
                id = R.string.msg_a_alarm_insect_weed_medium;

                break;
            case 10030043:
                id = R.string.msg_a_alarm_insect_weed_low;

                break;

            case 10030051:
                id = R.string.msg_a_alarm_dust_high;

                break;
            case 10030052:
                id = R.string.msg_a_alarm_dust_medium;

                break;
            case 10030053:
                id = R.string.msg_a_alarm_dust_low;

                break;

            case 10030080:
                int idx = GlobalState.getGlobalInstance().nextRandom().nextInt(3);
                switch (idx) {
                    case 0:
                        id = R.string.msg_a_greetings_3;
                        break;
                    case 1:
                        id = R.string.msg_a_greetings_3;
                        break;
                    case 2:
                        id = R.string.msg_a_greetings_3;
                        break;
                }
                break;
    		case 10030090: {

    			/**
    			 * 식물상태를 표현할 텍스트.
    			 */

    			boolean flagGenerateMsg = true;
    			int loopNum = 0;
    			String str = DataManager.getInstance().getUserData7();
    			// Integer.parseInt throws NumberFormatException if the stored user data is not an
    			// integer.
    			int userscore = Integer.parseInt(str);

    			// Runs 31 passes unless a branch returns. A later pass can overwrite id, and an id
    			// from an earlier pass is kept when a pass sets nothing.
    			while (flagGenerateMsg == true) {
    				if (loopNum >= 30) {
    					flagGenerateMsg = false;
    				}
    				loopNum++;
    				// fh is in [0, 100) after scaling, so the "<= 100.0f" tests always hold.
    				float fh = RandomPool.getInstance().nextRandom().nextFloat();

    				// 무작위로 아래와 같은 출력 내용을 결정한다.
    				fh *= 100;
    				switch (level) {
    				case 4:
    					if (fh < 33.3f) {
    						if (waterLevel > 9900) {
    							// Its return value is not used; id comes from the next line.
    							pickLoveMessage();
    						}
    						id = pickBabblingA(level);
    					} else if (fh < 66.6f) {
    						if (countOne > 0) {
    							id = pickFertilizerMessage();
    						}
    					} else if (fh <= 100.0f && countTwo > 0) {
    						id = pickSupplementMessage();
    					}
    					break;
    				case 5:
    					if (fh < 12.5f) {
    						if (waterLevel > 9900) {
    							pickLoveMessage();
    						}
    						id = pickBabblingA(level);
    					} else if (fh < 25.0f) {
    						if (countOne > 0) {
    							id = pickFertilizerMessage();
    						}
    					} else if (fh < 37.5) {
    						if (countTwo > 0) {
    							id = pickSupplementMessage();
    						}
    					} else if (fh < 50.0f) {
    						if (countThree > 0) {
    							id = pickMusicMessage();
    						}
    					} else if (fh < 62.5) {
    						// Index 0 is skipped, and the draw for the last '1' is kept.
    						for (int i2 = 1; i2 < flags.length; i2++)
    							if (flags[i2] == '1') {
    								id = pickPotMessage();
    							}
    					} else if (fh < 75.0f) {
    						if (userscore >= 10000) {
    							id = hopeA();
    						}
    					} else if (fh < 87.5) {
    						if(prefs.getBoolean("BAT_ON",false)){
    							id = pickABattery(prefs.getInt("BATTERY_RATIO",0));
    						}
    					} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
    							&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
    						return weatherA();
    					}
    					break;
    				case 6:
    					if (fh < 10.0f) {
    						if (waterLevel > 9900) {
    							pickLoveMessage();
    						}
    						id = pickBabblingA(level);
    					} else if (fh < 20.0f) {
    						if (countOne > 0) {
    							id = pickFertilizerMessage();
    						}
    					} else if (fh < 30.0f) {
    						if (countTwo > 0) {
    							id = pickSupplementMessage();
    						}
    					} else if (fh < 40.0f) {
    						if (countThree > 0) {
    							id = pickMusicMessage();
    						}
    					} else if (fh < 50.0f) {
    						for (int i2 = 1; i2 < flags.length; i2++)
    							if (flags[i2] == '1') {
    								id = pickPotMessage();
    							}
    					} else if (fh < 60.0f) {
    						if (userscore >= 10000) {
    							id = hopeA();
    						}
    					} else if (fh < 70.0f) {
    						if(prefs.getBoolean("BAT_ON",false)){
    							id = pickABattery(prefs.getInt("BATTERY_RATIO",0));
    						}
    					} else if (fh < 80.0f) {
    						if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
    							return weatherA();
    						}
    					} else if (fh < 90.0f) {
    						return fetchTodayMentionA();
    					}
    					break;
    				default:
    					break;
    				}
    			}
    			break;
    		}
    		default:
    			break;
    		}
    		return id == 0 ? ""
    				: getResourceText(context, id);
    	}
    
    /**
	 * 식물상태 메시지
	 */
   
  //set B start
    public String getMessageSetB(int level, int code) {
    	// Same selection as getMessageSetDefault, using set B strings and helpers. Keep the codes,
    	// bands and thresholds in step with the other sets.
    	int id = 0;

    	switch (code) {

    	case 10030011:
    		id = R.string.msg_b_alarm_water_high;

    		break;
    	case 10030012:
    		id = R.string.msg_b_alarm_water_medium;

    		break;
    	case 10030013:
    		id = R.string.msg_b_alarm_water_low;

    		break;

    	case 10030021:
    		id = R.string.msg_b_alarm_insect_high;

    		break;
    	case 10030022:
    		id = R.string.msg_b_alarm_insect_medium;

    		break;
    	case 10030023:
    		id = R.string.msg_b_alarm_insect_low;

    		break;

    	case 10030031:
    		id = R.string.msg_b_alarm_weed_high;

    		break;
    	case 10030032:
    		id = R.string.msg_b_alarm_weed_medium;

    		break;
    	case 10030033:
    		id = R.string.msg_b_alarm_weed_low;

    		break;

    	case 10030041:
    		id = R.string.msg_b_alarm_insect_weed_high;

    		break;
    	case 10030042:
    		id = R.string.msg_b_alarm_insect_weed_medium;

    		break;
    	case 10030043:
    		id = R.string.msg_b_alarm_insect_weed_low;

    		break;

    	case 10030051:
    		id = R.string.msg_b_alarm_dust_high;

    		break;
    	case 10030052:
    		id = R.string.msg_b_alarm_dust_medium;

    		break;
    	case 10030053:
    		id = R.string.msg_b_alarm_dust_low;

    		break;

    	case 10030080:
    		int idx = GlobalState.getGlobalInstance().nextRandom()
    				.nextInt(3);
    		switch (idx) {
    		case 0:
    			id = R.string.msg_b_greetings_3;
    			break;
    		case 1:
    			id = R.string.msg_b_greetings_3;
    			break;
    		case 2:
    			id = R.string.msg_b_greetings_3;
    			break;
    		}
    		break;
    	case 10030090: {

    		/**
    		 * 식물상태를 표현할 텍스트.
    		 */

    		boolean flagGenerateMsg = true;
    		int loopNum = 0;
    		String str =  DataManager.getInstance().getUserData7();
    		// Integer.parseInt throws NumberFormatException if the stored user data is not an
    		// integer.
    		int userscore = Integer.parseInt(str);

    		// Runs 31 passes unless a branch returns. A later pass can overwrite id, and an id
    		// from an earlier pass is kept when a pass sets nothing.
    		while (flagGenerateMsg == true) {
    			if (loopNum >= 30) {
    				flagGenerateMsg = false;
    			}
    			loopNum++;
    			float fh = RandomPool.getInstance().nextRandom().nextFloat();

    			// 무작위로 아래와 같은 출력 내용을 결정한다.
    			fh *= 100;
    			switch (level) {
    			case 4:
    				if (fh < 33.3f) {
    					if (waterLevel > 9900) {
    						// Its return value is not used; id comes from the next line.
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 66.6f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh <= 100.0f && countTwo > 0) {
    					id = supplementB();
    				}
    				break;
    			case 5:
    				if (fh < 12.5f) {
    					if (waterLevel > 9900) {
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 25.0f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh < 37.5) {
    					if (countTwo > 0) {
    						id = supplementB();
    					}
    				} else if (fh < 50.0f) {
    					if (countThree > 0) {
    						id = musicB();
    					}
    				} else if (fh < 62.5) {
    					// Index 0 is skipped, and the draw for the last '1' is kept.
    					for (int i2 = 1; i2 < flags.length; i2++)
    						if (flags[i2] == '1') {
    							id = potB();
    						}
    				} else if (fh < 75.0f) {
    					if (userscore >= 10000) {
    						id = hopeB();
    					}
    				} else if (fh < 87.5) {
    					if(prefs.getBoolean("BAT_ON",false)){
    						id = batteryB(prefs.getInt("BATTERY_RATIO",0));
    					}
    				} else if (fh <= 100.0f && prefs.getBoolean("WEA_ON",false)
    						&& prefs.getBoolean("WEATHER_SUCCESS", false)) {
    					return weatherB();
    				}
    				break;
    			case 6:
    				if (fh < 10.0f) {
    					if (waterLevel > 9900) {
    						loveB();
    					}
    					id = babblingB(level);
    				} else if (fh < 20.0f) {
    					if (countOne > 0) {
    						id = fertilizerB();
    					}
    				} else if (fh < 30.0f) {
    					if (countTwo > 0) {
    						id = supplementB();
    					}
    				} else if (fh < 40.0f) {
    					if (countThree > 0) {
    						id = musicB();
    					}
    				} else if (fh < 50.0f) {
    					for (int i2 = 1; i2 < flags.length; i2++)
    						if (flags[i2] == '1') {
    							id = potB();
    						}
    				} else if (fh < 60.0f) {
    					if (userscore >= 10000) {
    						id = hopeB();
    					}
    				} else if (fh < 70.0f) {
    					if(prefs.getBoolean("BAT_ON",false)){
    						id = batteryB(prefs.getInt("BATTERY_RATIO",0));
    					}
    				} else if (fh < 80.0f) {
    					if(prefs.getBoolean("WEA_ON",false) && prefs.getBoolean("WEATHER_SUCCESS", false)) {
    						return weatherB();
    					}
    				} else if (fh < 90.0f) {
    					return fetchTodayMentionB2();
    				}
    				break;
    			default:
    				break;
    			}
    		}
    		break;
    	}
    	default:
    		break;
    	}
    	// id 0 yields "", which showStatus treats as no message.
    	return id == 0 ? ""
    			: getResourceText(context, id);
    }
	
}
