// Stand-in for ActiveAndroid's Select (com.activeandroid.query, not served): starts a SELECT of all
// columns of a model's table.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public Select() {
    }

    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
