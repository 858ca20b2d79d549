/*
 * A LitePal-persisted record holding a single path string.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class ZpModel extends LitePalSupport {
    public String path;
}
