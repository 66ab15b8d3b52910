/*
 * Holds the six fields of one contact-form submission; they are set only in the constructor and
 * read back through getters, and nothing here changes them afterwards.
 */
package co.pridevia.cooking.wrapper;

/**
 * Contact form request posted by FormActivity; ServiceClient sends it with sendContactForm.
 */
public class FormRequest {
	private String adid;
	private String name;
	private String city;
	private String email;
	private String tel;
	private String desc;

	/**
	 * No argument is checked here, so null or empty values pass straight through to the sender.
	 */
	public FormRequest(String adid, String name, String city, String email, String tel, String desc) {
		this.adid = adid;
		this.name = name;
		this.city = city;
		this.email = email;
		this.tel = tel;
		this.desc = desc;
	}

	public String getAdid() {
		return adid;
	}

	public String getName() {
		return name;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getTel() {
		return tel;
	}

	public String getDesc() {
		return desc;
	}
}
