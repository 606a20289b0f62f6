/*
 * Stores a game's user profile and plant records in two SQLite databases and passes most column
 * values through a HexCodec whose key depends on the device. initialize must run first: it derives
 * plantKey and userKey from the phone number or a device identifier and opens both databases, and
 * every other method uses those fields. The user table keeps one row with _id 1 whose data40 holds
 * a running total of data3..data37, and each plant row keeps a running total of data3..data16 in
 * data20. The load methods recompute these sums: a plant total that disagrees is rewritten, while
 * a user total that disagrees makes loadUserData2 return null. Each table is guarded by its own
 * AtomicBoolean spin lock, and that lock also manages the shared cursor for the table.
 */
package toast.sweetgarden.account;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import toast.sweetgarden.R;
import toast.sweetgarden.message.PlantImages;

import app.game.GlobalState;
import weather.util.LogUtil;

/**
 * Shared through getInstance; plantKey, userKey, the two database handles and the lock flags all
 * live on the single instance that getInstance creates.
 */
public class DataManager {

	private final String TAG = "DataManager";
	
	/**
	 * Created on the first getInstance call and kept for the rest of the process.
	 */
	private static DataManager	instance = null;
	/**
	 * Shared cursor for plant queries; releasePlantDb closes whichever cursor was assigned here
	 * last, so a nested locking call replaces and closes it.
	 */
	private Cursor plantCursor;
	/**
	 * Shared cursor for user queries; lockUserDb closes it if still open, and releaseUserDb closes
	 * it unconditionally.
	 */
	private Cursor userCursor;
	/**
	 * Application context; it stays null until initialize runs, and its being non-null is what
	 * turns later initialize calls into no-ops.
	 */
	private Context context;

	private UserDbHelper userDbHelper;
	private SQLiteDatabase userDb;
	
	private PlantDbHelper plantDbHelper;
	private SQLiteDatabase plantDb;
	
	final int STATUS_ACTIVE = 1;
	final int STATUS_IDLE = 2;
	
	/**
	 * True while a thread holds the user-table lock; lockUserDb sets it with compareAndSet and
	 * releaseUserDb clears it.
	 */
	private final AtomicBoolean userLocked = new AtomicBoolean();
	/**
	 * Plant-table counterpart of userLocked, set in lockPlantDb and cleared in releasePlantDb.
	 */
	private final AtomicBoolean plantLocked = new AtomicBoolean();
	
	private HexCodec cipher = new HexCodec();
	/**
	 * Replaced in initialize by the last six digits of the device value; each plant row is encoded
	 * with plantKey plus that row's _id, so no two rows share a key.
	 */
	private int plantKey = 92235;
	/**
	 * Replaced in initialize by the last seven digits of the device value; every encoded column of
	 * the user row uses this single key.
	 */
	private int userKey = 41344;
	
	/**
	 * Maps slots 0..9 to the even user-table columns data16..data34; getPlantLevel, getPlantValue
	 * and setPlantField read and write these through the user row, not the plant table.
	 */
	private String[] plantColumns = {"data16","data18","data20","data22","data24","data26","data28","data30","data32","data34"};
	/**
	 * Maps slots 0..9 to the odd user-table columns data17..data35; slot 9 is the same data35
	 * column that getUserData35 and setUserData35 use.
	 */
	private String[] userColumns = {"data17","data19","data21","data23","data25","data27","data29","data31","data33","data35"};
	/**
	 * Loop flag shared by readUserRaw and readUserNumber; each resets it to false before retrying
	 * its query, under the user lock.
	 */
	private boolean userLoaded = false;
	
	/**
	 * Lazily creates the shared instance; the public constructor can still make separate instances
	 * that have not been initialized.
	 */
	public static DataManager getInstance()
	{
		if (instance == null)
		{
			instance = new DataManager();			
		}
		
		return instance;
	}
	
	public DataManager()
	{
		
	}
	
	/**
	 * Returns false after a first-time setup and true when the instance was already initialized,
	 * so a true result means nothing was done. Keys are set before the databases open, because
	 * every later read and write depends on them.
	 */
	public boolean initialize(final Context context) {
		boolean isInit = false;
		if(this.context == null) {
			// Keeps the application context rather than the caller's context, so the stored
			// reference does not hold on to an activity.
			this.context = context.getApplicationContext();
			
			final TelephonyManager mgr = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
			// getLine1Number can return null or a short string; either case falls through to the
			// identifier branch below.
			String strPN = mgr.getLine1Number();
			// a number this short is not usable as key source: userKey takes its last seven characters
			if(strPN != null && strPN.length() < 7)
				strPN = null;
			// Tries ANDROID_ID first and then getDeviceId. The chosen value is hashed with CRC32
			// so that the digits taken below are always decimal, whatever characters the
			// identifier contains.
			if(null == strPN) {
				strPN = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
				if(null == strPN)
					strPN = mgr.getDeviceId();
				
				LogUtil.info("CHECK", this, "strPN : (hidden)");
				
			    CRC32 crc32 = new CRC32();			    
			    crc32.update(strPN.getBytes());

			    LogUtil.info("CHECK", this, "crc32 : (hidden)");
			    
			    // CRC32.getValue is an unsigned 32-bit value, so its decimal form has at most ten
			    // digits.
			    strPN = Long.toString(crc32.getValue());
				LogUtil.info("CHECK", this, "strPN : (hidden)");
			
				// Example: for the string "3456789012", plantKey becomes 789012 (the last six
				// characters) and userKey becomes 6789012 (the last seven characters).
				plantKey = Integer.parseInt(strPN.substring(strPN.length()-6, strPN.length()));
				userKey = Integer.parseInt(strPN.substring(strPN.length()-7, strPN.length()));
				
			}
			else {
				// The phone number is used as-is, so its last seven characters must be digits for
				// the parseInt calls to succeed.
				LogUtil.info("CHECK", this, "strPN : (hidden)");
				plantKey = Integer.parseInt(strPN.substring(strPN.length()-6, strPN.length()));
				userKey = Integer.parseInt(strPN.substring(strPN.length()-7, strPN.length()));
			}
					
			// The helpers open the databases only after both keys are set, because existing rows
			// can only be read back with those keys.
			openUserDb();
			openPlantDb();
			isInit = false;			
		}
		else
			isInit = true;
		
		return isInit;

	}
	
	/**
	 * getWritableDatabase opens the database, or creates it through the helper on first use;
	 * userDb stays open for the life of the instance.
	 */
	private void openUserDb()
	{
		userDbHelper = new UserDbHelper(context);
		userDb = userDbHelper.getWritableDatabase();
	}
	
	private void openPlantDb()
	{
		plantDbHelper = new PlantDbHelper(context);
		plantDb = plantDbHelper.getWritableDatabase();
	}
	
	/**
	 * Caps a value at 10000 and leaves lower values unchanged.
	 */
	private int clampMax(final int value)
	{
		return value > 10000 ? 10000 : value;
	}
	
	/**
	 * Raises negative values to 0 and leaves other values unchanged.
	 */
	private int clampMin(final int value)
	{
		return value < 0 ? 0 : value;
	}
	
	/**
	 * Converts the text to bytes with the platform default charset, and the cipher returns the
	 * encoded column text.
	 */
	private String encryptString(final String plainText, final int key)
	{
		return cipher.encrypt(plainText.getBytes(), key);
	}

	private String encryptLong(final long number, final int key)
	{
		return encryptString(Long.toString(number), key);
	}
	
	/**
	 * Reverses encryptString; the key must be the same one used when the value was written, for
	 * example plantKey plus the row's _id for plant columns.
	 */
	private String decryptString(final String value, final int key)
	{
		return cipher.decrypt(value.getBytes(), key);
	}
	
	/**
	 * Reads a column without the lock and without decoding. With usePrimaryKey it returns
	 * columnName for the row _id = key. Otherwise the query also selects _id, so index 0 is the
	 * row's _id found through data18. If no row matches, getString throws.
	 */
	private String queryPlantRaw(final String columnName, final String key, final boolean usePrimaryKey)
	{
		if(usePrimaryKey) {
			plantCursor = plantDb.rawQuery("SELECT " + columnName + " FROM plant WHERE _id = '" + key + "'", null);
		}
		else {
			plantCursor = plantDb.rawQuery("SELECT _id, " + columnName + " FROM plant WHERE data18 = '" + key + "'", null);
		}
		plantCursor.moveToFirst();
		return plantCursor.getString(0);
	}
	
	/**
	 * Looks the row up by _id or by data18 and decodes the column with the row's own key, plantKey
	 * + _id. The _id is selected along with the column, so a lookup by widget id still finds the
	 * right key.
	 */
	private String queryPlantText(final String columnName, final String key, final boolean usePrimaryKey)
	{
		lockPlantDb();
		if(usePrimaryKey) {
			plantCursor = plantDb.rawQuery("SELECT _id, " + columnName + " FROM plant WHERE _id = '" + key + "'", null);
		}
		else {
			plantCursor = plantDb.rawQuery("SELECT _id, " + columnName + " FROM plant WHERE data18 = '" + key + "'", null);
		}
		plantCursor.moveToFirst();
		
		final int plantId = Integer.parseInt(plantCursor.getString(0));
		final String result = decryptString(plantCursor.getString(1), plantId + plantKey);
		
		releasePlantDb();
		
		return result;
		
	}
	
