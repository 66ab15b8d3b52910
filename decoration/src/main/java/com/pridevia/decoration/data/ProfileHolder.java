/*
 * Wraps one AppVersion value, set at construction and exposed read-only through getProfile.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AppVersion;

public class ProfileHolder {
    private AppVersion profile;

    public ProfileHolder(AppVersion profile) {
        this.profile = profile;
    }

    public AppVersion getProfile() {
        return profile;
    }
}
