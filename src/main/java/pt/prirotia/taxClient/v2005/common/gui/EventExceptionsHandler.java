package pt.prirotia.taxClient.v2005.common.gui;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.JOptionPane;

import unnamed.AppConfig;
import unnamed.BackgroundTask;
import unnamed.DateTime;
import unnamed.Dialogs;
import unnamed.DebugLog;
import unnamed.ProxyConfig;

/**
 * Generic Exceptions Events Handler
 * 
 * Shows a message offering to send an error report. If the user accepts, the
 * report is posted to the error reporting URL, or written to a local file
 * when that fails.
 * 
 * The structure of the report can be acessed at buildReport(Throwable).
 * 
 */

public abstract class EventExceptionsHandler {
	/**
	 * Prints the trace, then asks the user whether to send a report. The post and the fallback
	 * file write run in doInBackground of the task below rather than in handle itself.
	 */
	public void handle(final Throwable t) {
		t.printStackTrace();
		int option = JOptionPane
				.showOptionDialog(
						Dialogs.getMainWindow(),
						"<html>"
								+ "<h3>Ocorreu um erro grave.</h3>"
								+ "<b>Se o problema persistir, reinicie a aplicação.</b><hr><br>"
								+ "Criámos um relatório que nos poderá ajudar a determinar a causa do erro<br>"
								+ "e melhorar o comportamento da aplicação.<br>"
								+ "Este relatório será tratado de forma confidencial e anónima.<br>"
								+ "</html>", "Erro grave",
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.ERROR_MESSAGE, null, new String[] {
								"Enviar relatório", "Ignorar" }, "Ignorar");
		// The option is the index of the chosen button, and 0 is "Enviar relatório". Closing the
		// dialog returns -1, which is treated like "Ignorar".
		if (option != 0) {
			return;
		}
		new BackgroundTask() {
			public Object doInBackground() {
				try {
					ProxyConfig.applyProxy();
					// The test URL is used when AppConfig is not in production. Modelo22Application
					// turns production off when the "prod" system property is exactly "false".
					String errorReportingUrl = (AppConfig.isProduction() ? AppConfig.errorReportingUrl
							: AppConfig.errorReportingTestUrl);
					URL url = new URL(errorReportingUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					OutputStream out = conn.getOutputStream();
					PrintWriter pout = new PrintWriter(
							new OutputStreamWriter(out));
					try {
						// The IP field is optional. If the local host cannot be resolved, the
						// field is dropped and the report is still sent. Its trailing "&" joins it
						// to the fields from buildReport in one form body.
						try {
							String ip = InetAddress.getLocalHost()
									.getHostAddress();
							pout.print("IP=");
							pout.print(URLEncoder.encode(ip, "ISO-8859-1"));
							pout.print("&");
						} catch (Exception ex) {
						}

						pout.print(buildReport(t));
						pout.flush();
						// if the connection is in HTTP, then hitting the server
						// will do a sync request here
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(conn.getInputStream()));
						reader.close();
					} finally {
						pout.close();
					}
				} catch (IOException ex) {
					// Any IOException while sending writes the report to the working directory
					// instead. For example, a failure on the 14th at 09:30:05 writes
					// relatorio_erro_14093005.txt. Two failures in the same second overwrite the
					// same file.
					DebugLog.log("Falhou o envio do relatório de erro:" + ex);
					// write to file 
					try {
						FileWriter writer = new FileWriter("relatorio_erro_" +
								new DateTime().format2("ddHHmmss") +
								".txt");
						try {
							writer.write(buildReport(t));
						} finally {
							writer.close();
						}
					} catch (IOException ex1) {
						DebugLog.log("Falhou a escrita do ficheiro de relatório:" + ex1);						
					}
				}
				return null;
			}
		}.start();
	}

	/**
	 * Builds a form-encoded body of key=value pairs joined by "&", with each value URL-encoded as
	 * ISO-8859-1. When the throwable has no message, its toString() is sent instead.
	 */
	private String buildReport(Throwable t) throws UnsupportedEncodingException {
		StringBuffer report = new StringBuffer();
		report.append("OS=").append(
				URLEncoder.encode(System.getProperty("os.name"), "ISO-8859-1"))
				.append("&");
		report.append("AppId=").append(
				URLEncoder.encode(getAppId(), "ISO-8859-1")).append("&");
		report.append("AppVersion=").append(
				URLEncoder.encode(getAppVersion(), "ISO-8859-1")).append("&");
		report.append("AppInternalVersion=").append(
				URLEncoder.encode(getAppInternalVersion(), "ISO-8859-1"))
				.append("&");
		report.append("ErrorMessage=").append(
				URLEncoder.encode(t.getMessage() == null ? t.toString() : t
						.getMessage(), "ISO-8859-1")).append("&");
		report.append("FullProperties=").append(
				URLEncoder.encode(System.getProperties().toString(),
						"ISO-8859-1")).append("&");
		report.append("StackTrace=").append(
				URLEncoder.encode(getStackTrace(t), "ISO-8859-1"));
		return report.toString();
	}

	/**
	 * get application Id
	 */
	public abstract String getAppId();

	/**
	 * get application external version
	 */
	public abstract String getAppVersion();

	/**
	 * get application internal version
	 */
	public abstract String getAppInternalVersion();

	private static String getStackTrace(Throwable t) {
		try {
			StringWriter writer = new StringWriter();
			try {
				PrintWriter pWriter = new PrintWriter(writer);
				try {
					t.printStackTrace(pWriter);
				} finally {
					pWriter.close();
				}
			} finally {
				writer.close();
			}
			return writer.toString();

		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Gives callers the same report text without showing the dialog or sending anything.
	 */
	public static String buildReportFor(EventExceptionsHandler handler, 
			Throwable t) throws UnsupportedEncodingException {
		return handler.buildReport(t);
	}
}
