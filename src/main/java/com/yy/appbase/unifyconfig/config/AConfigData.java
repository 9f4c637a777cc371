/*
 * The base for pushed configs: subclasses parse the text in parseConfig and name their BssCode,
 * and parseDefault stays false unless a subclass supplies a built-in config.
 */
package com.yy.appbase.unifyconfig.config;

import com.yy.appbase.unifyconfig.BssCode;

/**
 * The base of the configs that the server pushes as text under a BssCode.
 */
public abstract class AConfigData {

    /**
     * The raw config text, for the configs that keep it.
     */
    protected String mConfigContent;

    public abstract void parseConfig(String configs);

    public abstract BssCode getBssCode();

    /**
     * Parses a built-in config when none has been pushed; false when there is none.
     */
    public boolean parseDefault() {
        return false;
    }
}
