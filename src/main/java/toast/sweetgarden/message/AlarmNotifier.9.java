package toast.sweetgarden.message;

import android.content.Context;
import android.content.SharedPreferences;

import toast.sweetgarden.R;
import toast.sweetgarden.account.DataManager;

import app.game.GlobalState;
import weather.util.RandomPool;

/**
 * 알림.
 */
public class AlarmNotifier
{
	/**
	 * Maps a kind code to a message id. Codes other than the ten listed, 101 included, get
	 * randomHopeMessageId().
	 */
	public int getTypeIndex(int game)
	{
		switch(game)
		{
			case 101: return randomHopeMessageId();
			case 202: return hopeA();
			case 303: return hopeB();
			case 404: return abHopeText();
			case 505: return oHopeText();
			case 10000: return randomHopeSaying();
			case 20000: return dailyHopeMessage();
			case 30000: return gardenHopeMessage();
			case 40000: return hillHopeMessage();
			case 50000: return getHopeMessageId();
			default: return randomHopeMessageId();
		}
	}

	/**
	 * Builds the msg_ab_ alarm text for alarm code c. The type argument sets the weights, and only
	 * code 10030090 uses it. Any other unmatched code leaves textId at 0 and yields "".
	 */
	public String buildAlertMessage(int type, int c)
	{
		int textId = 0;
		switch(c)
		{
			// The last digit of c is the level (1 high, 2 medium, 3 low) and the digit before it
			// is the cause (1 water, 2 insect, 3 weed, 4 insect and weed, 5 dust). For example,
			// 10030042 is insect and weed, medium.
			case 10030011: textId = R.string.msg_ab_alarm_water_high; break;
			case 10030012: textId = R.string.msg_ab_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_ab_alarm_water_low; break;
			case 10030021: textId = R.string.msg_ab_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_ab_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_ab_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_ab_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_ab_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_ab_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_ab_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_ab_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_ab_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_ab_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_ab_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_ab_alarm_dust_low; break;
			case 10030080:
				// nextInt(3) gives 0 to 2, and all three cases choose the same string, so this
				// branch always ends with msg_ab_greetings_3.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_ab_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getHopePoint());
				boolean keepLook = true;
				// A break below leaves only the inner switch, not this loop. Only a return ends
				// the draws early, and it hands back that text as is.
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					// p falls in [0, 100), so a p <= 100 test always passes.
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(type)
					{
						// For type 4 the bands are thirds: below 33.3, below 66.6, then the rest.
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.abSupplementText(); break;
						// For type 5 each band is 12.5 wide, in this order: babble, fertilizer,
						// supplement, music, pot, hope, battery, weather.
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.abSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.abMusicText(); break;
							}
							if(p < 62.5)
							{
								// Index 0 of flags is not examined. Each '1' from index 1 on calls
								// abPotText() again, and the last call wins.
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.abPotText();
							}
							else if(p < 75.0f)
							{
								// The hope line needs at least 10000 hope points.
								if(userHope >= 10000)
									textId = this.abHopeText(); break;
							}
							else if(p < 87.5)
							{
								// BATTERY_RATIO falls back to 0 when the preference was never
								// stored.
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryAb(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								// Weather text needs both WEA_ON and WEATHER_SUCCESS to be true.
								// It is returned directly and skips the resource lookup at the
								// end.
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextAb(); break;
							} break;
						// For type 6 each band is 10 wide. A draw of 90 or more picks nothing on
						// that pass.
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.loveAb();
								textId = this.babblingAb(type); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.fertilizerAb(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.abSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.abMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.abPotText();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.abHopeText(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryAb(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextAb(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMention(); break;
					}
				} break;
			}
		}
		// textId stays 0 when nothing matched, so the caller gets an empty string instead of a
		// lookup with id 0.
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/**
	 * Uses the same selection as buildAlertMessage, with msg_o_ strings and faceId as the weight
	 * key.
	 */
	public String buildAlternateAlertMessage(int faceId, int c)
	{
		int textId = 0;
		switch(c)
		{
			case 10030011: textId = R.string.msg_o_alarm_water_high; break;
			case 10030012: textId = R.string.msg_o_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_o_alarm_water_low; break;
			case 10030021: textId = R.string.msg_o_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_o_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_o_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_o_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_o_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_o_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_o_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_o_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_o_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_o_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_o_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_o_alarm_dust_low; break;
			case 10030080:
				// All three results choose the same string, so this branch always ends with
				// msg_o_greetings_3.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_o_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getHopePoint());
				boolean keepLook = true;
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(faceId)
					{
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.oSupplementText(); break;
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.oSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.oMusicText(); break;
							}
							if(p < 62.5)
							{
								// Index 0 of flags is not examined, and the last matching flag
								// sets textId.
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.oPotText();
							}
							else if(p < 75.0f)
							{
								if(userHope >= 10000)
									textId = this.oHopeText(); break;
							}
							else if(p < 87.5)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryO(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextO(); break;
							} break;
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.oLoveText();
								textId = this.babblingO(faceId); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.oFertilizerText(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.oSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.oMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.oPotText();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.oHopeText(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryO(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.weatherTextO(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMentionAlt(); break;
					}
				} break;
			}
		}
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/**
	 * Uses the same selection as buildAlertMessage, with msg_c_ strings. The pot and hope bands
	 * use randomPotSaying() and randomHopeSaying().
	 */
	public String buildVariantAlertMessage(int type, int c)
	{
		int textId = 0;
		switch(c)
		{
			case 10030011: textId = R.string.msg_c_alarm_water_high; break;
			case 10030012: textId = R.string.msg_c_alarm_water_medium; break;
			case 10030013: textId = R.string.msg_c_alarm_water_low; break;
			case 10030021: textId = R.string.msg_c_alarm_insect_high; break;
			case 10030022: textId = R.string.msg_c_alarm_insect_medium; break;
			case 10030023: textId = R.string.msg_c_alarm_insect_low; break;
			case 10030031: textId = R.string.msg_c_alarm_weed_high; break;
			case 10030032: textId = R.string.msg_c_alarm_weed_medium; break;
			case 10030033: textId = R.string.msg_c_alarm_weed_low; break;
			case 10030041: textId = R.string.msg_c_alarm_insect_weed_high; break;
			case 10030042: textId = R.string.msg_c_alarm_insect_weed_medium; break;
			case 10030043: textId = R.string.msg_c_alarm_insect_weed_low; break;
			case 10030051: textId = R.string.msg_c_alarm_dust_high; break;
			case 10030052: textId = R.string.msg_c_alarm_dust_medium; break;
			case 10030053: textId = R.string.msg_c_alarm_dust_low; break;
			case 10030080:
				// All three results choose the same string, so this branch always ends with
				// msg_c_greetings_3.
				switch(GlobalState.getGlobalInstance().nextRandom().nextInt(3))
				{
					case 0:
					case 1:
					case 2: textId = R.string.msg_c_greetings_3; break;
				}
				break;
			case 10030090:
			{
				// 31번 뽑으며, 마지막으로 고른 대사가 남는다
				int userHope = Integer.parseInt(DataManager.getInstance().getHopePoint());
				boolean keepLook = true;
				for(int i = 0; keepLook; i++)
				{
					if(i >= 30)
						keepLook = false;
					float p = RandomPool.getInstance().nextRandom().nextFloat() * 100.0f;
					switch(type)
					{
						case 4:
							if(p < 33.3f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 66.6f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p <= 100.0f && this.countTwo > 0)
								textId = this.cSupplementText(); break;
						case 5:
							if(p < 12.5f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 25.0f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p < 37.5)
							{
								if(this.countTwo > 0)
									textId = this.cSupplementText(); break;
							}
							if(p < 50.0f)
							{
								if(this.countThree > 0)
									textId = this.cMusicText(); break;
							}
							if(p < 62.5)
							{
								// Index 0 of flags is not examined, and the last matching flag
								// sets textId.
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.randomPotSaying();
							}
							else if(p < 75.0f)
							{
								if(userHope >= 10000)
									textId = this.randomHopeSaying(); break;
							}
							else if(p < 87.5)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryC(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p <= 100.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.buildWeatherText(); break;
							} break;
						case 6:
							if(p < 10.0f)
							{
								if(this.waterLevel > 9900)
									this.cLoveText();
								textId = this.babblingC(type); break;
							}
							if(p < 20.0f)
							{
								if(this.countOne > 0)
									textId = this.cFertilizerText(); break;
							}
							if(p < 30.0f)
							{
								if(this.countTwo > 0)
									textId = this.cSupplementText(); break;
							}
							if(p < 40.0f)
							{
								if(this.countThree > 0)
									textId = this.cMusicText(); break;
							}
							if(p < 50.0f)
							{
								for(int j = 1; j < this.flags.length; j++)
									if(this.flags[j] == '1')
										textId = this.randomPotSaying();
							}
							else if(p < 60.0f)
							{
								if(userHope >= 10000)
									textId = this.randomHopeSaying(); break;
							}
							else if(p < 70.0f)
							{
								if(this.prefs.getBoolean("BAT_ON", false))
									textId = this.batteryC(this.prefs.getInt("BATTERY_RATIO", 0)); break;
							}
							else if(p < 80.0f)
							{
								if(this.prefs.getBoolean("WEA_ON", false)
								&& this.prefs.getBoolean("WEATHER_SUCCESS", false))
									return this.buildWeatherText(); break;
							}
							else if(p < 90.0f)
								return this.fetchTodayMention2(); break;
					}
				} break;
			}
		}
		return (textId == 0) ? "" : getResourceText(this.context, textId);
	}

	/** 종류별 벌레(중간) 알림 문자열 리소스 */
	public int getInsectMediumResId(int type)
	{
		// Kind codes are those of getTypeIndex. 101 and any unlisted code keep this msg_n_
		// default.
		int textId = R.string.msg_n_alarm_insect_medium;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_insect_medium; break;
			case 303: textId = R.string.msg_b_alarm_insect_medium; break;
			case 404: textId = R.string.msg_ab_alarm_insect_medium; break;
			case 505: textId = R.string.msg_o_alarm_insect_medium; break;
			case 10000: textId = R.string.msg_c_alarm_insect_medium; break;
			case 20000: textId = R.string.msg_d_alarm_insect_medium; break;
			case 30000: textId = R.string.msg_g_alarm_insect_medium; break;
			case 40000: textId = R.string.msg_h_alarm_insect_medium; break;
			case 50000: textId = R.string.msg_i_alarm_insect_medium; break;
		}
		return textId;
	}
	/** 종류별 잡초(중간) 알림 문자열 리소스 */
	public int getWeedMediumResId(int type)
	{
		// Uses the same kind codes and msg_n_ fallback as getInsectMediumResId.
		int textId = R.string.msg_n_alarm_weed_medium;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_weed_medium; break;
			case 303: textId = R.string.msg_b_alarm_weed_medium; break;
			case 404: textId = R.string.msg_ab_alarm_weed_medium; break;
			case 505: textId = R.string.msg_o_alarm_weed_medium; break;
			case 10000: textId = R.string.msg_c_alarm_weed_medium; break;
			case 20000: textId = R.string.msg_d_alarm_weed_medium; break;
			case 30000: textId = R.string.msg_g_alarm_weed_medium; break;
			case 40000: textId = R.string.msg_h_alarm_weed_medium; break;
			case 50000: textId = R.string.msg_i_alarm_weed_medium; break;
		}
		return textId;
	}
	/** 종류별 먼지(높음) 알림 문자열 리소스 */
	public int getDustHighResId(int type)
	{
		// Uses the same kind codes and msg_n_ fallback as getInsectMediumResId.
		int textId = R.string.msg_n_alarm_dust_high;
		switch(type)
		{
			case 202: textId = R.string.msg_a_alarm_dust_high; break;
			case 303: textId = R.string.msg_b_alarm_dust_high; break;
			case 404: textId = R.string.msg_ab_alarm_dust_high; break;
			case 505: textId = R.string.msg_o_alarm_dust_high; break;
			case 10000: textId = R.string.msg_c_alarm_dust_high; break;
			case 20000: textId = R.string.msg_d_alarm_dust_high; break;
			case 30000: textId = R.string.msg_g_alarm_dust_high; break;
			case 40000: textId = R.string.msg_h_alarm_dust_high; break;
			case 50000: textId = R.string.msg_i_alarm_dust_high; break;
		}
		return textId;
	}

	private Context context;
	
	/**
	 * Holds BAT_ON, BATTERY_RATIO, WEA_ON and WEATHER_SUCCESS, which the 10030090 branch reads.
	 */
	private SharedPreferences prefs;
	
	private final String label;

    private int countOne;
    private int countTwo;
    private int countThree;
    private int waterLevel;
    
    /**
     * Only the char '1' counts when choosing a pot line, and index 0 is never read.
     */
    private char[] flags;
    private final int codeFive;
    private final int levelO;
    private final int levelP;
    private final int dustLimit;
    private final int batteryLimit;
    private final int levelS;
}
