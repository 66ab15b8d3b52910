/*
 * Abstract base for wrappers such as NoteRef that expose one Option.
 */
package com.pridevia.decoration.data;

public abstract class OptionRef {
    public abstract Option getOption();
}
