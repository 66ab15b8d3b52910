/*
 * Concrete holder for any Option subtype; unlike the Ref and Item wrappers it extends no base
 * type, and the same option is both public and returned by getOption.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ********************************************* OptionHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will hold option data
 *
 * @see Option
 */

public class OptionHolder {
    public Option option;

    public OptionHolder(Option option) {
        this.option = option;
    }

    public Option getOption() {
        return option;
    }
}
