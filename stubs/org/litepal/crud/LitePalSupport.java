package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for the LitePal library: a model class whose fields LitePal keeps as a table row.
 */
public class LitePalSupport {

    /**
     * Stores this object's fields; returns false when it could not be stored. A class with an "id"
     * field gets the row's id there, and saving it again updates that row.
     */
    public boolean save() {
        return LitePal.save(this);
    }
}
