// Stand-in for the LitePal library: rows kept in SQLite.
package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for the LitePal library: a model whose fields LitePal keeps as a table row.
 */
public class LitePalSupport {

    /** Stores the fields; false when they could not be stored. */
    public boolean save() {
        return LitePal.save(this);
    }
}
