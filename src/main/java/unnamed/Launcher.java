package unnamed;

/**
 * Starts the program's work once its window is built: the first declaration, made by the action
 * that starts a new one (which also imports the file a host page names under "Impressos").
 */
public class Launcher {

	private static Launcher instance;

	private NewDocumentAction firstDocument;

	public Launcher(NewDocumentAction firstDocument) {
		this.firstDocument = firstDocument;
		instance = this;
	}

	public static Launcher get() {
		return instance;
	}

	public static void start(Launcher launcher) {
		launcher.firstDocument.reset();
	}
}
