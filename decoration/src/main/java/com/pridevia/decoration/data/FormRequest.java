/*
 * Immutable holder for the six contact form values: each is set once in the constructor and only
 * read afterwards through its getter.
 */
package com.pridevia.decoration.data;

/**
 * The contact form of an ad, from FormActivity to the server.
 */
public class FormRequest {
    private final String adid;
    private final String name;
    private final String city;
    private final String email;
    private final String tel;
    private final String desc;

    /**
     * Arguments are stored as given, null included, in the order adid, name, city, email, tel,
     * desc.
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
