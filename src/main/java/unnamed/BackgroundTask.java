package unnamed;

import javax.swing.SwingUtilities;

/**
 * Work done on a thread of its own; done() then runs on the event thread.
 */
public abstract class BackgroundTask {

	public abstract Object doInBackground();

	public void done() {
	}

	public void start() {
		new Thread() {
			public void run() {
				try {
					doInBackground();
				} finally {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							done();
						}
					});
				}
			}
		}.start();
	}
}