	/**
	 * Repeats the query until getString completes without throwing, then returns the value
	 * undecoded; getUserNote uses it for data39, which insertUserRow stores in plain text.
	 */
	private String readUserRaw(final String columnName)
	{
		lockUserDb();
		String result = null;
		
		userLoaded = false;
		while(userLoaded == false) {
			userCursor = userDb.rawQuery("SELECT " + columnName + " FROM user WHERE _id = '1'", null);
			userCursor.moveToFirst();
			try {
				result = userCursor.getString(0);
				userLoaded = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		releaseUserDb();
		
		return result;
	}
	
	
	/**
	 * Same retry loop as readUserRaw, but a pass counts as done only when the value also decodes
	 * with userKey without an exception.
	 */
	private String readUserNumber(final String columnName)
	{
		String plainText = null;
		
		lockUserDb();
		
		userLoaded = false;
		while (userLoaded == false) {
			userCursor = userDb.rawQuery("SELECT " + columnName + " FROM user WHERE _id = '1'", null);
			userCursor.moveToFirst();
			
			try {
				plainText = decryptString(userCursor.getString(0), userKey);
				userLoaded = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		releaseUserDb();
		
		return plainText;
	}
	
	/**
	 * Encodes the text with userKey and writes it to the single user row; unlike updateUserNumber
	 * it leaves the data40 total alone.
	 */
	private void updateUserText(final String columnName, final String plainText)
	{
		synchronized(this) {
			lockUserDb();
			
			final String cipherText = encryptString(plainText, userKey);
			userDb.execSQL("UPDATE user SET " + columnName + " = '"+ cipherText +"' WHERE _id = '1';");
			
			releaseUserDb();
		}
	}
	
	/**
	 * Writes the new value and moves the data40 running total by the same difference, in one
	 * UPDATE, so the sum check in loadUserData2 keeps passing. Example: old value 100, new value
	 * 150, data40 300 gives a new data40 of 350. synchronized keeps writers from racing each other
	 * for the spin flag.
	 */
	private void updateUserNumber(final String columnName, final long newValue)
	{
		synchronized(this) {
			lockUserDb();
			
			userCursor = userDb.rawQuery("SELECT " + columnName + ", data40 FROM user WHERE _id = '1'", null);
			userCursor.moveToFirst();
			
			final String strOld = decryptString(userCursor.getString(0), userKey);           
			final String strAccumulatedOld = decryptString(userCursor.getString(1), userKey);
		
			long value_current = Long.parseLong(strOld);
			long value_accOld = Long.parseLong(strAccumulatedOld);
		
			long value_accNew = value_accOld + (newValue - value_current);

            final String u1 = "UPDATE user SET "+columnName+" = '"+encryptLong(newValue, userKey)+"', data40 = '"+encryptLong(value_accNew, userKey)+"' WHERE _id = '1';"; 
            
			userDb.execSQL(u1);

            releaseUserDb();
        
		}
	}
	
	/**
	 * Writes the value without the lock and without encoding; setPlantData18 stores widget ids in
	 * data18 this way, and the load methods skip data18 when decoding.
	 */
	private void setPlantRaw(final String columnName, final String newValue, final String key, final boolean usePrimaryKey)
	{
		if(usePrimaryKey) {
			plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + newValue + "' WHERE _id = '" + key + "';");
		}
		else {
			plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + newValue + "' WHERE data18 = '" + key + "';");
		}
	}
	
	/**
	 * First looks up the row's _id, because the key depends on it even when the row is found by
	 * widget id. It then writes the encoded text and leaves the data20 total unchanged.
	 */
	private void setPlantText(final String columnName, final String newValue, final String key, final boolean usePrimaryKey)
	{
		synchronized(this) {
			lockPlantDb();
		
			if(usePrimaryKey) {
				plantCursor = plantDb.rawQuery("SELECT _id FROM plant WHERE _id = '" + key + "'", null);
			}
			else {
				plantCursor = plantDb.rawQuery("SELECT _id FROM plant WHERE data18 = '" + key + "'", null);
			}
			plantCursor.moveToFirst();
		
			final int plantId = Integer.parseInt(plantCursor.getString(0));
		
			if(usePrimaryKey) {
				plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + encryptString(newValue, plantId + plantKey) + "' WHERE _id = '" + key + "';");
			}
			else {
				plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + encryptString(newValue, plantId + plantKey) + "' WHERE data18 = '" + key + "';");
			}
		
			releasePlantDb();
		}
	}
	
