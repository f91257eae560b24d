package tfw.SimpleLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.bukkit.plugin.java.StandInServer;
import org.junit.After;
import org.junit.Test;

public class MainTest {

	/**
	 * Each link has a short, distinct value so output lines can be told apart, and only three
	 * toggles are set here, so commands whose toggle is absent reply with nothing.
	 */
	private static final String LINKS = "Voting_Link: v\nDonating_Link: d\nWebsite_Link: w\nYoutube_Link: y\n"
			+ "Twitter_Link: t\nStaff_List: s\nTwitch_Link: tv\nyoutube: 'True'\ntwitter: 'True'\nstaff: 'True'\n";

	private final Path config = new File("plugins/SimpleLinks/config.yml").toPath();

	// Starts the stand-in server on the built plugin, types the lines, and returns what it printed.
	private String start(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.in is never restored, but every call replaces it, and the server reads until this
		// stream ends, so start returns after the last typed line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			StandInServer.main(new String[] { "target/classes" });
		} finally {
			// Output is restored in finally so a failing start still leaves JUnit a working
			// console.
			System.setOut(out);
		}
		return printed.toString();
	}

	private void write(String yaml) throws Exception {
		Files.createDirectories(config.getParent());
		Files.write(config, yaml.getBytes());
	}

	@After
	public void clean() throws Exception {
		// Reverse order puts children before their folder, which File.delete needs, since it
		// cannot remove a folder that still holds files.
		Files.walk(config.getParent().getParent()).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
	}

	@Test
	public void startWritesTheDefaultsOnlyWhenConfigIsAbsent() throws Exception {
		start();
		String written = new String(Files.readAllBytes(config));
		assertEquals(16, written.split("\n").length);
		assertTrue(written.contains("Voting_Link: forums.server.example\n"));
		assertTrue(written.contains("twitch: 'True'"));
		// Once the config exists, a second start must leave it exactly as written; vote replies
		// with nothing because its toggle is absent.
		write(LINKS);
		assertEquals("y\n", start("vote", "youtube"));
		assertEquals(LINKS, new String(Files.readAllBytes(config)));
	}

	@Test
	public void linkCommandsSendOnlyTheirLink() throws Exception {
		write(LINKS + "voting: 'True'\ndonating: 'True'\nwebsite: 'True'\ntwitch: 'True'\n");
		// The slash on /vip is stripped by the server, and vip answers with the donate link d.
		assertEquals("v\nd\nd\nw\ny\nt\ns\ntv\n",
				start("vote", "/vip", "donate", "website", "youtube", "twitter", "staff", "twitch"));
	}

	@Test
	public void togglesNotTrueInAnyCaseSendNothing() throws Exception {
		write(LINKS + "voting: 'FALSE'\ndonating: false\nwebsite: 'TRUE'\n");
		// 'FALSE' and the plain false both block their links, 'TRUE' lets the website link
		// through, and twitch is silent because its toggle is absent.
		assertEquals("w\n", start("vote", "vip", "website", "twitch"));
	}
}
