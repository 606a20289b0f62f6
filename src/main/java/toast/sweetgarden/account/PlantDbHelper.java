package toast.sweetgarden.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the plant table: _id and the text columns data1..data21, one row per plant. data18 holds
 * the widget id in plain text, '-1' when the plant has no widget.
 */
class PlantDbHelper extends SQLiteOpenHelper {

	PlantDbHelper(Context context) {
		super(context, "plant.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(UserDbHelper.createTable("plant", 21));
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