	/**
	 * Sets the column to newValue and moves data20 by newValue minus the old value, so data20
	 * keeps matching the sum of data3..data16. Example: old 40, new 70, data20 500 gives a new
	 * data20 of 530. Despite the name, newValue replaces the stored value instead of being added
	 * to it.
	 */
	private void addPlantNumber(final String columnName, final long newValue, final String key, final boolean usePrimaryKey)
	{
		synchronized(this) {
			
			lockPlantDb();
			
			if(usePrimaryKey) {
				plantCursor = plantDb.rawQuery("SELECT _id, " + columnName + ", data20 FROM plant WHERE _id = '" + key + "'", null);
			}
			else {
				plantCursor = plantDb.rawQuery("SELECT _id, " + columnName + ", data20 FROM plant WHERE data18 = '" + key + "'", null);
			}
		
			plantCursor.moveToFirst();
		
			final int plantId = Integer.parseInt(plantCursor.getString(0));
			final String strOld = decryptString(plantCursor.getString(1), plantId + plantKey);
			final String strAccumulatedOld = decryptString(plantCursor.getString(2), plantId + plantKey);
		
			final long valueOld = Long.parseLong(strOld);
			final long valueAccumulatedOld = Long.parseLong(strAccumulatedOld);
		
			final long valueAccumulatedNew = valueAccumulatedOld + (newValue - valueOld);
            
			if (usePrimaryKey) {
				plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + encryptLong(newValue, plantId + plantKey) + "', data20" + " = '" + encryptLong(valueAccumulatedNew, plantId + plantKey) + "' WHERE _id = '" + key + "';");
			} 
			else
				plantDb.execSQL("UPDATE plant SET " + columnName + " = '" + encryptLong(newValue, plantId + plantKey) + "', data20" + " = '" + encryptLong(valueAccumulatedNew, plantId + plantKey) + "' WHERE data18 = '" + key + "';");
            
            releasePlantDb();
		}
	}
	
	/**
	 * Overwrites data20 with a recomputed total. The key nPlantID + plantKey matches how every
	 * other column of row _id = nPlantID is encoded.
	 */
	private void savePlantIncrement(final int nPlantID, final int iIncrement) {
		
		synchronized(this) {
			lockPlantDb();
			LogUtil.info(TAG, this, "savePEDataPass() - PLANT_ID : "+ nPlantID + " iIncrement : "+iIncrement);
			plantDb.execSQL("UPDATE plant SET data20" + " = '" + encryptLong(iIncrement, nPlantID + plantKey) + "' WHERE _id = '" + nPlantID + "';");
            releasePlantDb();
		}
	}

	/**
	 * Item codes first become a plain type number: a dice roll is added to the block's base, for
	 * example 20000 gives 12 plus the roll. The switch then maps types 1..60 to seven-digit codes.
	 * Any other number, including a roll outside 1..12, ends up as 7010001.
	 */
	public int toPlantTypeCode(int nPlantType)
	{
		// each item type draws from its own block of 12 plant types
		if(nPlantType == 6677010 || nPlantType == 10000) {
			nPlantType = GlobalState.getGlobalInstance().rollDice();
		} else if(nPlantType == 6677020 || nPlantType == 20000) {
			nPlantType = 12 + GlobalState.getGlobalInstance().rollDice();
		} else if(nPlantType == 6677030 || nPlantType == 30000) {
			nPlantType = 24 + GlobalState.getGlobalInstance().rollDice();
		} else if(nPlantType == 6677040 || nPlantType == 40000) {
			nPlantType = 36 + GlobalState.getGlobalInstance().rollDice();
		} else if(nPlantType == 6677050 || nPlantType == 50000) {
			nPlantType = 48 + GlobalState.getGlobalInstance().rollDice();
		}

		// Codes 37..60 reuse the leading digits of codes 25..36, but their last three digits still
		// equal the type number, so every code is unique; for example 37 gives 7250037 and 25
		// gives 7250025.
		switch ( nPlantType )
		{
			case 1: nPlantType = 7010001; break;
			case 2: nPlantType = 7020002; break;
			case 3: nPlantType = 7030003; break;
			case 4: nPlantType = 7040004; break;
			case 5: nPlantType = 7050005; break;
			case 6: nPlantType = 7060006; break;
			case 7: nPlantType = 7070007; break;
			case 8: nPlantType = 7080008; break;
			case 9:	nPlantType = 7090009; break;
			case 10: nPlantType = 7100010; break;
			case 11: nPlantType = 7110011; break;
			case 12: nPlantType = 7120012; break;
			case 13: nPlantType = 7130013; break;
			case 14: nPlantType = 7140014; break;
			case 15: nPlantType = 7150015; break;
			case 16: nPlantType = 7160016; break;
			case 17: nPlantType = 7170017; break;
			case 18: nPlantType = 7180018; break;
			case 19: nPlantType = 7190019; break;
			case 20: nPlantType = 7200020; break;
			case 21: nPlantType = 7210021; break;
			case 22: nPlantType = 7220022; break;
			case 23: nPlantType = 7230023; break;
			case 24: nPlantType = 7240024; break;
			case 25: nPlantType = 7250025; break;
			case 26: nPlantType = 7260026; break;
			case 27: nPlantType = 7270027; break;
			case 28: nPlantType = 7280028; break;
			case 29: nPlantType = 7290029; break;
			case 30: nPlantType = 7300030; break;
			case 31: nPlantType = 7310031; break;
			case 32: nPlantType = 7320032; break;
			case 33: nPlantType = 7330033; break;
			case 34: nPlantType = 7340034; break;
			case 35: nPlantType = 7350035; break;
			case 36: nPlantType = 7360036; break;

			case 37: nPlantType = 7250037; break;
			case 38: nPlantType = 7260038; break;
			case 39: nPlantType = 7270039; break;
			case 40: nPlantType = 7280040; break;
			case 41: nPlantType = 7290041; break;
			case 42: nPlantType = 7300042; break;
			case 43: nPlantType = 7310043; break;
			case 44: nPlantType = 7320044; break;
			case 45: nPlantType = 7330045; break;
			case 46: nPlantType = 7340046; break;
			case 47: nPlantType = 7350047; break;
			case 48: nPlantType = 7360048; break;

			case 49: nPlantType = 7250049; break;
			case 50: nPlantType = 7260050; break;
			case 51: nPlantType = 7270051; break;
			case 52: nPlantType = 7280052; break;
			case 53: nPlantType = 7290053; break;
			case 54: nPlantType = 7300054; break;
			case 55: nPlantType = 7310055; break;
			case 56: nPlantType = 7320056; break;
			case 57: nPlantType = 7330057; break;
			case 58: nPlantType = 7340058; break;
			case 59: nPlantType = 7350059; break;
			case 60: nPlantType = 7360060; break;
			default: nPlantType = 7010001; break;
		}
		return nPlantType;
	}
	
	/**
	 * Inverse of the switch in toPlantTypeCode: a known code gives back its type number, which
	 * equals the code's last three digits. An unknown code returns 0 and is logged.
	 */
	public int getPlantTypeNumber(int nPlantType)
	{
		int typeNumber = 0;
		switch ( nPlantType )
		{
			case 7010001: typeNumber = 1; break; case 7020002: typeNumber = 2; break; case 7030003: typeNumber = 3; break;
			case 7040004: typeNumber = 4; break; case 7050005: typeNumber = 5; break; case 7060006: typeNumber = 6; break;
			case 7070007: typeNumber = 7; break; case 7080008: typeNumber = 8; break; case 7090009: typeNumber = 9; break;
			case 7100010: typeNumber = 10; break; case 7110011: typeNumber = 11; break; case 7120012: typeNumber = 12; break;
			case 7130013: typeNumber = 13; break; case 7140014: typeNumber = 14; break; case 7150015: typeNumber = 15; break;
			case 7160016: typeNumber = 16; break; case 7170017: typeNumber = 17; break; case 7180018: typeNumber = 18; break;
			case 7190019: typeNumber = 19; break; case 7200020: typeNumber = 20; break; case 7210021: typeNumber = 21; break;
			case 7220022: typeNumber = 22; break; case 7230023: typeNumber = 23; break; case 7240024: typeNumber = 24; break;
			case 7250025: typeNumber = 25; break; case 7260026: typeNumber = 26; break; case 7270027: typeNumber = 27; break;
			case 7280028: typeNumber = 28; break; case 7290029: typeNumber = 29; break; case 7300030: typeNumber = 30; break;
			case 7310031: typeNumber = 31; break; case 7320032: typeNumber = 32; break; case 7330033: typeNumber = 33; break;
			case 7340034: typeNumber = 34; break; case 7350035: typeNumber = 35; break; case 7360036: typeNumber = 36; break;
			case 7250037: typeNumber = 37; break; case 7260038: typeNumber = 38; break; case 7270039: typeNumber = 39; break;
			case 7280040: typeNumber = 40; break; case 7290041: typeNumber = 41; break; case 7300042: typeNumber = 42; break;
			case 7310043: typeNumber = 43; break; case 7320044: typeNumber = 44; break; case 7330045: typeNumber = 45; break;
			case 7340046: typeNumber = 46; break; case 7350047: typeNumber = 47; break; case 7360048: typeNumber = 48; break;
			case 7250049: typeNumber = 49; break; case 7260050: typeNumber = 50; break; case 7270051: typeNumber = 51; break;
			case 7280052: typeNumber = 52; break; case 7290053: typeNumber = 53; break; case 7300054: typeNumber = 54; break;
			case 7310055: typeNumber = 55; break; case 7320056: typeNumber = 56; break; case 7330057: typeNumber = 57; break;
			case 7340058: typeNumber = 58; break; case 7350059: typeNumber = 59; break; case 7360060: typeNumber = 60; break;

			default: typeNumber = 0; 
		 	LogUtil.info(TAG, this, "getPlantTypeNumber Error Return value = "+typeNumber);
		}
		return typeNumber;
	}
	
	/**
	 * Goes through updateUserNumber, so data40 moves by the change in data3.
	 */
	public void setUserData3(int day)
	{
		long value = day;
		
		if(day > Integer.MAX_VALUE)
			value = Integer.MAX_VALUE;
		
		updateUserNumber("data3", value);
	}	
	
	/**
	 * Returns the decoded text; callers such as addUserData3 parse it themselves.
	 */
	public String getUserData3()
	{
		return readUserNumber("data3");
	}
	
	/**
	 * Reads, adds and writes back in separate locked calls; for example a stored 12 with days 3
	 * saves 15, and data40 rises by 3.
	 */
	public void addUserData3(final int days)
	{
		setUserData3(Integer.parseInt(getUserData3()) + days);
	}

	/**
	 * Stores the value with no range check; data40 moves by the difference.
	 */
	public void setUserData4(int gold)
	{
		updateUserNumber("data4", gold);
	}
		
	/**
	 * Example: stored 200, gold 50 saves 250; a negative argument lowers the stored value.
	 */
	public void addUserData4(final int gold)
	{
		setUserData4(Integer.parseInt(getUserData4()) + gold);
	}
	
	public String getUserData4()
	{	
		return readUserNumber("data4");
	}
	
	public void setUserData5(int silver)
	{
		updateUserNumber("data5", silver);
	}
	
	/**
	 * Same read-add-write pattern as addUserData4, for data5.
	 */
	public void addUserData5(int silver)
	{
		setUserData5(Integer.parseInt(getUserData5()) + silver);
	}
	
	public String getUserData5()
	{
		return readUserNumber("data5");
	}

	/**
	 * Like the other numeric setters, goes through updateUserNumber so the data40 total follows
	 * the change.
	 */
	public void setUserData6(int boxes)
	{
		updateUserNumber("data6", boxes);
	}
	
	public String getUserData6()
	{
		return readUserNumber("data6");
	}

	public void setUserData7(int hope)
	{
		updateUserNumber("data7", hope);
	}
	
	/**
	 * Caps the sum at 10000 with no lower bound. The second log reads data7 again after saving, so
	 * it shows what was actually stored.
	 */
	public void addHope(final int hope)
	{
		int newHope = Integer.parseInt(getUserData7()) + hope;
		
		if(newHope > 10000)
			newHope = 10000;
		
		LogUtil.info("LifeCycleReceiver", this, "ADDHOPE : "+newHope +" HOPE : "+hope);
		setUserData7(newHope);
		LogUtil.info("LifeCycleReceiver", this, "SAVED HOPE : "+readUserNumber("data7"));
	}
    
	public String getUserData7()
	{
		return readUserNumber("data7");
	}
	
	public void setUserData8(int value)
	{
		updateUserNumber("data8", value);
	}
	
	public String getUserData8()
	{
		return readUserNumber("data8");
	}
	
    /**
     * Stored without a range check; the data40 total follows the change.
     */
    public void setUserData9(int  waterStock)
    {
        updateUserNumber("data9", waterStock);
    }
    
    public String getUserData9()
    {
    	return readUserNumber("data9");
    }
	
    public void setUserData10(int  sprayStock)
    {
        updateUserNumber("data10", sprayStock);
    }
    
    public String getUserData10()
    {
    	return readUserNumber("data10");
    }
	
	/**
	 * Same pattern as setUserData9 and setUserData10, for data11.
	 */
	public void setUserData11(int scissorsStock)
	{
		updateUserNumber("data11", scissorsStock);
	}
	
	public String getUserData11()
	{
		return readUserNumber("data11");
	}
		
	public void setUserData12(int cleaningStock)
	{
		updateUserNumber("data12", cleaningStock);
	}
	
	public String getUserData12()
	{
		return readUserNumber("data12");
	}

	/**
	 * Reports whether the user row with _id 1 exists. It neither takes the user lock nor decodes
	 * anything; only the row count matters.
	 */
	public boolean hasUserRow() {
	
		userCursor = userDb.rawQuery("SELECT data1 FROM user WHERE _id = '1'", null);
		userCursor.moveToFirst();

		boolean result;	
		if (userCursor.getCount() == 0) 
		{
			result = false;
		} 
		else 
		{
			result = true;
		}
		
		return result;
	}
	
   	public void setUserData13(int widgetType) {
		updateUserNumber("data13", widgetType);
	}
   	
   	/**
   	 * getWidgetImageIds parses this value to choose the widget background and the slot passed to
   	 * getPlantLevel.
   	 */
   	public String getUserData13() {
		return readUserNumber("data13");
	}
   	
   	public void setUserData14(int plantCount) {
		updateUserNumber("data14", plantCount);
	}

   	/**
   	 * Example: a stored 4 and value 1 saves 3; no floor is applied, so the result can go below
   	 * zero.
   	 */
   	public void subtractUserData14(int value) {
		int currentData14 = Integer.parseInt(getUserData14());
		
		setUserData14(currentData14 - value);
	}

   	public String getUserData14() { 
		return readUserNumber("data14");
	}
   	
   	public void setUserData15(long initDate) {
		updateUserNumber("data15", initDate);
	}

   	/**
   	 * Parsed as a long, unlike the int-based getters; the stored text must therefore fit in a
   	 * long.
   	 */
   	public long getUserData15() {
		return Long.parseLong(readUserNumber("data15"));
	}
	   
   	public void setUserData35(int salt) {
		updateUserNumber("data35", salt);
	}
   	
   	/**
   	 * A stored "0" is replaced with 1000000000 and read back, so this getter never returns "0".
   	 * The value is written through updateUserNumber, so data40 also grows by 1000000000.
   	 */
   	public String getUserData35() {
		final String data35 = readUserNumber("data35");
		
		if(data35.equalsIgnoreCase("0")) {
			setUserData35(1000000000);
			return readUserNumber("data35");
		}
		else
			return data35;
	}
	   
    public void setUserData36(int medals)
    {
    	updateUserNumber("data36", medals);
	}
    
    public String getUserData36()
    {
    	return readUserNumber("data36");
    }

	public void setUserData37(int item)
	{
		updateUserNumber("data37", item);
	}
    
	/**
	 * Parses to int here, so a stored value must fit in an int.
	 */
	public int getUserData37()
	{
		return Integer.parseInt(readUserNumber("data37"));
	}

    public void setUserData38(final String myInfo) {
		updateUserText("data38", myInfo);
	}
    
    /**
     * data38 is written by updateUserText, encoded with userKey, so readUserNumber's decoding
     * applies; the value does not have to be numeric.
     */
    public String getUserData38() {
		return readUserNumber("data38");
	}
    
    /**
     * Reads data39 without decoding, since insertUserRow stores it in plain text.
     */
    public String getUserNote() {
		return readUserRaw("data39");
	}
    
	// plant
	
	public int countPlants() {
		// Counts every plant row, including rows whose data18 is -1.
		lockPlantDb();
		
		plantCursor = plantDb.rawQuery("SELECT data18 FROM plant", null);
		
		LogUtil.info(TAG, this, "getTotalWidgetIds() Total Plant Cnt : "+plantCursor.getCount());
		
		int count = plantCursor.getCount();
		
		releasePlantDb();
		
		return count;
	}
	
	/**
	 * Returns the data18 widget ids, not the _id values, of rows that have a widget assigned; the
	 * array is sized from the cursor count and filled in query order.
	 */
	public int[] getPlantIdList() {
		
		lockPlantDb();
		
		plantCursor = plantDb.rawQuery("SELECT data18 FROM plant WHERE data18 != '-1'", null);
		
		final int[] plantIdList = new int[plantCursor.getCount()];
		
		int cnt = 0;
		while(plantCursor.moveToNext()) {
			
			final String key = plantCursor.getString(0);
			final int plantKey = Integer.parseInt(key);
			plantIdList[cnt] = plantKey;
			++cnt;
		}
		
		releasePlantDb();
		
		return plantIdList;
	}
	
	/**
	 * The UPDATE has no WHERE clause, so the first iteration already sets data18 to -1 in every
	 * row; later iterations repeat the same write, and an empty table runs none.
	 */
	public void resetWidgetIds() {
		
		lockPlantDb();
		
		plantCursor = plantDb.rawQuery("SELECT data18 FROM plant", null);
		
		while(plantCursor.moveToNext()) {
			plantDb.execSQL("UPDATE plant SET data18 = '-1';");
		}
		
		releasePlantDb();
	}
	
	/**
	 * Returns the decoded data3, which getPlantImage2 parses as the plant type.
	 */
	public String getPlantData3(int key, boolean usePrimaryKey)
	{	
		return queryPlantText("data3", Integer.toString(key), usePrimaryKey);
	}
	
	/**
	 * Reads the slot's even user column; stored levels 6 to 9 are reported as 5, and anything else
	 * is returned as stored. Example: 7 returns 5, 3 returns 3, 10 returns 10.
	 */
	public int getPlantLevel(int nSlot)
	{
		final int level = Integer.parseInt(readUserNumber(plantColumns[nSlot]));
		
		if(level > 5 && level < 10)
		{
			return 5;
		}
		
		return level;
	}
	/**
	 * Same read as getPlantLevel without the 6 to 9 mapping, so a stored 7 returns 7.
	 */
	public int getPlantValue(int slotid)
	{
		return Integer.parseInt(readUserNumber(plantColumns[slotid]));
	}

	/**
	 * Writes the slot's even user column with no range check; the change also moves data40.
	 */
	public void setPlantField(int slotid, int value)
	{
		updateUserNumber(plantColumns[slotid], value);
	}

	/**
	 * Caps the value at 10000 with no lower bound before writing the slot's odd user column.
	 */
	public void setUserNumber(int slotid, int value)
	{
		if(value > 10000)
			value = 10000;

		updateUserNumber(userColumns[slotid], value);
	}
	
	public int getUserNumber(int slotid)
	{
		final String columnName = userColumns[slotid];
		return Integer.parseInt(readUserNumber(columnName));
	}	
	
	/**
	 * A level reported as 5, which includes stored 6 to 9, is stored as 6, and the next slot is
	 * set to 1. Any other level has the increment added. Example: 3 plus 2 stores 5. Because it
	 * writes nSlot + 1, a slot at level 5 must be below 9, since plantColumns has ten entries.
	 */
	public void advancePlant(int nSlot, int level)
	{
		boolean sproutNew = false;
		
		int currentlevel = getPlantLevel(nSlot);
		if(currentlevel == 5) {
			currentlevel = 6;
			sproutNew = true;
		}
		else {
			currentlevel += level;
		}
			
		setPlantField(nSlot, currentlevel);
		
		if(sproutNew)
			setPlantField(nSlot + 1, 1);
	}

	/**
	 * Example: stored 9990 plus 20 is capped and saved as 10000; negative sums are saved
	 * unchanged.
	 */
	public void addUserNumber(int slotID, int number)
	{
		int nowNumber = getUserNumber(slotID);
		int sum = nowNumber + number;
		
		if(sum > 10000)
		{
			sum = 10000;
		}
		
		updateUserNumber(userColumns[slotID], sum);
	}

	/**
	 * Maps each seven-digit plant code from toPlantTypeCode to its name string resource; an
	 * unknown code leaves resID at 0.
	 */
	public int getPlantNameRes(int nPlantType)
	{
		int resID = 0;

		switch ( nPlantType )
		{
            case 7010001: resID = R.string.p001_tulipa_red; break;
            case 7020002: resID = R.string.p002_cosmos; break;
            case 7030003: resID = R.string.p003_pharbitis; break;
            case 7040004: resID = R.string.p004_lilium; break;
            case 7050005: resID = R.string.p005_narcissus; break;
            case 7060006: resID = R.string.p006_fire; break;
            case 7070007: resID = R.string.p007_pulsatilla; break;
            case 7080008: resID = R.string.p008_catharanthus; break;
            case 7090009: resID = R.string.p009_hibiscus; break;
            case 7100010: resID = R.string.p010_althaea; break;
            case 7110011: resID = R.string.p011_tradescantia; break;
            case 7120012: resID = R.string.p012_dahlia; break;
            case 7130013: resID = R.string.p013_anthurium; break;
            case 7140014: resID = R.string.p014_begonia; break;
            case 7150015: resID = R.string.p015_curcuma; break;
            case 7160016: resID = R.string.p016_opuim; break;
            case 7170017: resID = R.string.p017_echinops; break;
            case 7180018: resID = R.string.p018_water; break;
            case 7190019: resID = R.string.p019_carhamus; break;
            case 7200020: resID = R.string.p020_zantedeschia; break;
            case 7210021: resID = R.string.p021_exacum; break;
            case 7220022: resID = R.string.p022_hemerocallis; break;
            case 7230023: resID = R.string.p023_longiflorum; break;
            case 7240024: resID = R.string.p024_rose; break;
            case 7250025: resID = R.string.p025_echinacea; break;
            case 7260026: resID = R.string.p026_stephantis; break;
            case 7270027: resID = R.string.p027_nelumbo; break;
            case 7280028: resID = R.string.p028_convallaria; break;
            case 7290029: resID = R.string.p029_gomphrena; break;
            case 7300030: resID = R.string.p030_volcano; break;
            case 7310031: resID = R.string.p031_iris; break;
            case 7320032: resID = R.string.p032_cyclamen; break;
            case 7330033: resID = R.string.p033_brunfelsia; break;
            case 7340034: resID = R.string.p034_camellia; break;
            case 7350035: resID = R.string.p035_dicentra; break;
            case 7360036: resID = R.string.p036_clematis; break;
            case 7250037: resID = R.string.p037_epiphyllum; break;
            case 7260038: resID = R.string.p038_phyllocactus; break;
            case 7270039: resID = R.string.p039_optunia; break;
            case 7280040: resID = R.string.p040_hedge; break;
            case 7290041: resID = R.string.p041_parodia; break;
            case 7300042: resID = R.string.p042_mirra; break;
            case 7310043: resID = R.string.p043_cereus; break;
            case 7320044: resID = R.string.p044_century; break;
            case 7330045: resID = R.string.p045_mini; break;
            case 7340046: resID = R.string.p046_macho; break;
            case 7350047: resID = R.string.p047_gymnocalycium; break;
            case 7360048: resID = R.string.p048_pharaoh; break;
            case 7250049: resID = R.string.p049_dionaea; break;
            case 7260050: resID = R.string.p050_bougain; break;
            case 7270051: resID = R.string.p051_ornithogalum; break;
            case 7280052: resID = R.string.p052_sainpaulia; break;
            case 7290053: resID = R.string.p053_korean; break;
            case 7300054: resID = R.string.p054_ice; break;
            case 7310055: resID = R.string.p055_thunbergia; break;
            case 7320056: resID = R.string.p056_fuchsia; break;
            case 7330057: resID = R.string.p057_borage; break;
            case 7340058: resID = R.string.p058_lavender; break;
            case 7350059: resID = R.string.p059_lobelia; break;
            case 7360060: resID = R.string.p060_balsam; break;
		}
		
		return resID;
	}

	/**
	 * The string must parse as an int; otherwise parseInt throws before the lookup.
	 */
	public int getPlantNameRes(final String p_id) {
		return getPlantNameRes(Integer.parseInt(p_id));
	}

	/**
	 * Clamps to 0..10000, then stores through addPlantNumber, so data20 moves by the difference.
	 */
	public void setPlantData4(int plantID, int data4, final boolean usePrimaryKey)
	{
		if(data4 < 0)
			data4 = 0;
		else if(data4 > 10000)
			data4= 10000;
		
		addPlantNumber("data4", data4, Integer.toString(plantID), usePrimaryKey);
	}
	
	/**
	 * Returns decoded text; with usePrimaryKey false, key is matched against data18 instead of
	 * _id.
	 */
	public String getPlantData4(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data4", Integer.toString(key), usePrimaryKey);
	}

	public void setPlantData5(int plantID, int data5, final boolean usePrimaryKey)
	{
		if(data5 < 0)
			data5 = 0;
		else if(data5 > 10000)
			data5= 10000;
		
		addPlantNumber("data5", data5, Integer.toString(plantID), usePrimaryKey);
	}

	public String getPlantData5(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data5", Integer.toString(key), usePrimaryKey);
	}

	/**
	 * Only the upper bound is applied, so negative values are stored. getPlantImage2 treats a
	 * negative data6 as withered, and 7644 is also where getGrowthColor's top band begins.
	 */
	public void setPlantData6(int plantID, int data6, final boolean usePrimaryKey)
	{
		if(data6 > 7644)
			data6 = 7644;
		
		addPlantNumber("data6", data6, Integer.toString(plantID), usePrimaryKey);
	}

	public String getPlantData6(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data6", Integer.toString(key), usePrimaryKey);
	}

	public void setPlantData7(int plantID, int data7, final boolean usePrimaryKey)
	{
		if(data7 < 0)
			data7 = 0;
		else if(data7 > 10000)
			data7= 10000;
		
		addPlantNumber("data7", data7, Integer.toString(plantID), usePrimaryKey);
	}
	
	/**
	 * Floors the difference at 0; for example a stored 50 minus 80 saves 0. setPlantData7 then
	 * clamps it again to 0..10000.
	 */
	public void subtractPlantData7(final int plantID, final int data7, final boolean usePrimaryKey)
	{
		final int value = Integer.parseInt(getPlantData7(plantID, usePrimaryKey)) - data7;
		
		setPlantData7(plantID, clampMin(value < 0 ? 0 : value), usePrimaryKey);
	}
	
	public String getPlantData7(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data7", Integer.toString(key), usePrimaryKey);
	}	

	public void setPlantData8(int plantID, int data8, final boolean usePrimaryKey)
	{
		if(data8 < 0)
			data8 = 0;
		else if(data8 > 10000)
			data8= 10000;
		
		addPlantNumber("data8", data8, Integer.toString(plantID), usePrimaryKey);
	}	
	
	public String getPlantData8(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data8", Integer.toString(key), usePrimaryKey);
	}
	
	/**
	 * Values outside 1..100 become 0; for example 150 and -3 both store 0, while 40 stores 40.
	 */
	public void setPlantData9(int plantID, int data9, final boolean usePrimaryKey)
	{
		if(data9 <= 0)
			data9 = 0;
		else if(data9 > 100)
			data9 = 0;
		
		addPlantNumber("data9", data9, Integer.toString(plantID), usePrimaryKey);
	}

	public String getPlantData9(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data9", Integer.toString(key), usePrimaryKey);
	}	
	
	/**
	 * Same 1..100 rule as setPlantData9, applied to data10.
	 */
	public void setPlantData10(int plantID, int data10, final boolean usePrimaryKey)
	{
		if(data10 <= 0)
			data10 = 0;
		else if(data10 > 100)
			data10 = 0;
		
		addPlantNumber("data10", data10, Integer.toString(plantID), usePrimaryKey);
	}
	
	public String getPlantData10(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data10", Integer.toString(key), usePrimaryKey);
	}	
	
	public void setPlantData11(int plantID, int data11, final boolean usePrimaryKey)
	{
		if(data11 < 0)
			data11 = 0;
		else if(data11 > 10000)
			data11 = 10000;
		
		addPlantNumber("data11", data11, Integer.toString(plantID), usePrimaryKey);
	}
	
	/**
	 * Example: a stored 9995 plus 10 saves 10000. A negative sum is not floored here, but
	 * setPlantData11 then stores 0.
	 */
	public void addPlantData11(final int plantID, final int data11, final boolean usePrimaryKey)
	{
		final int day = Integer.parseInt(getPlantData11(plantID, usePrimaryKey));
		final int newDay = day + data11 > 10000 ? 10000 : day + data11;
		
		setPlantData11(plantID, clampMax(newDay), usePrimaryKey);
	}
	
	public String getPlantData11(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data11", Integer.toString(key), usePrimaryKey);
	}

	public void setPlantData12(int plantID, int data12, final boolean usePrimaryKey)
	{
		if(data12 < 0)
			data12 = 0;
		else if(data12 > 10000)
			data12 = 10000;
		
		addPlantNumber("data12", data12, Integer.toString(plantID), usePrimaryKey);
	}	
	
	/**
	 * Same capped read-add-write as addPlantData11, for data12.
	 */
	public void addPlantData12(final int plantID, final int data12, final boolean usePrimaryKey)
	{
		final int day = Integer.parseInt(getPlantData12(plantID, usePrimaryKey));
		final int newDay = day + data12 > 10000 ? 10000 : day + data12;
		
		setPlantData12(plantID, clampMax(newDay), usePrimaryKey);
	}
	
	public String getPlantData12(final int key, final boolean usePrimaryKey)
	{
		
		return queryPlantText("data12", Integer.toString(key), usePrimaryKey);
	}
	
	/**
	 * data13 to data16 are stored without range checks, but still through addPlantNumber, so
	 * data20 follows each change.
	 */
	public void setPlantData13(int plantID, int data13, final boolean usePrimaryKey)
	{
		addPlantNumber("data13", data13, Integer.toString(plantID), usePrimaryKey);
	}	
	
	public void setPlantData14(int plantID, int data14, final boolean usePrimaryKey)
	{
		addPlantNumber("data14", data14, Integer.toString(plantID), usePrimaryKey);
	}
	
	public void setPlantData15(int plantID, int data15, final boolean usePrimaryKey)
	{
		addPlantNumber("data15", data15, Integer.toString(plantID), usePrimaryKey);
	}	
	
	/**
	 * loadPlant2 and loadAllPlants call this with 999 to cap data16.
	 */
	public void setPlantData16(int plantID, int data16, final boolean usePrimaryKey)
	{
		addPlantNumber("data16", data16, Integer.toString(plantID), usePrimaryKey);
	}
	
	public String getPlantData15(final int key, final boolean usePrimaryKey)
	{		
		return queryPlantText("data15", Integer.toString(key), usePrimaryKey);
	}

	public String getPlantData13(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data13", Integer.toString(key), usePrimaryKey);
	}

	public String getPlantData14(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data14", Integer.toString(key), usePrimaryKey);
	}

	public String getPlantData16(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data16", Integer.toString(key), usePrimaryKey);
	}

	public String getPlantData17(final int key, final boolean usePrimaryKey)
	{		
		return queryPlantText("data17", Integer.toString(key), usePrimaryKey);
	}
	
	/**
	 * data17 is outside the data3..data16 span, so setPlantText's leaving data20 alone keeps the
	 * total correct.
	 */
	public void setPlantData17(int plantID, String data17, final boolean usePrimaryKey)
	{
		setPlantText("data17", data17, Integer.toString(plantID), usePrimaryKey);
	}

	public String getPlantData19(final int key, final boolean usePrimaryKey)
	{		
		return queryPlantText("data19", Integer.toString(key), usePrimaryKey);		
	}
	
	public String getPlantData21(final int key, final boolean usePrimaryKey)
	{
		return queryPlantText("data21", Integer.toString(key), usePrimaryKey);
	}
	
	public void setPlantData21(int plantID, String data21, final boolean usePrimaryKey)
	{
		setPlantText("data21", data21, Integer.toString(plantID), usePrimaryKey);
	}

	/**
	 * With usePrimaryKey false, returns the _id of the row whose data18 equals widgetId; with
	 * true, widgetId is taken as the _id and that row's data18 is returned. Neither path locks or
	 * decodes.
	 */
	public String getPlantIdByWidget(final int widgetId, final boolean usePrimaryKey) {
		return queryPlantRaw("data18", Integer.toString(widgetId), usePrimaryKey);
	}

	/**
	 * With usePrimaryKey true, widgetId is matched against _id; data18 itself is written in plain
	 * text.
	 */
	public void setPlantData18(int widgetId, int data18, final boolean usePrimaryKey)
	{
		setPlantRaw("data18", Integer.toString(data18), Integer.toString(widgetId), usePrimaryKey);
	}
	
	/**
	 * The position of the first '9' in the decoded data17 picks the pot images, rear then front.
	 * Example: "0090" stops at index 2 and gives the mouse pot. Positions of 10 or more fall to
	 * the default case.
	 */
	public int[] getPotImageIds(final int key, final boolean usePrimaryKey) {
		int i;
		final int[] potImageIds = new int[2];
		final String potType = getPlantData17(key, usePrimaryKey);
		
		for(i=0;i<potType.length();i++)
		{
			LogUtil.info(TAG, this, "PotType["+i+"] : "+potType.substring(i, i+1));
			
			// Each substring is a single character, so matches("9") is true only for the character
			// 9.
			if(potType.substring(i, i+1).matches("9") == true)
				break;
		}
		
		// no position marked with 9: use the first pot
		if(i >= potType.length())
			i = 0;
		
		switch(i){
		case 0:
			potImageIds[0] = R.drawable.pot_normal_brown_r;
			potImageIds[1] = R.drawable.pot_normal_brown_f;
			break;
		case 1:
			potImageIds[0] = R.drawable.pot_milkpack_r1;
			potImageIds[1] = R.drawable.pot_milkpack_f1;
			break;
		case 2:
			potImageIds[0] = R.drawable.pot_mouse_r;
			potImageIds[1] = R.drawable.pot_mouse_f;
			break;
		case 3:
			potImageIds[0] = R.drawable.pot_wood_brown_r;
			potImageIds[1] = R.drawable.pot_wood_brown_f;
			break;
		case 4:
			potImageIds[0] = R.drawable.pot_wood_green_r;
			potImageIds[1] = R.drawable.pot_wood_green_f;
			break;
		case 5:
			potImageIds[0] = R.drawable.pot_pig_r;
			potImageIds[1] = R.drawable.pot_pig_f;
			break;
		case 6:
			potImageIds[0] = R.drawable.pot_saucepan_r;
			potImageIds[1] = R.drawable.pot_saucepan_f;
			break;
		case 7:
			potImageIds[0] = R.drawable.pot_tree_r;
			potImageIds[1] = R.drawable.pot_tree_f;
			break;
		case 8:
			potImageIds[0] = R.drawable.pot_ufo_r;
			potImageIds[1] = R.drawable.pot_ufo_f;
			break;
		case 9:
			potImageIds[0] = R.drawable.pot_snowman_r;
			potImageIds[1] = R.drawable.pot_snowman_f;
			break;
		default:
			potImageIds[0] = R.drawable.pot_milkpack_r1;
			potImageIds[1] = R.drawable.pot_milkpack_f1;
		}
		return potImageIds;
	}
	
	/**
	 * Loads one row, decodes it and checks the data20 total. Index i of the returned array holds
	 * column data i, and index 0 holds _id. If data16 is above 999, the total is rewritten and
	 * data16 is capped. Otherwise the total is rewritten only when it differs from the recomputed
	 * sum.
	 */
	public String[] loadPlant2(final int key, final boolean usePrimaryKey) {

		lockPlantDb();
		
		LogUtil.info(TAG, this, "loadPlant() \u25a0\u25a0\u25a0");
		
		if(usePrimaryKey) {
			LogUtil.info(TAG, this, "Plant ID : "+ key);
			plantCursor = plantDb.rawQuery("SELECT _id,data1, data2, data3, data4, data5,data6, data7, data8, data9, data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20, data21 FROM plant WHERE _id = '"+key+"'", null);
			plantCursor.moveToFirst();
		}
		else {
			LogUtil.info(TAG, this, "Widget ID : "+ key);
			plantCursor = plantDb.rawQuery("SELECT _id,data1, data2, data3, data4, data5,data6, data7, data8, data9, data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20, data21 FROM plant WHERE data18 = '"+key+"'", null);
			plantCursor.moveToFirst();
		}
		
		// 22 entries: _id plus data1..data21, in the SELECT's column order.
		final String[] PD = new String[22];

		PD[0] = plantCursor.getString(0);
		
		for(int i=1; i<PD.length; i++) {
			PD[i] = plantCursor.getString(i);			
			LogUtil.info(TAG, this, "data["+i+"] : "+ PD[i]);			
		}
		
		for(int i=1; i<PD.length; i++) {

			// data18 (widget id) is stored unencrypted
			if( i != 18 )
				PD[i] = decryptString(PD[i], plantKey + Integer.parseInt(PD[0]));
			LogUtil.info(TAG, this, "data["+i+"] : "+ PD[i]);			
		}
		
		// Decoded data20, the running total that addPlantNumber keeps in step.
		final int iPass = Integer.parseInt(PD[20]);
		int iIncrement = 0;
		
		// Sums data3..data16; every one of them must parse as an int, or parseInt throws while the
		// plant lock is still held.
		for ( int i = 3 ; i < 17 ; i++ )
		{
			LogUtil.info(TAG, this, "data["+i+"] : "+ Integer.parseInt(PD[i]));
			iIncrement += Integer.parseInt(PD[i]);
		}
		
		LogUtil.info(TAG, this, "iIncrement-: "+ iIncrement);
		LogUtil.info(TAG, this, "iPass------: "+ iPass);
		
		// PD[16] is data16; the _id is parsed again only for the save calls below.
		final int iComplete = Integer.parseInt(PD[16]);
		final int iPlantID = Integer.parseInt(PD[0]);
		LogUtil.info(TAG, this, "iComplete : "+ iComplete);
		LogUtil.info(TAG, this, "iPlantID : "+ iPlantID);
		
		// The lock is released before the saves because lockPlantDb is not reentrant, and
		// savePlantIncrement would otherwise spin forever waiting for it.
		releasePlantDb();
		
		// The total is rewritten first, and the cap then runs through addPlantNumber, which
		// subtracts the excess. Example: data16 1200 with sum T stores T, then 999 moves data20 to
		// T - 201, which equals the sum with the capped value.
		if(iComplete > 999) {
			LogUtil.info(TAG, this, "■■■ iPlantID : "+ iPlantID+ " iIncrement : "+iIncrement);
			savePlantIncrement(iPlantID, iIncrement);
			setPlantData16(iPlantID, 999, true);
		}
		else {
			if(iIncrement != iPass) {
				savePlantIncrement(iPlantID, iIncrement);
			}
		}

		return PD;
	}
	
	/**
	 * Same decode and total check as loadPlant2, but for every row. No lock is held across the
	 * loop, because the save calls lock inside it. A local cursor is used because those calls
	 * close plantCursor, which would otherwise end the iteration.
	 */
	public String[][] loadAllPlants() {
		LogUtil.info(TAG, this, "loadPlantAll() \u25a0\u25a0\u25a0");

		final Cursor cursor = plantDb.rawQuery("SELECT _id,data1, data2, data3, data4, data5,data6, data7, data8, data9, data10,data11,data12,data13,data14,data15,data16,data17,data18,data19,data20, data21 FROM plant", null);

		final int CNT = cursor.getCount();

		// An empty table gives a zero-length outer array, and the loop does not run.
		final String[][] PD = new String[CNT][22];

		int cnt = 0;

		while (cursor.moveToNext()) {

			PD[cnt][0] = cursor.getString(0);
			int plantID = Integer.parseInt(PD[cnt][0]);
			
			for (int i = 1; i < PD[cnt].length; i++) {
				PD[cnt][i] = cursor.getString(i);
				LogUtil.info(TAG, this, "Data["+cnt+"]" + "["+ i+ "]" + " : " + PD[cnt][i]);				
			}
			
			for (int i = 1; i < PD[cnt].length; i++) {
				if( i != 18 ) 
					PD[cnt][i] = decryptString(PD[cnt][i], plantKey + plantID);
				
				LogUtil.info(TAG, this, "Data["+cnt+"]" + "["+ i+ "]" + " : " + PD[cnt][i]);				
			}
				
			final int iPass = Integer.parseInt(PD[cnt][20]);
			int iIncrement = 0;
			
			for ( int i = 3 ; i < 17 ; i++ )
			{
				iIncrement += Integer.parseInt(PD[cnt][i]);
			}
			
			LogUtil.info(TAG, this, "Data["+cnt+"]" + " >> iIncrement : "+ iIncrement);
			LogUtil.info(TAG, this, "Data["+cnt+"]" + " >> iPass\t   : "+ iPass);
			
			final int iPlantID = Integer.parseInt(PD[cnt][0]);
			
			final int iComplete = Integer.parseInt(PD[cnt][16]);
			
			if(iComplete > 999) {
				
				savePlantIncrement(iPlantID, iIncrement);
				setPlantData16(iPlantID, 999, true);
			}
			else {
		
				if(iIncrement != iPass) {
					savePlantIncrement(iPlantID, iIncrement);
				}
			}
			
			cnt++;
		}
		
		return PD;
	}	

	/**
	 * Inserts placeholder values with a null _id, reads back the last _id, then fills each column
	 * encoded with that row's key. data[i] goes to data i+1, and data18 is bound as an argument in
	 * plain text. loadPlant2 then replaces data20 with the recomputed total if it differs.
	 */
	public void insertPlant(final String[] data) {

		lockPlantDb();

		plantDb.execSQL("INSERT INTO plant VALUES (null, '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0');");

		// The id is taken from the last row of this unordered query, so it relies on the new row
		// coming last.
		plantCursor = plantDb.rawQuery("SELECT _id FROM plant", null);
		plantCursor.moveToLast();

		final int plantid = Integer.parseInt(plantCursor.getString(0));
		LogUtil.info(TAG, this, "final _id : "+ plantid);

		plantDb.execSQL("UPDATE plant SET data1 = '" + encryptString(data[0], plantid + plantKey) + 
										"', data2 = '" + encryptString(data[1], plantid + plantKey) + 
										"', data3 = '" + encryptString(data[2], plantid + plantKey) + 
										"', data4 = '" + encryptString(data[3], plantid + plantKey) + 
										"', data5 = '" + encryptString(data[4], plantid + plantKey) + 
										"', data6 = '" + encryptString(data[5], plantid + plantKey) + 
										"', data7 = '" + encryptString(data[6], plantid + plantKey) + 
										"', data8 = '" + encryptString(data[7], plantid + plantKey) + 
										"', data9 = '" + encryptString(data[8], plantid + plantKey) + 
										"', data10 = '" + encryptString(data[9], plantid + plantKey) + 
										"', data11 = '" + encryptString(data[10], plantid + plantKey) + 
										"', data12 = '" + encryptString(data[11], plantid + plantKey) + 
										"', data13 = '" + encryptString(data[12], plantid + plantKey) + 
										"', data14 = '" + encryptString(data[13], plantid + plantKey) + 
										"', data15 = '" + encryptString(data[14], plantid + plantKey) + 
										"', data16 = '" + encryptString(data[15], plantid + plantKey) + 
										"', data17 = '" + encryptString(data[16], plantid + plantKey) + 
										"', data18 = ?" +
										", data19 = '" + encryptString(data[18], plantid + plantKey) + 
										"', data20 = '" + encryptString(data[19], plantid + plantKey) + 
										"', data21 = '" + encryptString(data[20], plantid + plantKey) + "' WHERE _id = '" + plantid + "';",
										new Object[] { data[17] });
		
		// Released before loadPlant2, which takes the plant lock itself.
		releasePlantDb();
		
		loadPlant2(plantid, true);
		
	}	
	
	/**
	 * data[18] becomes the _id. data1 and data2 hold the encoded phone number and device id from
	 * GlobalState, data[0]..data[14] fill data3..data17, data18 is set to -1, data[16] fills
	 * data19 and data[17] fills data21.
	 */
	public void insertPlantRow(final String[] data) {

		lockPlantDb();

		int TOTALTIME = 0;
		
		// Sums data[0]..data[13], which land in data3..data16, the same span loadPlant2 totals, so
		// the stored data20 already matches.
		for(int i=0; i<=13; i++) {
			TOTALTIME = TOTALTIME + Integer.parseInt(data[i]);
		}
		
		final int plantid = Integer.parseInt(data[18]);
			
		plantDb.execSQL("INSERT INTO plant VALUES ('" + 
													data[18] + "', '" + 
													encryptString(GlobalState.getGlobalInstance().getPhoneNumberEnc(), plantid + plantKey) + "', '" + 
													encryptString(GlobalState.getGlobalInstance().getDeviceIdEnc(), plantid + plantKey)  + "', '" + 
													encryptString(data[0], plantid + plantKey)  + "', '" + 
													encryptString(data[1], plantid + plantKey)  + "', '" + 
													encryptString(data[2], plantid + plantKey)  + "', '" + 
													encryptString(data[3], plantid + plantKey)  + "', '" + 
													encryptString(data[4], plantid + plantKey)  + "', '" + 
													encryptString(data[5], plantid + plantKey)  + "', '" + 
													encryptString(data[6], plantid + plantKey)  + "', '" + 
													encryptString(data[7], plantid + plantKey)  + "', '" + 
													encryptString(data[8], plantid + plantKey)  + "', '" + 
													encryptString(data[9], plantid + plantKey)  + "', '" + 
													encryptString(data[10], plantid + plantKey)  + "', '" + 
													encryptString(data[11], plantid + plantKey)  + "', '" + 
													encryptString(data[12], plantid + plantKey)  + "', '" + 
													encryptString(data[13], plantid + plantKey)  + "', '" + 
													encryptString(data[14], plantid + plantKey)  + "', '" + 
													"-1" + // no widget assigned
													"', '" + encryptString(data[16], plantid + plantKey)  + 
													"', '" + encryptLong(TOTALTIME, plantid + plantKey) + 
													"', '" + encryptString(data[17], plantid + plantKey) +  "');");
		
		releasePlantDb();
		
		// Runs after the release because loadPlant2 takes the plant lock again.
		loadPlant2(plantid, true);
	} 
	
	/**
	 * UD[1]..UD[36] fill data3..data38 and UD[0] is bound into data39. data40 receives the sum of
	 * UD[1]..UD[35], which is the data3..data37 span that loadUserData2 checks. UD[1]..UD[35] must
	 * all parse as longs, and no user lock is taken.
	 */
	public void insertUserRow(final String[] UD) {
		
		long iAccPass = 0;
		
		for ( int i = 1 ; i <= 35 ; i++ )
		{
			LogUtil.info(TAG, this, "UD["+i+"] : "+ UD[i]);
			iAccPass += Long.parseLong(UD[i]);
		}
		
		LogUtil.info(TAG, this, "makeUserData(String[] UD) >> iAccPass : "+ iAccPass);
		
		userDb.execSQL("INSERT INTO user VALUES (null, '" + encryptString(GlobalState.getGlobalInstance().getPhoneNumberEnc(), userKey) + "', '" + 
															encryptString(GlobalState.getGlobalInstance().getDeviceIdEnc(), userKey) + "', '" + 
															encryptString(UD[1], userKey) + "', '" + 
															encryptString(UD[2], userKey) + "', '" +
															encryptString(UD[3], userKey) + "', '" +
															encryptString(UD[4], userKey) + "', '" +
															encryptString(UD[5], userKey) + "', '" + 
															encryptString(UD[6], userKey) + "', '" + 
															encryptString(UD[7], userKey) + "', '" + 
															encryptString(UD[8], userKey) + "', '" + 
															encryptString(UD[9], userKey) + "', '" + 
															encryptString(UD[10], userKey) + "', '" + 
															encryptString(UD[11], userKey) + "', '" + 
															encryptString(UD[12], userKey) + "', '" + 
															encryptString(UD[13], userKey) + "', '" + 
															encryptString(UD[14], userKey) + "', '" +
															encryptString(UD[15], userKey) + "', '" + 
															encryptString(UD[16], userKey) + "', '" + 
															encryptString(UD[17], userKey) + "', '" + 
															encryptString(UD[18], userKey) + "', '" + 
															encryptString(UD[19], userKey) + "', '" + 
															encryptString(UD[20], userKey) + "', '" + 
															encryptString(UD[21], userKey) + "', '" + 
															encryptString(UD[22], userKey) + "', '" + 
															encryptString(UD[23], userKey) + "', '" + 
															encryptString(UD[24], userKey) + "', '" + 
															encryptString(UD[25], userKey) + "', '" + 
															encryptString(UD[26], userKey) + "', '" + 
															encryptString(UD[27], userKey) + "', '" + 
															encryptString(UD[28], userKey) + "', '" + 
															encryptString(UD[29], userKey) + "', '" +
															encryptString(UD[30],userKey) + "', '" +
															encryptString(UD[31], userKey) + "', '" +
															encryptString(UD[32],userKey) + "', '" +
															encryptString(UD[33], userKey) + "', '" +
															encryptString(UD[34], userKey) + "', '" + 
															encryptString(UD[35], userKey) + "', '" +
															encryptString(UD[36], userKey) + "', " +
															"?, '" +	// data39 is stored unencrypted
															encryptString(Long.toString(iAccPass), userKey) + "');",
															new Object[] { UD[0] });
	}	
	
	
	/**
	 * Returns data1..data40 decoded, at indexes 0..39, with data39 left as stored. A total
	 * mismatch returns null and sets achievements[1] to 30000L. When both device values differ
	 * from the stored ones, achievements[1] is first set to 20000L, and a mismatch then overwrites
	 * it.
	 */
	public String[] loadUserData2(final String controlInfo, final String savedControlInfo) {
		
		LogUtil.info(TAG, this, "loadUserData()");
		
		lockUserDb();
		
		userCursor = userDb.rawQuery("SELECT data1, data2, data3, data4, data5,data6, data7, data8, data9, data10,data11, data12, data13, data14, data15,data16, data17, data18, data19, data20,data21, data22, data23, data24, data25,data26, data27, data28, data29, data30,data31, data32, data33, data34, data35,data36, data37, data38, data39, data40 FROM user WHERE _id = '1'", null);
		userCursor.moveToFirst();
		
		String[] PD = new String[40];
		
		for ( int i = 0 ; i < PD.length ; i++ )
		{	
			PD[i] = userCursor.getString(i);			
		}
		
		for ( int i = 0 ; i < PD.length ; i++ )
		{
			// Index 38 is data39, which insertUserRow stores unencoded.
			if( i == 38 ) {
				continue;
			}
			
			PD[i] = decryptString(PD[i], userKey);
		}
		
		long iPass = 0;
		long lPassOther = 0;
		
		iPass = Long.parseLong(PD[39]);
		
		// Indexes 2..36 are data3..data37, the span that updateUserNumber and insertUserRow fold
		// into data40.
		for ( int i = 2 ; i <= 36 ; i++ )
		{
			lPassOther += Long.parseLong(PD[i]);
		}
		
		LogUtil.info(TAG, this, "lPassAcc : "+ lPassOther);
		LogUtil.info(TAG, this, "lPassAccPre : "+ iPass);
		
		boolean bIsUserRestored = false;
		
		// Both comparisons ignore case, and both values must differ; a match on either stored
		// value leaves the flag false.
		if(!controlInfo.equalsIgnoreCase(PD[0]) && !savedControlInfo.equalsIgnoreCase(PD[1]))
			bIsUserRestored = true;
		
		if(bIsUserRestored) {
			GlobalState.achievements[1] = 20000L;
		}
		
		// the stored sum must match the values, else the data is rejected
		if(lPassOther == iPass) {
			
			// The lock is released on both paths before returning.
			releaseUserDb();
		}
		else {

			releaseUserDb();
			
			GlobalState.achievements[1] = 30000L;
			
			PD = null;
		}
		
		return PD;
	}

	/**
	 * Despite its name, it returns true when any plant row has a data18 other than -1, meaning a
	 * widget is assigned; the selected data2 values are not examined.
	 */
	public boolean hasPlantWithWater()
	{
		lockPlantDb();
		
		plantCursor = null;

		plantCursor = plantDb.rawQuery("SELECT data2 FROM plant WHERE data18 != '-1'", null);
		LogUtil.info("CHECK", this, "(plantCursor.getCount() : "+plantCursor.getCount());
		
		if(plantCursor.getCount() == 0) {
			releasePlantDb();
			
			return false;
		}
		else {		
			releasePlantDb();
			
			return true;
		}
	}
	
	/**
	 * Looks the row up by _id without taking the plant lock and reports whether it exists.
	 */
	public boolean hasPlant(int plantid, final boolean usePrimaryKey)
	{
		plantCursor = null;

		plantCursor = plantDb.rawQuery("SELECT data2 FROM plant WHERE _id = '" + plantid + "'", null);
		
		LogUtil.info(TAG, this, "plantCursor.getCount() : "+plantCursor.getCount());
		
		if(plantCursor.getCount() == 0)
			return false;
		else
			return true;
	}
	
	/**
	 * data14 in the user row is lowered by one after the existence check, whether or not a row was
	 * deleted.
	 */
	public void deletePlant(int plantid)
	{	
		if(hasPlant(plantid, true))
			plantDb.execSQL("DELETE FROM plant WHERE _id = '" + plantid + "';");
		
		subtractUserData14(1);
	}
	
	/**
	 * Returns the data18 widget id, not the _id, of the first row with a widget assigned; with no
	 * such row, getString throws while the lock is held.
	 */
	public int getFirstPlantId() 
	{
		lockPlantDb();
		
		plantCursor = plantDb.rawQuery("SELECT data18 FROM plant WHERE data18 != '-1'", null);
		plantCursor.moveToFirst();
		
		int firstPlant = Integer.parseInt(plantCursor.getString(0));
		
		releasePlantDb();
		
		return firstPlant;
	}

	/**
	 * data13 chooses the background pair, and the same number is used as the slot for
	 * getPlantLevel. The third entry is that level plus a fixed base minus one, so level 1 gives
	 * the base itself.
	 */
	public int[] getWidgetImageIds()
	{	
		final int[] images = new int[3];

		final int widgetType = Integer.parseInt(getUserData13());
		
		images[2] = getPlantLevel(widgetType);
		
		switch(widgetType) {
		case 0:	// field
			images[0] = R.drawable.widget_bg_field_1;
			images[1] = R.drawable.widget_bg_field_2;
			images[2] = getPlantLevel(widgetType) + 2130837738 - 1;
			break;
		case 1:	// desert
			images[0] = R.drawable.widget_bg_desert_1;
			images[1] = R.drawable.widget_bg_desert_2;
			images[2] = getPlantLevel(widgetType) + 2130837728 - 1;
			break;
		case 2:	// xmas
			images[0] = R.drawable.widget_bg_xmas_1;
			images[1] = R.drawable.widget_bg_xmas_2;
			images[2] = getPlantLevel(widgetType) + 2130837747 - 1;
			break;
		case 3:	// fantasy
			images[0] = R.drawable.widget_bg_fantasy_1;
			images[1] = R.drawable.widget_bg_fantasy_2;
			images[2] = getPlantLevel(widgetType) + 2130837733 - 1;
			break;
		default:
			images[0] = R.drawable.widget_bg_field_1;
			images[1] = R.drawable.widget_bg_field_2;
			images[2] = getPlantLevel(widgetType) + 2130837738 - 1;
			break;
		}

		return images;
	}

	/**
	 * The bands cover every int, so nColor is never left at 0. Example: 2000 falls below 3186 and
	 * gives 5054330, and any negative value gives 5054310.
	 */
	public int getGrowthColor(int nGrowth)
	{
		int nColor = 0;
		
		if(nGrowth < 318)			nColor = 5054310;
		else if(nGrowth < 1593)		nColor = 5054320;
		else if(nGrowth < 3186)		nColor = 5054330;
		else if(nGrowth < 5256)		nColor = 5054340;
		else if(nGrowth < 7644)		nColor = 5054350;
		else if(nGrowth >= 7644)	nColor = 5054360;

		return nColor;
	}
	
	/**
	 * Reads the plant type and data6 growth, then, when status is 0, derives a status from
	 * watering, health, hope, bloom and data7. The result comes from PlantImages.resolveFrames. A
	 * negative growth sets the withered flag.
	 */
	public int[] getPlantImage2(final int key, final boolean usePrimaryKey, int status, final boolean bComplete, final boolean bCorrect) {
		
		LogUtil.info(TAG, this, "ID : "+ key +" PLANT ID : "+ Boolean.toString(usePrimaryKey));
		
		final int type = Integer.parseInt(getPlantData3(key, usePrimaryKey));
		
		final int nGrowth = Integer.parseInt(getPlantData6(key, usePrimaryKey));
		boolean bWithered = false;
		if(nGrowth < 0) bWithered = true;
		
		final int nGrowthType =  getGrowthColor(nGrowth);

		// status 0: derive the status from the plant's values
		if(status == 0)
		{
			final int wateringUserCount = Integer.parseInt(getInstance().getPlantData9(key, usePrimaryKey));
			final int wateringTime = Integer.parseInt(getInstance().getPlantData10(key, usePrimaryKey));
			final int health = Integer.parseInt(getInstance().getPlantData4(key, usePrimaryKey));
			final int hope = Integer.parseInt(getInstance().getPlantData8(key, usePrimaryKey));
			final int nBloom = Integer.parseInt(getInstance().getPlantData5(key, usePrimaryKey));
			final int nMaxGrow = Integer.parseInt(getInstance().getPlantData7(key, usePrimaryKey));
									
			// Checked in order, so a plant meeting the first, stricter test gets 331502 even
			// though it also meets the second. Example: counts 0 and 0 with health, hope and bloom
			// all at 9500 give 331502.
			if ( wateringUserCount <= 0 && wateringTime <= 0 && health >= 9000 && hope >= 9000 && nBloom >= 9000 )
			{
				status = 331502;
			}
			else if ( wateringUserCount <= 3 && wateringTime <= 3 && health >= 2000 && hope >= 6500 )
			{
				status = 331501;
			}
			else
			{
				// Plants that pass neither test are split by bloom: below 3000 gives 331503,
				// otherwise 331504.
				if ( nBloom < 3000 )
				{
					status = 331503;
				}
				else
				{
					status = 331504;
				}
			}
			
			// data7 below 3000 overrides any status chosen above. Only when it is at least 3000
			// can bCorrect turn 331501 or 331502 into 331507.
			if ( nMaxGrow < 3000 )
			{
				status = 331506;
			}
			else if(bCorrect && (status == 331501 || status == 331502))
			{
				status = 331507;
			}
		}

		LogUtil.info("CHECK", this, "getPlantImage() ■■■ A PlantType : " + type);
		LogUtil.info("CHECK", this, "getPlantImage() ■■■ Growth : " + nGrowthType);
		LogUtil.info("CHECK", this, "getPlantImage() ■■■ Status : " + status);
		LogUtil.info("CHECK", this, "getPlantImage() ■■■ B PlantType : " + type);

		// A new PlantImages is created for every call; the decoded values reach it only through
		// these arguments.
		return new PlantImages().resolveFrames(type, nGrowthType, status, bComplete, bWithered);
	}	
	    
	/**
	 * Closing any leftover cursor after taking the flag means the next query's cursor is the only
	 * one that releaseUserDb has to close.
	 */
	public void lockUserDb()
	{
		// busy-wait until the user table is released
		while(!userLocked.compareAndSet(false, true)) {}
		
		if(userCursor != null && !userCursor.isClosed())
			userCursor.close();
	}
	
	public void releaseUserDb()
	{
		// A query must have set userCursor before this runs, since it is closed without a null
		// check.
		userCursor.close();
		userLocked.set(false);
	}
	
	/**
	 * Not reentrant: a thread that already holds the flag and calls another locking method spins
	 * forever, which is why loadPlant2 and the insert methods release before making nested calls.
	 */
	public void lockPlantDb()
	{
		// busy-wait until the plant table is released
		while(!plantLocked.compareAndSet(false, true)) {}
		
	}
	
	/**
	 * Closes the last plant cursor, if any, before clearing the flag, so the next holder starts
	 * without an open cursor left over.
	 */
	public void releasePlantDb()
	{
		if(plantCursor != null)
			plantCursor.close();
		
		plantLocked.set(false);
		
	}

}
