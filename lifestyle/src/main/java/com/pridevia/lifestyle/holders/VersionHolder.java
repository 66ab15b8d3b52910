/*
 * Carries one VersionInfo, which is set only at construction because the private field has no
 * setter.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.VersionInfo;

public class VersionHolder {
    private VersionInfo version;

    public VersionHolder(VersionInfo version) {
        this.version = version;
    }

    public VersionInfo getVersion() {
        return version;
    }

}
