package v7;

/**
 * Each constructor passes its arguments straight to SerializationException.
 */
public final class FilterException extends SerializationException {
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
