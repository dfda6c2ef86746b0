package com.dalrono.library.pages.resources;

/**
 * An exception that can be thrown to cancel load and clear all dependents
 * <p>
 * <code>AbortResourceLoadException</code> differs from the built-in exceptions in that it specifically indicate
 * a program tries to cancel loading and remove all dependents.
 * </p>
 *
 */
public class AbortResourceLoadException extends RuntimeException {
	/**
	 * The exception is unchecked, so load code can throw it without declaring it. A fixed
	 * serialVersionUID keeps serialized instances readable while the serialized form is unchanged.
	 */
	private static final long serialVersionUID = -5621491416138595586L;

	/**
	 * Constructs an <code>AbortResourceLoadException</code> with no detail message.
	 */
	public AbortResourceLoadException() {
		super();
	}

	/**
	 * Constructs an <code>AbortResourceLoadException</code> with the
	 * specified detail message.
	 *
	 * @param message
	 *            the detail message.
	 */
	public AbortResourceLoadException(String message) {
		super(message);
	}

	/**
	 * Constructs a new <code>AbortResourceLoadException</code> with the specified cause and a
	 * detail message of <code>(cause==null ? null : cause.toString())</code>
	 * (which typically contains the class and detail message of
	 * <code>cause</code>). This constructor is useful for runtime
	 * exceptions that are little more than wrappers for other throwables.
	 * 
	 * @param cause
	 *            the cause (which is saved for later retrieval by the {@link Throwable#getCause()} method). (A <code>null</code>
	 *            value is permitted, and indicates that the cause is
	 *            nonexistent or unknown.)
	 */
	public AbortResourceLoadException(Throwable cause) {
		super((cause == null ? null : cause.toString()), cause);
	}

}
