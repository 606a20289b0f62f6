package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.imageio.ImageIO;

/**
 * Stand-in for the maker's servers, which can't be had: the account/game server (devices, users
 * with their plants, nicknames and recommenders, notice, gifts, event winner), today's mention,
 * the current version and its update page, the more-apps list and its icons, the ad close button
 * and the old weather XML API. The app reaches it through the one setting WebClient.server.
 * State lives in memory; a data file of put() lines may seed it.
 *
 * Start: java stubs/stubserver/GameServer.java [port, default 8080] [data file]
 */
public class GameServer implements HttpHandler {

	final HttpServer http;
	final Set<String> devices = new HashSet<String>();
	final Map<String, String[]> users = new HashMap<String, String[]>();
	final Map<String, TreeMap<Integer, String[]>> plants = new HashMap<String, TreeMap<Integer, String[]>>();
	final Map<String, String> recommenders = new HashMap<String, String>();
	final Map<String, List<int[]>> gifts = new HashMap<String, List<int[]>>();
	final Map<String, String> mentions = new HashMap<String, String>();
	final Map<String, String> versions = new HashMap<String, String>();
	final Map<String, String[]> weather = new HashMap<String, String[]>();
	final List<String[]> apps = new ArrayList<String[]>();
	String[] notice;

	GameServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this);
		http.start();
	}

	/** Starts a server on 127.0.0.1; port 0 picks a free one (see port()). */
	public static GameServer start(int port) throws IOException {
		return new GameServer(port);
	}

	public static void main(String[] args) throws IOException {
		GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		if (args.length > 1)
			for (String line : Files.readAllLines(Paths.get(args[1])))
				server.put(line);
		System.out.println("GameServer on http://127.0.0.1:" + server.port());
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/**
	 * Adds content, one line: "notice subtitle|text", "mention personality|text",
	 * "version operator|n" (empty operator = any), "weather city|condition|temp_f|low|high|forecast
	 * condition", "app market_code|code|title|summary|link", "gift nickname|medals|gold|silver".
	 */
	public synchronized void put(String line) {
		int space = line.indexOf(' ');
		if (space < 0)
			return;
		String command = line.substring(0, space);
		String[] f = line.substring(space + 1).split("\\|", -1);
		if (command.equals("notice"))
			notice = f;
		else if (command.equals("mention"))
			mentions.put(f[0], f[1]);
		else if (command.equals("version"))
			versions.put(f[0], f[1]);
		else if (command.equals("weather"))
			weather.put(f[0].toLowerCase(), f);
		else if (command.equals("app"))
			apps.add(f);
		else if (command.equals("gift")) {
			if (!gifts.containsKey(f[0]))
				gifts.put(f[0], new ArrayList<int[]>());
			gifts.get(f[0]).add(new int[] { Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]) });
		}
	}

	public synchronized void handle(HttpExchange ex) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		String body = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
		Map<String, String> p = form((query == null ? "" : query) + "&" + body);
		String path = ex.getRequestURI().getPath();
		String script = path.substring(path.lastIndexOf('/') + 1);
		String device = p.get("telNo") + "/" + p.get("serialNo");
		String[] user = users.get(device);
		String reply = null;
		byte[] image = null;

		if (path.startsWith("/game/"))
			reply = game(script, p, device, user);
		else if (path.equals("/app/todayMention.php"))
			reply = mentions.containsKey(p.get("personality")) ? mentions.get(p.get("personality")) : "";
		else if (path.equals("/app/currentVersion.php"))
			reply = version(p.get("operator"));
		else if (path.equals("/m/update.html"))
			reply = "<html><body>Version " + version(null) + "</body></html>";
		else if (path.equals("/more_list/more_list.php")) {
			StringBuilder b = new StringBuilder();
			for (String[] app : apps)
				if (app[0].equals(p.get("market_code")))
					b.append(b.length() == 0 ? "" : "%").append(app[1]).append('%').append(app[2]).append('%').append(app[3]).append('%').append(app[4]);
			reply = b.toString();
		} else if (path.startsWith("/more_list/images/")) {
			for (String[] app : apps)
				if (script.equals(app[1] + ".png"))
					image = png(new Color(app[1].hashCode() & 0xffffff), false);
		} else if (path.equals("/image/close_button.png"))
			image = png(Color.DARK_GRAY, true);
		else if (path.equals("/ig/api"))
			reply = weatherXml(weather.get(String.valueOf(p.get("weather")).toLowerCase()));

		byte[] out = image != null ? image : reply != null ? reply.getBytes("UTF-8") : new byte[0];
		ex.sendResponseHeaders(image != null || reply != null ? 200 : 404, out.length == 0 ? -1 : out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	/** The account and game scripts under /game/. */
	String game(String script, Map<String, String> p, String device, String[] user) throws IOException {
		if (script.equals("checkAccount.php"))
			return !devices.contains(device) ? "9" : user == null ? "1" : "11";
		if (script.equals("registerAccount.php")) {
			devices.add(device);
			return "1";
		}
		if (script.equals("loadUser.php")) {
			if (user == null)
				return "0";
			StringBuilder b = new StringBuilder();
			for (String[] plant : plants.get(device).values())
				b.append(b.length() == 0 ? "" : ";").append(join(plant));
			return "<user>" + join(user) + "</user><plants>" + b + "</plants>";
		}
		if (script.equals("createUser.php")) {
			String nick = p.get("nickName"), recommender = p.get("recommender");
			if (!devices.contains(device) || user != null || nick == null)
				return "100";
			if (nickOwner(nick) != null)
				return "0";
			if (recommender != null && recommender.length() > 0 && nickOwner(recommender) == null)
				return "1000";
			String[] row = new String[40];
			for (int i = 1; i < 36; i++)
				row[i] = "0";
			row[0] = nick;
			row[4] = "5"; // data6: deposit boxes to plant in
			row[14] = "1"; // data16: the first background starts at level 1
			row[36] = String.format("%060d", 0); // data38: no plant collected yet
			row[37] = row[38] = "";
			row[39] = "0";
			users.put(device, row);
			plants.put(device, new TreeMap<Integer, String[]>());
			recommenders.put(device, recommender);
			return "1";
		}
		if (script.equals("eventWinner.php")) {
			Map<String, Integer> tickets = new HashMap<String, Integer>();
			int most = 1;
			for (String name : recommenders.values())
				if (name != null && name.length() > 0) {
					tickets.put(name, tickets.containsKey(name) ? tickets.get(name) + 1 : 1);
					most = Math.max(most, tickets.get(name));
				}
			StringBuilder winners = new StringBuilder();
			for (String name : tickets.keySet())
				if (tickets.get(name) == most)
					winners.append(winners.length() == 0 ? "'" : ", '").append(name).append("'");
			Integer mine = user == null ? null : tickets.get(user[0]);
			return "<winner>" + winners + "</winner><er>" + (mine == null ? 0 : mine) + "</er>";
		}
		if (script.equals("notice.php"))
			return notice == null ? "0" : "<address>" + notice[0] + "</address><message>" + notice[1] + "</message>";
		if (user == null)
			return script.equals("checkStatus.php") || script.equals("gifts.php") ? "9" : "0";
		if (script.equals("checkStatus.php"))
			return "1";
		if (script.equals("saveUser.php")) {
			// The local row holds data1..data40; the user record keeps data3..data38 at 1..36.
			String[] row = split(p.get("user"), ",");
			for (int i = 1; i <= 36; i++)
				user[i] = row[i + 1];
			return "1";
		}
		if (script.equals("savePlants.php")) {
			// Local rows hold _id, data1..data21; a plant record is data3..data19, data21, _id.
			for (String text : split(p.get("plants"), ";")) {
				String[] row = split(text, ",");
				String[] plant = new String[19];
				System.arraycopy(row, 3, plant, 0, 17);
				plant[17] = row[21];
				plant[18] = row[0];
				plants.get(device).put(Integer.valueOf(row[0]), plant);
			}
			return "1";
		}
		if (script.equals("deletePlant.php"))
			return plants.get(device).remove(Integer.valueOf(p.get("plantId"))) != null ? "1" : "0";
		if (script.equals("gifts.php")) {
			int[] sum = new int[3];
			List<int[]> waiting = gifts.remove(user[0]);
			for (int i = 0; waiting != null && i < waiting.size(); i++)
				for (int j = 0; j < 3; j++)
					sum[j] += waiting.get(i)[j];
			return "<medal>" + sum[0] + "</medal><gold>" + sum[1] + "</gold><silver>" + sum[2] + "</silver>";
		}
		return null;
	}

	String nickOwner(String nick) {
		for (Map.Entry<String, String[]> e : users.entrySet())
			if (e.getValue()[0].equals(nick))
				return e.getKey();
		return null;
	}

	String version(String operator) {
		String v = versions.get(operator == null ? "" : operator);
		return v != null ? v : versions.containsKey("") ? versions.get("") : "0";
	}

	static String weatherXml(String[] w) {
		if (w == null)
			return "<?xml version=\"1.0\"?><xml_api_reply version=\"1\"><weather><problem_cause data=\"\"/></weather></xml_api_reply>";
		return "<?xml version=\"1.0\"?><xml_api_reply version=\"1\"><weather>"
				+ "<forecast_information><city data=\"" + w[0] + "\"/></forecast_information>"
				+ "<current_conditions><condition data=\"" + w[1] + "\"/><temp_f data=\"" + w[2] + "\"/></current_conditions>"
				+ "<forecast_conditions><low data=\"" + w[3] + "\"/><high data=\"" + w[4] + "\"/><condition data=\"" + w[5]
				+ "\"/></forecast_conditions></weather></xml_api_reply>";
	}

	static byte[] png(Color color, boolean cross) throws IOException {
		BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 48, 48);
		g.setColor(Color.WHITE);
		if (cross) {
			g.drawLine(12, 12, 36, 36);
			g.drawLine(36, 12, 12, 36);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static Map<String, String> form(String text) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return map;
	}

	static String join(String[] row) {
		StringBuilder b = new StringBuilder();
		try {
			for (int i = 0; i < row.length; i++)
				b.append(i == 0 ? "" : ",").append(URLEncoder.encode(row[i] == null ? "" : row[i], "UTF-8"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return b.toString();
	}

	static String[] split(String text, String separator) throws IOException {
		if (text == null || text.length() == 0)
			return new String[0];
		String[] parts = text.split(separator, -1);
		for (int i = 0; i < parts.length && separator.equals(","); i++)
			parts[i] = URLDecoder.decode(parts[i], "UTF-8");
		return parts;
	}
}
