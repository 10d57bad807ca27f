/*
 * Asks VersionChecker, against a server process that reports 2005.2 as its latest version, whether
 * a newer version exists; a null answer means there is none.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class VersionCheckerTest {

	private static TaxServerStandIn server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new TaxServerStandIn("2005.2");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void onlyANewerVersionOnTheServerIsAnnounced() throws Exception {
		assertNull(new VersionChecker("IRC - Modelo 22", "2005.2", "v2005").findNewVersion(server.url("versao")));
		// An older local version gets back a text that names 2005.2 somewhere after its first
		// character.
		assertTrue(new VersionChecker("IRC - Modelo 22", "2005.1", "v2005").findNewVersion(server.url("versao"))
				.indexOf("2005.2") > 0);
		// Versions are compared number by number: 2005.10 comes after 2005.2.
		assertNull(new VersionChecker("IRC - Modelo 22", "2005.10", "v2005").findNewVersion(server.url("versao")));
	}
}
