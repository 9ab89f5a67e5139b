/*
 * Shared fixture for the plug-in tests, held in static fields: one stub server, a temporary
 * plugins folder, captured standard output and a local HTTP server. Tests call start to load and
 * enable a fresh plug-in, call to fire an event and learn whether a handler cancelled it, config
 * to read the saved file, and output to consume what was printed.
 */
package it.Seba4316.NoVoidDeath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

// Loads the plug-in as the start does; the update check goes to a local proxy.
public abstract class PluginTest
{
	@TempDir
	static File plugins;
	/**
	 * Body sent for every request; UpdateTest changes it between starts.
	 */
	static String served = "1.0";
	static HttpServer web;
	static ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server = new Server();
	static Main plugin;
	
	@BeforeAll
	static void setUp() throws Exception
	{
		// Port 0 lets the system pick a free port, which is read back below for the proxy setting.
		web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		web.createContext("/", exchange ->
		{
			byte[] body = served.getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		web.start();
		// With these properties, HttpURLConnection requests for http URLs go to this server,
		// whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + web.getAddress().getPort());
		// Autoflush makes each println reach the buffer at once, so output sees it straight away.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}
	
	static Main start() throws Exception
	{
		return plugin = (Main) server.load(plugins);
	}
	
	static File configFile()
	{
		return new File(plugins, "NoVoidDeath/config.yml");
	}
	
	static String config() throws Exception
	{
		return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
	}
	
	static boolean call(Event event)
	{
		return server.getPluginManager().callEvent(event);
	}
	
	// What was printed since the last call, without colour codes.
	static String output() throws Exception
	{
		String text = out.toString("UTF-8").replaceAll("§.", "");
		out.reset();
		return text;
	}
}
