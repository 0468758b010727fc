package v7;

import com.google.gson.JsonParseException;

/**
 * Each constructor passes its arguments straight to JsonParseException.
 */
public final class FilterException extends JsonParseException {
	public FilterException(String message) {
		super(message);
	}

	public FilterException(String message, Throwable cause) {
		super(message, cause);
	}

	public FilterException(Throwable cause) {
		super(cause);
	}
}
