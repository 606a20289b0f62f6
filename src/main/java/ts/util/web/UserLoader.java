package ts.util.web;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Client of the account server. A device is named by its encrypted phone number and device id.
 * Rows travel as fields that are URL-encoded and joined by ',', and several rows are joined by ';'.
 */
public class UserLoader {

	static final String accountUrl = "http://server.example/game/";

	private String[] userInfo = new String[40];
	private String[][] plantInfos = new String[0][];

	public UserLoader() {
	}

	/**
	 * Fetches the user of this device with its plants. False when the server gives no reply; a
	 * device without a user leaves getUserInfo()[0] null.
	 */
	public boolean load(String phoneEnc, String deviceIdEnc, String phone, String deviceId) {
		String reply = send("loadUser.php", request(phoneEnc, deviceIdEnc));
		if (reply == null)
			return false;
		WebClient client = new WebClient();
		String user = client.getTagContent(reply, "user");
		if (user != null)
			userInfo = split(user, ",");
		String[] rows = split(client.getTagContent(reply, "plants"), ";");
		plantInfos = new String[rows.length][];
		for (int i = 0; i < rows.length; i++)
			plantInfos[i] = split(rows[i], ",");
		return true;
	}

	public String[] getUserInfo() {
		return userInfo;
	}

	public String[][] getPlantInfos() {
		return plantInfos;
	}

	public int getPlantCount() {
		return plantInfos.length;
	}

	/**
	 * Creates the user of this device: 1 created, 0 nickname taken, 1000 recommender unknown, 100
	 * failure. An empty recommender names none.
	 */
	public int createUser(String phoneEnc, String deviceIdEnc, String nickName, String recommender) {
		WebClient client = request(phoneEnc, deviceIdEnc);
		client.addParam("nickName", nickName);
		client.addParam("recommender", recommender);
		return code(send("createUser.php", client), 100);
	}

	/**
	 * Stores the local user row (data1..data40, as DataManager.loadUserData2 gives it).
	 */
	public boolean saveUser(String phoneEnc, String deviceIdEnc, String[] userRow) {
		WebClient client = request(phoneEnc, deviceIdEnc);
		client.addParam("user", join(new String[][] { userRow }));
		return code(send("saveUser.php", client), 0) == 1;
	}

	/**
	 * Stores the local plant rows (_id, data1..data21, as DataManager.loadAllPlants gives them),
	 * replacing rows of the same _id.
	 */
	public boolean savePlants(String phoneEnc, String deviceIdEnc, String[][] plantRows) {
		WebClient client = request(phoneEnc, deviceIdEnc);
		client.addParam("plants", join(plantRows));
		return code(send("savePlants.php", client), 0) == 1;
	}

	public boolean deletePlant(String phoneEnc, String deviceIdEnc, int plantId) {
		WebClient client = request(phoneEnc, deviceIdEnc);
		client.addParam("plantId", Integer.toString(plantId));
		return code(send("deletePlant.php", client), 0) == 1;
	}

	/**
	 * 1 account in order, 9 device or user unknown, 0 failure.
	 */
	public int checkStatus(String phoneEnc, String deviceIdEnc) {
		return code(send("checkStatus.php", request(phoneEnc, deviceIdEnc)), 0);
	}

	/**
	 * The notice as &lt;address&gt;subtitle&lt;/address&gt;&lt;message&gt;text&lt;/message&gt;, or
	 * "0" when there is none; null on failure.
	 */
	public String loadNotice() {
		return send("notice.php", new WebClient());
	}

	/**
	 * Gifts waiting for this user as {medals, gold seeds, silver seeds}, all 0 when none; the
	 * server hands each gift out once. Null on failure.
	 */
	public int[] loadGifts(String phoneEnc, String deviceIdEnc) {
		WebClient client = new WebClient();
		String reply = send("gifts.php", request(phoneEnc, deviceIdEnc));
		try {
			return new int[] { Integer.parseInt(client.getTagContent(reply, "medal")),
					Integer.parseInt(client.getTagContent(reply, "gold")),
					Integer.parseInt(client.getTagContent(reply, "silver")) };
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * A client carrying the identity of the device.
	 */
	static WebClient request(String phoneEnc, String deviceIdEnc) {
		WebClient client = new WebClient();
		client.addParam("crypt", "y");
		client.addParam("telNo", phoneEnc);
		client.addParam("serialNo", deviceIdEnc);
		return client;
	}

	/**
	 * The reply of the script, or null when there is none.
	 */
	static String send(String script, WebClient client) {
		try {
			return client.fetch(accountUrl + script);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	static int code(String reply, int failure) {
		try {
			return Integer.parseInt(reply.trim());
		} catch (Exception e) {
			return failure;
		}
	}

	static String join(String[][] rows) {
		StringBuilder b = new StringBuilder();
		try {
			for (int i = 0; i < rows.length; i++) {
				for (int j = 0; j < rows[i].length; j++)
					b.append(j == 0 ? (i == 0 ? "" : ";") : ",").append(URLEncoder.encode(rows[i][j] == null ? "" : rows[i][j], "UTF-8"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return b.toString();
	}

	static String[] split(String text, String separator) {
		if (text == null || text.length() == 0)
			return new String[0];
		String[] parts = text.split(separator, -1);
		try {
			for (int i = 0; i < parts.length && separator.equals(","); i++)
				parts[i] = URLDecoder.decode(parts[i], "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return parts;
	}
}
