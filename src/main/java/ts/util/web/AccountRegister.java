package ts.util.web;

import android.content.Context;

import app.game.GlobalState;

/**
 * Checks and registers this device with the account server, for the package and store given.
 */
public class AccountRegister {

	final Context context;
	final String packageName;
	final String storeName;

	public AccountRegister(Context app, String pkg, String storeName) {
		this.context = app;
		this.packageName = pkg;
		this.storeName = storeName;
	}

	/**
	 * "1" device registered, "11" registered and a user exists, "9" not registered; "" when the
	 * server gives no reply.
	 */
	public String initAccount() {
		return register("checkAccount.php");
	}

	/**
	 * "1" registered (also when it already was); "" when the server gives no reply.
	 */
	public String registerAccount() {
		return register("registerAccount.php");
	}

	String register(String script) {
		WebClient client = UserLoader.request(GlobalState.getGlobalInstance().getPhoneNumberEnc(),
				GlobalState.getGlobalInstance().getDeviceIdEnc());
		client.addParam("pkg", packageName);
		client.addParam("store", storeName);
		String reply = UserLoader.send(script, client);
		return reply == null ? "" : reply.trim();
	}
}
