package toast.sweetgarden.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the user table: _id and the text columns data1..data40. DataManager keeps one row, _id 1.
 */
class UserDbHelper extends SQLiteOpenHelper {

	UserDbHelper(Context context) {
		super(context, "user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTable("user", 40));
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Example: ("plant", 2) gives CREATE TABLE plant (_id INTEGER PRIMARY KEY, data1 TEXT, data2 TEXT).
	 */
	static String createTable(String name, int columns) {
		StringBuilder sql = new StringBuilder("CREATE TABLE " + name + " (_id INTEGER PRIMARY KEY");
		for (int i = 1; i <= columns; i++)
			sql.append(", data").append(i).append(" TEXT");
		return sql.append(")").toString();
	}
}
