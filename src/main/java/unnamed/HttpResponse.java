package unnamed;

/**
 * The answer to an HttpRequest: status, body text, headers and content type.
 */
public class HttpResponse {

	private int status;
	private String body;
	private Object headers;
	private Object contentType;

	public HttpResponse(int status, String body, Object headers, Object contentType) {
		this.status = status;
		this.body = body;
		this.headers = headers;
		this.contentType = contentType;
	}

	public String getBody() {
		return body;
	}
}
