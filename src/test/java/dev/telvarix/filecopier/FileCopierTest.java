/*
 * Tests that enabling FileCopier writes each listed file under plugins with the same text as its
 * same-named file in classes, and that a second enable leaves an edited copy unchanged.
 */
package dev.telvarix.filecopier;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class FileCopierTest {

	@Test
	public void enableCopiesBundledFilesAndKeepsExistingOnes() throws Exception {
		FileUtils.deleteDirectory(new File("plugins"));
		new FileCopier().onEnable();
		String[] paths = { "oHub/messages.yml", "oHub/scoreboard.yml", "oHub/settings.yml", "oHub/items.yml",
				"Skript/scripts/Core.sk", "Skript/scripts/Cosmetics.sk", "Skript/scripts/Items.sk",
				"Skript/scripts/Scoreboard and Tab.sk" };
		for (String path : paths) {
			File copy = new File("plugins", path);
			// Matching goes by file name only, so copies from oHub and Skript/scripts are all
			// compared against the one flat classes folder.
			assertEquals(FileUtils.readFileToString(new File("classes", copy.getName()), "UTF-8"),
					FileUtils.readFileToString(copy, "UTF-8"));
		}

		File settings = new File("plugins/oHub", "settings.yml");
		FileUtils.writeStringToFile(settings, "edited", "UTF-8");
		new FileCopier().onEnable();
		assertEquals("edited", FileUtils.readFileToString(settings, "UTF-8"));
	}
}
