package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Runs the stand-in server of stubs/server in a process of its own, on a free port.
 */
public class TaxServerStandIn {

	private Process process;
	private String address;

	public TaxServerStandIn(String latestVersion) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(new String[] {
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"stubs/server/TaxServerStub.java", "0", latestVersion });
		builder.redirectError(ProcessBuilder.Redirect.INHERIT);
		process = builder.start();
		String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		address = line.substring(line.indexOf("http://"));
	}

	/**
	 * The server's address followed by path, e.g. http://127.0.0.1:40123/submit.
	 */
	public String url(String path) {
		return address + path;
	}

	public void stop() {
		process.destroy();
	}
}
