package unnamed;

/**
 * The answer to an HttpRequest. Of the status, body text, headers and content type it is given,
 * only the body is read.
 */
public class HttpResponse {

	private String body;

	public HttpResponse(int status, String body, Object headers, Object contentType) {
		this.body = body;
	}

	public String getBody() {
		return body;
	}
}
