/*
 * Drives the plug-in end to end through the stub server. chat() feeds its text as standard input,
 * runs Bukkit.main with a temporary data folder and returns the captured standard output. Each
 * test gets a fresh folder from the rule.
 */
package com.pelnonex.Swearing;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String chat(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer));
		try {
			Bukkit.main(new String[] {folder.getRoot().getPath()});
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void blocksBannedWordsWithTheBundledConfig() throws Exception {
		// The second and third lines are cancelled with a red warning, while the fourth, "oh DAMN
		// it", still reaches chat.
		assertEquals("(Anti-Swear) Online\n<Player> hello\n[to Player] \u00a7cDo not swear!\n[to Player] \u00a7cDo not swear!\n<Player> oh DAMN it\n",
				chat("hello\nDAMN\noh damn it\noh DAMN it\n"));
	}

	@Test
	public void keepsAndUsesAnEditedConfig() throws Exception {
		// An empty run only enables the plug-in, which leaves config.yml in the data folder for
		// editing.
		chat("");
		Path config = folder.getRoot().toPath().resolve("Swearing/config.yml");
		// This swaps the banned word and the message, so the next run must read this file rather
		// than the bundled copy.
		Files.writeString(config, Files.readString(config).replace("damn", "cheese").replace("Do not swear!", "No."));
		assertEquals("(Anti-Swear) Online\n<Player> damn\n[to Player] \u00a7cNo.\n", chat("damn\ncheese\n"));
		// Index 5 must still hold the edited entry, which shows that enabling again did not
		// overwrite the file.
		assertEquals("ban4: cheese", Files.readAllLines(config).get(5));
	}
}
