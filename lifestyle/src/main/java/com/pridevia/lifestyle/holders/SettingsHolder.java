/*
 * Holds one ItemListData, fixed at construction because there is no setter, and exposes it
 * read-only through getSettings.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ItemListData;

public class SettingsHolder {
    private ItemListData settings;

    public SettingsHolder(ItemListData settings) {
        super();
        this.settings = settings;
    }

    public ItemListData getSettings() {
        return settings;
    }

}
