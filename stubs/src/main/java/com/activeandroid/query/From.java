// Stand-in for ActiveAndroid's From (com.activeandroid.query, not served): the where clause (values
// bound as parameters) and order of a SELECT, run in SQLite by execute() / executeSingle().
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class From {
    private final Class<? extends Model> table;
    private final List<String> clauses = new ArrayList<String>();
    private final List<Object> args = new ArrayList<Object>();
    private String orderBy;

    From(Class<? extends Model> table) {
        this.table = table;
    }

    /** Adds a clause such as "news_id = ?"; several clauses are joined with AND. */
    public From where(String clause, Object... args) {
        clauses.add("(" + clause + ")");
        this.args.addAll(Arrays.asList(args));
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        return (List<T>) run(null);
    }

    /** The first matching row, or null when none matches. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        List<? extends Model> rows = run("1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    private List<? extends Model> run(String limit) {
        String where = clauses.isEmpty() ? null : String.join(" AND ", clauses);
        return ActiveAndroid.query(table, where, args.toArray(), orderBy, limit);
    }
}
