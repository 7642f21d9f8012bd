package com.melreza.investigate.exception;

/**
 * A caller mistake that the service reports to its caller, with a message that names it.
 */
public class SorcererException extends Exception {

	private static final long serialVersionUID = 1L;

	public SorcererException(String message) {
		super(message);
	}
}
