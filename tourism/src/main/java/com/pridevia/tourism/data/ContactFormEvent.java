/*
 * Holds the six contact form fields of one ad as an immutable value. They are set once in the
 * constructor and only read through getters, and no field is checked, so any may be null or empty.
 */
package com.pridevia.tourism.data;

/**
 * The contact form of an ad, to be sent to the server.
 */
public class ContactFormEvent {
	private final String adId;
	private final String name;
	private final String subject;
	private final String email;
	private final String phone;
	private final String message;

	/**
	 * Arguments go in the order ad id, name, subject, email, phone, message. All six are Strings,
	 * so swapping two still compiles.
	 */
	public ContactFormEvent(String adId, String name, String subject, String email, String phone, String message) {
		this.adId = adId;
		this.name = name;
		this.subject = subject;
		this.email = email;
		this.phone = phone;
		this.message = message;
	}

	public String getAdId() {
		return adId;
	}

	public String getName() {
		return name;
	}

	public String getSubject() {
		return subject;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getMessage() {
		return message;
	}
}
